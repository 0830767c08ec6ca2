/*
 * Shows one fixed title as a single-row adapter: every CenteredTitleViewHolder it creates is bound
 * to the constructor's title, whatever the position.
 */
package com.ralrivel.monkingmeapp.listing.adapters.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.viewholders.common.CenteredTitleViewHolder

class CenteredTitleAdapter(private val title: String) : RecyclerView.Adapter<CenteredTitleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CenteredTitleViewHolder =
        CenteredTitleViewHolder.create(parent)

    override fun onBindViewHolder(holder: CenteredTitleViewHolder, position: Int) =
        holder.bindTo(title)

    /**
     * Always exactly one row, so the title appears once wherever this adapter is placed.
     */
    override fun getItemCount(): Int = 1
}
