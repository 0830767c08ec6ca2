/*
 * Pushes every PagedList the LiveData emits into the adapter through submitList, while the owner's
 * lifecycle is active, until it is destroyed.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.helper.Identifiable

inline fun <T: Identifiable, Adapter: BasePagedListAdapter<T>> LiveData<PagedList<T>>.bindTo(
    adapter: Adapter,
    owner: LifecycleOwner
) = observe(owner) { adapter.submitList(it) }
