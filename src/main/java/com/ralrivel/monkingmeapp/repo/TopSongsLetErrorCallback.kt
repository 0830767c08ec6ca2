/*
 * Error path of fetchTopSongsLet: turns the message into Resource.error and resumes the waiting
 * coroutine, which then returns that resource to its caller.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TopSongsLetErrorCallback(
        private val continuation: Continuation<Resource<List<SongEntity>>>) : (String) -> Unit {
    override fun invoke(message: String) {
        continuation.resume(Resource.error(message))
    }
}
