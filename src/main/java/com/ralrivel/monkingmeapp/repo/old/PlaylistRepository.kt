/*
 * Connects playlists to the generic sync machinery of PkRepository and SynchronizingInterface by
 * supplying playlist-specific hooks: failure messages, how sync parameters are applied to an
 * entity, and which request path each sync type uses. When a create sync succeeds, onSyncSucceed
 * builds a fresh entity carrying the server-assigned pk and passes the old and new pair to the
 * injected PlaylistRepo. It then links the new entity into the "my/playlists" listing and, if the
 * cover file exists on disk, queues a second sync that uploads the cover. Personal and hashtag
 * listings are built by list managers whose converters turn JSON arrays into entities. Only the
 * personal list is kept in a field, so it is the only listing the sync callbacks can invalidate,
 * and only after getPersonalPlaylists has run.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO
import com.ralrivel.monkingmeapp.listing.old.datasources.fixedList.FixedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.postedList.PostedListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ResponseConverter
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.old.extra.getBooleanIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.relations.playlistPagingRequest.PlaylistEntityPagingRequestRelationRepository
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import com.ralrivel.monkingmeapp.repo.old.support.PkRepository
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface
import com.ralrivel.monkingmeapp.singletons.notifiers.PlaylistRefreshNotifier
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject

@Singleton
class PlaylistRepository constructor(
    playlistDAO: PlaylistDAO,
    private val context: Context,
    private val playlistEntityPagingRequestRelationRepository: PlaylistEntityPagingRequestRelationRepository,
    override val syncRequestRepository: SyncRequestRepository
) : PkRepository<PlaylistEntity>(playlistDAO, context), SynchronizingInterface<Int, PlaylistEntity>, KoinComponent {

    /**
     * Resolved lazily through Koin; its only use is in onSyncSucceed, to swap the local playlist
     * for the server copy.
     */
    private val newRepo: PlaylistRepo by inject()

    /**
     * Stays null until getPersonalPlaylists runs, so every ?.invalidate() below does nothing
     * before then; it holds only the most recently built list.
     */
    private var personalPlaylistsList: ListWrapper<PlaylistEntity>? = null

    override val TAG: String
        get() = "PMM-PlaylistRepo"
    override val fetchUrl = "playlist/<pk>"
    override val sharedUrl = "playlist/shared/<pk>"
    /**
     * Returning this routes the base class's lookups back into this repository's overrides.
     */
    override val ownerRepository: BaseRepository<Int, PlaylistEntity>
        get() = this

    /******************Errors*******************/
    //  used to provide a string error for when a sync fails
    override fun getErrorMessage(
        syncRequestType: SyncRequestType,
        entity: PlaylistEntity,
        updatedParams: JSONObject
    ): String {
        // The default text pairs the generic sync failure with the name from updatedParams,
        // falling back to the entity's stored name. For example, a failed rename to "Gym" reports
        // "Gym", not the old name.
        var msg =
            context.resources.getString(R.string.Playlist_Could_Not_Sync) + " " + (updatedParams.getStringIfAvailable(
                "name",
                entity.name
            ))
        when (syncRequestType) {
            // Only creation failures get their own wording; every other type keeps the generic
            // message.
            SyncRequestType.CREATE_PLAYLIST ->
                msg =
                    context.getString(R.string.Playlist_Could_Not_Create) + " " + (updatedParams.getStringIfAvailable(
                        "name",
                        entity.name
                    ))
            else -> {}
        }
        return msg
    }


    /******************Entity manipulation*******************/
    //  used to get entity ID as a string
    override fun getEntityId(entity: PlaylistEntity): String {
        // Inverse of getEntityWithId: the pk is written as a decimal string and parsed back with
        // toInt.
        return entity.pk.toString()
    }

    // used to get a database object with the given ID
    override fun getEntityWithId(entityId: String): PlaylistEntity? {
        // A non-numeric id makes toInt throw NumberFormatException.
        return getEntitySync(entityId.toInt())
    }


    /******************Updated parameters and paths*******************/

    // this is where the new parameters for the entity are given to the entity depending on the sync request type
    override fun updateParams(
        syncRequestType: SyncRequestType,
        entity: PlaylistEntity,
        params: JSONObject
    ): PlaylistEntity {
        when (syncRequestType) {
            SyncRequestType.PLAYLIST_DATA -> {
                // Each field is overwritten only when its key is present in params; otherwise the
                // current value is kept.
                entity.name = params.getStringIfAvailable("name", entity.name)
                entity.ispublic = params.getBooleanIfAvailable("public", entity.ispublic)
                entity.share_code = params.getStringIfAvailable("share_code", entity.share_code)
            }
            SyncRequestType.PLAYLIST_COVER -> {
                entity.cover_img = params.getStringIfAvailable("cover_img", entity.cover_img)
                // The key is removed from the caller's params object itself, so anything reading
                // params afterwards no longer sees cover_img.
                params.remove("cover_img")
            }
            SyncRequestType.CREATE_PLAYLIST -> {
                //need to also create the playlist relation
                if (params.length() == 0) {
                    // An empty parameter object for a create request deletes the local entity
                    // asynchronously instead of linking it into the personal listing.
                    deleteEntityAsync(entity)
                } else {
                    // Links the entity under the same "my/playlists" path the personal list is
                    // built from; the invalidate that follows makes that list reload and pick it
                    // up.
                    playlistEntityPagingRequestRelationRepository.addRelationAsync(
                        RequestPath("my/playlists"),
                        entity,
                        0
                    )
                    personalPlaylistsList?.invalidate()
                }
            }
            else -> {}
        }
        return entity
    }

    // is bound to return paths depending on the request type that was being attempted
    override fun getRequestPath(syncRequestType: SyncRequestType, entity: PlaylistEntity): RequestPath {
        // Types not handled below fall through to an empty path.
        var path = RequestPath("")
        when (syncRequestType) {
            SyncRequestType.PLAYLIST_DATA -> {
                // For PLAYLIST_DATA on pk 42, the result is template "playlist/<key>" with "42" as
                // its key; PLAYLIST_COVER uses the same key under ".../picture".
                path = RequestPath("playlist/<key>", entity.pk.toString())
            }
            SyncRequestType.PLAYLIST_COVER -> {
                path = RequestPath("playlist/<key>/picture", entity.pk.toString())
            }
            SyncRequestType.CREATE_PLAYLIST -> {
                // Creation uses the bare "playlist" path with no key; the pk used afterwards is
                // read from the response in onSyncSucceed.
                path = RequestPath("playlist")
            }
            else -> {}
        }
        return path
    }


    /***********Api Action*****************/


    //  used to run this function any time a sync request is successful and for different request types,
    //  different functions take place
    override fun onSyncSucceed(syncRequestEntity: SyncRequestEntity, response: String) {
        // valueOf throws IllegalArgumentException if the stored type string matches no enum
        // constant.
        when (SyncRequestType.valueOf(syncRequestEntity.syncRequestType)) {
            SyncRequestType.CREATE_PLAYLIST -> {
                // The notifier fires before the entity lookup, so observers are told even when the
                // local entity no longer exists.
                PlaylistRefreshNotifier.postValue(true)
                //get the current playlist
                val entity = getEntitySync(syncRequestEntity.syncEntityId.toInt())
                // If the local entity has been deleted in the meantime, nothing else happens.
                if (entity != null) {
                    // Fields are copied into a new entity so that newRepo receives both the old
                    // and the new object. isowned is forced to true, pk is 0 when the response
                    // lacks "pk", and last_update is the current epoch millis as a string.
                    val tmpEntity = PlaylistEntity()
                    tmpEntity.ispublic = entity.ispublic
                    tmpEntity.cover_img = entity.cover_img
                    tmpEntity.creator_username = entity.creator_username
                    tmpEntity.isowned = true
                    tmpEntity.name = entity.name
                    tmpEntity.share_code = entity.share_code
                    tmpEntity.pk = JSONObject(response).getIntIfAvailable("pk", 0)
                    tmpEntity.last_update = System.currentTimeMillis().toString()
                    newRepo.updateMyPlaylist(entity, tmpEntity)
                    //add it to the personal playlists
                    val requestPath = RequestPath("my/playlists")
                    // This runs synchronously, so the relation exists before the invalidate below
                    // triggers a reload.
                    playlistEntityPagingRequestRelationRepository.addRelationSync(
                        requestPath,
                        tmpEntity,
                        0
                    )
                    personalPlaylistsList?.invalidate()
                    //upload the cover image if it exists locally
                    if (File(Uri.parse(tmpEntity.cover_img).path).exists()) {
                        val baos = ByteArrayOutputStream()
                        // A file that exists but cannot be decoded ends onSyncSucceed here, and no
                        // cover upload is queued.
                        val bitmap = BitmapFactory.decodeFile(Uri.parse(tmpEntity.cover_img).path) ?: return
                        // The image is always re-encoded as JPEG at quality 100 whatever its
                        // original format. NO_WRAP produces one line with no newlines, which is
                        // then embedded in a data-URI string.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val b = baos.toByteArray()
                        val base64 = Base64.encodeToString(b, Base64.NO_WRAP)
                        //execute the syncing
                        val jsonObject = JSONObject()
                            .put("cover_img", tmpEntity.cover_img)
                            .put("base64", "data:image/.JPEG;base64,$base64")
                            .put(
                                "name",
                                tmpEntity.cover_img.split("/").last().split(".").first()
                            )
                        // Queues a cover sync for the new pk. The name field is the file name up
                        // to its first dot: for example, "/img/beach.v2.jpg" gives "beach". When
                        // that sync is applied, updateParams stores cover_img on the entity and
                        // strips it from the params.
                        syncEntity(
                            SyncRequestType.PLAYLIST_COVER,
                            tmpEntity,
                            jsonObject,
                            JSONObject()
                        )
                    }
                }
            }
            else -> {}
        }
    }


    fun getPersonalPlaylists(): ListWrapper<PlaylistEntity> {
        // Refetches no more often than FetchingFrequency.AFTER_5_MINUTES allows.
        val list = FixedListManager(
            context,
            RequestPath("my/playlists"),
            FetchingFrequency.AFTER_5_MINUTES,
            this,
            playlistEntityPagingRequestRelationRepository,
            object : ResponseConverter<JSONArray, PlaylistEntity> {
                override suspend fun getEntityListFromResponse(response: JSONArray): List<PlaylistEntity> {
                    val data = ArrayList<PlaylistEntity>()
                    // An empty array gives the empty range 0..-1, so the converter returns an
                    // empty list; elements are parsed in array order.
                    for (i in 0..(response.length() - 1)) {
                        val currentInfo = response.getJSONObject(i)
                        val currentInfoEntity = ModelParser.parseToPlaylistEntity(currentInfo)
                        data.add(currentInfoEntity)
                    }
                    return data
                }
            }
        ).buildList()
        // Kept so later sync callbacks can invalidate it; calling this again replaces the
        // reference, and the earlier list is no longer invalidated.
        personalPlaylistsList = list
        return list
    }

    /**
     * Posts a search body filtered by genre equal to hashtag, ordered by name, with 15 results per
     * page; page_offset carries ListManager.PAGE_KEY rather than a number. The result is not
     * stored, so sync callbacks never invalidate it.
     */
    fun getHashtagPlaylists(hashtag: String): ListWrapper<PlaylistEntity> {
        return PostedListManager(
            context,
            RequestPath("v2/search/playlist/"),
            JSONObject()
                .put("set", "genre")
                .put("which", hashtag)
                .put("order_by", "name")
                .put("field", "name")
                .put("query", "")
                .put("page_size", 15)
                .put("page_offset", ListManager.PAGE_KEY),
            FetchingFrequency.AFTER_5_MINUTES,
            this,
            playlistEntityPagingRequestRelationRepository,
            object : ResponseConverter<JSONArray, PlaylistEntity> {
                override suspend fun getEntityListFromResponse(response: JSONArray): List<PlaylistEntity> {
                    val data = ArrayList<PlaylistEntity>()
                    // Same conversion as the personal list: each element goes through ModelParser
                    // in array order.
                    for (i in 0..(response.length() - 1)) {
                        val currentInfo = response.getJSONObject(i)
                        val currentInfoEntity = ModelParser.parseToPlaylistEntity(currentInfo)
                        data.add(currentInfoEntity)
                    }
                    return data
                }
            }
        ).buildList()
    }
}
