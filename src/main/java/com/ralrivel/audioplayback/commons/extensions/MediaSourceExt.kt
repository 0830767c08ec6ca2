/*
 * Reads a media source's tag as a MetadataDescription, throwing if the tag is null or another
 * type, and derives its compat description from it.
 */
package com.ralrivel.audioplayback.commons.extensions

import android.support.v4.media.MediaDescriptionCompat

import com.google.android.exoplayer2.source.MediaSource
import com.ralrivel.audioplayback.MetadataDescription

/**
 * Get metadata from MediaSource.
 *
 * @receiver MediaSource
 * @return MetadataDescription
 */
internal val MediaSource.metadata: MetadataDescription get() = tag as MetadataDescription

internal val MediaSource.description: MediaDescriptionCompat get() = metadata.toCompat().description
