/*
 * Holds one song's catalogue data and turns it into everything the player and menus need: a JSON
 * form for older screens, share, playlist, download and save actions, and a bottom-sheet menu.
 * Sync and save state come from the SongRepo that Koin injects, either read once on a background
 * thread and acted on from the UI thread, or watched as LiveData. For playback,
 * getDataSourceFactory looks for a local encrypted file with its stored key, then a legacy
 * unencrypted file, and otherwise fetches an encrypted stream spec from the server. The actions,
 * the menu and playback all identify the song by pk, and a remote lookup records
 * latestPlayHistoricId on the entity.
 */
package com.ralrivel.monkingmeapp.model.old.song

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.android.exoplayer2.upstream.DataSource
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.helper.extensions.addDays
import com.ralrivel.monkingmeapp.helper.extensions.getIntOrNull
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.playback.dataSources.AsyncDataSource
import com.ralrivel.monkingmeapp.managers.playback.dataSources.DecryptDataSource
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference
import com.ralrivel.monkingmeapp.managers.sharedPreferences.sharedPreference
import com.ralrivel.monkingmeapp.managers.sharedPreferences.userPreferences
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SeeAuthorsDialogFragment
import com.ralrivel.monkingmeapp.old.app.fullScreens.addSongToPlaylist.AddSongToPlaylistFragment
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringOrNull
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.vo.JWT
import com.ralrivel.monkingmeapp.vo.moreOptions.BottomSheetMenu
import com.ralrivel.monkingmeapp.vo.moreOptions.BottomSheetOption
import com.ralrivel.monkingmeapp.vo.playback.EncryptedPlaybackSpec
import com.ralrivel.monkingmeapp.vo.playback.PlaybackSpec
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import kotlinx.coroutines.runBlocking
import java.util.Calendar

/**
 * Because this is a data class, the generated equals, hashCode and copy use only the constructor
 * property ignore; every other field is declared in the body and is left out of them.
 */
