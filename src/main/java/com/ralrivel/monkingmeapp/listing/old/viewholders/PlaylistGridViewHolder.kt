/*
 * Binds a playlist entity to a grid cell. It hides the skeleton placeholder, sets the title and a
 * pluralised song count, and loads the cover with Glide using a center crop. Tapping the cell
 * opens a PlaylistFragment for the entity's pk, but only when the hosting activity is a
 * MainActivity.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.PkViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistGridViewModel
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment

class PlaylistGridViewHolder(itemView: View) : PkViewHolder<PlaylistEntity, CellPlaylistGridViewModel>(itemView, CellPlaylistGridViewModel::class.java) {

    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * Does nothing when entity is null.
     */
    override fun onEntityUpdated(entity: PlaylistEntity?, section: ScreenSection?, listItemDelegate: ListItemDelegate<PlaylistEntity>?) {
        if (entity != null) {

            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()

            itemView.findViewById<AutoResizeTextView>(R.id.tvTitle).text = entity.name
            // The song count both picks the plural form and fills the format argument, so the
            // count shown always matches the chosen wording.
            itemView.findViewById<TextView>(R.id.tvNumSongs).text = itemView.context.resources.getQuantityString(R.plurals.songs, entity.songs.size, entity.songs.size)

            // The request is tied to the application context, so it is not cancelled by the
            // lifecycle of the activity showing the cell.
            GlideApp.with(itemView.context.applicationContext)
                .load(entity.cover_img)
                .centerCrop()
                .into(itemView.findViewById<ImageView>(R.id.ivCover))

            // The safe cast leaves the tap without effect outside MainActivity.
            itemView.setOnClickListener {
                (activity as? MainActivity)?.newFullscreenFragment(PlaylistFragment.newInstance(entity.pk))
            }
        }
    }
    companion object {
        /**
         * Inflates layoutId into parent through BaseViewHolder and wraps the view in a new holder.
         */
        fun create(parent: ViewGroup, layoutId: Int): PlaylistGridViewHolder {
            return PlaylistGridViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
