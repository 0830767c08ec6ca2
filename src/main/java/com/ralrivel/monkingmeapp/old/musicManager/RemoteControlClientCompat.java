package com.ralrivel.monkingmeapp.old.musicManager;

import android.app.PendingIntent;
import android.media.RemoteControlClient;

/**
 * The lock-screen remote control of the legacy player: reports the playback state to the system
 * through {@link RemoteControlClient}, whose media button intent the given PendingIntent is.
 */
@SuppressWarnings("deprecation")
public class RemoteControlClientCompat {

    public static final int PLAYSTATE_STOPPED = RemoteControlClient.PLAYSTATE_STOPPED;
    public static final int PLAYSTATE_PAUSED = RemoteControlClient.PLAYSTATE_PAUSED;
    public static final int PLAYSTATE_PLAYING = RemoteControlClient.PLAYSTATE_PLAYING;

    private final RemoteControlClient remoteControlClient;

    public RemoteControlClientCompat(PendingIntent mediaButtonIntent) {
        remoteControlClient = new RemoteControlClient(mediaButtonIntent);
    }

    public void setPlaybackState(int state) {
        remoteControlClient.setPlaybackState(state);
    }

    public RemoteControlClient getActualRemoteControlClient() {
        return remoteControlClient;
    }
}
