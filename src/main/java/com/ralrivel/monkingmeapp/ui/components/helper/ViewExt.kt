package com.ralrivel.monkingmeapp.ui.components.helper

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

// The view's context is expected to be the hosting activity
inline val View.lifecycleOwner get() = (context as LifecycleOwner)
/**
 * Throws ClassCastException when the view's context is a wrapper rather than the activity.
 */
inline val View.viewModelStoreOwner get() = (context as ViewModelStoreOwner)
