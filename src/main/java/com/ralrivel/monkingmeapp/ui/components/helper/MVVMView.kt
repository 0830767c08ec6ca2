/*
 * Lets a custom view act as a ViewModelStoreOwner and as ComponentCallbacks, with both callbacks
 * defaulting to doing nothing.
 */
package com.ralrivel.monkingmeapp.ui.components.helper

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.lifecycle.ViewModelStoreOwner

interface MVVMView: ViewModelStoreOwner, ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
