/*
 * Ties each quest action type to a BaseQuestAction and to whether a badge shows while the type is
 * active; only DAILY_REWARD turns the badge on.
 */
package com.ralrivel.monkingmeapp.common.enums

import com.ralrivel.monkingmeapp.old.app.quests.questActions.BaseQuestAction
import com.ralrivel.monkingmeapp.old.app.quests.questActions.DailyRewardQuestAction
import com.ralrivel.monkingmeapp.old.app.quests.questActions.OfferWallQuestAction
import com.ralrivel.monkingmeapp.old.app.quests.questActions.RewardedZendeRexQuestAction
import com.ralrivel.monkingmeapp.old.app.quests.questActions.RewardedVideoQuestAction

/**
 * Each constant creates its action once, when the enum class loads, so every lookup returns that
 * same instance.
 */
enum class QuestActionType (val relatedAction: BaseQuestAction, val badgeOnActive: Boolean = false) {
    REWARDED_VIDEO (  RewardedVideoQuestAction()  ),
    DAILY_REWARD   (  DailyRewardQuestAction(),     true   ),
    ZENDEREX         (  RewardedZendeRexQuestAction() ),
    OFFERWALL      (  OfferWallQuestAction()      );

    /**
     * The lowercased constant name, e.g. REWARDED_VIDEO gives "rewarded_video", in any locale.
     */
    val id = this.toString().lowercase()
}
