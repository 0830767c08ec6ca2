/*
 * Binds a wrapped model to a recycler cell, or shows the cell's placeholder state when there is no
 * usable model. bindTo first stores the screen section for subclasses to use, then hands the model
 * to onBound or falls back to onPlaceholder. Recycling also returns the cell to its placeholder
 * state.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions

import android.view.View
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel
import dev.sarquella.lifecyclecells.LifecycleViewHolder

abstract class BaseWrappingCellViewHolder<T>(
    itemView: View
) : LifecycleViewHolder(itemView) {

    //MARK: - Properties
    protected var section: ScreenSection? = null

    //MARK: - Vars
    protected val trackingManager = TrackingManager

    //MARK: - Binding
    fun bindTo(
        inModels: UnwrappedModel?,
        inSection: ScreenSection? = null
    ) {
        // Stored before any branch, so even a placeholder cell keeps the section from the most
        // recent bind.
        section = inSection

        inModels?.model?.let {
            // T is erased at runtime, so this cast does not reject a model of the wrong type; the
            // mismatch only surfaces as a ClassCastException inside onBound.
            @Suppress("UNCHECKED_CAST")
            val casted = it as? T

            casted?.let {
                try {
                    onBound(casted)
                } catch (e: ClassCastException) {
                    onPlaceholder()
                }

            } ?: onPlaceholder()
        } ?: onPlaceholder()
    }

    //MARK: - Abstract
    abstract fun onBound(
        model: T
    )

    open fun onPlaceholder() {
        //Optional method
    }

    //MARK: - Lifecycle
    override fun onRecycled() {
        super.onRecycled()
        // Resets recycled cells so they don't show the previous item's data while waiting to be
        // bound again.
        onPlaceholder()
    }
}
