/*
 * Lays out the artist overview as a fixed list of four sections, one view holder each, whose type
 * ids equal their positions. getItemViewType maps a position to a section id, and
 * onCreateViewHolder builds the matching holder. Binding only calls bind on that holder. The
 * adapter keeps the top songs holder so playback can be started from outside.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrivel.monkingmeapp.R

import dev.sarquella.lifecyclecells.LifecycleAdapter

class ArtistOverViewAdapter : LifecycleAdapter<BaseOverviewViewHolder>() {

    private var topSongsViewHolder: TopSongsViewHolder? = null

    /**
     * Position 1 matches TOP_SONGS, whose id is 1. A position with no section gives -1, which
     * onCreateViewHolder rejects with an exception.
     */
    override fun getItemViewType(position: Int): Int = Sections.values().firstOrNull { it.id == position }?.id ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOverviewViewHolder {
        return when {
            viewType == Sections.LATEST_RELEASE.id -> LatestReleaseViewHolder( Sections.LATEST_RELEASE.getView(parent))
            // Kept so startPlayingTopSongs can reach it; until this holder has been created, that
            // call does nothing.
            viewType == Sections.TOP_SONGS.id -> TopSongsViewHolder( Sections.TOP_SONGS.getView(parent)).also { topSongsViewHolder = it}
            viewType == Sections.PLAYLISTS.id -> ArtistPlaylistsViewHolder( Sections.PLAYLISTS.getView(parent))
            viewType == Sections.INFORMATION.id -> InformationViewHolder( Sections.INFORMATION.getView(parent))
            else -> throw Exception("Unsupported section")
        }
    }

    override fun onBindViewHolder(holder: BaseOverviewViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int = Sections.values().size

    fun startPlayingTopSongs() {
        topSongsViewHolder?.startPlayingSongs()
    }

    private enum class Sections(val id: Int, private val layout: Int) {
        LATEST_RELEASE(0, R.layout.artist_overview_latest_release),
        TOP_SONGS(1, R.layout.artist_overview_top_songs),
        PLAYLISTS(2, R.layout.artist_overview_playlists),
        INFORMATION(3, R.layout.artist_overview_information);
        fun getView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
