/*
 * Binds an AlbumEntity into a grid cell: it ends the skeleton placeholder, shows the album and
 * creator names, loads the cover and makes a tap open the album fullscreen. Holders come from
 * create, and each entity arrives through onEntityUpdated; a null entity leaves the views
 * unchanged.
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
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.PkViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellAlbumGridViewModel

import org.koin.core.get

class AlbumGridViewHolder(itemView: View) : PkViewHolder<AlbumEntity, CellAlbumGridViewModel>(itemView, CellAlbumGridViewModel::class.java) {

    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * Views are looked up by id on every bind, so the inflated layout must contain
     * placeHolderGroup, tvAlbumName, tvArtistName and ivCover.
     */
    override fun onEntityUpdated(entity: AlbumEntity?, section: ScreenSection?, listItemDelegate: ListItemDelegate<AlbumEntity>?) {
        entity?.let { album ->
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()
            itemView.findViewById<TextView>(R.id.tvAlbumName).text = album.name
            itemView.findViewById<TextView>(R.id.tvArtistName).text = album.creator_name
            // The prefix reads back the creator name written just above, so this step must stay
            // after it, or a recycled cell would show its old name.
            if (album.isExplicit) {
                // Explicit albums get a marker in front of the artist name
                itemView.findViewById<TextView>(R.id.tvArtistName).text = "\uD83C\uDD74 ${itemView.findViewById<TextView>(R.id.tvArtistName).text}"
            }
            // Loading through the application context ties the request to the app's lifecycle, not
            // the screen's.
            GlideApp.with(itemView.context.applicationContext)
                    .load(album.cover_image)
                    .centerCrop()
                    .into(itemView.findViewById<ImageView>(R.id.ivCover))
            // Each bind replaces the listener, so a recycled cell opens the album it now shows.
            // The section is recorded before navigating, and a host that isn't a MainActivity gets
            // only the tracking update.
            itemView.setOnClickListener {
                section?.let {
                    get<TrackingManager>().setCurrentSection(it)
                }
                (activity as? MainActivity)?.newFullscreenFragment(FullscreenAlbum.newInstance(album.pk))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): AlbumGridViewHolder {
            return AlbumGridViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
