/*
 * Wraps an ExoPlayer SimpleExoPlayer behind a MediaPlayer-like API with small listener interfaces.
 * The constructor injects the API, installs a process-wide java.net CookieManager, and builds the
 * player with an event listener. setDataSource copies the cookies held by the API's HTTP client
 * into that manager, then prepares a new extractor source. The event listener turns the first
 * READY state after each prepare into one onPrepared call and records the duration. Callers should
 * set their listeners, call setDataSource, and start playback once prepared. setOnSeekListener
 * must be called before seekTo.
 */
package com.ralrivel.monkingmeapp.old.musicManager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.apiservice.old.API;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import javax.inject.Inject;

import trikita.log.Log;

public class MyExoPlayer {
    private String TAG = "PMM-MEP";
    /**
     * A single static manager shared by all instances; ACCEPT_ORIGINAL_SERVER accepts a cookie
     * only from the host that set it.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Inject public API api;

    private SimpleExoPlayer player;
    /**
     * Holds 0 from each setDataSource until that source first reaches READY.
     */
    private long realDurationMillis;
    /**
     * Makes onPrepared fire once per source; setDataSource clears it.
     */
    private boolean onPreparedCalled;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnSeekListener onSeekListener;
    private Handler mainHandler;
    private Player.EventListener exoPlayerEventListener;
    private int historic_song_play = 0;

    public enum ErrorType {
        DataSourceNotFound,
        PlayingListNull
    }

    public MyExoPlayer(Context context) {

        ApplicationClass app = (ApplicationClass) context.getApplicationContext();
        // Injection runs first because setDataSource depends on the api field.
        app.getAppComponent().inject(this);

        onErrorListener = null;
        onCompletionListener = null;
        onPreparedListener = null;
        onSeekListener = null;
        // A no-argument Handler binds to the calling thread's Looper, so the player must be built
        // on a thread that has one, such as the main thread.
        mainHandler = new Handler();

        // Replaces the JVM-wide default cookie handler, which affects every HttpURLConnection in
        // the process, not just this player.
        if(CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        LoadControl loadControl = new DefaultLoadControl();

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        // Create the player
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);

        // Prepared once per source, with its real duration; completion at its end; errors handed on.
        exoPlayerEventListener = new Player.EventListener() {
            // READY recurs after each buffer or seek, so the flag keeps onPrepared to the first
            // one; ENDED calls onCompletion every time the end is reached.
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY && !onPreparedCalled) {
                    onPreparedCalled = true;
                    realDurationMillis = player.getDuration();
                    if (onPreparedListener != null) onPreparedListener.onPrepared();
                } else if (playbackState == Player.STATE_ENDED && onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (onErrorListener != null) onErrorListener.onExoPlaybackException(error);
            }
        };
        player.addListener(exoPlayerEventListener);
    }

    public void setDataSource(Context context, Uri uri) {
        Log.d(TAG, "setDataSource");
        player.seekTo(0);

        if(DEFAULT_COOKIE_MANAGER != null) {
            // The store is emptied first, so only cookies the API client holds at this moment are
            // sent for the new stream.
            DEFAULT_COOKIE_MANAGER.getCookieStore().removeAll();
            List<Cookie> ckList = api.getCookieStore().getCookies();
            for (Cookie ck: ckList) {
                HttpCookie net_ck = new HttpCookie(ck.getName(), ck.getValue());

                net_ck.setDomain(ck.getDomain());
                net_ck.setPath(ck.getPath());
                net_ck.setVersion(ck.getVersion());

                try {
                    // Each cookie is keyed by a URI made from its domain; a domain that does not
                    // parse skips just that cookie.
                    DEFAULT_COOKIE_MANAGER.getCookieStore().add(new URI(ck.getDomain()), net_ck);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // Uses the API's user agent, so stream requests are sent with the same user-agent header
        // as API calls.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, api.USER_AGENT, bandwidthMeter);

        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, mainHandler, null);
        // Both values are reset before prepare so that the next READY counts as the preparation of
        // this source.
        onPreparedCalled = false;
        realDurationMillis = 0;
        player.prepare(mediaSource);
    }

    public void pause() {
        player.setPlayWhenReady(false);
    }

    public void start() {
        player.setPlayWhenReady(true);
    }

    public void release() {
        player.release();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        // Leaves the player idle; setDataSource is needed again before playback can resume.
        player.seekTo(0);
        player.stop();
    }

    public int getCurrentPosition() {
        // TIME_UNSET means the duration is not yet known, for example before a source has loaded,
        // so 0 is reported.
        if (player.getDuration() == C.TIME_UNSET) {
            return 0;
        } else {
            // The cast to int holds positions up to Integer.MAX_VALUE ms, about 24.8 days.
            return (int) player.getCurrentPosition();
        }
    }

    public int getDuration() {
        return (int) realDurationMillis;
    }

    public boolean isPlaying() {
        // Reports the intent to play, so it is already true while the player is still buffering.
        return player.getPlayWhenReady();
    }

    public void seekTo(int millis) {
        // Clamps to the range 0 to the recorded duration. For example, with a duration of 180000,
        // a request of 200000 seeks to 180000 and a request of -5 seeks to 0. Before READY the
        // recorded duration is 0, so any known-duration seek lands at 0.
        long positionMs = player.getDuration() == C.TIME_UNSET ? 0
                : Math.min(Math.max(0, millis), getDuration());
        player.seekTo(positionMs);
        // The listener receives the requested value, not the clamped one, and is called without a
        // null check.
        onSeekListener.onSeek(millis);
    }

    public float getVolume() {
        return player.getVolume();
    }

    public void setVolume(float leftVolume) {
        // The one value sets the whole player's volume on ExoPlayer's 0 to 1 scale.
        player.setVolume(leftVolume);
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public int getActualHistoricSongPlay() {
        return historic_song_play;
    }

    public interface OnErrorListener {
        void onError(ErrorType type);
        void onExoPlaybackException(ExoPlaybackException error);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnSeekListener {
        void onSeek(int seek);
    }

}
