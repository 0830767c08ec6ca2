/*
 * Reads typed remote config values by Config key from one Firebase Remote Config instance, and
 * refreshes them with update(). Fetched values become readable only once activation succeeds, so
 * until then the getters return the previously active or default values.
 */
package com.ralrivel.monkingmeapp.managers.remoteConfig

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigManager {
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun getString(config: Config): String {
        return remoteConfig.getString(config.key)
    }

    fun getLong(config: Config): Long {
        return remoteConfig.getLong(config.key)
    }

    fun getDouble(config: Config): Double {
        return remoteConfig.getDouble(config.key)
    }

    fun getBoolean(config: Config): Boolean {
        return remoteConfig.getBoolean(config.key)
    }

    fun update() {
        // fetchAndActivate runs asynchronously, so update returns at once and its outcome is only
        // logged.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d("RemoteConfigManager", "Remote config updated")
                } else {
                    Log.w("RemoteConfigManager", "Remote config failed to update")
                }
            }
    }
}

fun remoteConfig(): RemoteConfigManager {
    return RemoteConfigManager
}
