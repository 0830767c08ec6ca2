/*
 * Quest action that opens the offer wall. init points the shared offer-wall object's delegate at
 * this action, and doAction shows the wall when loaded or reports an error otherwise. Closing the
 * wall triggers a one-time explanatory dialog. Unlike the rewarded-ad actions, these callbacks do
 * not forward start, reward or finish to the quest delegate.
 */
package com.ralrivel.monkingmeapp.old.app.quests.questActions

import android.app.AlertDialog
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference
import com.ralrivel.monkingmeapp.managers.sharedPreferences.sharedPreference
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.adgem.AdGemOfferWall
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement

class OfferWallQuestAction: BaseQuestAction() {

    private val adDelegate = object : AdDelegateInterface {
        override fun onAdStarted() { }

        override fun onAdClosed(didAdFinish: Boolean) {
            showInfoDialogIfNeeded()
        }

        override fun onAvailabilityChanged(isAvailable: Boolean) { }
        override fun onReward() { }
        override fun onLeftApplication() { }
        override fun onAdError(error: Int) { }
    }

    override fun init() {
        // The delegate is set on a shared object, so the action initialized last receives the
        // callbacks.
        AdGemOfferWall.delegate = adDelegate
    }

    override fun doAction() {
        if (AdGemOfferWall.isLoaded()) {
            AdGemOfferWall.show(AdPlacement.OFFERWALL)
        } else {
            this.activity?.let { activity ->
                this.onError(activity.getString(R.string.someErrorOcurr))
            }
        }
    }

    private fun showInfoDialogIfNeeded() {
        val sharedPreferences = sharedPreference(Preference.OFFERWALL_FIRST_OPEN)
        val isFirstOpen = sharedPreferences.getBoolean("isFirstOpen", true)
        // The flag defaults to true, so the dialog appears after the first close, and the commit
        // stores false so it is not shown again. With no activity the flag is left unchanged and
        // the dialog is tried again on the next close.
        if (isFirstOpen) {
            this.activity?.let { activity ->
                AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                    .setMessage(activity.getString(R.string.offerwall_reward_delay_message))
                    .setPositiveButton(activity.getString(R.string.OK)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

                val editor = sharedPreferences.edit()
                editor.putBoolean("isFirstOpen", false)
                editor.commit()
            }
        }
    }

}
