package com.ralrivel.monkingmeapp.helper.extensions

/**
 * A unix time in seconds (as the server sends it) as epoch milliseconds.
 */
fun Double.unixToAndroidTimestamp(): Double = this * 1000
