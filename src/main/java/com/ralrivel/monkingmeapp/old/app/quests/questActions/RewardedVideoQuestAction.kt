/*
 * Quest action that plays a rewarded video. init routes the ad object's callbacks here, and
 * doAction shows the ad when it is loaded. The callbacks turn ad events into the base class's
 * start, reward, finish and availability updates. A close, or an error while an activity is set,
 * requests a new load so the next attempt has an ad ready.
 */
package com.ralrivel.monkingmeapp.old.app.quests.questActions

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd

class RewardedVideoQuestAction : BaseQuestAction() {

    private val adDelegate = object : AdDelegateInterface {
        override fun onAdStarted() {
            this@RewardedVideoQuestAction.onStart()
        }

        override fun onAdClosed(didAdFinish: Boolean) {
            // Reward is granted only when the ad played through; finish is reported either way.
            if (didAdFinish) this@RewardedVideoQuestAction.onReward()
            this@RewardedVideoQuestAction.onFinished()
            IronSourceRewardedAd.load()
        }

        override fun onAvailabilityChanged(isAvailable: Boolean) {
            updateQuestAvailability(isAvailable)
        }

        override fun onReward() { }
        override fun onLeftApplication() { }
        override fun onAdError(error: Int) {
            this@RewardedVideoQuestAction.onAdError()
        }
    }

    override fun init() {
        IronSourceRewardedAd.delegate = adDelegate
    }

    override fun doAction() {
        if (IronSourceRewardedAd.isLoaded()) {
            IronSourceRewardedAd.show(AdPlacement.REWARDED_VIDEO)
        } else {
            this.onAdError()
        }
    }

    private fun onAdError() {
        this.activity?.let {
            this.onError(it.getString(R.string.quest_ad_is_loading))
            IronSourceRewardedAd.load()
        }
    }

}
