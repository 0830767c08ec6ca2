/*
 * Grid cell that shows a hashtag's name and cover image and opens that hashtag's screen when
 * tapped. create inflates the cell, and bindTo stops the loading skeleton before filling in the
 * content and the click listener from the same entity. The navigation manager is injected lazily
 * from Koin on first use.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.hashtag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagFragment

import org.koin.core.KoinComponent
import org.koin.core.inject

class HashtagVerticalGridViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

  private val navManager: NavigationManager by inject()

  companion object {
    fun create(parent: ViewGroup): HashtagVerticalGridViewHolder = HashtagVerticalGridViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_hashtag_vertical_grid, parent, false)
    )
  }

  fun bindTo(hashtag: HashtagEntity?) {
    // A null entity skips all binding, so the skeleton placeholder keeps showing.
    hashtag?.let {
      itemView.findViewById<CustomSkeletonGroup>(R.id.placeholder).finishAnimationInstantly()
      setContent(it)
      setListeners(it)
    }
  }

  private fun setContent(hashtag: HashtagEntity) {
    itemView.findViewById<AutoResizeTextView>(R.id.tvName).text = hashtag.value
    // Loads through the application context, so the request is not tied to the hosting screen's
    // lifecycle; centerCrop fills the cover view.
    GlideApp.with(itemView.context.applicationContext)
        .load(hashtag.cover_img)
        .centerCrop()
        .into(itemView.findViewById<ImageView>(R.id.ivCover))
  }

  private fun setListeners(hashtag: HashtagEntity) {
    // The tap opens the hashtag screen for this entity's username field.
    itemView.setOnClickListener { navManager.open(HashtagFragment.newInstance(hashtag.username)) }
  }
}
