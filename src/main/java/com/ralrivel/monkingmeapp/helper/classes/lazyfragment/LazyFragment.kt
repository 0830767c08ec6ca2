package com.ralrivel.monkingmeapp.helper.classes.lazyfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ProgressBar
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.ralrivel.monkingmeapp.R

/**
 * A [Fragment] that will inflate its ViewStub right before this
 * [Fragment] comes fully into view. Child classes must override
 * [onLazyViewCreated] and [fragmentLayout].
 */
abstract class LazyFragment : Fragment() {
    /**
     * This is reset in onDestroyView and onDetach, so a recreated view or reattached fragment
     * inflates its stub again on the next resume.
     */
    private var hasInflated: Boolean = false

    /**
     * Provide the [Fragment]'s layout purposed for inflation.
     */
    @get:LayoutRes
    protected abstract val fragmentLayout: Int

    /**
     * Placeholder layout holding the ViewStub and progress bar. The real layout is deferred until
     * onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, root: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lazy, root, false)

    override fun onResume() {
        // super.onResume runs only once the stub's layout is in place. ViewStub.inflate calls its
        // listener before returning, so this still happens within onResume.
        inflateIfNeeded {
            super.onResume()
        }
    }

    /**
     * Inflation process: LazyViewStub (R.id.viewStub) -> requiredLayout -> binding
     */
    private fun inflateIfNeeded(onCompleted: () -> Unit) {
        // A ViewStub inflates only once. After inflating, it is removed from the hierarchy and
        // cannot be found again.
        if (!hasInflated) {
            requireView().findViewById<ViewStub>(R.id.viewStub).layoutResource = fragmentLayout
            requireView().findViewById<ViewStub>(R.id.viewStub).setOnInflateListener { viewStub: ViewStub, inflated: View ->
                onInflated(viewStub, inflated)
                onCompleted()
            }
            requireView().findViewById<ViewStub>(R.id.viewStub).inflate()
        } else {
            onCompleted()
        }
    }

    /**
     * Called once the current layout has been inflated into the
     * [ViewStub] of id 'viewStub'.
     *
     * @param viewStub the [ViewStub] that has been inflated
     * @param inflated the [View] that was just inflated
     *
     * @see ViewStub.setOnInflateListener
     */
    @CallSuper
    protected open fun onInflated(viewStub: ViewStub, inflated: View) {
        onLazyViewCreated()
        // view is the fragment root, not the inflated layout, so the placeholder's progress bar
        // can be found.
        afterViewStubInflated(view)
    }

    /**
     * Perform view operations and logic using this method.
     */
    protected abstract fun onLazyViewCreated()

    /**
     * Marks the layout as inflated and hides the progress bar.
     */
    protected fun afterViewStubInflated(rootView: View?) {
        hasInflated = true
        if (rootView != null) {
            rootView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasInflated = false
    }

    override fun onDetach() {
        super.onDetach()
        hasInflated = false
    }
}
