/*
 * Sets the contract a song item meets so screens can treat songs from any source alike: each
 * implementation must give its source and options sheet, while save status, sync state and the
 * four actions default to disabled, none or null.
 */
package com.ralrivel.monkingmeapp.model.old.song.helper

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.vo.moreOptions.BottomSheetMenu

interface SongCompat {
    enum class Source {
        RALRIVEL,
        DEVICE,
        STREAMING_AD
    }

    enum class SyncType {
        REMOTE,
        UNSYNC,
        DOWNLOADING,
        DOWNLOADED,
        NONE
    }

    enum class SaveStatus {
        SAVED,
        UNSAVED,
        DISABLED
    }

    val source: Source

    /**
     * Each read builds a new LiveData, and postValue sets its value later on the main thread, not
     * at once.
     */
    val saveStatus: LiveData<SaveStatus>
        get() = MutableLiveData<SaveStatus>().apply {  postValue(SaveStatus.DISABLED) }

    val syncType: LiveData<SyncType>
        get() = MutableLiveData<SyncType>().apply {  postValue(SyncType.NONE) }

    fun getMoreOptionsSheet(activity: Activity? = null): BottomSheetMenu
    fun getSaveAction(): (() -> Unit)? = null
    fun getShareAction(activity: Activity? = null): (() -> Unit)? = null
    fun getAddToPlaylistAction(activity: Activity? = null): (() -> Unit)? = null
    fun getSyncAction(activity: Activity? = null): (() -> Unit)? = null
}
