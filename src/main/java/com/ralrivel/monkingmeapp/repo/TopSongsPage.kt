/*
 * Fetches one page of top songs, enriches each with setSyncStatus, and hands the result back to a
 * suspended caller as a Resource.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun SongRepo.fetchTopSongsPage(page: Int) =
        suspendCoroutine<Resource<List<SongEntity>>> { cont ->
            apiService.fetchTopSongs(
                    page = page,
                    onSuccess = { songs ->
                        // Sync status lookup suspends, so it runs in its own coroutine.
                        GlobalScope.launch {
                            // Songs are mapped one by one, keeping server order, before any
                            // resume.
                            val list = songs.map { song -> setSyncStatus(song) }
                            // Resumes the suspended caller; the error path resumes via
                            // TopSongsErrorCallback instead.
                            cont.resume(Resource.success(list))
                        }
                    },
                    onError = TopSongsErrorCallback(cont))
        }
