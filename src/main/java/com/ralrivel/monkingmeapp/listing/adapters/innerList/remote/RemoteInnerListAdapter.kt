/*
 * Makes RemoteInnerListViewHolder the row holder for BaseInnerListAdapter, and hands every new
 * holder the inherited viewPool, so the nested lists of all rows draw from one pool.
 */
package com.ralrivel.monkingmeapp.listing.adapters.innerList.remote

import android.view.ViewGroup
import com.ralrivel.monkingmeapp.listing.adapters.innerList.base.BaseInnerListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.base.BaseInnerListViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.remote.RemoteInnerListViewHolder

class RemoteInnerListAdapter : BaseInnerListAdapter() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseInnerListViewHolder =
        RemoteInnerListViewHolder.create(parent, viewPool)

}
