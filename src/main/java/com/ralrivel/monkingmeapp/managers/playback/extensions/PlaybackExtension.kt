package com.ralrivel.monkingmeapp.managers.playback.extensions

/**
 * Defines an interface which all playback extensions must implement.
 *
 */
interface PlaybackExtension
