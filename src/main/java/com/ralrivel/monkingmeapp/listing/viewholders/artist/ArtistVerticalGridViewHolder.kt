/*
 * Shows an artist in a vertical grid cell, built the same way as the album cell. The factory
 * inflates the artist layout. bindTo hides the skeleton placeholder, sets the artist's name and
 * round profile image, and sets a click handler. On click, the handler tracks the stored section,
 * if any, and then opens the fullscreen artist by username. The section field is assigned after
 * the listener exists and is read only when the cell is tapped.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.artist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.artist.FullscreenArtist
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

import de.hdodenhof.circleimageview.CircleImageView

import dev.sarquella.lifecyclecells.LifecycleViewHolder

import org.koin.core.KoinComponent
import org.koin.core.inject

class ArtistVerticalGridViewHolder(itemView: View): LifecycleViewHolder(itemView), KoinComponent {

	//region ATTRIBUTES
	private val trackingManager: TrackingManager by inject()
	private val navManager: NavigationManager by inject()

	private var section: ScreenSection? = null
	//endregion ATTRIBUTES

	//region COMPANION
	companion object {

		fun create(parent: ViewGroup) =
			LayoutInflater.from(parent.context)
				.inflate(R.layout.cell_grid_artist_vertical, parent, false)
				.run { ArtistVerticalGridViewHolder(this) }
	}
	//endregion COMPANION

	//region FUNCTIONS
	//region INTERNAL_FUNCTIONS
	//region SETTERS
	fun bindTo(artist: ArtistEntity?, section: ScreenSection? = null) {

		// A null artist changes nothing visible. The placeholder and any earlier content and
		// listener stay, and only the section is overwritten.
		if (artist != null) {
			itemView.findViewById<CustomSkeletonGroup>(R.id.placeHolderGroup)
				.finishAnimationInstantly()

			setContent(artist)
			setListeners(artist)
		}

		this.section = section
	}

	private fun setContent(artist: ArtistEntity) {

		itemView.findViewById<TextView>(R.id.tvName).text = artist.name

		// The profile image is loaded through the application context and center-cropped into a
		// circular image view.
		itemView.context.applicationContext.run {
			GlideApp
				.with(this)
				.load(artist.profImgUrl)
				.centerCrop()
				.into(itemView.findViewById<CircleImageView>(R.id.ivProfileImage))
		}
	}

	private fun setListeners(artist: ArtistEntity) {

		itemView.setOnClickListener {

			section?.also { trackingManager.setCurrentSection(it) }

			// The fullscreen artist is keyed by username, not by a numeric id as the album cell
			// is.
			navManager.open(FullscreenArtist.newInstance(artist.username))
		}
	}
	//endregion SETTERS
	//endregion INTERNAL_FUNCTIONS
	//endregion FUNCTIONS
}
