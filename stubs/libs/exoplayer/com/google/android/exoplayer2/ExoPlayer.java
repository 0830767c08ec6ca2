// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// the player type.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {}
