/*
 * Quest action for a second rewarded ad object, shown with the quiz placement. init installs the
 * delegate, and doAction shows the ad or reports that it is still loading. The callbacks map ad
 * start, close and availability onto the base class, rewarding only a finished ad.
 */
package com.ralrivel.monkingmeapp.old.app.quests.questActions

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.zenderex.ZendeRexRewarded
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement

class RewardedZendeRexQuestAction: BaseQuestAction() {

    private val adDelegate = object : AdDelegateInterface {
        override fun onAdStarted() {
            this@RewardedZendeRexQuestAction.onStart()
        }

        override fun onAdClosed(didAdFinish: Boolean) {
            if (didAdFinish) this@RewardedZendeRexQuestAction.onReward()
            this@RewardedZendeRexQuestAction.onFinished()
            ZendeRexRewarded.load()
        }

        override fun onAvailabilityChanged(isAvailable: Boolean) {
            updateQuestAvailability(isAvailable)
        }

        override fun onReward() { }
        override fun onLeftApplication() { }
        override fun onAdError(error: Int) {
            this@RewardedZendeRexQuestAction.onAdError()
        }
    }

    override fun init() {
        ZendeRexRewarded.delegate = adDelegate
    }

    override fun doAction() {
        if (ZendeRexRewarded.isLoaded()) {
            ZendeRexRewarded.show(AdPlacement.QUIZ)
        } else {
            this.onAdError()
        }
    }

    /**
     * Both the error report and the reload sit inside the activity check, so without an activity
     * neither happens.
     */
    private fun onAdError() {
        this.activity?.let {
            this.onError(it.getString(R.string.zenderex_is_loading))
            ZendeRexRewarded.load()
        }
    }

}
