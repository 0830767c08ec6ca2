// Stand-in for LifecycleCells (dev.sarquella.lifecyclecells, not served by the registry): view holders that are
// LifecycleOwners, started while their view is attached to the window and destroyed when recycled, and the
// adapters that forward those events.
package dev.sarquella.lifecyclecells

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    private var registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    // Its own view's attachment drives it, so it also follows in adapters that forward nothing.
    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = onAttached()
            override fun onViewDetachedFromWindow(view: View) = onDetached()
        })
    }

    override fun getLifecycle(): Lifecycle = registry

    open fun onAttached() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    open fun onDetached() {
        registry.currentState = Lifecycle.State.CREATED
    }

    // A recycled holder is bound again (its observers added) before it is attached: it gets a new lifecycle at once.
    open fun onRecycled() {
        registry.currentState = Lifecycle.State.DESTROYED
        registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
    }
}

abstract class LifecycleAdapter<VH : LifecycleViewHolder> : RecyclerView.Adapter<VH>() {
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}

abstract class LifecyclePagedListAdapter<T, VH : LifecycleViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, VH>(diffCallback) {
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
