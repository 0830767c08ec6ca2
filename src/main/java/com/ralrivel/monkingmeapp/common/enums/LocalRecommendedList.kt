/*
 * Maps locally built recommended lists to their string ids.
 */
package com.ralrivel.monkingmeapp.common.enums

enum class LocalRecommendedList(val id: String) {
    RECENTLY_PLAYED("recently-played");
}
