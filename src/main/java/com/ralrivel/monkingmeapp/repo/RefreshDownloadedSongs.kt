/*
 * Resets each listed song to STREAMING, converting Number ids with toInt.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.common.enums.SongType

internal fun SongRepo.refreshDownloadedSongs(unavailable: List<Number>) {
    for (i in unavailable) setSongType(i.toInt(), SongType.STREAMING)
}
