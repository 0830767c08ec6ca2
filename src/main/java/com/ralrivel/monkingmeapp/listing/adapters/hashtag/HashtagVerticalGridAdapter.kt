/*
 * Puts a paged list of HashtagEntity items into HashtagVerticalGridViewHolder cells, with
 * BasePagedListAdapter supplying the item lookup by position.
 */
package com.ralrivel.monkingmeapp.listing.adapters.hashtag

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.hashtag.HashtagVerticalGridViewHolder
import com.ralrivel.monkingmeapp.model.old.HashtagEntity

class HashtagVerticalGridAdapter : BasePagedListAdapter<HashtagEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HashtagVerticalGridViewHolder.create(parent)

    /**
     * The safe cast skips any holder of another type, and whatever getItemOrNull returns, null
     * included, goes to bindTo as is.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HashtagVerticalGridViewHolder)?.bindTo(getItemOrNull(position))
    }
}
