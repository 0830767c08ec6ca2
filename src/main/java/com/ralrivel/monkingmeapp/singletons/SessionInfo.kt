/*
 * Holds process-wide session state: the current username, the guest flag and the saved song ids.
 * init must receive the Application first; until then, preference reads and writes silently do
 * nothing. The guest flag is restored from SharedPreferences on a background thread. Every
 * assignment to it, including that restore, writes it back to preferences and sets the analytics
 * property.
 */
package com.ralrivel.monkingmeapp.singletons

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.ralrivel.monkingmeapp.managers.analytics.AnalyticsManager
import com.ralrivel.monkingmeapp.managers.analytics.platforms.UserProperty
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject

object SessionInfo: KoinComponent {
    private const val PREFERENCES_NAME: String = "SessionInfo"

    private var application: Application? = null

    var currentUsername: String = ""

    var isGuestUser: Boolean = false
        set(value) {
            field = value
            saveKeyValue("isGuestUser", value)
            analyticsManager.setProperty(UserProperty.GUEST_USER, value)
        }

    var savedSongs: ArrayList<Int> = ArrayList()

    private val analyticsManager: AnalyticsManager by inject()

    fun init(application: Application) {
        this.application = application
        doAsync { retrieveSharedPreferencesValues() }
    }

    //region private shared preferences methods
    private fun getSharedPreferences(): SharedPreferences? {
        return application?.applicationContext?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    internal fun retrieveSharedPreferencesValues() {
        val preferences = getSharedPreferences() ?: return
        this.isGuestUser = preferences.getBoolean("isGuestUser", false)
    }

    private fun saveKeyValue(key: String, value: Boolean) {
        val preferences = getSharedPreferences() ?: return
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        // apply writes asynchronously, so the value may not be on disk when this returns.
        editor.apply()
    }
    //endregion

    //region saved songs methods
    fun saveSong(pk: Int) {
        // Keeps the list free of duplicates, so saving the same id twice leaves one entry.
        if (!savedSongs.contains(pk)) {
            savedSongs.add(pk)
        }
    }

    fun unsaveSong(pk: Int) {
        if (savedSongs.contains(pk)) {
            // With an Int argument, Kotlin resolves remove to remove(element): unsaveSong(3)
            // removes the value 3, not index 3.
            savedSongs.remove(pk)
        }
    }

    fun updateSavedSongs(pks: List<Int>){
        // Copies pks into a new list, so later changes to the caller's list do not affect
        // savedSongs.
        savedSongs = ArrayList(pks)
    }
    //endregion
}
