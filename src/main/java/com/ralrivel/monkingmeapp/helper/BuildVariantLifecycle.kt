package com.ralrivel.monkingmeapp.helper

import androidx.appcompat.app.AppCompatActivity

/**
 * Per-build-variant hook into the activities' lifecycle. The main variant adds nothing on start.
 */
object BuildVariantLifecycle {
    fun onActivityStarted(activity: AppCompatActivity) {}
}
