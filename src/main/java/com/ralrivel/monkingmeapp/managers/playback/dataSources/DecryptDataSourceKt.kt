package com.ralrivel.monkingmeapp.managers.playback.dataSources

import kotlin.math.min

/**
 * Reads up to the first 8 bytes as a big-endian long.
 */
internal fun ByteArray.toLong()
        = copyOfRange(0, min(8, size)).mapIndexed { i, byte ->
        (byte.toULong() and 0xFFu).toLong() shl (64 - (8 * (i+1)))
    }.reduce(Long::or)
