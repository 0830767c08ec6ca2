/*
 * Shows one fixed title as a single-row adapter: every TitleHeaderViewHolder it creates is bound
 * to the constructor's title, whatever the position.
 */
package com.ralrivel.monkingmeapp.listing.adapters.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.viewholders.common.TitleHeaderViewHolder

class TitleHeaderAdapter(private val title: String) : RecyclerView.Adapter<TitleHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHeaderViewHolder =
        TitleHeaderViewHolder.create(parent)

    override fun onBindViewHolder(holder: TitleHeaderViewHolder, position: Int) =
        holder.bindTo(title)

    /**
     * Always exactly one row, so the header appears once wherever this adapter is placed.
     */
    override fun getItemCount(): Int = 1
}
