// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a type only (audio-only playback, nothing to select).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {}
