package com.ralrivel.monkingmeapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.providers.DownloadedSongsProvider;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** The "before you leave" dialog, from the launcher after a sign-up, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class BeforeYouLeaveTest {

    private final TimeZone zone = TimeZone.getDefault();
    private Server server;
    private MainActivity main;

    @Before
    public void signUpAtEleven() throws Exception {
        // A zone whose local hour is 11, when the dialog offers the Focus playlist (playlist/1245).
        int offset = Math.floorMod(11 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        server = AppRun.server();
        AppRun.emptyPlaybackKoin();
        main = (MainActivity) AppRun.start(LauncherTest.signUp("leaver@example.com"));
    }

    @After
    public void stopServer() {
        server.stop();
        TimeZone.setDefault(zone);
        KoinJavaComponent.get(FirebaseRemoteConfig.class).setDefaultsAsync(Map.of("played_streaming_for_add", 1_200_000, "is_streaming_video_ad_enabled", false));
    }

    /**
     * Back on Explore offers Focus; its row plays the first song through MusicService, in a foreground notification
     * whose play/pause pauses and plays; with 30 s of streaming before an advert (remote config), the advert follows
     * the song, its advertiser in the notification, then the next song; dismissing the notification stops.
     */
    @Test
    public void theDialogsPlaylistPlaysThroughMusicService() throws Exception {
        KoinJavaComponent.get(FirebaseRemoteConfig.class).setDefaultsAsync(Map.of("played_streaming_for_add", 30_000));
        MusicService service = playFocus();
        assertEquals(35_000, service.getMusicPlayer().getDuration());
        assertTrue(service.getMusicPlayer().isPlaying());
        int position = service.getMusicPlayer().getCurrentPosition();
        idle(2_000);
        assertTrue(service.getMusicPlayer().getCurrentPosition() >= position + 2_000);
        assertEquals("Paper Moon / Kofi Beats", text(shadowOf(service).getLastForegroundNotification()));
        shadowOf(service).getLastForegroundNotification().actions[1].actionIntent.send();
        AppRun.waitFor(() -> service.getMState() == MusicService.State.Paused ? true : null, 5_000);
        assertEquals(android.R.drawable.ic_media_play, shadowOf(service).getLastForegroundNotification().actions[1].getIcon().getResId());
        shadowOf(service).getLastForegroundNotification().actions[1].actionIntent.send();
        AppRun.waitFor(() -> service.isPlaying() ? true : null, 5_000);

        // At its end the advert, then the playlist's next song
        boolean advertised = false;
        for (long end = SystemClock.uptimeMillis() + 50_000; SystemClock.uptimeMillis() < end
                && !"River Song".equals(service.getPlayingSong().optString("name")); idle(1_000)) {
            advertised |= service.isAdvert() && text(shadowOf(service).getLastForegroundNotification()).endsWith(" / The Orbits");
        }
        assertTrue(advertised);
        AppRun.waitFor(() -> service.getMState() == MusicService.State.Playing ? true : null, 10_000);
        assertEquals("River Song", service.getPlayingSong().getString("name"));
        assertEquals(31_000, service.getMusicPlayer().getDuration());
        assertTrue(service.getMusicPlayer().isPlaying());
        assertEquals("River Song / Luna Vale", text(shadowOf(service).getLastForegroundNotification()));
        shadowOf(service).getLastForegroundNotification().deleteIntent.send();
        AppRun.waitFor(() -> service.getMState() == MusicService.State.Stopped ? true : null, 5_000);
        assertTrue(shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /**
     * The notification's Download of the playing Paper Moon (a video download) opens the app on the artist's video,
     * whose Download stores the song: Offline songs lists it, with its author.
     */
    @Test
    public void theNotificationsDownloadIsListedInOfflineSongs() throws Exception {
        MusicService service = playFocus();
        shadowOf(service).getLastForegroundNotification().actions[4].actionIntent.send();
        assertEquals(main, AppRun.startNext(10_000));
        Activity ad = AppRun.startNext(10_000);
        assertTrue(ad instanceof ArtistAdActivity);
        // Download is offered after 5 s of the video, on the looper's clock
        idle(6_000);
        AppRun.tap(ad.findViewById(R.id.btCallToAction));
        DownloadedSongsProvider offline = KoinJavaComponent.get(DownloadedSongsProvider.class);
        SongEntity song = AppRun.waitFor(() -> offline.getDownloadedSongs().stream().filter(stored -> stored.getPk() == 4).findFirst().orElse(null), 20_000);
        assertEquals("Kofi Beats", song.getFormattedAuthors());
    }

    /**
     * With the streaming video ad on, the session's second list request, sent while the app is in the background
     * (unbound, as at its onStop, so no video can be shown), plays the list again.
     */
    @Test
    public void theSecondListRequestInTheBackgroundPlays() throws Exception {
        KoinJavaComponent.get(FirebaseRemoteConfig.class).setDefaultsAsync(Map.of("is_streaming_video_ad_enabled", true));
        MusicService service = playFocus();
        shadowOf(service).getLastForegroundNotification().actions[1].actionIntent.send();
        AppRun.waitFor(() -> service.getMState() == MusicService.State.Paused ? true : null, 5_000);
        main.unbindMusicPlayerService();
        // Background work starts once the main thread's message is done, as it mostly does on a device
        AsyncTask.setDefaultExecutor(task -> new Handler(Looper.getMainLooper()).post(() -> AsyncTask.THREAD_POOL_EXECUTOR.execute(task)));
        try {
            MusicService.startWithCommand(MusicService.ACTION_LIST, main);
            AppRun.waitFor(() -> service.getMState() == MusicService.State.Playing ? true : null, 10_000);
        } finally {
            AsyncTask.setDefaultExecutor(AsyncTask.SERIAL_EXECUTOR);
        }
    }

    /** Back on Explore offers Focus, whose row plays its first song, Paper Moon, through MusicService. */
    private MusicService playFocus() throws Exception {
        AppRun.waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("playlist/1245")) ? true : null, 10_000);
        AppRun.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.appMainMenu)).getChildAt(0)).getChildAt(1));
        main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        DialogFragment fragment = AppRun.waitFor(() -> (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PlaySongDialog"), 10_000);
        Dialog dialog = AppRun.waitFor(() -> fragment.getDialog() != null && fragment.getDialog().isShowing() ? fragment.getDialog() : null, 10_000);
        assertEquals("Focus", ((TextView) dialog.findViewById(R.id.tvPlaylistTitle)).getText().toString());
        AppRun.tap(dialog.findViewById(R.id.llPlaylistContent));
        assertFalse(dialog.isShowing());

        MusicService service = AppRun.waitFor(() -> main.getMusicService() != null
                && main.getMusicService().getMState() == MusicService.State.Playing ? main.getMusicService() : null, 15_000);
        assertEquals("Paper Moon", service.getPlayingSong().getString("name"));
        return service;
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** Runs the main looper with the clock moving, in steps that let the player's loader answer. */
    private static void idle(long millis) throws Exception {
        for (long step = 0; step < millis; step += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }
}
