/*
 * Base for paged adapters of InnerList rows, each shown by a BaseInnerListViewHolder. Subclasses
 * only choose the concrete holder in onCreateItemViewHolder, while binding, type ids and the
 * shared viewPool live here.
 */
package com.ralrivel.monkingmeapp.listing.adapters.innerList.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.base.BaseInnerListViewHolder
import com.ralrivel.monkingmeapp.model.InnerList

abstract class BaseInnerListAdapter : BasePagedListAdapter<InnerList>() {

    // Shared by the nested lists of all item view holders
    protected val viewPool = RecyclerView.RecycledViewPool()

    abstract override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int):
        BaseInnerListViewHolder

    /**
     * A holder that is not a BaseInnerListViewHolder is left unbound, and a null item from
     * getItemOrNull is passed on unchanged.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseInnerListViewHolder)?.bindTo(getItemOrNull(position))
    }

    /**
     * Uses the row position itself as the type id: row 0 gives 0 and row 3 gives 3, so no two
     * positions share an id.
     */
    override fun getItemTypeId(position: Int): Int {
        return position
    }

}
