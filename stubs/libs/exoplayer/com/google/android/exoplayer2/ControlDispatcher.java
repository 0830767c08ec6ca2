// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// the dispatcher type handed to a session command (the app's preparer only receives it).
package com.google.android.exoplayer2;

public interface ControlDispatcher {}
