/*
 * Callbacks that AudioFocusHelper uses to report music audio focus changes.
 */
package com.ralrivel.monkingmeapp.old.musicManager;

public interface MusicFocusable {
    void onGainedAudioFocus();
    void onLostAudioFocus(boolean canDuck);
}
