/*
 * Registered as Application.ActivityLifecycleCallbacks, it passes each started AppCompatActivity
 * to BuildVariantLifecycle and ignores every other lifecycle event. Its dependencies are injected
 * from the application's component during construction.
 */
package com.ralrivel.monkingmeapp.old.notifications

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.helper.BuildVariantLifecycle
import javax.inject.Inject

/**
 * Tracks the application's activity lifecycle and forwards each started AppCompatActivity
 * to the build variant's lifecycle handler.
 */
class AppLifecycleTracker(
        private val applicationClass: ApplicationClass
) : Application.ActivityLifecycleCallbacks {

    /**
     * Injection happens in init, so localNotificationManager is filled once construction ends;
     * because it is lateinit, reading it before that throws.
     */
    init {
        applicationClass.appComponent.inject(this)
    }

    @Inject
    lateinit var localNotificationManager: LocalNotificationManager

    private var numStarted = 0

    //## ActivityLifecycleCallbacks functions
    override fun onActivityPaused(activity: Activity?) {}

    /**
     * A null activity, or one that is not an AppCompatActivity, becomes null through the as? cast
     * and is skipped.
     */
    override fun onActivityStarted(activity: Activity?) {
        (activity as? AppCompatActivity)?.let { BuildVariantLifecycle.onActivityStarted(it) }
    }

    override fun onActivityDestroyed(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityStopped(activity: Activity?) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity?) {}
}
