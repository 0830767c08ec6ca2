/*
 * Connects a ListProvider's paged list and load state to a paged adapter for one lifecycle owner.
 * The constructor calls prepare() with the scope and page size before pagedList is read. bindTo
 * observes both LiveData values and passes lists and states to the adapter. It starts the provider
 * once, after the first list arrives. reload and refresh hand off to the provider, and snapshot
 * and listSize read the current paged list.
 */
package com.ralrivel.monkingmeapp.listing.binder

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState

import kotlinx.coroutines.CoroutineScope

data class ListBinder<T>(
    private val listProvider: ListProvider<T>,
    private val coroutineScope: CoroutineScope,
    private val placeholdersCount: Int = 0,
    private val pageSize: Int = 15
) {

    /**
     * Set true after start() has run for the first list seen since the last bindTo, so later lists
     * do not restart loading.
     */
    private var bound = false
    /**
     * Properties and init run in declaration order, so this is read before prepare().
     */
    val listState: LiveData<ListState> = listProvider.listState

    init {
        listProvider.prepare(coroutineScope, pageSize)
    }

    /**
     * Declared after init, so pagedList is read only after prepare(). Moving this above init
     * would reverse that order.
     */
    private val pagedList: LiveData<PagedList<T>> = listProvider.pagedList

    /**
     * Gives an empty list until the first PagedList has been delivered.
     */
    val snapshot: List<T>
        get() {
            return pagedList.value?.snapshot() ?: emptyList()
        }

    /**
     * Each call adds two new observers and resets bound, so start() runs again after the next
     * delivered list.
     */
    fun <Adapter : BasePagedListAdapter<T>> bindTo(adapter: Adapter, owner: LifecycleOwner) {
        bound = false
        adapter.placeholdersCount = placeholdersCount
        pagedList.observe(owner, {
            adapter.submitList(it)
            // Start loading only after the first list has been delivered
            if (!bound) {
                listProvider.start()
                bound = true
            }
        })

        listState.observe(owner, {
            adapter.submitState(it)
        })
    }

    fun reload() {
        listProvider.reload()
    }

    fun refresh() {
        listProvider.refresh()
    }

    /**
     * Each call builds a new mapped LiveData, and a null list maps to 0.
     */
    fun listSize(): LiveData<Int> {
        return Transformations.map(pagedList) {
            it?.snapshot()?.size?: 0
        }
    }
}
