// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// a player is a device here, so this one renders no sound. It opens each item's DataSource on a
// loader thread and reads all its bytes (so the app's data sources really run), then goes
// IDLE -> BUFFERING -> READY, moves its position with the clock while playing, goes on to the next
// item (or repeats, or ENDS) when an item's time is up, and calls its listeners on its looper as a
// player does. An item's duration comes from a WAV header, else from its size at 128 kbit/s. An item
// that cannot be read, or reads empty, stops the player (IDLE) with onPlayerError. Shuffle is a
// flag only: items play in list order.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Clock;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleExoPlayer implements ExoPlayer {

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ExoPlayer:Loader");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler handler;
    private final Clock clock;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfItem = this::onItemEnded;
    private final Runnable listChanged = this::onListEdited;
    private final Runnable loadPrepared = this::loadCurrent;
    private final Timeline timeline = new Timeline() {
        @Override
        public int getWindowCount() {
            return windowCount();
        }
    };

    private MediaSource mediaSource;
    private ConcatenatingMediaSource list;
    private MediaSource currentItem;
    private int windowIndex;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean shuffleModeEnabled;
    private float volume = 1f;
    private AudioAttributes audioAttributes;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long positionTimeMs;
    private int loadGeneration;

    /**
     * Only the looper and the clock are kept. The renderers factory, track selector, load control,
     * bandwidth meter and analytics collector are ignored, whereas ExoPlayer builds its rendering,
     * track choice, buffering and analytics from them.
     */
    protected SimpleExoPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
                              LoadControl loadControl, BandwidthMeter bandwidthMeter,
                              AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        this.handler = new Handler(looper);
        this.clock = clock;
    }

    // Items

    public void prepare(MediaSource mediaSource) {
        detachList();
        this.mediaSource = mediaSource;
        if (mediaSource instanceof ConcatenatingMediaSource) {
            list = (ConcatenatingMediaSource) mediaSource;
            list.addChangeListener(listChanged);
        }
        windowIndex = 0;
        positionMs = 0;
        for (EventListener listener : listeners) listener.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        // As on ExoPlayer, the item opens once the caller's pass is over: a seek made right after prepare, in the
        // same pass, picks the item that loads, and item 0 is not opened for it.
        loadGeneration++;
        handler.removeCallbacks(endOfItem);
        currentItem = null;
        durationMs = C.TIME_UNSET;
        setState(STATE_BUFFERING);
        handler.post(loadPrepared);
    }

    private int windowCount() {
        if (list != null) return list.getSize();
        return mediaSource != null ? 1 : 0;
    }

    private MediaSource window(int index) {
        return list != null ? list.getMediaSource(index) : mediaSource;
    }

    private int indexOf(MediaSource item) {
        for (int i = 0; i < windowCount(); i++) if (window(i) == item) return i;
        return -1;
    }

    private void detachList() {
        if (list != null) list.removeChangeListener(listChanged);
        list = null;
    }

    private void loadCurrent() {
        handler.removeCallbacks(loadPrepared);
        handler.removeCallbacks(endOfItem);
        final int generation = ++loadGeneration;
        durationMs = C.TIME_UNSET;
        if (windowIndex >= windowCount()) {
            currentItem = null;
            setState(STATE_ENDED);
            return;
        }
        final MediaSource item = window(windowIndex);
        currentItem = item;
        setState(STATE_BUFFERING);
        LOADER.execute(() -> {
            try {
                long duration = readAll(item);
                handler.post(() -> {
                    if (generation == loadGeneration) onLoaded(duration);
                });
            } catch (IOException | RuntimeException e) {
                handler.post(() -> {
                    if (generation == loadGeneration) onLoadError(e);
                });
            }
        });
    }

    /** Reads the item's bytes from start to end; returns its duration in milliseconds. */
    private static long readAll(MediaSource item) throws IOException {
        if (!(item instanceof BaseMediaSource)) throw new IOException("Cannot play " + item);
        BaseMediaSource source = (BaseMediaSource) item;
        Uri uri = source.getUri();
        DataSource dataSource = source.getDataSourceFactory().createDataSource();
        byte[] header = new byte[44];
        byte[] buffer = new byte[16 * 1024];
        long total = 0;
        try {
            dataSource.open(new DataSpec(uri));
            int read;
            while ((read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                if (total < header.length) System.arraycopy(buffer, 0, header, (int) total, (int) Math.min(read, header.length - total));
                total += read;
            }
        } finally {
            dataSource.close();
        }
        if (total == 0) throw new IOException("No media data in " + uri);
        boolean wav = total > 44 && new String(header, 0, 4, "US-ASCII").equals("RIFF") && new String(header, 8, 4, "US-ASCII").equals("WAVE");
        if (wav) {
            // ExoPlayer takes duration from the parsed media. Here a WAV item's duration is its
            // data bytes divided by the header's little-endian byte rate: for example, 176,444
            // bytes at byte rate 176,400 give (176,444 - 44) * 1000 / 176,400 = 1,000 ms.
            long byteRate = (header[28] & 0xFF) | (header[29] & 0xFF) << 8 | (header[30] & 0xFF) << 16 | (long) (header[31] & 0xFF) << 24;
            if (byteRate > 0) return (total - 44) * 1000 / byteRate;
        }
        // Any other item is counted at 128 kbit/s, which is 16 bytes per millisecond, whatever its
        // real encoding: 16,000 bytes give 16,000 * 8 / 128 = 1,000 ms.
        return total * 8 / 128;
    }

    private void onLoaded(long duration) {
        durationMs = duration;
        positionMs = Math.min(positionMs, duration);
        positionTimeMs = clock.elapsedRealtime();
        setState(STATE_READY);
        scheduleEnd();
    }

    private void onLoadError(Exception cause) {
        loadGeneration++;
        handler.removeCallbacks(endOfItem);
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException("Source error: " + cause.getMessage(), cause);
        for (EventListener listener : listeners) listener.onPlayerError(error);
    }

    /** A list edit may come from any thread; the player takes it, and tells its listeners, on its own looper. */
    private void onListEdited() {
        if (Looper.myLooper() == handler.getLooper()) onListChanged();
        else handler.post(this::onListChanged);
    }

    private void onListChanged() {
        int index = currentItem == null ? -1 : indexOf(currentItem);
        // When the playing item was removed, the item now in its place plays, or the list has ended.
        boolean removed = currentItem != null && index < 0;
        windowIndex = removed ? Math.min(windowIndex, windowCount()) : index >= 0 ? index : windowIndex;
        // The listeners see the new timeline with the current window's new index, as on ExoPlayer.
        for (EventListener listener : listeners) listener.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_DYNAMIC);
        if (!removed) return;
        positionMs = 0;
        positionTimeMs = clock.elapsedRealtime();
        if (state == STATE_IDLE) return;
        notifyDiscontinuity(DISCONTINUITY_REASON_INTERNAL);
        loadCurrent();
    }

    private void onItemEnded() {
        syncPosition();
        if (!isAdvancing()) return;
        if (repeatMode == REPEAT_MODE_ONE) {
            positionMs = 0;
            notifyDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
            scheduleEnd();
            return;
        }
        int next = nextWindowIndex();
        if (next >= 0) {
            windowIndex = next;
            positionMs = 0;
            notifyDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION);
            loadCurrent();
        } else {
            positionMs = durationMs;
            setState(STATE_ENDED);
        }
    }

    // Clock

    private boolean isAdvancing() {
        return state == STATE_READY && playWhenReady;
    }

    private void syncPosition() {
        positionMs = getCurrentPosition();
        positionTimeMs = clock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endOfItem);
        if (isAdvancing() && durationMs != C.TIME_UNSET) handler.postDelayed(endOfItem, Math.max(0, durationMs - positionMs));
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
    }

    private void notifyDiscontinuity(int reason) {
        for (EventListener listener : listeners) listener.onPositionDiscontinuity(reason);
    }

    // Player

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        syncPosition();
        this.playWhenReady = playWhenReady;
        for (EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (EventListener listener : listeners) listener.onRepeatModeChanged(repeatMode);
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
        if (this.shuffleModeEnabled == shuffleModeEnabled) return;
        this.shuffleModeEnabled = shuffleModeEnabled;
        for (EventListener listener : listeners) listener.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return shuffleModeEnabled;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // An out-of-range window is ignored without error here, whereas ExoPlayer throws
        // IllegalSeekPositionException for an index outside a non-empty timeline.
        if (windowIndex < 0 || (windowCount() > 0 && windowIndex >= windowCount())) return;
        boolean itemChanged = windowIndex != this.windowIndex || (windowCount() > 0 && window(windowIndex) != currentItem);
        this.windowIndex = windowIndex;
        this.positionMs = Math.max(0, positionMs);
        positionTimeMs = clock.elapsedRealtime();
        notifyDiscontinuity(DISCONTINUITY_REASON_SEEK);
        if (state == STATE_IDLE) return;
        if (itemChanged || state == STATE_ENDED) {
            loadCurrent();
        } else {
            if (durationMs != C.TIME_UNSET) this.positionMs = Math.min(this.positionMs, durationMs);
            scheduleEnd();
        }
    }

    private int nextWindowIndex() {
        if (windowIndex + 1 < windowCount()) return windowIndex + 1;
        return repeatMode == REPEAT_MODE_ALL && windowCount() > 0 ? 0 : -1;
    }

    private int previousWindowIndex() {
        if (windowIndex > 0) return windowIndex - 1;
        return repeatMode == REPEAT_MODE_ALL && windowCount() > 0 ? windowCount() - 1 : -1;
    }

    @Override
    public boolean hasPrevious() {
        return previousWindowIndex() >= 0;
    }

    @Override
    public void previous() {
        if (hasPrevious()) seekTo(previousWindowIndex(), 0);
    }

    @Override
    public boolean hasNext() {
        return nextWindowIndex() >= 0;
    }

    @Override
    public void next() {
        if (hasNext()) seekTo(nextWindowIndex(), 0);
    }

    @Override
    public void stop() {
        stop(false);
    }

    @Override
    public void stop(boolean reset) {
        loadGeneration++;
        handler.removeCallbacks(loadPrepared);
        handler.removeCallbacks(endOfItem);
        syncPosition();
        if (reset) {
            detachList();
            mediaSource = null;
            currentItem = null;
            windowIndex = 0;
            positionMs = 0;
            durationMs = C.TIME_UNSET;
            for (EventListener listener : listeners) listener.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_RESET);
        }
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        loadGeneration++;
        handler.removeCallbacks(loadPrepared);
        handler.removeCallbacks(endOfItem);
        detachList();
        listeners.clear();
        state = STATE_IDLE;
    }

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        // Position here is clock time elapsed since the last sync, not rendered audio time, and it
        // is capped at the duration once the duration is known.
        if (!isAdvancing()) return positionMs;
        long position = positionMs + clock.elapsedRealtime() - positionTimeMs;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    /**
     * handleAudioFocus is ignored and no audio focus is requested, unlike ExoPlayer, which manages
     * focus when the flag is true. The attributes are only stored.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
    }

    public float getVolume() {
        return volume;
    }

    /**
     * The volume is only stored and read back. With no sound rendered, it changes nothing audible.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }
}
