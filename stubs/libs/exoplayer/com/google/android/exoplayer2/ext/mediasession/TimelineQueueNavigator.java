// Stand-in for ExoPlayer 2.11's extension-mediasession (the registry serves no version with these calls):
// publishes the player's items to the session queue, with descriptions from the subclass, and skips
// through them. Skipping back within the first 3 seconds of an item goes to the item before it;
// later, or on the first item, it goes back to the item's start.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.ControlDispatcher;
import com.google.android.exoplayer2.Player;
import java.util.ArrayList;
import java.util.List;

public abstract class TimelineQueueNavigator implements MediaSessionConnector.QueueNavigator {
    private static final long MAX_POSITION_FOR_SEEK_TO_PREVIOUS = 3000;

    private final MediaSessionCompat mediaSession;

    public TimelineQueueNavigator(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    public abstract MediaDescriptionCompat getMediaDescription(Player player, int windowIndex);

    @Override
    public void onTimelineChanged(Player player) {
        List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        int count = player.getCurrentTimeline().getWindowCount();
        for (int i = 0; i < count; i++) queue.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, i), i));
        mediaSession.setQueue(queue);
    }

    @Override
    public void onSkipToPrevious(Player player, ControlDispatcher controlDispatcher) {
        if (player.hasPrevious() && player.getCurrentPosition() <= MAX_POSITION_FOR_SEEK_TO_PREVIOUS) {
            player.previous();
        } else {
            player.seekTo(0);
        }
    }

    @Override
    public void onSkipToQueueItem(Player player, ControlDispatcher controlDispatcher, long id) {
        if (id >= 0 && id < player.getCurrentTimeline().getWindowCount()) player.seekTo((int) id, 0);
    }

    @Override
    public void onSkipToNext(Player player, ControlDispatcher controlDispatcher) {
        player.next();
    }
}
