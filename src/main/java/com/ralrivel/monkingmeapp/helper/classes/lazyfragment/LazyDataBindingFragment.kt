package com.ralrivel.monkingmeapp.helper.classes.lazyfragment

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A [LazyFragment] that will inflate its ViewStub right
 * before this [Fragment] comes fully into view.
 *
 * Inflation process: LazyViewStub (R.id.viewStub) -> requiredLayout -> binding
 *
 * This is useful when you require a [ViewStub] to create a [ViewDataBinding].
 */
abstract class LazyDataBindingFragment<T : ViewDataBinding> : LazyFragment() {
    /**
     * Perform view operations and logic with the [ViewDataBinding]
     * using this method.
     *
     * This is [LazyFragment.onLazyViewCreated] equivalent for the
     * [LazyFragment.onInflated] method.
     */
    abstract fun onLazyViewBound(viewBinding: T)

    override fun onInflated(viewStub: ViewStub, inflated: View) {
        // bind returns null when the inflated layout has no data binding. onLazyViewBound is then
        // skipped, but inflation still completes.
        val viewBinding = DataBindingUtil.bind<T>(inflated)
        if (viewBinding != null) {
            onLazyViewBound(viewBinding)
        }

        // This runs after binding, so onLazyViewBound always precedes onLazyViewCreated, the
        // inflated flag and hiding the progress bar.
        super.onInflated(viewStub, inflated)
    }
}
