/*
 * Connects the IronSource interstitial unit to the app's BaseAd flow. instantiate initialises the
 * SDK and registers this object as its listener, and load requests an ad. The callbacks report
 * readiness to BaseAd and pass show results to the delegate. A failed load or failed show calls
 * reload.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource

import android.util.Log
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd

object IronSourceInterstitialAd : BaseAd(), InterstitialListener {
    override val TAG: String = "PMM - IrSrcIn"

    override fun instantiate() {
        this.activity = activity

        IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL")
        IronSource.init(activity, application?.getString(R.string.ironsrc_app_id), IronSource.AD_UNIT.INTERSTITIAL)
        IronSource.setInterstitialListener(this)
    }

    override fun load() {
        super.load()
        val start = System.currentTimeMillis()
        // The logged time covers only the return of the loadInterstitial call. The outcome arrives
        // later through onInterstitialAdReady or onInterstitialAdLoadFailed.
        IronSource.loadInterstitial()
        val time = System.currentTimeMillis() - start
        Log.d("LoAds", "IronSrc Interstitial took $time")
    }

    override fun isLoaded(): Boolean = IronSource.isInterstitialReady()

    override fun show(placement: AdPlacement) {
        IronSource.showInterstitial(placement.id)
    }

    override fun onInterstitialAdClosed() {
        activity?.runOnUiThread {
            // A closed interstitial is reported as rewarded and finished, so the delegate handles
            // it like a completed rewarded ad.
            delegate?.onReward()
            delegate?.onAdClosed(true)
        }
    }

    override fun onInterstitialAdOpened() {}
    override fun onInterstitialAdClicked() {
        delegate?.onLeftApplication()
    }

    override fun onInterstitialAdShowSucceeded() {
        delegate?.onAdStarted()
    }

    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
        activity?.runOnUiThread {
            // Error code 0 is sent whatever the IronSourceError holds. The reload below runs on
            // the callback thread, not inside this UI runnable.
            delegate?.onAdError(0)
        }
        reload()
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        this.onAvailabilityChanged(false)
        this.reload()
    }

    override fun onInterstitialAdReady() {
        this.onAvailabilityChanged(true)
    }
}
