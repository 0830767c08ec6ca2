/*
 * Makes LocalInnerListViewHolder the row holder for BaseInnerListAdapter, and hands every new
 * holder the inherited viewPool, so the nested lists of all rows draw from one pool.
 */
package com.ralrivel.monkingmeapp.listing.adapters.innerList.local

import android.view.ViewGroup
import com.ralrivel.monkingmeapp.listing.adapters.innerList.base.BaseInnerListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.base.BaseInnerListViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.local.LocalInnerListViewHolder

class LocalInnerListAdapter : BaseInnerListAdapter() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BaseInnerListViewHolder =
        LocalInnerListViewHolder.create(parent, viewPool)
}
