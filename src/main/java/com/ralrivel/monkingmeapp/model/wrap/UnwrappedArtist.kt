/*
 * Holds an ArtistEntity together with its WrappingModel as one immutable value.
 */
package com.ralrivel.monkingmeapp.model.wrap

import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.old.ArtistEntity

data class UnwrappedArtist(
        val artist: ArtistEntity,
        val wrapping: WrappingModel
)
