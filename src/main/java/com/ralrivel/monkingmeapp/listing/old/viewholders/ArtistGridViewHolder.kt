/*
 * Binds an ArtistEntity into a grid cell: it ends the skeleton placeholder, shows the name and a
 * pluralized follower count, loads a circular profile image and makes a tap open the artist's
 * fullscreen page by username. Holders come from create, and each entity arrives through
 * onEntityUpdated; a null entity changes nothing.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.AppComponent
import com.ralrivel.monkingmeapp.listing.old.adapters.support.ListItemDelegate
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.UsernameViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.old.viewmodels.cells.CellGridArtistViewModel

import de.hdodenhof.circleimageview.CircleImageView

import org.koin.core.get

class ArtistGridViewHolder(itemView: View) : UsernameViewHolder<ArtistEntity, CellGridArtistViewModel>(itemView, CellGridArtistViewModel::class.java) {

    override fun injectViewHolder(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    /**
     * The inflated layout must hold placeHolderGroup, tvName, tvFollowers and ivProfileImage,
     * since each is fetched by id on every bind.
     */
    override fun onEntityUpdated(entity: ArtistEntity?, section: ScreenSection?, listItemDelegate: ListItemDelegate<ArtistEntity>?) {
        entity?.let { artist ->
            itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup).finishAnimationInstantly()
            itemView.findViewById<TextView>(R.id.tvName).text = artist.name
            // n_likes is passed twice, once to choose the plural form and once as the format
            // argument. A count of 1 selects the singular string, while 0 or 12 get whatever form
            // the locale uses for those counts.
            itemView.findViewById<TextView>(R.id.tvFollowers).text = itemView.context.resources.getQuantityString(R.plurals.followers_with_num, artist.n_likes, artist.n_likes)
            // The application context keeps the request on the app's lifecycle instead of the
            // screen's.
            GlideApp.with(itemView.context.applicationContext)
                    .load(artist.prof_img)
                    .centerCrop()
                    .into(itemView.findViewById<CircleImageView>(R.id.ivProfileImage))
            // The listener is replaced on each bind, so a recycled cell opens the artist it
            // currently shows. The tracking section is set before navigation, and with no
            // MainActivity host nothing opens.
            itemView.setOnClickListener {
                section?.let {
                    get<TrackingManager>().setCurrentSection(it)
                }
                (activity as? MainActivity)?.newFullscreenFragment(FullscreenArtist.newInstance(artist.username))
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, @LayoutRes layoutId: Int): ArtistGridViewHolder {
            return ArtistGridViewHolder(BaseViewHolder.inflateView(parent, layoutId))
        }
    }
}
