/*
 * Shows RewardEntity items from a paged list as RewardViewHolder rows. Each holder is created
 * through RewardViewHolder.create, and whatever getItemOrNull returns for the position is handed
 * to bindTo.
 */
package com.ralrivel.monkingmeapp.listing.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.RewardViewHolder
import com.ralrivel.monkingmeapp.model.old.RewardEntity

class RewardListAdapter : BasePagedListAdapter<RewardEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = RewardViewHolder.create(parent)

    /**
     * The safe cast turns a holder of any other type into a silent no-op instead of a
     * ClassCastException.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? RewardViewHolder)?.bindTo(getItemOrNull(position))
    }
}
