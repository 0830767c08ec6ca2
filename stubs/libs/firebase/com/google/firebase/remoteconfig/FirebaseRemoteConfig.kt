// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the registry):
// there is no remote server, so every value is the default the app sets with setDefaultsAsync (an XML of
// <entry><key/><value/></entry>), and fetchAndActivate completes with nothing new activated.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    // Firebase is up before the app on a device; here the app may set its defaults first, so they are read once it is.
    private var pendingDefaults: Int? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        synchronized(defaults) { pendingDefaults = resourceId; readPendingDefaults() }
        return Tasks.forResult(null)
    }

    private fun readPendingDefaults() {
        val id = pendingDefaults ?: return
        FirebaseApp.contextOrNull()?.let { readDefaults(it, id); pendingDefaults = null }
    }

    fun setDefaultsAsync(values: Map<String, Any?>): Task<Void?> {
        synchronized(defaults) { values.forEach { (k, v) -> if (v != null) defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = synchronized(defaults) { readPendingDefaults(); defaults[key] } ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = getString(key).trim().toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = getString(key).trim().toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    fun getBoolean(key: String): Boolean = when (getString(key).trim().lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        else -> DEFAULT_VALUE_FOR_BOOLEAN
    }

    private fun readDefaults(context: Context, resourceId: Int) {
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) {
                        synchronized(defaults) { defaults[key!!] = value ?: "" }
                        key = null; value = null
                    }
                    tag = null
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}
