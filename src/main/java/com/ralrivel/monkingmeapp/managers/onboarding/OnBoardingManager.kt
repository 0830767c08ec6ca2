/*
 * Decides, for each onboarding dialog, whether it should appear and publishes the answer as a
 * LiveData of Event. shouldShow returns the dialog's LiveData at once and recomputes its value on
 * a background thread. onShown marks the dialog in private preferences and then recomputes every
 * dialog, since marking WELCOME can unblock the others.
 */
package com.ralrivel.monkingmeapp.managers.onboarding

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.repo.RedirectionRepo

import org.jetbrains.anko.doAsync

class OnBoardingManager(
    context: Context,
    private val redirectionRepo: RedirectionRepo,
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * One LiveData per enum value, built up front, so all observers of a dialog share it and start
     * on false.
     */
    private val showStates: Map<OnBoardingDialog, MutableLiveData<Event<Boolean>>> =
        mapOf(
            OnBoardingDialog.WELCOME to MutableLiveData(Event(false)),
            OnBoardingDialog.FOR_YOU to MutableLiveData(Event(false)),
            OnBoardingDialog.EXPLORE to MutableLiveData(Event(false)),
            OnBoardingDialog.COLLECTION to MutableLiveData(Event(false)),
            OnBoardingDialog.BANANAS to MutableLiveData(Event(false))
        )

    private val popupsPreferences: SharedPreferences = context.getSharedPreferences("onBoardingDialogs", Context.MODE_PRIVATE)

    enum class OnBoardingDialog(val configKey: String) {
        WELCOME("show_onboarding_popup_welcome"),
        FOR_YOU("show_onboarding_popup_foryou"),
        EXPLORE("show_onboarding_popup_explore"),
        COLLECTION("show_onboarding_popup_collection"),
        BANANAS("show_onboarding_popup_bananas");
    }

    fun shouldShow(dialog: OnBoardingDialog, ignorePendingRedirection: Boolean = false): LiveData<Event<Boolean>> {

        doAsync {
            updateShowState(dialog, ignorePendingRedirection)
        }

        return showStates[dialog] ?: MutableLiveData()
    }

    private fun updateShowStates() {
        OnBoardingDialog.values().forEach { updateShowState(it) }
    }

    private fun updateShowState(dialog: OnBoardingDialog, ignorePendingRedirection: Boolean = false) {
        val shown = alreadyShown(dialog)
        val welcomeShown = alreadyShown(OnBoardingDialog.WELCOME)
        val notShownYet = !shown

        // Any dialog other than WELCOME waits until WELCOME is marked shown.
        val blockedByWelcome = !welcomeShown && dialog != OnBoardingDialog.WELCOME

        val hasRedirect = isPendingRedirection() && !ignorePendingRedirection

        val dialogEnabled = isEnabled(dialog)

        // Example: FOR_YOU is unseen, WELCOME is seen, the remote flag is true and no redirection
        // is pending, which gives true; a pending redirection alone makes it false unless
        // ignorePendingRedirection is set.
        val shouldShow = notShownYet && !blockedByWelcome && !hasRedirect && dialogEnabled

        showStates[dialog]?.apply {
            // Posts only on change, so observers get no repeated Event carrying the same value.
            if (value?.peekContent() != shouldShow) {
                postValue(Event(shouldShow))
            }
        }
    }

    private fun alreadyShown(dialog: OnBoardingDialog): Boolean {
        // The enum name is the preferences key, and a missing key counts as not shown.
        return popupsPreferences.getBoolean(dialog.toString(), false)
    }

    private fun isPendingRedirection(): Boolean {
        return redirectionRepo.isPendingRedirection()
    }


    private fun isEnabled(dialog: OnBoardingDialog): Boolean {
        return remoteConfig.getBoolean(dialog.configKey)
    }

    fun onShown(dialog: OnBoardingDialog) {

        doAsync {
            // commit writes synchronously, so the recompute that follows already reads this dialog
            // as shown.
            popupsPreferences.edit()
                .putBoolean(dialog.toString(), true)
                .commit()

            updateShowStates()
        }
    }
}
