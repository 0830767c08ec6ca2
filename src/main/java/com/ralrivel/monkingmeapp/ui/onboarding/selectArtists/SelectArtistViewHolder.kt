/*
 * Fills one row of the artist picker with a name, a circular profile image and a selection mask
 * that follows a shared list of selected usernames. bindTo either clears the row for a null item
 * or runs three steps in turn: static fields, a click listener, then observation of the selection
 * list. The holder is itself a lifecycle owner, and bindSelected uses it to observe that list.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.selectArtists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import de.hdodenhof.circleimageview.CircleImageView
import dev.sarquella.lifecyclecells.LifecycleViewHolder

class SelectArtistViewHolder(itemView: View): LifecycleViewHolder(itemView) {

    fun bindTo(artist: ArtistEntity?,
               selectedItems: LiveData<List<String>>,
               onItemSelected: (String) -> Unit) {
        // Null items clear the row, so it shows no name, image, selection or listener from before.
        if (artist == null) {
            itemView.findViewById<TextView>(R.id.tvName).text = null
            val ivProfile = itemView.findViewById<CircleImageView>(R.id.ivProfile)
            // Clearing the Glide target cancels any pending load that could otherwise finish later
            // and put an old artist's image on this reused row.
            GlideApp.with(itemView.context.applicationContext).clear(ivProfile)
            ivProfile.setImageDrawable(null)
            itemView.setOnClickListener(null)
            itemView.findViewById<RelativeLayout>(R.id.selectedMask).visibility = View.INVISIBLE
            return
        }

        setStaticUI(artist)
        setSelectedListener(artist, onItemSelected)
        bindSelected(artist, selectedItems)
    }

    private fun setStaticUI(artist: ArtistEntity) {
        itemView.findViewById<TextView>(R.id.tvName).text = artist.name

        // The application context ties the request to the app's lifecycle rather than to an
        // activity's; centerCrop fills the circle before it is clipped.
        GlideApp.with(itemView.context.applicationContext)
                .load(artist.prof_img)
                .centerCrop()
                .into(itemView.findViewById<CircleImageView>(R.id.ivProfile))
    }

    private fun setSelectedListener(artist: ArtistEntity, onItemSelected: (String) -> Unit) {
        // Taps report the username, not the entity, so selection state is kept as a list of
        // usernames elsewhere.
        itemView.setOnClickListener { onItemSelected(artist.username) }
    }

    private fun bindSelected(artist: ArtistEntity, selectedItems: LiveData<List<String>>) {
        // Each emission recomputes the mask from the whole list; for example, with ["a", "b"] and
        // username "b" the mask becomes VISIBLE, and with ["a"] it becomes INVISIBLE.
        selectedItems.observe(this, Observer {
            itemView.findViewById<RelativeLayout>(R.id.selectedMask).visibility = when (it.contains(artist.username)) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }
        })
    }

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the view itself; the parent is
         * passed only so the row gets its layout params.
         */
        fun create(parent: ViewGroup): SelectArtistViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_select_artist, parent, false)
            return SelectArtistViewHolder(view)
        }
    }
}
