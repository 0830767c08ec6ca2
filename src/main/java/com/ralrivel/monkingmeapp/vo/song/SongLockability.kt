/*
 * Pairs a song id with a lock date value.
 */
package com.ralrivel.monkingmeapp.vo.song

data class SongLockability(
    val id: Int,
    val lockDate: Long
)
