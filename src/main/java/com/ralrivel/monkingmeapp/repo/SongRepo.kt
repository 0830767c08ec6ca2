/*
 * Gathers song data from several sources: a legacy song table, cached list tables, the song API,
 * and providers for downloaded and on-device songs. Most getters return a ListProvider that pairs
 * a local source with a loader given to load or loadPage, which calls the API or a provider.
 * Saving, unsaving and refreshing saved songs are handed to background tasks built with this repo.
 * A song's type is worked out from the synchronization lists and written on insert and whenever
 * downloads turn unavailable. Lock dates are kept in the song table and set from a remote config
 * day count.
 */
package com.ralrivel.monkingmeapp.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralrivel.monkingmeapp.apiservice.SongApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.database.list.SongListDAO
import com.ralrivel.monkingmeapp.database.old.SongDAO
import com.ralrivel.monkingmeapp.helper.extensions.addDays
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.providers.InMemoryListProvider
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.LiveListProvider
import com.ralrivel.monkingmeapp.listing.providers.PersistentListProvider
import com.ralrivel.monkingmeapp.listing.providers.helpers.SortPolicy
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.remoteConfig.Config
import com.ralrivel.monkingmeapp.managers.remoteConfig.remoteConfig
import com.ralrivel.monkingmeapp.model.helper.Fetchable
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods
import com.ralrivel.monkingmeapp.providers.DeviceSongsProvider
import com.ralrivel.monkingmeapp.providers.DownloadedSongsProvider
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import com.ralrivel.monkingmeapp.vo.DeviceSong
import com.ralrivel.monkingmeapp.vo.song.SongAvailability

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.jetbrains.anko.doAsync

