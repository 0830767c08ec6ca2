/*
 * Wraps an Ogury (Presage) interstitial in a singleton BaseAd that also receives the SDK's
 * callbacks. instantiate must run before load, isLoaded or show, because all three use adUnit.
 * Load failures, errors and no-fill call reload, availability changes go to onAvailabilityChanged,
 * and display and close are passed to delegate.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ogury

import android.util.Log

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd

import io.presage.common.AdConfig
import io.presage.interstitial.PresageInterstitial
import io.presage.interstitial.PresageInterstitialCallback

object OguryInterstitialAd: BaseAd(),PresageInterstitialCallback{

    override val TAG = "PMM - OguIn"

    /**
     * Stays unset if activity is null when instantiate runs, and any later use then throws.
     */
    private lateinit var adUnit: PresageInterstitial

    override fun instantiate(){
        activity?.let {
            this.activity = activity
            adUnit = PresageInterstitial(it, AdConfig(it.getString(R.string.ogury_ad_interstitial_id)))
            adUnit.setInterstitialCallback(this)
        }
    }

    override fun load() {
        super.load()
        // The logged time covers only how long adUnit.load() takes to return.
        val start = System.currentTimeMillis()
        adUnit.load()
        Log.d("LoAds", "Ogury Interstitial took ${System.currentTimeMillis() - start}")
    }

    override fun isLoaded(): Boolean = adUnit.isLoaded

    override fun show(placement: AdPlacement){
        adUnit.show()
    }


    /**
     * The delegate gets start and reward as soon as the ad displays; the finished close
     * follows when the ad closes.
     */
    override fun onAdDisplayed() {
        delegate?.onAdStarted()
        delegate?.onReward()
    }

    override fun onAdNotLoaded() {
        reload()
    }

    override fun onAdNotAvailable() {
        // Unavailability is reported before the reload starts.
        onAvailabilityChanged(false)
        reload()
    }

    override fun onAdAvailable() {
        onAvailabilityChanged(true)
    }

    override fun onAdError(errorCode: Int) {
        reload()
    }

    override fun onAdClosed() {
        // An interstitial close always counts as finished.
        delegate?.onAdClosed(true)
    }
    override fun onAdLoaded() {}
}
