/*
 * Marker type shared by event Info and TrackScreen payloads.
 */
package com.ralrivel.monkingmeapp.managers.event

interface TrackItem