class SongRepo(
        internal val context: Context,
        internal val songDAO: SongDAO,
        internal val apiService: SongApiService,
        private val downloadedSongsProvider: DownloadedSongsProvider,
        private val deviceSongsProvider: DeviceSongsProvider,
        private val songListDAO: SongListDAO,
        internal val eventManager: EventManager,
        internal val feedbackNotifier: FeedbackNotifier
) {
    fun insert(songEntity: SongEntity) {
        // setSyncStatus runs before the write, so the stored row gets the current song type and
        // any lock date already stored for that pk.
        GlobalScope.launch { songDAO.insertLegacy(setSyncStatus(songEntity)) }
    }

    /**
     * The cache key is built per playlist (playlist 7 uses "playlistSongs-7"), so different
     * playlists never share cached rows.
     */
    fun getSongsForPlaylist(playlistId: Int): ListProvider<SongEntity> = PersistentListProvider(
            "playlistSongs-$playlistId",
            songListDAO,
            Fetchable.FetchingFrequency.AFTER_5_MINS
    ).load { songsForPlaylist(playlistId) }

    fun getFollowedArtistsMixPlaylist(onReceived: ((List<SongEntity>) -> Unit), onError: ((String) -> Unit)) {
        apiService.fetchMixPlaylist(SongApiService.PlaylistMixCategory.FOLLOWED_ARTISTS,
                { songs -> onReceived(songs) },
                onError)
    }

    fun getDownloadedSongs(): ListProvider<SongEntity> {
        return LiveListProvider(
                songDAO,
                songDAO.getDownloadedSongsDataSource(),
                object: SortPolicy<SongEntity>() {
                    override fun sort(unsorted: List<SongEntity>): List<SongEntity> = downloadedSongsProvider.sort(unsorted)
                }
        ).load {
            // Songs come from the downloaded provider. Each one's lockDate is then copied from the
            // song table by pk, and it becomes null when there is no row for that pk.
            val result = downloadedSongsProvider.getDownloadedSongs()
            for(song in result) {
                val dbSong = songDAO.getByPkSync(song.pk)
                song.lockDate = dbSong?.lockDate
            }
            Resource.success(result)
        }
    }

    fun isSavedSong(pk: Int): Boolean {
        return songDAO.getSavedSong(pk) != null
    }

    fun isSavedSongObservable(pk: Int): LiveData<Boolean> {
        // Emits true while a saved row exists for the pk, and false whenever the DAO emits null.
        return songDAO.getSavedSongObservable(pk).map { it != null }
    }

    fun saveSong(pk: Int) {
        doAsync(task = SaveSongAsync(this, pk))
    }

    fun unsaveSong(pk: Int) {
        doAsync(task = UnsaveSongAsync(this, pk))
    }

    fun updateSavedSongs() {
        doAsync(task = UpdateSavedSongsTask(this))
    }

    fun getSavedSongs(): ListProvider<SongEntity> {
        // Starts a background refresh before returning. The provider shows the database data
        // source and fetches further pages from the API, using the page value it passes in.
        updateSavedSongs()

        return LiveListProvider(
                songDAO,
                songDAO.getSavedSongsDataSource()
        ).loadPage {
            apiService.fetchSavedSongs(it)
        }
    }

    /**
     * Device songs are held only in memory. Each page comes from the device provider and is always
     * wrapped as a success.
     */
    fun getDeviceSongs(): ListProvider<DeviceSong> = InMemoryListProvider<DeviceSong>().loadPage {
        Resource.success(deviceSongsProvider.getDeviceSongs(it))
    }

    fun getSongType(pk: Int): SongType? = songDAO.getSongType(pk)

    fun getSongTypeObservable(pk: Int): LiveData<SongType?> = songDAO.getSongTypeObservable(pk)

    fun getLockStatusObservable(pk: Int): LiveData<Boolean> {
        // Reports false when the DAO returns no LiveData, or no row (null) for the pk.
        return songDAO.getByPkLD(pk)?.map { song: SongEntity? -> song?.lockDate != null } ?: MutableLiveData(false)
    }

    fun getTopSongs(maxItems: Int? = null): ListProvider<SongEntity> {
        // With maxItems set to 10, the list is cached as "top_50_songs_10" and loaded in one call.
        // Without it, the list is cached as "top_50_songs" and loaded page by page, so the two
        // cases never share a cache key.
        return maxItems?.let { max ->
            PersistentListProvider(
                    "top_50_songs_$max",
                    songListDAO
            ).load { fetchTopSongsLet(max) }
        } ?: PersistentListProvider(
                "top_50_songs",
                songListDAO
        ).loadPage { fetchTopSongsPage(it) }
    }

    /**
     * Switches to the IO dispatcher because both the type lookup and getByPkSync are synchronous
     * calls. The same entity is changed and then returned.
     */
    internal suspend fun setSyncStatus(song: SongEntity): SongEntity = withContext(Dispatchers.IO) {
        val pk = song.pk
        song.songType = getCorrectSongType(pk)
        song.lockDate = songDAO.getByPkSync(pk)?.lockDate
        song
    }

    fun setSongType(pk: Int, type: SongType) {
        songDAO.setSongType(pk, type.toString())
    }

    /**
     * Recomputes the type from the synchronization lists and stores it. refreshDownloadedSongs
     * calls this after deleting audio.
     */
    fun updateSongType(pk: Int) {
        setSongType(pk, getCorrectSongType(pk))
    }

    private fun getCorrectSongType(songPk: Int): SongType {
        // Order decides ties: a pk found on both the unsynced and synced lists reports
        // UNSYNCHRONIZED. A pk on neither list that is not downloading falls through to STREAMING.
        return if (SynchronizedServiceStaticMethods.getUnsyncedSongs(context).contains(songPk))
            SongType.UNSYNCHRONIZED
        else if (SynchronizedServiceStaticMethods.getSyncedSongs(context).contains(songPk))
            SongType.SYNCHRONIZED
        else if (SynchronizedServiceStaticMethods.isSongDownloading(context, songPk))
            SongType.DOWNLOADING
        else
            SongType.STREAMING
    }

    // Removes audio of downloaded songs that are no longer available and stores the fetched availability
    suspend fun refreshDownloadedSongs() {
        val localSongs = downloadedSongsProvider.getDownloadedSongs()
        val pks = localSongs.map { it.pk }

        // With no downloaded songs, the availability request is skipped entirely.
        if(pks.isEmpty()) return

        val remoteAvailability = apiService.fetchSongsAvailability(pks)

        // Collects the ids the server reports as unavailable. For pks [3, 5, 8] with only 5
        // unavailable, only 5's audio is deleted, but availability is stored for all three.
        val deleteAudioFor = remoteAvailability.filter { !it.isAvailable() }.map { it.id }

        downloadedSongsProvider.deleteSong(deleteAudioFor.toIntArray())
        downloadedSongsProvider.updateAvailability(remoteAvailability.toTypedArray())

        withContext(Dispatchers.IO) {
            // Runs on IO because getCorrectSongType and the DAO write are synchronous. It updates
            // only the pks whose audio was just deleted.
            deleteAudioFor.forEach { updateSongType(it) }
        }
    }

    /**
     * The default expiration is 30 days from now, in milliseconds. The availability record is
     * written with its other two fields fixed at 0 and false.
     */
    suspend fun updateSongExpiration(pk: Int, expiration: Long = Calendar.getInstance().addDays(30).timeInMillis) {
        downloadedSongsProvider.updateAvailability(arrayOf(
                SongAvailability(pk, 0, expiration, false)
        ))
    }

    suspend fun updateLockDate(pk: Int) {
        withContext(Dispatchers.IO) {
            // The remote config value is narrowed to Int. A value of 7 stores a lock date seven
            // days from now, in milliseconds.
            val daysFromNow = remoteConfig().getLong(Config.DAYS_TO_LOCK_SONG).toInt()
            val date = Calendar.getInstance().addDays(daysFromNow).timeInMillis

            songDAO.setLockDate(pk, date)
        }
    }
}
