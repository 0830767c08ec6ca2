/*
 * Shows an artist's music as up to two stacked sections, albums then singles, each inflated from
 * its own layout. sectionsList drives both the item count and the view type, so each position maps
 * directly to one section. Each holder gets a callback and reports whether its list is empty; the
 * adapter then removes or restores that section and refreshes everything.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralrivel.monkingmeapp.R
import dev.sarquella.lifecyclecells.LifecycleAdapter
import dev.sarquella.lifecyclecells.LifecycleViewHolder

class ArtistMusicAdapter : LifecycleAdapter<LifecycleViewHolder>() {

    private enum class Sections(val id: Int, private val layout: Int) {
        ALBUMS(0, R.layout.artist_music_albums),
        SINGLES(1, R.layout.artist_music_singles);

        fun getView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    private val sectionsList = arrayListOf(Sections.ALBUMS, Sections.SINGLES)

    /**
     * The view type is the id of the section at that position, e.g. with albums hidden, position 0
     * yields SINGLES and type 1.
     */
    override fun getItemViewType(position: Int) = sectionsList[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return when(viewType) {
            Sections.ALBUMS.id -> AlbumsViewHolder(Sections.ALBUMS.getView(parent), ::onAlbumsSectionUpdated)
            Sections.SINGLES.id -> SinglesViewHolder(Sections.SINGLES.getView(parent), ::onSinglesSectionUpdated)

            else -> throw Exception("Unsupported section")
        }
    }

    /**
     * Holders that do not extend BaseArtistMusicViewHolder are left unbound.
     */
    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        (holder as? BaseArtistMusicViewHolder)?.bind()
    }

    override fun getItemCount() = sectionsList.size

    private fun onAlbumsSectionUpdated(hide: Boolean) {
        // The list change is posted to the current thread's looper, so it runs after the holder's
        // callback returns rather than inside it.
        Handler().post {
            if (hide) {
                // Removing an absent section does nothing, but the refresh still runs.
                sectionsList.remove(Sections.ALBUMS)
                notifyDataSetChanged()
            } else if (!sectionsList.contains(Sections.ALBUMS)) {
                // Albums go back in at index 0 so they stay ahead of singles.
                sectionsList.add(0, Sections.ALBUMS)
                notifyDataSetChanged()
            }
        }
    }

    private fun onSinglesSectionUpdated(hide: Boolean) {
        Handler().post {
            if (hide) {
                sectionsList.remove(Sections.SINGLES)
                notifyDataSetChanged()
            } else if (!sectionsList.contains(Sections.SINGLES)) {
                // Singles are appended, which keeps them after albums.
                sectionsList.add(Sections.SINGLES)
                notifyDataSetChanged()
            }
        }
    }

}
