/*
 * Quest action for the daily reward: doAction shows DailyRewardDialog on the prepared activity,
 * and the cooldown hook fills the notification intent so the reminder scheduled by the base class
 * redirects to the bananas page.
 */
package com.ralrivel.monkingmeapp.old.app.quests.questActions

import android.content.Context
import android.content.Intent
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.old.notifications.LocalNotificationReceiver
import com.ralrivel.monkingmeapp.ui.bananas.dialog.DailyRewardDialog

class DailyRewardQuestAction: BaseQuestAction() {

    /**
     * The redirection travels as a JSON string, while the title, body and icon are passed as
     * resource ids rather than resolved text.
     */
    override fun setCooldownNotificationIntentInfo(context: Context, notificationIntent: Intent): Intent {
        val redirection = RedirectionEntity()
        redirection.page = Redirection.Page.BANANAS
        notificationIntent.putExtra(
            LocalNotificationReceiver.REDIRECTION_ENTITY_KEY,
            redirection.toJSON().toString()
        )
        notificationIntent.putExtra(LocalNotificationReceiver.TITLE_KEY, R.string.app_name)
        notificationIntent.putExtra(LocalNotificationReceiver.BODY_KEY, R.string.daily_reward_notification_message)
        notificationIntent.putExtra(LocalNotificationReceiver.ICON_RES_KEY, R.drawable.ic_banana_notification)
        return notificationIntent
    }

    /**
     * Shows nothing when prepare has not supplied an activity.
     */
    override fun doAction() {
        this.activity?.let { activity ->
            DailyRewardDialog().show(activity.supportFragmentManager, "DailyRewardDialog")
        }
    }

}
