/*
 * Holds a PlaylistEntity together with its WrappingModel as one immutable value.
 */
package com.ralrivel.monkingmeapp.model.wrap

import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

data class UnwrappedPlaylist(
        val playlist: PlaylistEntity,
        val wrapping: WrappingModel
)
