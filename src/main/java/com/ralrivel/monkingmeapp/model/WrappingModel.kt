/*
 * Wraps an Identifiable model as a type tag plus the model's id, and gives the pair a combined id.
 * wrap() maps the model's runtime class to a ModelType and takes its id. The default wrappingId
 * joins both parts, so models of different kinds that share an id stay distinct.
 */
package com.ralrivel.monkingmeapp.model

import com.ralrivel.monkingmeapp.common.enums.GeneratedPlaylist
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import kotlin.reflect.KClass

data class WrappingModel(
    val modelType: ModelType,
    val modelId: String,
    val wrappingId: String = "${modelType}_$modelId"
) : Identifiable {

    override val id: String
        get() = this.wrappingId

    companion object {

        /**
         * An AlbumEntity with id "7" becomes ALBUM with wrappingId "ALBUM_7".
         */
        fun <T : Identifiable> wrap(model: T): WrappingModel {
            return WrappingModel(
                ModelType.retrieveType(model::class),
                model.id
            )
        }

    }

    enum class ModelType {
        ARTIST,
        ALBUM,
        PLAYLIST,
        GENERATED_PLAYLIST,
        HASHTAG;

        companion object {

            /**
             * Matches only the exact listed classes, so a subclass or any other type throws.
             */
            fun <T : Identifiable> retrieveType(modelClass: KClass<T>): ModelType {
                return when (modelClass) {
                    ArtistEntity::class -> ARTIST
                    AlbumEntity::class -> ALBUM
                    PlaylistEntity::class -> PLAYLIST
                    GeneratedPlaylist::class -> GENERATED_PLAYLIST
                    HashtagEntity::class -> HASHTAG
                    else -> throw Exception("Unsupported entity type")
                }
            }

        }

    }

}
