/*
 * Opens SharedPreferences files named after a Preference, either for the whole app or scoped to
 * the current user. The context comes from the Application resolved through Koin, and the two
 * top-level functions are shortcuts to the two public methods.
 */
package com.ralrivel.monkingmeapp.managers.sharedPreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import org.koin.core.KoinComponent
import org.koin.core.get

object SharedPreferencesManager : KoinComponent {

    fun getSharedPreference(preference: Preference, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
        return getSharedPreference(preference.toString(), mode)
    }

    fun getUserPreference(preference: Preference, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
        // The file name joins the current username, an underscore and the enum name, so each user
        // gets a separate file; for example, user "u1" with DOWNLOADED_SONGS_KEYS gives
        // "u1_DOWNLOADED_SONGS_KEYS".
        return getSharedPreference(SessionInfo.currentUsername + "_" + preference.toString(), mode)
    }

    private fun getSharedPreference(name: String, mode: Int): SharedPreferences {
        return getContext().getSharedPreferences(name, mode)
    }

    private fun getContext(): Context {
        val app: Application = get()
        return app.applicationContext
    }
}

fun sharedPreference(preference: Preference, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    return SharedPreferencesManager.getSharedPreference(preference, mode)
}

fun userPreferences(preference: Preference, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
    return SharedPreferencesManager.getUserPreference(preference, mode)
}
