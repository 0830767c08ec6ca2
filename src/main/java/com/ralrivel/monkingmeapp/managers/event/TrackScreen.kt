/*
 * Screen-view payload holding the screen name plus section and caller params.
 */
package com.ralrivel.monkingmeapp.managers.event

data class TrackScreen(
    val name: String,
    val params: Map<String, Any>
) : TrackItem
