// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer2; the registry serves no version with these calls):
// an editable list of items played one after another. A player that prepared it hears of each
// edit before the edit's completion action runs on the given handler.
package com.google.android.exoplayer2.source;

import android.os.Handler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConcatenatingMediaSource implements MediaSource {
    private final List<MediaSource> sources;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        sources = new ArrayList<>(Arrays.asList(mediaSources));
    }

    public synchronized int getSize() {
        return sources.size();
    }

    public synchronized MediaSource getMediaSource(int index) {
        return sources.get(index);
    }

    public void addMediaSource(MediaSource mediaSource, Handler handler, Runnable onCompletionAction) {
        addMediaSource(getSize(), mediaSource, handler, onCompletionAction);
    }

    public void addMediaSource(int index, MediaSource mediaSource, Handler handler, Runnable onCompletionAction) {
        synchronized (this) {
            sources.add(index, mediaSource);
        }
        changed(handler, onCompletionAction);
    }

    public void removeMediaSource(int index, Handler handler, Runnable onCompletionAction) {
        synchronized (this) {
            sources.remove(index);
        }
        changed(handler, onCompletionAction);
    }

    public void moveMediaSource(int currentIndex, int newIndex, Handler handler, Runnable onCompletionAction) {
        synchronized (this) {
            sources.add(newIndex, sources.remove(currentIndex));
        }
        changed(handler, onCompletionAction);
    }

    /** Called by the player that prepared this list, after each edit. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void changed(Handler handler, Runnable onCompletionAction) {
        for (Runnable listener : changeListeners) listener.run();
        if (onCompletionAction != null) {
            if (handler != null) handler.post(onCompletionAction);
            else onCompletionAction.run();
        }
    }
}
