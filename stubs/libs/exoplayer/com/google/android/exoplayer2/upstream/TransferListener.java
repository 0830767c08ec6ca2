// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a type only; nothing listens to transfers.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {}
