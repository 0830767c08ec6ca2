/*
 * Predicate that reports whether a song entity is locked, via isLocked.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.model.old.song.SongEntity

internal object LockStatusObservableLambda : ((SongEntity)->Boolean) {
    override fun invoke(it: SongEntity) = it.isLocked()
}
