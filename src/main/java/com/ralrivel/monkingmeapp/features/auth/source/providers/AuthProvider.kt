/*
 * Base for sign-in providers that hold the current Activity through a weak reference, so a
 * provider does not keep the Activity alive. The companion passes init and activity results on to
 * the FacebookAuth and DefaultAuth instances.
 */
package com.ralrivel.monkingmeapp.features.auth.source.providers

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

abstract class AuthProvider {

    private var activityRef: WeakReference<Activity>? = null

    /**
     * This is null before init is called or after the Activity has been garbage-collected.
     */
    protected val activity
        get() = activityRef?.get()

    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        private val providers = listOf(FacebookAuth, DefaultAuth)

        fun init(activity: Activity) {
            providers.forEach { it.init(activity) }
        }

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            providers.forEach { it.onActivityResult(requestCode, resultCode, data) }
        }

    }

}
