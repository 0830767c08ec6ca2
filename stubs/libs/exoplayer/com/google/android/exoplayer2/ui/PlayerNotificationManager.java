// Stand-in for ExoPlayer 2.11's exoplayer-ui PlayerNotificationManager (the registry serves no version
// with these calls): posts a media notification for a Player while it has something to play (title,
// text, large icon and content intent from the MediaDescriptionAdapter; previous, rewind, play/pause,
// fast forward, next and the receiver's custom actions), updates it as the player changes, and cancels
// it when the player stops or is removed. Its action buttons are broadcasts that it handles itself.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerNotificationManager {

    public interface MediaDescriptionAdapter {
        String getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        String getCurrentContentText(Player player);

        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public interface CustomActionReceiver {
        Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId);

        List<String> getCustomActions(Player player);

        void onCustomAction(Player player, String action, Intent intent);
    }

    public interface NotificationListener {
        default void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {}

        default void onNotificationCancelled(int notificationId, boolean dismissedByUser) {}
    }

    public final class BitmapCallback {
        private final int generation;

        private BitmapCallback(int generation) {
            this.generation = generation;
        }

        public void onBitmap(Bitmap bitmap) {
            if (bitmap != null) mainHandler.post(() -> {
                if (player != null && generation == notificationGeneration) update(bitmap);
            });
        }
    }

    public static final String ACTION_PLAY = "com.google.android.exoplayer.play";
    public static final String ACTION_PAUSE = "com.google.android.exoplayer.pause";
    public static final String ACTION_PREVIOUS = "com.google.android.exoplayer.prev";
    public static final String ACTION_NEXT = "com.google.android.exoplayer.next";
    public static final String ACTION_FAST_FORWARD = "com.google.android.exoplayer.ffwd";
    public static final String ACTION_REWIND = "com.google.android.exoplayer.rewind";

    private static int instanceIdCounter;

    private final Context context;
    private final String channelId;
    private final int notificationId;
    private final int instanceId;
    private final MediaDescriptionAdapter mediaDescriptionAdapter;
    private final NotificationListener notificationListener;
    private final CustomActionReceiver customActionReceiver;
    private final Map<String, NotificationCompat.Action> customActions;
    private final NotificationManagerCompat notificationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable updateRunnable = () -> update(null);
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAction(intent);
        }
    };
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            postUpdate();
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            postUpdate();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            postUpdate();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            postUpdate();
        }
    };

    private Player player;
    private MediaSessionCompat.Token mediaSessionToken;
    /**
     * The default small icon here is a platform drawable, while the library defaults to its own
     * notification icon resource.
     */
    private int smallIconResourceId = android.R.drawable.ic_media_play;
    private boolean useNavigationActions = true;
    private boolean useNavigationActionsInCompactView;
    private long rewindMs = 5000;
    private long fastForwardMs = 15000;
    private boolean isNotificationStarted;
    private int notificationGeneration;

    public PlayerNotificationManager(Context context, String channelId, int notificationId,
                                     MediaDescriptionAdapter mediaDescriptionAdapter,
                                     NotificationListener notificationListener,
                                     CustomActionReceiver customActionReceiver) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
        this.notificationId = notificationId;
        this.instanceId = instanceIdCounter++;
        this.mediaDescriptionAdapter = mediaDescriptionAdapter;
        this.notificationListener = notificationListener;
        this.customActionReceiver = customActionReceiver;
        this.customActions = customActionReceiver != null
                ? customActionReceiver.createCustomActions(this.context, instanceId) : new HashMap<>();
        this.notificationManager = NotificationManagerCompat.from(this.context);
    }

    /**
     * This stub makes no thread check, unlike the library, which requires setPlayer to be called
     * on the main thread.
     */
    public final void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
            postUpdate();
        } else {
            stopNotification(false);
        }
    }

    public final void setMediaSessionToken(MediaSessionCompat.Token token) {
        mediaSessionToken = token;
        invalidate();
    }

    public final void setSmallIcon(int smallIconResourceId) {
        this.smallIconResourceId = smallIconResourceId;
        invalidate();
    }

    public final void setUseNavigationActions(boolean useNavigationActions) {
        this.useNavigationActions = useNavigationActions;
        invalidate();
    }

    public final void setUseNavigationActionsInCompactView(boolean useNavigationActionsInCompactView) {
        this.useNavigationActionsInCompactView = useNavigationActionsInCompactView;
        invalidate();
    }

    public final void setRewindIncrementMs(long rewindMs) {
        this.rewindMs = rewindMs;
        invalidate();
    }

    public final void setFastForwardIncrementMs(long fastForwardMs) {
        this.fastForwardMs = fastForwardMs;
        invalidate();
    }

    public final void invalidate() {
        if (isNotificationStarted) postUpdate();
    }

    private void postUpdate() {
        mainHandler.removeCallbacks(updateRunnable);
        mainHandler.post(updateRunnable);
    }

    private void update(Bitmap largeIcon) {
        if (player == null) return;
        if (player.getPlaybackState() == Player.STATE_IDLE) {
            stopNotification(false);
            return;
        }
        if (!isNotificationStarted) {
            IntentFilter filter = new IntentFilter();
            for (String action : new String[] {ACTION_PLAY, ACTION_PAUSE, ACTION_PREVIOUS, ACTION_NEXT, ACTION_FAST_FORWARD, ACTION_REWIND}) {
                filter.addAction(action);
            }
            for (String action : customActions.keySet()) filter.addAction(action);
            if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else context.registerReceiver(actionReceiver, filter);
            isNotificationStarted = true;
        }
        if (largeIcon == null) {
            notificationGeneration++;
            largeIcon = mediaDescriptionAdapter.getCurrentLargeIcon(player, new BitmapCallback(notificationGeneration));
        }
        boolean playing = player.getPlayWhenReady() && player.getPlaybackState() != Player.STATE_ENDED;
        boolean ongoing = player.getPlayWhenReady()
                && (player.getPlaybackState() == Player.STATE_BUFFERING || player.getPlaybackState() == Player.STATE_READY);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResourceId)
                .setContentTitle(mediaDescriptionAdapter.getCurrentContentTitle(player))
                .setContentText(mediaDescriptionAdapter.getCurrentContentText(player))
                .setLargeIcon(largeIcon)
                .setContentIntent(mediaDescriptionAdapter.createCurrentContentIntent(player))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);

        List<Integer> compact = new ArrayList<>();
        int index = 0;
        if (useNavigationActions && player.hasPrevious()) {
            // Buttons use platform drawables and fixed English labels, where the library uses its
            // own icons and string resources.
            builder.addAction(android.R.drawable.ic_media_previous, "Previous", broadcast(ACTION_PREVIOUS));
            if (useNavigationActionsInCompactView) compact.add(index);
            index++;
        }
        if (rewindMs > 0) {
            builder.addAction(android.R.drawable.ic_media_rew, "Rewind", broadcast(ACTION_REWIND));
            index++;
        }
        // This stub never adds a stop button, while the library adds one when its stop action is
        // turned on.
        if (playing) builder.addAction(android.R.drawable.ic_media_pause, "Pause", broadcast(ACTION_PAUSE));
        else builder.addAction(android.R.drawable.ic_media_play, "Play", broadcast(ACTION_PLAY));
        compact.add(index++);
        if (fastForwardMs > 0) {
            builder.addAction(android.R.drawable.ic_media_ff, "Fast forward", broadcast(ACTION_FAST_FORWARD));
            index++;
        }
        if (useNavigationActions && player.hasNext()) {
            builder.addAction(android.R.drawable.ic_media_next, "Next", broadcast(ACTION_NEXT));
            if (useNavigationActionsInCompactView) compact.add(index);
            index++;
        }
        if (customActionReceiver != null) {
            for (String action : customActionReceiver.getCustomActions(player)) {
                NotificationCompat.Action compatAction = customActions.get(action);
                if (compatAction != null) builder.addAction(compatAction);
            }
        }
        int[] compactIndices = new int[compact.size()];
        for (int i = 0; i < compactIndices.length; i++) compactIndices[i] = compact.get(i);
        androidx.media.app.NotificationCompat.MediaStyle style = new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(compactIndices);
        if (mediaSessionToken != null) style.setMediaSession(mediaSessionToken);
        builder.setStyle(style);

        Notification notification = builder.build();
        notificationManager.notify(notificationId, notification);
        if (notificationListener != null) notificationListener.onNotificationPosted(notificationId, notification, ongoing);
    }

    private PendingIntent broadcast(String action) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, instanceId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
    }

    private void stopNotification(boolean dismissedByUser) {
        mainHandler.removeCallbacks(updateRunnable);
        if (!isNotificationStarted) return;
        isNotificationStarted = false;
        notificationManager.cancel(notificationId);
        context.unregisterReceiver(actionReceiver);
        if (notificationListener != null) notificationListener.onNotificationCancelled(notificationId, dismissedByUser);
    }

    private void onAction(Intent intent) {
        Player player = this.player;
        String action = intent.getAction();
        if (player == null || action == null) return;
        switch (action) {
            case ACTION_PLAY:
                if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(player.getCurrentWindowIndex(), 0);
                player.setPlayWhenReady(true);
                break;
            case ACTION_PAUSE:
                player.setPlayWhenReady(false);
                break;
            case ACTION_PREVIOUS:
                // This always moves to the previous item. The library does so only within the
                // first 3 seconds of the current item and otherwise seeks back to that item's
                // start.
                player.previous();
                break;
            case ACTION_NEXT:
                player.next();
                break;
            case ACTION_REWIND:
                player.seekTo(Math.max(0, player.getCurrentPosition() - rewindMs));
                break;
            case ACTION_FAST_FORWARD:
                // The new position is not capped here, whereas the library limits a fast forward
                // to the item's duration when that duration is known.
                player.seekTo(player.getCurrentPosition() + fastForwardMs);
                break;
            default:
                if (customActionReceiver != null && customActions.containsKey(action)) {
                    customActionReceiver.onCustomAction(player, action, intent);
                }
                break;
        }
    }
}
