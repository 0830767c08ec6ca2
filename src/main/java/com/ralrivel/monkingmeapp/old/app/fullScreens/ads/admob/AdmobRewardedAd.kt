/*
 * Wraps AdMob rewarded video as a BaseAd unit that also acts as its own RewardedVideoAdListener.
 * instantiate gets the rewarded instance and registers this object as its listener. load requests
 * an ad by resource id when application is non-null. The hasAdFinished flag links the reward and
 * close callbacks: onRewarded sets it, and the close callback reports it to the delegate. A load
 * failure marks the unit unavailable and retries through reload.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.admob

import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd

object AdmobRewardedAd: BaseAd(), RewardedVideoAdListener {
    override val TAG = "PMM - AdMoRe"

    private lateinit var adUnit: RewardedVideoAd

    override fun instantiate() {
        // The listener is set here, before any loadAd, so load results and playback events reach
        // this object.
        adUnit = MobileAds.getRewardedVideoAdInstance(application).apply {
            rewardedVideoAdListener = this@AdmobRewardedAd
        }
    }

    override fun load() {
        super.load()

        application?.let {
            val before = System.currentTimeMillis()
            // The unit id is resolved at each load, so nothing is requested while application is
            // null.
            adUnit.loadAd(it.getString(adUnitId), AdRequest.Builder().build())
            Log.d("LoAds", "Admob Rewarded took ${System.currentTimeMillis() - before}")
        }
    }

    override fun isLoaded(): Boolean {
        return adUnit.isLoaded
    }

    override fun show(placement: AdPlacement) {
        adUnit.show()
    }

    /**
     * Tracks only the current showing. It stays false if the user closes the ad before the reward
     * callback fires.
     */
    private var hasAdFinished = false
    override fun onRewardedVideoAdOpened() {
        delegate?.onAdStarted()
    }

    override fun onRewardedVideoStarted() {
    }

    override fun onRewarded(reward: RewardItem) {
        hasAdFinished = true
        delegate?.onReward()
    }

    override fun onRewardedVideoAdClosed() {
        // For example, closing early gives onAdClosed(false), while closing after onRewarded gives
        // true. The flag is then reset so the next showing starts at false.
        delegate?.onAdClosed(hasAdFinished)
        hasAdFinished = false
    }

    override fun onRewardedVideoAdLeftApplication() {
        delegate?.onLeftApplication()
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        onAvailabilityChanged(false)
        // Same order as the interstitial: mark the unit unavailable first, then retry.
        reload()
    }

    override fun onRewardedVideoAdLoaded() {
        onAvailabilityChanged(true)
    }

    /**
     * Left empty on purpose, because completion is tracked through onRewarded instead.
     */
    override fun onRewardedVideoCompleted() {
    }

    // Ad Config
    private val adUnitId = R.string.admob_ad_rewarded_id
}