data class SongEntity(var ignore: String? = null)
    : PkEntity(), SongCompat, PlaybackItem, KoinComponent {

    var name: String = ""
    /**
     * metadataDescription reads the album title from this object's "name" key and uses an empty
     * string when the key is absent.
     */
    var album: JSONObject = JSONObject()
    var trackNum: Int = 0

    var uploader: String = ""
    var uploaderName: String = ""
    /**
     * Each entry is the text of a JSON object with a "name" key; getFormattedAuthors and
     * getJSONArrayAuthors parse it again on every call.
     */
    var authors: ArrayList<String> = ArrayList()

    var downloadType: String = ""
    var streamingType: String = ""

    var genres: ArrayList<String> = ArrayList()

    var plays: Int = 0
    var downloads: Int = 0
    var numLikes: Int = 0

    var isPrivate: Boolean = false
    var pubDate: Double = 0.0
    var duration: Double = 0.0
    var coverImg: String = ""
    /**
     * A null type makes isLocked false and is written to JSON as -1.
     */
    var songType: SongType? = null
    /**
     * An epoch-millisecond time that isLocked compares with System.currentTimeMillis(); null means
     * the song never locks.
     */
    var lockDate: Long? = null
    var isExplicit = false

    var isPlaying = false

    /**
     * Set only when resolveRemoteEncryptedPlaybackSpec gets both url and key; it becomes null when
     * that response has no integer play_id.
     */
    var latestPlayHistoricId: String? = null

    /**
     * Authors are written as the flattened comma-separated names, not the JSON list, and isLocked
     * is worked out at call time, so the result reflects the clock when it is built.
     */
    fun toJSON(): JSONObject {
        return JSONObject()
                .put("pk", pk)
                .put("share_code", share_code)
                .put("name", name)
                .put("album", album)
                .put("n_track", trackNum)
                .put("uploader", uploader)
                .put("uploader_name", uploaderName)
                .put("download_type", downloadType)
                .put("streaming_type", streamingType)
                .put("genres", genres)
                .put("plays", plays)
                .put("downloads", downloads)
                .put("n_likes", numLikes)
                .put("private", isPrivate)
                .put("pub_date", pubDate)
                .put("duration", duration)
                .put("cover_img", coverImg)
                .put("authors", getFormattedAuthors())
                .put("songType", songType?.legacyId ?: -1)
                .put("isLocked", isLocked())
                .put("explicit", isExplicit)
    }

    /**
     * For entries {"name":"A"} and {"name":"B"} this gives "A, B"; an empty list gives an empty
     * string, and an entry without "name" throws JSONException from get.
     */
    fun getFormattedAuthors(): String {
        return authors.map {
            JSONObject(it).get("name")
        }.joinToString(", ")
    }

    /**
     * Rebuilds the author objects that toJSON flattens; the see-authors option puts this array
     * back in place of the flattened string.
     */
    @Throws(JSONException::class)
    fun getJSONArrayAuthors(): JSONArray {
        return JSONArray(
                authors.map {
                    JSONObject(it)
                }
        )
    }


    /**
     * For coverImg "abc.jpg" the result is API.IMG_URL followed by "500_abc.jpg".
     */
    fun getFullCoverUrl(): String = API.IMG_URL + "500_" + coverImg

    /**
     * Looks up the expiry by pk as a string in DOWNLOADED_SONGS_EXPIRATION and returns null when
     * no entry exists; otherwise it returns the stored Long.
     */
    fun getExpirationTimestamp(): Long? {
        return userPreferences(Preference.DOWNLOADED_SONGS_EXPIRATION).run {
            when (contains(pk.toString())) {
                true -> {
                    getLong(pk.toString(),
                            Calendar.getInstance().addDays(1).timeInMillis)
                }
                false -> {
                    null
                }
            }
        }
    }

    /**
     * Only synchronized songs can lock: with lockDate 1000 and a current time of 1001 this returns
     * true, and a null lockDate returns false.
     */
    fun isLocked(): Boolean = songType == SongType.SYNCHRONIZED && lockDate?.let { System.currentTimeMillis() > it } ?: false

    override val source: SongCompat.Source get() = SongCompat.Source.RALRIVEL

    /**
     * The message and the JSON are built when the lambda runs, so they use the field values at
     * that moment.
     */
    override fun getShareAction(activity: Activity?): () -> Unit = {
        val message = "${name} - ${getFormattedAuthors()}"

        Utils.shareToSocialNetworks(activity, Utils.getShareSongUrl(toJSON()), message, activity)
    }

    /**
     * The playlist fragment gets the song's JSON and is shown only when the activity is a
     * MainActivity.
     */
    override fun getAddToPlaylistAction(activity: Activity?): () -> Unit = {
        activity.let {
            val addSongToPlaylistFrag = AddSongToPlaylistFragment.newInstance(toJSON())

            (it as? MainActivity)?.newFullscreenFragment(addSongToPlaylistFrag)
        }
    }

    /**
     * Maps the four known song types to their sync states; any other value throws
     * ClassCastException, which syncType would raise inside its mapping.
     */
    fun getCompatSongType(songType: SongType): SongCompat.SyncType {
        return when (songType) {
            SongType.STREAMING -> {
                SongCompat.SyncType.REMOTE
            }
            SongType.UNSYNCHRONIZED -> {
                SongCompat.SyncType.UNSYNC
            }
            SongType.SYNCHRONIZED -> {
                SongCompat.SyncType.DOWNLOADED
            }
            SongType.DOWNLOADING -> {
                SongCompat.SyncType.DOWNLOADING
            }
            else -> throw ClassCastException("SongType [${songType}] can not be of type [SongEntity]")
        }
    }

    /**
     * Acts as a toggle on the type the repo holds now: a streaming or unsynchronized song starts
     * downloading, a synchronized one is deleted, and a downloading one is cancelled.
     */
    override fun getSyncAction(activity: Activity?): () -> Unit = {
        doAsync {
            val repo = get<SongRepo>()
            // This is read on the doAsync background thread, and the UI work is posted back
            // through uiThread.
            val syncType = repo.getSongType(pk)

            when (syncType) {
                SongType.STREAMING, SongType.UNSYNCHRONIZED -> {
                    // Download and delete run only for a MainActivity, while cancel passes the
                    // activity on as it is.
                    uiThread {
                        (activity as? MainActivity)?.let { activity ->
                            SongMethods().downloadServerSong(activity, toJSON())
                        }
                    }
                }
                SongType.SYNCHRONIZED -> {
                    uiThread {
                        (activity as? MainActivity)?.let { activity ->
                            SongMethods().deleteSong(activity, toJSON())
                        }
                    }
                }
                SongType.DOWNLOADING -> {
                    uiThread {
                        SongMethods().cancelDownload(activity, toJSON())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each access builds a new mapped LiveData over the repo's observable; a null song type maps
     * to NONE.
     */
    override val syncType: LiveData<SongCompat.SyncType> get() {
        val repo = get<SongRepo>()

        return Transformations.map(repo.getSongTypeObservable(pk)) { songType ->
            songType?.let { getCompatSongType(it) } ?: SongCompat.SyncType.NONE
        }
    }

    /**
     * Toggles the saved flag: the current state is checked in the background, then saveSong or
     * unsaveSong runs on the UI thread.
     */
    override fun getSaveAction(): () -> Unit = {
        doAsync {
            val repo = get<SongRepo>()

            if (repo.isSavedSong(pk)) {
                uiThread {
                    repo.unsaveSong(pk)
                }
            } else {
                uiThread {
                    repo.saveSong(pk)
                }
            }
        }
    }

    /**
     * Each access returns a new mapping from the repo's boolean to SAVED or UNSAVED.
     */
    override val saveStatus: LiveData<SongCompat.SaveStatus> get() {
        val repo = get<SongRepo>()

        return Transformations.map(repo.isSavedSongObservable(pk)) { isSaved ->
            if (isSaved) SongCompat.SaveStatus.SAVED else SongCompat.SaveStatus.UNSAVED
        }
    }

    /**
     * The title matches the share message; with a null activity the sheet has a title but no
     * options, because each label needs the activity's strings.
     */
    override fun getMoreOptionsSheet(activity: Activity?): BottomSheetMenu {
        return BottomSheetMenu(
                "${name} - ${getFormattedAuthors()}",
                ArrayList<BottomSheetOption>().apply {
                    activity?.let { activity ->
                        add(
                                BottomSheetOption(activity.getString(R.string.seeAuthors)) {
                                    if (activity is MainActivity) {
                                        SeeAuthorsDialogFragment.newInstance(
                                                toJSON().apply {
                                                    // Replaces the flattened authors string from toJSON
                                                    // with the full objects, so the dialog gets names
                                                    // and any other fields.
                                                    put("authors", getJSONArrayAuthors())

                                                })
                                                .show(activity.supportFragmentManager, "SEEAUTHORSDIALOG")
                                    }
                                })
                        add(
                                BottomSheetOption(activity.getString(R.string.shareSong)) {
                                    getShareAction(activity).invoke()
                                })
                        add(
                                BottomSheetOption(activity.getString(R.string.addToQueue)) {
                                    val playbackManager = get<PlaybackManager>()
                                    // Inside apply, this is the option list, so the entity must be
                                    // named as this@SongEntity.
                                    playbackManager.addToQueue(this@SongEntity)

                                })
                        add(
                                BottomSheetOption(activity.getString(R.string.addSongNext)) {
                                    val playbackManager = get<PlaybackManager>()
                                    playbackManager.playNext(this@SongEntity)

                                })
                        add(
                                BottomSheetOption(activity.getString(R.string.addToPlaylist)) {
                                    getAddToPlaylistAction(activity).invoke()
                                })
                        add(
                                BottomSheetOption(activity.getString(R.string.report_song)) {
                                    // Opens the takedown page through whichever app handles
                                    // ACTION_VIEW.
                                    val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.songapp.example/takedown/"))
                                    activity.startActivity(urlIntent)
                                })
                    }
                })
    }

    companion object {
        /**
         * Put in front of the authors, followed by a space, in the playback subtitle when
         * isExplicit is set.
         */
        const val EXPLICIT = "\uD83C\uDD74";
    }

    override val metadataDescription: MetadataDescription get() {
        // The media id is pk as a string, and the entity itself is passed as the item behind the
        // description.
        return MetadataDescription(pk.toString(),
                name,
                (if (isExplicit) "$EXPLICIT " else "") + getFormattedAuthors(),
                album.getStringIfAvailable("name", ""), getFullCoverUrl(), this)
    }

    @SuppressLint("RestrictedApi")
    override fun getDataSourceFactory(context: Context): DataSource.Factory {
        // A downloaded file with no stored key fails the encrypted check and is then played as an
        // unencrypted legacy file; a song that is not downloaded gets null from both and falls to
        // the remote branch.
        val playbackSpec = resolveLocalEncryptedPlaybackSpec(context) ?: resolveLocalUnencryptedPlaybackSpec(context)

        return when (playbackSpec) {
            is EncryptedPlaybackSpec -> {
                // The same DecryptSpec object goes to the decrypting factory and to the lambda,
                // which fills in key and iv before returning the URI.
                val decryptSpec = DecryptDataSource.DecryptSpec()
                AsyncDataSource.Factory(
                        DecryptDataSource.Factory(context, decryptSpec)) {
                    // Key and IV are stored Base64-encoded in the cipher spec; Base64.decode
                    // throws IllegalArgumentException on bad input.
                    val decodedKey = Base64.decode(playbackSpec.cipherSpec.key, Base64.DEFAULT)
                    val decodedIv = Base64.decode(playbackSpec.cipherSpec.iv, Base64.DEFAULT)

                    decryptSpec.apply {
                        key = decodedKey
                        iv = decodedIv
                    }

                    playbackSpec.playbackUri
                }
            }

            // Compatibility with unencrypted songs
            is PlaybackSpec -> {
                // Legacy files are read directly, with no decrypting factory.
                AsyncDataSource.Factory(context) {
                    playbackSpec.playbackUri
                }
            }

            // Not available locally: resolve the encrypted stream from the server
            else -> {
                val decryptSpec = DecryptDataSource.DecryptSpec()
                AsyncDataSource.Factory(
                        DecryptDataSource.Factory(context, decryptSpec)) {
                    // runBlocking holds the thread that runs this lambda until the network calls
                    // finish; when no spec comes back the URI is Uri.EMPTY and key and iv stay
                    // unset.
                    runBlocking {
                        resolveRemoteEncryptedPlaybackSpec()
                                ?.let { spec ->
                                    val decodedKey = Base64.decode(spec.cipherSpec.key, Base64.DEFAULT)
                                    val decodedIv = Base64.decode(spec.cipherSpec.iv, Base64.DEFAULT)

                                    decryptSpec.key = decodedKey
                                    decryptSpec.iv = decodedIv

                                    spec.playbackUri
                                }
                                ?: Uri.EMPTY
                    }
                }
            }
        }
    }

    @Deprecated("To support unencrypted  legacy downloaded songs")
    private fun resolveLocalUnencryptedPlaybackSpec(context: Context): PlaybackSpec? {
        // Any synced path is accepted here, with no key check, so this is also the fallback for
        // downloaded files whose key is missing.
        val syncedPath = SynchronizedServiceStaticMethods.getSyncedSongPath(context, pk)

        return when {
            // Already downloaded
            syncedPath != null -> {
                val uri = Uri.parse(syncedPath)
                val spec = PlaybackSpec(uri)

                spec
            }

            // Not downloaded
            else -> null
        }
    }

    @SuppressLint("RestrictedApi")
    @Suppress("USELESS_ELVIS")
    private fun resolveLocalEncryptedPlaybackSpec(context: Context): EncryptedPlaybackSpec? {
        // Needs both a synced path and a key in DOWNLOADED_SONGS_KEYS under pk; the stored key
        // string is parsed as a JWT.
        val syncedPath = SynchronizedServiceStaticMethods.getSyncedSongPath(context, pk)

        return when {
            // Already downloaded
            syncedPath != null -> {
                // Resolve the corresponding key for decryption
                sharedPreference(Preference.DOWNLOADED_SONGS_KEYS).getString(pk.toString(), null)
                        ?.let { encodedKey ->
                            val uri = Uri.parse(syncedPath)
                            val jwt = JWT(encodedKey)
                            val spec = EncryptedPlaybackSpec(uri, jwt)
                            spec
                        }
            }

            // Not downloaded
            else -> null
        }
    }

    private suspend fun resolveRemoteEncryptedPlaybackSpec(): EncryptedPlaybackSpec? {
        // Posts to the song play endpoint for this pk; a failure anywhere below returns null, and
        // the caller then plays Uri.EMPTY.
        val response = request("playback/v1/song/<key>/play/", pk).post()

        // A null body returns null, but a body of another type fails the cast and throws.
        val data = response.data as JSONObject? ?: return null
        val url = data.getStringOrNull("url") ?: return null
        val key = data.getStringOrNull("key") ?: return null

        // For url ".../a.mp3" and key "abc" this builds ".../a.mp3?k=abc".
        val uri = Uri.parse("$url?k=$key")
        latestPlayHistoricId = data.getIntOrNull("play_id")?.toString()

        // A HEAD request checks that the stream responds before the spec is returned; null headers
        // give null.
        val uriResponse = request(uri).head()

        return if (uriResponse.headers != null) {
            // The JWT is built from the same key that was put into the k parameter.
            val jsonWebToken = JWT(data.optString("key", ""))
            EncryptedPlaybackSpec(uri, jsonWebToken)
        } else
            null
    }
}
