/*
 * Binds a HashtagEntity into a list cell: it ends the skeleton placeholder, shows the tag with a
 * leading "#", loads its cover and makes a tap open the hashtag screen. The hashtag's username
 * serves both as the displayed text and as the key passed to HashtagFragment; a null entity
 * changes nothing.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.UsernameViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellHashtagListViewModel
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagFragment

import org.koin.core.get

class HashtagListViewHolder(itemView: View) : UsernameViewHolder<HashtagEntity, CellHashtagListViewModel>(itemView, CellHashtagListViewModel::class.java) {

    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * Each bind fetches placeHolderGroup, tvName and ivCover by id, so the layout given to create
     * must contain them.
     */
    override fun onEntityUpdated(entity: HashtagEntity?, section: ScreenSection?, listItemDelegate: ListItemDelegate<HashtagEntity>?) {
        entity?.let { hashtag ->
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()
            // The "#" is added only for display: a username of music shows as #music, while
            // navigation still receives music.
            itemView.findViewById<TextView>(R.id.tvName).text = "#${hashtag.username}"
            // Glide uses the application context, which binds the load to the app's lifecycle.
            GlideApp.with(itemView.context.applicationContext)
                    .load(hashtag.cover_img)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.ivCover))
            // The listener is replaced on each bind, so recycled cells open the current tag. The
            // section is tracked first, and without a MainActivity host the tap only updates
            // tracking.
            itemView.setOnClickListener {
                section?.let {
                    get<TrackingManager>().setCurrentSection(it)
                }
                (activity as? MainActivity)?.newFullscreenFragment(HashtagFragment.newInstance(hashtag.username))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): HashtagListViewHolder {
            return HashtagListViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
