/*
 * Creates and holds the footer row of a paged list. The state passed to bind comes from
 * BasePagedListAdapter's FooterState. bind's body is empty, so binding changes nothing in the
 * footer view.
 */
package com.ralrivel.monkingmeapp.listing.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): FooterViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.footer_view_holder, parent, false)
            return FooterViewHolder(view)
        }
    }

    fun bind(state: BasePagedListAdapter.FooterState) {
    }
}
