/*
 * Singleton ad source that holds the current rewarded ad and song JSON, forwards player callbacks
 * to the BaseAd delegate and launches RalriVelAdActivity when shown. It always reports itself as
 * loaded, but show does nothing unless rewardedAd is set and application is non-null.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel

import android.content.Intent

import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.vo.ad.RalriVelRewardedAd

import org.json.JSONObject

object RalriVelAd : BaseAd() {
    override val TAG = "PMM - MMAd"

    var rewardedAd : RalriVelRewardedAd? = null
    var songJSON = JSONObject()

    override fun isLoaded(): Boolean = true

    /**
     * Each callback is passed to delegate unchanged, and is dropped while delegate is null.
     */
    val listener = object : RalriVelAdListener {
        override fun onAdStarted() {
            delegate?.onAdStarted()
        }

        override fun onAdClosed(didAdFinish: Boolean) {
            delegate?.onAdClosed(didAdFinish)
        }

        override fun onAdError(error: Int) {
            delegate?.onAdError(error)
        }

        override fun onLeftApplication() {
            delegate?.onLeftApplication()
        }
    }


    override fun instantiate() {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context rather than from an activity.
     */
    override fun show(placement: AdPlacement) {
        if (rewardedAd != null) {
            application?.let {
                val newIntent = Intent(it, RalriVelAdActivity::class.java)
                newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(newIntent)
            }
        }
    }

}
