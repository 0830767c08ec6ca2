/*
 * Drains queued sync requests by posting each one to the server and passing the result to the
 * playlist, artist or profile repository that owns its type. onCreate injects the repositories and
 * builds the SyncRequestViewModel, so onCreate must run before onStartCommand. onStartCommand
 * observes one request list per SyncRequestType, and each emission hands the list to sync. The
 * shared isSynchronizing map, keyed by type name, keeps a second request of the same type from
 * being posted while one is marked in progress. Failures are also reported to the app through a
 * local broadcast with the action SYNC_ERROR_TAG.
 */
package com.ralrivel.monkingmeapp.old.extra

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ServiceLifecycleDispatcher

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.model.old.SyncRequestEntity
import com.ralrivel.monkingmeapp.old.viewmodels.SyncRequestViewModel
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import com.ralrivel.monkingmeapp.repo.old.SyncRequestRepository
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface

import dagger.android.AndroidInjection

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

import trikita.log.Log

@Singleton
class SynchronizationManager : Service(), LifecycleOwner {

    companion object {
        private const val TAG: String = "PMM-EntSyncSer"
        val SYNC_ERROR_TAG = "SYNC_ERROR_TAG"
    }

    /**
     * Feeds the service's own callbacks into a Lifecycle, so this service can act as the
     * LifecycleOwner for the LiveData observers in onStartCommand; each override calls its
     * pre-super hook before calling super.
     */
    private val dispatcher: ServiceLifecycleDispatcher = ServiceLifecycleDispatcher(this)

