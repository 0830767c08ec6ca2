// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a type only; the stand-in player loads each item whole.
package com.google.android.exoplayer2;

public interface LoadControl {}
