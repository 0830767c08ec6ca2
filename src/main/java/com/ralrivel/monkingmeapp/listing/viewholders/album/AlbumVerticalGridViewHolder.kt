/*
 * Shows an album in a vertical grid cell. The factory inflates the cell layout. bindTo hides the
 * skeleton placeholder at once, fills in the album name, creator and cover, and sets a click
 * handler. On click, the handler records the stored screen section, if there is one, and then
 * opens the fullscreen album. The section is only read when the cell is tapped, so tracking uses
 * whatever section the most recent bindTo call passed, even a null one.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.FullscreenAlbum
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import org.koin.core.KoinComponent
import org.koin.core.inject

class AlbumVerticalGridViewHolder(itemView: View): LifecycleViewHolder(itemView), KoinComponent {

	//region ATTRIBUTES
	private val trackingManager: TrackingManager by inject()
	private val navManager: NavigationManager by inject()

	private var section: ScreenSection? = null
	//endregion ATTRIBUTES

	//region COMPANION
	companion object {

		fun create(parent: ViewGroup) =
			LayoutInflater.from(parent.context)
				.inflate(R.layout.cell_grid_album_vertical, parent, false)
				.run { AlbumVerticalGridViewHolder(this) }
	}
	//endregion COMPANION

	//region FUNCTIONS
	//region INTERNAL_FUNCTIONS
	//region SETTERS
	fun bindTo(album: AlbumEntity?, section: ScreenSection? = null) {

		// For a null album, this code leaves the skeleton, texts, image and any earlier click
		// listener as they are. Only the section is replaced.
		if (album != null) {
			itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup)
				.finishAnimationInstantly()

			setContent(album)
			setListeners(album)
		}

		this.section = section
	}

	private fun setContent(album: AlbumEntity) {

		itemView.findViewById<TextView>(R.id.tvAlbumName).text = album.name
		itemView.findViewById<TextView>(R.id.tvArtistName).text = album.creator_name
		// For explicit albums, a fixed symbol and a space go in front of the creator name. The
		// current text is read back from the view, so this must run after the creator name is set.
		if (album.isExplicit)
			itemView.findViewById<TextView>(R.id.tvArtistName).text =
				"\uD83C\uDD74 "+itemView.findViewById<TextView>(R.id.tvArtistName).text

		// Glide is given the application context, so the image request follows the app's lifecycle
		// and not an activity's.
		itemView.context.applicationContext.run {
			GlideApp
				.with(this)
				.load(album.cover_image)
				.centerCrop()
				.into(itemView.findViewById<ImageView>(R.id.ivCover))
		}
	}

	private fun setListeners(album: AlbumEntity) {

		itemView.setOnClickListener {

			section?.also { trackingManager.setCurrentSection(it) }

			// The fullscreen album is identified only by the album's pk, captured when the album
			// was bound.
			navManager.open(FullscreenAlbum.newInstance(album.pk))
		}
	}
	//endregion SETTERS
	//endregion INTERNAL_FUNCTIONS
	//endregion FUNCTIONS
}
