/*
 * Binds one playlist row in a list. Once the view model delivers a PlaylistEntity, onEntityUpdated
 * stops the skeleton placeholder, fills in the title, song count and cover image, and wires a
 * click that opens the playlist full screen. Rows are built through create, which inflates the
 * given layout. Dependency injection runs through injectViewHolder, whose component may be null.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.PkViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.playlist.FullscreenPlaylistMain
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellPlaylistListViewModel

class PlaylistListViewHolder(itemView: View) :
    PkViewHolder<PlaylistEntity, CellPlaylistListViewModel>(itemView, CellPlaylistListViewModel::class.java) {

    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * A null entity leaves the row untouched, so the skeleton keeps animating until real data
     * arrives.
     */
    override fun onEntityUpdated(entity: PlaylistEntity?, section: ScreenSection?, listItemDelegate: ListItemDelegate<PlaylistEntity>?) {
        entity?.let {
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()
            itemView.findViewById<TextView>(R.id.tvTitle).text = it.name
            // The song count both selects the plural form and fills in the number. For example, a
            // playlist with 3 songs uses the songs plural for quantity 3.
            itemView.findViewById<TextView>(R.id.tvNumSongs).text = itemView.context.resources.getQuantityString(R.plurals.songs, it.songs.size, it.songs.size)

            GlideApp.with(itemView.context.applicationContext)
                    .load(it.cover_img)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.ivCover))

            // The full-screen playlist opens only when the holder's activity is a MainActivity;
            // otherwise the click does nothing.
            itemView.setOnClickListener {
                activity.let {
                    (it as? MainActivity)?.newFullscreenFragment(FullscreenPlaylistMain.newInstance(entity.pk) as Fragment)
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, layoutId: Int): PlaylistListViewHolder {
            return PlaylistListViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
