/*
 * Connects the ZendeRex rewarded quiz SDK to BaseAd. instantiate initializes the SDK with the key
 * and registers one listener. load posts LOADING and then asks the SDK for a quiz. The listener
 * turns SDK events into availability updates and delegate calls, and posts errors and close on the
 * UI thread through the application.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.zenderex

import com.ralrivel.monkingmeapp.helper.keys.Keys
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import io.zenderex.android.ZendeRex
import io.zenderex.android.adUnit.rewarded.RewardedQuiz
import io.zenderex.android.adUnit.rewarded.RewardedQuizListener
import io.zenderex.android.common.error.ZendeRexError
import org.jetbrains.anko.runOnUiThread

/**
 * Rewarded quiz ad. hasFinishedZendeRex carries whether a reward came in during the current showing
 * until onClose reports it.
 */
object ZendeRexRewarded : BaseAd() {

    override val TAG: String
        get() = "ZendeRexRewarded"
    private var hasFinishedZendeRex = false

    /**
     * This does nothing while application is null, so it relies on init having set it first.
     */
    override fun instantiate() {
        application?.let {
            ZendeRex.initialize(
                it.applicationContext,
                Keys.ZENDEREX_API_KEY.get()
            )
            RewardedQuiz.setListener(rewardedListener)
        }
    }

    override fun load() {
        super.load()
        RewardedQuiz.load()
    }

    override fun isLoaded(): Boolean = RewardedQuiz.isReady()

    override fun show(placement: AdPlacement) {
        RewardedQuiz.show()
    }

    private val rewardedListener = object : RewardedQuizListener {
        override fun onLoadSucceed() {
            onAvailabilityChanged(true)
        }

        // A failure marks the ad EMPTY and schedules a retry that draws on reload's strike budget.
        override fun onLoadFailed(error: ZendeRexError) {
            onAvailabilityChanged(false)
            reload()
        }

        // The error code reaches the delegate on the UI thread, and only when application is set.
        override fun onShowFailed(error: ZendeRexError) {
            application?.runOnUiThread {
                delegate?.onAdError(error.code)
            }
        }

        override fun onStart() {
            delegate?.onAdStarted()
        }

        override fun onStartFailed(error: ZendeRexError) {
            application?.runOnUiThread {
                delegate?.onAdError(error.code)
            }
        }

        // The flag is set here so that the next onClose reports this showing as finished.
        override fun onReward(amount: Int) {
            hasFinishedZendeRex = true
            delegate?.onReward()
        }

        // The close is reported first and the flag is cleared afterward for the next showing. With
        // no application nothing is posted, the delegate is not told, and the flag stays set.
        override fun onClose() =
            application?.runOnUiThread {
                delegate?.onAdClosed(hasFinishedZendeRex)
                hasFinishedZendeRex = false
            } ?: Unit

        // A call to action is reported to the delegate as leaving the application.
        override fun onCallToAction() {
            delegate?.onLeftApplication()
        }

        override fun onShow() {
            // Do nothing
        }
    }
}