    override fun getLifecycle(): Lifecycle = dispatcher.lifecycle

    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        return null
    }

    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        AndroidInjection.inject(this)
        // Must come after AndroidInjection.inject, because reading the lateinit
        // syncRequestsRepository before injection throws UninitializedPropertyAccessException.
        vmSyncRequests = SyncRequestViewModel(syncRequestsRepository)
        vmSyncRequests.init()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
        super.onDestroy()
    }

    @Inject
    lateinit var syncRequestsRepository: SyncRequestRepository

    lateinit var vmSyncRequests: SyncRequestViewModel

    @Inject
    lateinit var playlistRepository: PlaylistRepository

    @Inject
    lateinit var artistRepository: ArtistRepository

    @Inject
    lateinit var profileRepository: ProfileRepository

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The safe call skips any type that has no entry in serialSyncRequestsLists; the observers
        // receive updates only while the dispatcher's lifecycle is at least started.
        SyncRequestType.values().forEach { syncRequestType ->
            vmSyncRequests.serialSyncRequestsLists[syncRequestType]?.observe(
                this,
                Observer { syncRequestsList: List<SyncRequestEntity>? ->
                    if (syncRequestsList != null && vmSyncRequests.isSynchronizing[syncRequestType.toString()] != true)
                        // The busy check compares against the enum name, while sync writes
                        // entity.syncRequestType, so the two must be the same string for the check
                        // to take effect.
                        sync(syncRequestsList)
                })
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Only the head of the list is posted here; the other entries stay queued until a later
     * emission, and an empty list does nothing.
     */
    private fun sync(syncRequestsList: List<SyncRequestEntity>) {
        if (!syncRequestsList.isNullOrEmpty()) {
            val entity = syncRequestsList.first()
            // Marks the type as busy so its observer ignores further emissions of that type until
            // something else clears the flag.
            vmSyncRequests.isSynchronizing[entity.syncRequestType] = true
            checkForUnformattedParams(entity.updatedParams)
            Log.d(TAG, "Processing: ${entity.path.path} --> $syncRequestsList --> ${entity.updatedParams}")
            // The overrides send every success response shape (object, array or plain string) to
            // onSyncSuccess as text, before calling the base handler.
            object : Request.Post(applicationContext, entity.path, entity.updatedParams) {
                override fun onSuccess(response: JSONObject, statusCode: Int) {
                    Log.d(TAG, "onSuccess: ${requestPath.path} --> $response")
                    onSyncSuccess(entity, response.toString())
                    super.onSuccess(response, statusCode)
                }

                override fun onSuccess(response: JSONArray, statusCode: Int) {
                    onSyncSuccess(entity, response.toString())
                    super.onSuccess(response, statusCode)
                }

                override fun onSuccess(string: String, statusCode: Int) {
                    onSyncSuccess(entity, string)
                    super.onSuccess(string, statusCode)
                }

                override fun onFailure(errorMessage: String) {
                    Log.d(TAG, "onError: ${requestPath.path} --> $errorMessage")
                    // This local generic helper lets one call accept any of the three
                    // repositories, whatever their key and entity types; the message the view
                    // model passes back is sent as the "errorMessage" extra.
                    fun <PkType, Entity : BaseEntity> syncRequestFailure(repository: SynchronizingInterface<PkType, Entity>) {
                        vmSyncRequests.onFailure(entity, repository) { message ->
                            LocalBroadcastManager.getInstance(this@SynchronizationManager)
                                .sendBroadcast(Intent(SYNC_ERROR_TAG)
                                    .putExtra("errorMessage", message))
                        }
                    }

                    // valueOf throws IllegalArgumentException when the stored string is not an
                    // enum name, and the else branch throws for any type with no repository
                    // mapped.
                    when (SyncRequestType.valueOf(entity.syncRequestType)) {
                        SyncRequestType.PLAYLIST_DATA,
                        SyncRequestType.PLAYLIST_COVER,
                        SyncRequestType.CREATE_PLAYLIST,
                        SyncRequestType.FOLLOW_PLAYLIST,
                        SyncRequestType.UNFOLLOW_PLAYLIST ->
                            syncRequestFailure(playlistRepository)
                        SyncRequestType.FOLLOW_ARTIST ->
                            syncRequestFailure(artistRepository)
                        SyncRequestType.PROFILE_DATA,
                        SyncRequestType.PROFILE_IMAGE ->
                            syncRequestFailure(profileRepository)
                        else -> throw UnsupportedOperationException("Sync request type does not match any available repository")
                    }
                    super.onFailure(errorMessage)
                }
            }
        }
    }

    /**
     * Uses the same type-to-repository grouping as the failure path, so any new SyncRequestType
     * must be added to both when blocks.
     */
    fun onSyncSuccess(syncRequestEntity: SyncRequestEntity, response: String) {
        when (SyncRequestType.valueOf(syncRequestEntity.syncRequestType)) {
            SyncRequestType.PLAYLIST_DATA,
            SyncRequestType.PLAYLIST_COVER,
            SyncRequestType.CREATE_PLAYLIST,
            SyncRequestType.FOLLOW_PLAYLIST,
            SyncRequestType.UNFOLLOW_PLAYLIST ->
                vmSyncRequests.onSuccess(syncRequestEntity, playlistRepository, response)
            SyncRequestType.FOLLOW_ARTIST ->
                vmSyncRequests.onSuccess(syncRequestEntity, artistRepository, response)
            SyncRequestType.PROFILE_DATA,
            SyncRequestType.PROFILE_IMAGE ->
                vmSyncRequests.onSuccess(syncRequestEntity, profileRepository, response)
            else -> throw UnsupportedOperationException("Sync request type does not match any available repository")
        }
    }

    // Replaces values serialized as "{values=[a,b,...]}" with a JSON array of their items
    private fun checkForUnformattedParams(params: JSONObject) {
        // Example: "{values=[3,7]}" splits on "[" to "3,7]}", then on "]" to "3,7", then on "," to
        // the strings "3" and "7"; "{values=[]}" produces one empty piece, so the key becomes an
        // empty array.
        params.keys().forEach { key ->
            if (params[key].toString().startsWith("{values=[")) {
                val playlistsIdsArray = JSONArray()

                // If any piece is empty, as with "[3,,7]", the whole list is dropped; pieces are
                // not trimmed, so "[3, 7]" yields " 7".
                params[key].toString().split("[")[1].split("]")[0].split(",")
                    .takeIf { !it.contains("") }
                    ?.forEach { playlistId ->
                        playlistsIdsArray.put(playlistId)
                    }
                params.put(key, playlistsIdsArray)
            }
        }
    }
}
