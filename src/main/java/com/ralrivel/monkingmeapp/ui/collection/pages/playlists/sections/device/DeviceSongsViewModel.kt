/*
 * Holds the device-song list and the storage-permission flow for the device songs screen.
 * songsListBinder loads songs from SongRepo on an IO coroutine scope, and onCleared cancels that
 * scope. The permission LiveData and the one-time request flag live here, so they survive view
 * recreation. goToAppSettings posts an Event that the fragment turns into navigation.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.permissions.PermissionsManager
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.ui.stateViews.permission.PermissionsDeniedViewModel
import com.ralrivel.monkingmeapp.vo.DeviceSong

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DeviceSongsViewModel(
    songRepo: SongRepo,
    private val permissionsManager: PermissionsManager,
) : ViewModel(), PermissionsDeniedViewModel {

    private var isPermissionGranted: LiveData<Boolean>? = null
    private var permissionAlreadyAsked = false
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings in ioScope.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val songsListBinder: ListBinder<DeviceSong> = ListBinder(songRepo.getDeviceSongs(), ioScope, 6)

    private val _goToAppSettings = MutableLiveData<Event<Boolean>>()
    val goToAppSettings: LiveData<Event<Boolean>> = _goToAppSettings

    override val permissionsMessageRes: Int? = R.string.storage_permissions_explanation

    /**
     * Builds the observable on the first call only. Later calls return the cached instance and
     * ignore the context passed in.
     */
    fun isPermissionGranted(context: Context): LiveData<Boolean> {
        if (isPermissionGranted == null) {
            isPermissionGranted = permissionsManager.isPermissionGrantedObservable(context, PERMISSION)
        }
        return isPermissionGranted!!
    }

    fun askForPermission(activity: Activity) {
        // Requests at most once per view model instance, so repeated false emissions from the
        // observer do not issue a second request.
        if (!permissionAlreadyAsked) {
            permissionAlreadyAsked = true
            permissionsManager.askForPermission(activity, PERMISSION)
        }
    }

    fun refresh() = songsListBinder.refresh()

    /**
     * postValue can be called from any thread, and observers receive the value on the main thread.
     */
    override fun goToAppSettings() = _goToAppSettings.postValue(Event(true))

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops every coroutine still running in ioScope, including any work
        // started by the list binder.
        viewModelJob.cancel()
    }

    companion object {
        const val PERMISSION = android.Manifest.permission.READ_EXTERNAL_STORAGE
    }
}
