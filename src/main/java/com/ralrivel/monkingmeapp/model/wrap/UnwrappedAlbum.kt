/*
 * Holds an AlbumEntity together with its WrappingModel as one value.
 */
package com.ralrivel.monkingmeapp.model.wrap

import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.old.AlbumEntity

data class UnwrappedAlbum(
        val album: AlbumEntity,
        val wrapping: WrappingModel
)
