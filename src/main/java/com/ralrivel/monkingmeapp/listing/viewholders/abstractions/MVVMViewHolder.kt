/*
 * Gives a list cell its own ViewModelStore so view models can live with the cell instead of a
 * screen. The configuration and low-memory callbacks are deliberately empty.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.abstractions

import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.view.View

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import org.koin.core.KoinComponent

abstract class MVVMViewHolder (
	itemView: View
) : LifecycleViewHolder(itemView), ViewModelStoreOwner, ComponentCallbacks, KoinComponent {

	private val store = ViewModelStore()

	override fun getViewModelStore(): ViewModelStore = store

	override fun onConfigurationChanged(newConfig: Configuration) {}
	override fun onLowMemory() {}

	/**
	 * This runs the parent's detach handling first and then clears the store. Clearing calls
	 * onCleared on every held view model and empties the store, so a reused cell starts without
	 * the previous item's view models.
	 */
	fun onRecycle() = super.onDetached().also { viewModelStore.clear() }
}
