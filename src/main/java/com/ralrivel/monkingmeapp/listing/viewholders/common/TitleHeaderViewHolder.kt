/*
 * Header row holder for a RecyclerView, where create inflates the header layout in the parent's
 * context and bindTo sets the title text.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R

class TitleHeaderViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun bindTo(title: String) {
    itemView.findViewById<TextView>(R.id.tvTitle).text = title
  }

  companion object {
    /**
     * The constructor is private, so this factory is the only way to get a holder, and every
     * holder is tied to this layout.
     */
    fun create(parent: ViewGroup): TitleHeaderViewHolder {
      return TitleHeaderViewHolder(
          LayoutInflater.from(parent.context)
              .inflate(R.layout.viewholder_title_header, parent, false))
    }
  }
}
