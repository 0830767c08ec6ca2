/*
 * Lists the playlists the app generates itself. Each constant pairs a title and cover resource
 * with an id and the fragment that shows its songs.
 */
package com.ralrivel.monkingmeapp.common.enums

import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsFragment

enum class GeneratedPlaylist constructor(
    val titleRes: Int,
    val coverRes: Int
) : Identifiable {

    OFFLINE_SONGS (
        R.string.Offline_songs,
        R.drawable.cover_offline_songs
    ) {
        // Each call returns a new fragment, not a shared one.
        override fun getDetailFragment(): Fragment {
            return OfflineSongsFragment()
        }
    },
    SAVED_SONGS (
        R.string.Saved_songs,
        R.drawable.cover_saved_songs
    ) {
        override fun getDetailFragment(): Fragment {
            return SavedSongsFragment()
        }
    },
    DEVICE_SONGS (
        R.string.Device,
        R.drawable.cover_device_songs
    ) {
        override fun getDetailFragment(): Fragment {
            return DeviceSongsFragment()
        }
    };

    /**
     * The id is the constant name, e.g. "SAVED_SONGS", so it does not vary with locale but changes
     * if a constant is renamed.
     */
    override val id: String get() {
        return this.name
    }

    abstract fun getDetailFragment(): Fragment
}
