package com.ralrivel.monkingmeapp.helper.extensions

import java.util.Calendar

/**
 * Moves this calendar [days] days on (back when negative) and returns it.
 */
fun Calendar.addDays(days: Int): Calendar = apply { add(Calendar.DAY_OF_YEAR, days) }

/**
 * Seconds since the epoch (the server's form) to milliseconds (Android's).
 */
fun Double.unixToAndroidTimestamp(): Long = (this * 1000).toLong()
