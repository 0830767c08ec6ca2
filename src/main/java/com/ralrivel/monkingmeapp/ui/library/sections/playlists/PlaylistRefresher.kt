package com.ralrivel.monkingmeapp.ui.library.sections.playlists

import androidx.lifecycle.MutableLiveData

/** Global MutableLiveData<Boolean> used to signal playlist refreshes. */
object PlaylistRefresher : MutableLiveData<Boolean>()
