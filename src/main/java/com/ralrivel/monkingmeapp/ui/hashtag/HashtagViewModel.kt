/*
 * Holds the state for the hashtag screen: a LiveData of the hashtag looked up by id, and a
 * ListBinder over the playlists featured in it, both built once when the view model is created.
 */
package com.ralrivel.monkingmeapp.ui.hashtag

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo

class HashtagViewModel(
    val id: String,
    hashtagRepo: HashtagRepo,
    playlistRepo: PlaylistRepo,
    eventManager: EventManager
) : ViewModel() {

    //region PROPERTIES
    //Properties
    val hashtag: LiveData<HashtagEntity> = hashtagRepo.getHashtagObservable(id)

    /**
     * The binder is given viewModelScope, which is cancelled when this view model is cleared.
     */
    val playlistsListBinder: ListBinder<PlaylistEntity> = ListBinder(
        playlistRepo.getPlaylistsFeaturedInHashtag(id),
        viewModelScope,
        10
    )
    //endregion

    fun reload() {
        playlistsListBinder.reload()
    }
}
