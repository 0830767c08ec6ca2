package com.ralrivel.monkingmeapp.helper.extensions

import java.util.Calendar

/**
 * Moves this calendar by [days] days (back when negative) and returns it.
 */
fun Calendar.addDays(days: Int): Calendar = apply { add(Calendar.DAY_OF_YEAR, days) }
