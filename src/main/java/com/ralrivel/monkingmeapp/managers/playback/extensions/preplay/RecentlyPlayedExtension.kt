/*
 * Records where playback was started from in a local recently played list, and it never stops or
 * changes playback itself. start reads the current screen's context from TrackingManager and picks
 * an artist, album, playlist or generated playlist. For artists, albums and playlists, it first
 * checks through the matching repo, on the IO dispatcher, that the entity can be loaded. Each
 * match is stored as a WrappingModel of entity type and id through append.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay

import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.common.enums.GeneratedPlaylist
import com.ralrivel.monkingmeapp.common.enums.LocalRecommendedList
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import com.ralrivel.monkingmeapp.managers.tracking.name.trackName
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.helper.Identifiable
import com.ralrivel.monkingmeapp.model.old.AlbumEntity
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.AlbumRepo
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.WrappingRepo
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device.DeviceSongsFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline.OfflineSongsFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved.SavedSongsFragment
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class RecentlyPlayedExtension : PrePlayExtension(), KoinComponent {

    companion object {
        /**
         * The list is cut to this many entries after every append, so it holds at most 10 recent
         * sources.
         */
        private const val MAX_ITEMS = 10
    }

    private val trackingManager = TrackingManager
    private val wrappingRepo: WrappingRepo by inject()
    private val artistRepo: ArtistRepo by inject()
    private val albumRepo: AlbumRepo by inject()
    private val playlistRepo: PlaylistRepo by inject()

    /**
     * items and initial are not used. Every path returns Result.Continue, so a missing screen,
     * context or id just skips the recording.
     */
    override suspend fun start(items: List<PlaybackItem>, initial: PlaybackItem): Result {
        val screen = trackingManager.currentScreen ?: return Result.Continue()
        val info = screen.contextInfo ?: return Result.Continue()

        when (info.type) {
            ScreenContext.Type.ARTIST -> appendArtist(info.getId() ?: return Result.Continue())
            ScreenContext.Type.ALBUM -> {
                val id = info.getId() ?: return Result.Continue()
                // An id such as "42" is treated as pk 42, and any non-numeric id is looked up as a
                // share code.
                val pk = id.toIntOrNull()
                if (pk != null) {
                    appendAlbumByPk(pk)
                } else {
                    appendAlbumByShareCode(id)
                }
            }
            ScreenContext.Type.PLAYLIST -> {
                val id = info.getId() ?: return Result.Continue()
                val pk = id.toIntOrNull()
                if (pk != null) {
                    appendPlaylistByPk(pk)
                } else {
                    appendPlaylistByShareCode(id)
                }
            }
            ScreenContext.Type.GENERATED_PLAYLIST -> {
                // Generated playlists are told apart by the tracked screen name instead of an id,
                // and a name matching none of the three fragments records nothing.
                when (screen.nameInfo?.name) {
                    OfflineSongsFragment::class.trackName -> {
                        appendGeneratedPlaylist(GeneratedPlaylist.OFFLINE_SONGS)
                    }
                    SavedSongsFragment::class.trackName -> {
                        appendGeneratedPlaylist(GeneratedPlaylist.SAVED_SONGS)
                    }
                    DeviceSongsFragment::class.trackName -> {
                        appendGeneratedPlaylist(GeneratedPlaylist.DEVICE_SONGS)
                    }
                }
            }
            else -> {}
        }
        return Result.Continue()
    }

    private suspend fun appendArtist(username: String) = withContext(Dispatchers.IO) {
        // A null result means the artist could not be loaded, so nothing is written. Artists are
        // keyed by username.
        artistRepo.getArtist(username) ?: return@withContext
        append(ArtistEntity::class, username)
    }

    private suspend fun appendAlbumByPk(pk: Int) = withContext(Dispatchers.IO) {
        albumRepo.getAlbum(pk) ?: return@withContext
        append(AlbumEntity::class, pk.toString())
    }

    private suspend fun appendAlbumByShareCode(shareCode: String) = withContext(Dispatchers.IO) {
        val album = albumRepo.getAlbum(shareCode) ?: return@withContext
        // The album's pk is stored, not the share code, so the same album reached by pk or by
        // share code is kept under one id and replaces its earlier entry.
        append(AlbumEntity::class, album.pk.toString())
    }

    private suspend fun appendPlaylistByPk(pk: Int) = withContext(Dispatchers.IO) {
        playlistRepo.getPlaylist(pk) ?: return@withContext
        append(PlaylistEntity::class, pk.toString())
    }

    private suspend fun appendPlaylistByShareCode(shareCode: String) = withContext(Dispatchers.IO) {
        val playlist = playlistRepo.getPlaylist(shareCode) ?: return@withContext
        // Resolved to pk for the same reason as albums, so both lookup routes give the same stored
        // id.
        append(PlaylistEntity::class, playlist.pk.toString())
    }

    private suspend fun appendGeneratedPlaylist(playlist: GeneratedPlaylist) {
        // There is no repo check here, and the enum's toString value serves as the stored id. No
        // dispatcher switch is needed, because append does its own.
        append(GeneratedPlaylist::class, playlist.toString())
    }

    // Removes any earlier entry, re-adds the item and trims the list to MAX_ITEMS.
    private suspend fun <T: Identifiable> append(wrappedClass: KClass<T>, wrappedId: String) = withContext(Dispatchers.IO) {
        val item = WrappingModel(WrappingModel.ModelType.retrieveType(wrappedClass), wrappedId)
        val listId = LocalRecommendedList.RECENTLY_PLAYED.id

        // The delete has to come before the append so that a replayed source is not stored twice.
        // limitList runs last, so the new entry is counted toward the cap.
        wrappingRepo.deleteItem(listId, item)
        wrappingRepo.append(listId, item)
        wrappingRepo.limitList(listId, MAX_ITEMS)
    }
}
