/*
 * Callback that completes a waiting coroutine with the received songs as a success Resource, each
 * passed through setSyncStatus of the repo held by letLambda.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class TopSongsLambda(
    private val continuation: Continuation<Resource<List<SongEntity>>>,
    private val letLambda: TopSongsLetLambda
): ((List<SongEntity>) -> Unit) {
    override fun invoke(songs: List<SongEntity>) {
        GlobalScope.launch {
            // The mapping is one to one, so the song order and count match the input.
            continuation.resume(Resource.success(songs.map { letLambda.repo.setSyncStatus(it) }))
        }
    }
}
