/*
 * Wraps an AdMob interstitial as a BaseAd unit. instantiate starts MobileAds and builds the
 * InterstitialAd, but only when application is non-null; it wires in the listener and the unit id
 * from string resources. load requests an ad and logs how long the call took. The listener sets
 * availability on load success or failure, retries through reload after a failure, and forwards
 * open, leave and close events to the delegate.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.admob

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd

object AdmobInterstitialAd: BaseAd() {
    override val TAG = "PMM - AdMoIn"

    /**
     * load, isLoaded and show all touch this directly, so calling them before a non-null
     * instantiate throws UninitializedPropertyAccessException.
     */
    private lateinit var adUnit: InterstitialAd

    override fun instantiate() {
        application?.let {
            MobileAds.initialize(it, it.getString(R.string.admob_app_id))

            adUnit = InterstitialAd(it)
            adUnit.adListener = adListener
            adUnit.adUnitId = it.getString(adUnitId)
        }
    }

    override fun load() {
        super.load()

        // loadAd returns before the ad arrives, so this logs only how long the call itself took.
        // The result comes back later through adListener.
        val before = System.currentTimeMillis()
        adUnit.loadAd(AdRequest.Builder().build())
        Log.d("LoAds", "Admob Interstitial took ${System.currentTimeMillis() - before}")
    }

    override fun isLoaded(): Boolean {
        return adUnit.isLoaded
    }

    override fun show(placement: AdPlacement) {
        adUnit.show()
    }

    private val adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            onAvailabilityChanged(true)
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            // Code to be executed when an ad request fails.
            onAvailabilityChanged(false)
            // Availability is set to false before the retry, so isLoaded callers never see a stale
            // ready state while a new request is under way.
            reload()
            super.onAdFailedToLoad(errorCode)
        }

        override fun onAdOpened() {
            super.onAdOpened()
            delegate?.onAdStarted()
        }

        override fun onAdLeftApplication() {
            super.onAdLeftApplication()
            delegate?.onLeftApplication()
        }

        override fun onAdClosed() {
            // An interstitial has no reward event, so each close counts as a reward and is
            // reported as finished with true.
            delegate?.onReward()
            delegate?.onAdClosed(true)
            super.onAdClosed()
        }
    }

    // Ad Config
    private val adUnitId = R.string.admob_ad_interstitial_id
}
