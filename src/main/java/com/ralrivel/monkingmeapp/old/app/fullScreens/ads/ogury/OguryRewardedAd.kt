/*
 * Wraps an Ogury (Presage) opt-in rewarded video in a singleton BaseAd that also receives its
 * callbacks. instantiate must run before load, isLoaded or show, because all three use adUnit. The
 * rewarded flag links onAdRewarded and onAdClosed so that each show reports exactly one close.
 * Failures and no-fill call reload, and availability changes go to onAvailabilityChanged.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ogury

import android.util.Log

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd

import io.presage.common.AdConfig
import io.presage.common.network.models.RewardItem
import io.presage.interstitial.optinvideo.PresageOptinVideo
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback

object OguryRewardedAd: BaseAd(), PresageOptinVideoCallback{

    override val TAG = "PMM - OguRe"

    private lateinit var adUnit: PresageOptinVideo

    /**
     * Set only by onAdRewarded, then read and cleared by onAdClosed.
     */
    private var rewarded = false

    override fun instantiate(){
        activity?.let {
            this.activity = activity
            adUnit = PresageOptinVideo(it,AdConfig(it.getString(R.string.ogury_ad_rewarded_id)))
            adUnit.setOptinVideoCallback(this)
        }
    }

    override fun load() {
        super.load()
        val start = System.currentTimeMillis()
        adUnit.load()
        Log.d("LoAds", "Ogury Rewarded took ${System.currentTimeMillis() - start}")
    }

    override fun isLoaded(): Boolean = adUnit.isLoaded

    override fun show(placement: AdPlacement){
        adUnit.show()
    }

    /**
     * Reward and a finished close are both reported from the reward callback; the SDK's own close
     * callback reports only a close without reward.
     */
    override fun onAdRewarded(rewardItem: RewardItem?) {
        rewarded = true
        delegate?.onReward()
        delegate?.onAdClosed(true)
    }

    override fun onAdDisplayed() {
        delegate?.onAdStarted()
    }

    override fun onAdNotLoaded() {
        reload()
    }

    override fun onAdNotAvailable() {
        onAvailabilityChanged(false)
        reload()
    }

    override fun onAdAvailable() {
        onAvailabilityChanged(true)
    }

    override fun onAdError(error: Int) {
        reload()
    }

    override fun onAdClosed() {
        // A watched video already reported onAdClosed(true) from the reward callback, so this
        // reports only skipped videos: rewarded then closed gives true once, and closed without
        // reward gives false.
        if (!rewarded) delegate?.onAdClosed(false)
        // Cleared on every close so the next show starts out unrewarded.
        rewarded = false
    }
    override fun onAdLoaded() {}
}
