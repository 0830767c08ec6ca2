/*
 * Treats a saved-song lookup result as saved exactly when non-null.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.model.song.SavedSong

internal object IsSavedSongObservable : (SavedSong?) -> Boolean {
    override fun invoke(song: SavedSong?): Boolean = song != null
}
