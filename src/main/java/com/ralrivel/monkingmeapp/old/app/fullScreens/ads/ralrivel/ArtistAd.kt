/*
 * Presents an in-house artist ad by opening ArtistAdActivity. The listener forwards each of its
 * four callbacks to BaseAd's delegate unchanged. rewardedAd must be non-null for show to do
 * anything.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel

import android.content.Intent
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.vo.ad.RalriVelRewardedAd
import org.json.JSONObject

object ArtistAd : BaseAd() {
    override val TAG: String = "PMM - ArtistAd"

    var rewardedAd: RalriVelRewardedAd? = null
    var songJSON: JSONObject = JSONObject()

    val listener = object : ArtistAdListener {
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

    override fun instantiate() {}
    /**
     * Always reports ready, so callers may call show while rewardedAd is null. show then does
     * nothing, and no delegate callback fires.
     */
    override fun isLoaded(): Boolean = true

    override fun show(placement: AdPlacement) {
        if (rewardedAd != null) {
            application?.let {
                val intent = Intent(it, ArtistAdActivity::class.java)
                // Needed because the activity is started from the application context rather than
                // from an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }
        }
    }
}
