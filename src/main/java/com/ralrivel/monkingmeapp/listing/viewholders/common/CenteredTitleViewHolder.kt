/*
 * Inflates a centered title row for a RecyclerView list and writes the given string into its title
 * view on each bind.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R

class CenteredTitleViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

  companion object {
    /**
     * Inflates with attachToRoot false, because the RecyclerView adds the item view to the parent
     * itself.
     */
    fun create(parent: ViewGroup): CenteredTitleViewHolder = CenteredTitleViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_centered_title, parent, false)
    )
  }

  fun bindTo(title: String) { itemView.findViewById<TextView>(R.id.tvTitle).text = title }

}
