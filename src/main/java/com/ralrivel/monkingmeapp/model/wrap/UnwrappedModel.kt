/*
 * Combines a WrappingModel with optional artist, album, playlist and hashtag entities. The id and
 * type both come from the wrapping, and model returns whichever entity matches that type.
 */
package com.ralrivel.monkingmeapp.model.wrap

import com.ralrivel.monkingmeapp.common.enums.GeneratedPlaylist
import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity

data class UnwrappedModel(
        val wrapping: WrappingModel,
        val artist: ArtistEntity? = null,
        val album: AlbumEntity? = null,
        val playlist: PlaylistEntity? = null,
        val hashtag: HashtagEntity? = null) : Identifiable {

    override val id: String
        get() = wrapping.id

    val modelType: WrappingModel.ModelType
        get() = wrapping.modelType

    // Picks the wrapped model matching the wrapping's type
    val model: Identifiable?
        get() = when (modelType) {
            // If the field for the wrapping's type is null, model is null even when another field
            // is set.
            WrappingModel.ModelType.ARTIST -> artist
            WrappingModel.ModelType.ALBUM -> album
            WrappingModel.ModelType.PLAYLIST -> playlist
            // No field is read here: the wrapping's modelId is looked up as a GeneratedPlaylist
            // constant, and safeValueOf's result is returned.
            WrappingModel.ModelType.GENERATED_PLAYLIST -> GeneratedPlaylist::class.safeValueOf(wrapping.modelId)
            WrappingModel.ModelType.HASHTAG -> hashtag
        }
}
