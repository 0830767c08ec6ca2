// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a type only; the stand-in player reads the bytes without extracting samples.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {}
