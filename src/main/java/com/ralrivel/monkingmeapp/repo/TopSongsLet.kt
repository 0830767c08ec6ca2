/*
 * Requests page 0 of top songs with page size max and suspends until the success chain or
 * TopSongsLetErrorCallback resumes the continuation with a Resource.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import kotlin.coroutines.suspendCoroutine

internal suspend fun SongRepo.fetchTopSongsLet(max: Int) = suspendCoroutine<Resource<List<SongEntity>>> { cont ->
    apiService.fetchTopSongs(page = 0,
                             pageSize = max,
                             onSuccess = TopSongsLambda(cont, TopSongsLetLambda(this)),
                             onError = TopSongsLetErrorCallback(cont))
}
