// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi, a jar never served by a registry), a
// video ad host: only the members the app calls. Its player shows no picture and fetches nothing: it plays a
// video of DURATION_MILLIS on the main looper clock, reporting loading, loaded, start, playing, pause and end.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Every loaded video plays for the same fixed length. The position is the paused millis plus the
 * uptime since play() was called. A single delayed end callback marks the finish, and a pause or a
 * new load cancels it.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    static final int DURATION_MILLIS = 30000;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The developer key is ignored, and success is always posted to the main looper with
     * wasRestored false. The YouTube API, by contrast, can report a failure through
     * onInitializationFailure.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        final Player player = new Player();
        player.handler.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    private static class Player implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable end = this::end;
        private PlaybackEventListener playbackEventListener;
        private PlayerStateChangeListener playerStateChangeListener;
        private String videoId;
        private int positionMillis;
        private long playingSince = -1;

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            handler.removeCallbacks(end);
            this.videoId = videoId;
            positionMillis = Math.max(0, Math.min(timeMillis, DURATION_MILLIS));
            playingSince = -1;
            handler.post(() -> {
                if (playerStateChangeListener != null) {
                    playerStateChangeListener.onLoading();
                    playerStateChangeListener.onLoaded(this.videoId);
                    playerStateChangeListener.onVideoStarted();
                }
                play();
            });
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {}

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            playerStateChangeListener = listener;
        }

        @Override
        public void play() {
            if (videoId == null || playingSince >= 0 || positionMillis >= DURATION_MILLIS) return;
            playingSince = SystemClock.uptimeMillis();
            handler.postDelayed(end, DURATION_MILLIS - positionMillis);
            if (playbackEventListener != null) playbackEventListener.onPlaying();
        }

        @Override
        public void pause() {
            if (playingSince < 0) return;
            positionMillis = getCurrentTimeMillis();
            playingSince = -1;
            handler.removeCallbacks(end);
            if (playbackEventListener != null) playbackEventListener.onPaused();
        }

        @Override
        public int getCurrentTimeMillis() {
            if (playingSince < 0) return positionMillis;
            return (int) Math.min(DURATION_MILLIS, positionMillis + SystemClock.uptimeMillis() - playingSince);
        }

        @Override
        public int getDurationMillis() {
            return DURATION_MILLIS;
        }

        private void end() {
            positionMillis = DURATION_MILLIS;
            playingSince = -1;
            if (playbackEventListener != null) playbackEventListener.onStopped();
            if (playerStateChangeListener != null) playerStateChangeListener.onVideoEnded();
        }
    }
}
