/*
 * Bundles a paged list, its status, a retry action, a refresh action and an invalidate hook, and
 * wires them into an adapter. observeList ties the adapter to the three LiveData streams for the
 * owner's lifecycle, so updates stop when the owner is destroyed, while the refresh action is
 * passed once because it is a plain function.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.support

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.ralrivel.monkingmeapp.listing.old.adapters.support.BaseAdapter
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.ListStatus
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellBaseViewModel

data class ListWrapper<Entity : BaseEntity>(
    private val pagedList: LiveData<PagedList<Entity>>,
    private val listStatus: LiveData<ListStatus>,
    private val retryCallback: LiveData<() -> Unit>,
    val refreshCallback: () -> Unit,
    private val invalidateCallback: (Boolean) -> Unit
) {
    /**
     * Invalidates the current pagedList through the invalidate callback.
     *
     * @param skipFetch passed on to the invalidate callback.
     */
    fun invalidate(skipFetch: Boolean = false) = invalidateCallback(skipFetch)

    fun <ViewHolder : BaseViewHolder<Entity, PkType, ViewModel>,
            PkType,
            ViewModel : CellBaseViewModel<PkType, Entity>> observeList(
        owner: LifecycleOwner,
        adapter: BaseAdapter<Entity, PkType, ViewModel, ViewHolder>,
        statusListener: ListStatusListener? = null
    ) {
        pagedList.observe(owner) { adapter.submitList(it) }
        // Each status reaches the adapter first, then the optional listener.
        listStatus.observe(owner) {
            adapter.submitStatus(it)
            statusListener?.onStatusChanged(it)
        }
        // The retry action can change over time, so the adapter receives each new one.
        retryCallback.observe(owner) { adapter.submitRetryCallback(it) }

        adapter.submitRefetchCallback(refreshCallback)
    }

    /**
     * Overload without a listener; status changes then reach only the adapter.
     */
    fun <ViewHolder : BaseViewHolder<Entity, PkType, ViewModel>,
            PkType,
            ViewModel : CellBaseViewModel<PkType, Entity>> observeList(
        owner: LifecycleOwner,
        adapter: BaseAdapter<Entity, PkType, ViewModel, ViewHolder>
    ) = observeList(owner, adapter, null)
}
