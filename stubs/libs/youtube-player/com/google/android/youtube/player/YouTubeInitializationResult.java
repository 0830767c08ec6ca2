// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, a jar never served by a registry), a
// video ad host: only the members the app calls. Its player shows no picture and fetches nothing: it plays a
// video of DURATION_MILLIS on the main looper clock, reporting loading, loaded, start, playing, pause and end.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID
}
