/*
 * Connects the IronSource rewarded video unit to BaseAd. instantiate initialises the SDK with this
 * object as listener, and the callbacks turn SDK events into delegate calls. The hasAdFinished
 * flag carries the reward outcome from the rewarded callback to the close callback. There is no
 * load override here, and new ads are requested by reload when availability turns false.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd

object IronSourceRewardedAd : BaseAd(), RewardedVideoListener {
    override val TAG: String = "PMM - IrSrcRe"

    /**
     * Set only by onRewardedVideoAdRewarded and cleared only after onAdClosed has read it. It
     * stays true from a reward until the next close.
     */
    private var hasAdFinished = false

    override fun instantiate() {
        this.activity = activity
        IronSource.init(activity, application?.getString(R.string.ironsrc_app_id), IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.setRewardedVideoListener(this)
    }

    override fun isLoaded(): Boolean = IronSource.isRewardedVideoAvailable()

    override fun show(placement: AdPlacement) {
        IronSource.showRewardedVideo(placement.id)
    }

    override fun onRewardedVideoAdOpened() {}
    override fun onRewardedVideoAdStarted() {
        delegate?.onAdStarted()
    }

    override fun onRewardedVideoAdClosed() {
        activity?.runOnUiThread {
            delegate?.onAdClosed(hasAdFinished)
            hasAdFinished = false
        }
    }

    override fun onRewardedVideoAdEnded() {}
    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        hasAdFinished = true;
        delegate?.onReward();
    }

    override fun onRewardedVideoAdClicked(placement: Placement?) {
        delegate?.onLeftApplication()
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
        activity?.runOnUiThread {
            // Unlike the interstitial, a show failure here does not call reload.
            delegate?.onAdError(0)
        }
    }

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        this.onAvailabilityChanged(available)
        if (!available) {
            this.reload()
        }
    }
}
