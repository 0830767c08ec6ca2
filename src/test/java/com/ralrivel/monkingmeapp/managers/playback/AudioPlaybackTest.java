package com.ralrivel.monkingmeapp.managers.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.audioplayback.AudioPlaybackService;
import com.ralrivel.audioplayback.MetadataDescription;
import com.ralrivel.audioplayback.PlaybackItem;
import com.ralrivel.audioplayback.state.PlaybackState.PlaybackStatus;
import com.ralrivel.audioplayback.state.PlaybackState.RepeatMode;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.di.dagger.RalriVelModule;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.vo.DeviceSong;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.ralrivel.monkingmeapp.start.AppRun;
import stubs.server.Server;

/**
 * Playback as the app joins it: PlaybackManager from the app's Koin, initialised from an activity's
 * onCreate, streaming the songs that stubs/server serves through AudioPlaybackService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaSessionService.class)
public class AudioPlaybackTest {

    private static Server server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The library keeps its own Koin for the process: a test that builds it again starts from an empty one. */
    @Before
    public void resetLibraryKoin() {
        AppRun.emptyPlaybackKoin();
    }

    private static SongEntity song(int pk, String name) {
        SongEntity song = new SongEntity(null);
        song.setPk(pk);
        song.setName(name);
        return song;
    }

    @Test
    public void aPlaylistPlaysSkipsPausesResumesAndEditsItsQueue() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The remote config's defaults, as the app's Dagger module sets them when its activities are injected
        new RalriVelModule().provideFirebaseRemoteConfig();
        // Streaming a song needs a signed-in user
        KoinJavaComponent.get(API.class).postSync("register/",
                new JSONObject().put("name", "Ann").put("email", "ann@example.org").put("password", "secret"),
                new JsonHttpResponseHandler());
        PlaybackManager manager = KoinJavaComponent.get(PlaybackManager.class);
        AudioPlaybackService service = startPlayback(app, manager);

        // Songs 1 and 3 of the server's catalogue
        List<PlaybackItem> playlist = Arrays.asList(song(1, "First Light"), song(3, "Night Drive"));
        manager.playPlaylist(playlist, 0);
        await(() -> current(manager).equals("1") && manager.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING);
        assertEquals(Arrays.asList("1", "3"), queue(manager));
        await(() -> server.received().stream().anyMatch(r -> r.path.equals("playback/v1/song/1/play/")));

        manager.skipToNext();
        await(() -> current(manager).equals("3"));
        assertEquals("1", manager.getCompletedItemDescription().getValue().getMediaId());
        manager.skipToPrevious();
        await(() -> current(manager).equals("1"));

        // The full player shows the song's duration (its WAV lasts 24 s), and its seek bar at 50% goes to half of it
        manager.getPlaybackDuration().observeForever(duration -> { });
        await(() -> Long.valueOf(24000).equals(manager.getPlaybackDuration().getValue()));
        List<Long> positions = new ArrayList<>();
        manager.getOnDemandPosition(100, item -> true).observeForever(positions::add);
        manager.seekToProgress(50);
        idle();
        positions.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idle();
        assertEquals("1", current(manager));
        assertTrue(positions.toString(), !positions.isEmpty() && positions.get(0) >= 12000 && positions.get(0) <= 12100);

        manager.pause();
        await(() -> manager.getPlaybackStatus().getValue() == PlaybackStatus.PAUSED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("1", current(manager));
        manager.play();
        await(() -> manager.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING);
        // The player's clock moves only while the looper is idled; the rest of the song lasts 12 s of it
        for (int i = 0; i < 100 && !current(manager).equals("3"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
        assertEquals("3", current(manager));

        manager.moveItem(1, 0);
        await(() -> queue(manager).equals(Arrays.asList("3", "1")));
        manager.removeFromQueue("1");
        await(() -> queue(manager).equals(Arrays.asList("3")));
        assertEquals("3", current(manager));

        // The service shows the song that plays in its notification, and stays in the foreground while it plays
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> "Night Drive".equals(shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE)));
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);

        // A play is reported once 30 s of it have played (no song above played that long), not before; a list
        // started at its second song opens only that song
        int sent = server.received().size();
        manager.playPlaylist(Arrays.asList(song(1, "First Light"), song(4, "Paper Moon")), 1);
        await(() -> current(manager).equals("4") && manager.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING);
        // Its clock is moved once it has loaded (its loader thread runs in real time; while it buffers no time plays)
        await(() -> Long.valueOf(35000).equals(manager.getPlaybackDuration().getValue()));
        play(29000);
        assertTrue(server.received().stream().noneMatch(r -> r.path.equals("playback/v1/activity/")));
        play(2000);
        await(() -> server.received().stream().anyMatch(r -> r.path.equals("playback/v1/activity/")));
        assertEquals(Arrays.asList("playback/v1/song/4/play/"), server.received().subList(sent, server.received().size())
                .stream().map(r -> r.path).filter(path -> path.endsWith("/play/")).collect(Collectors.toList()));

        // Shuffle and repeat reach the session as custom actions: shuffle goes on and off; with repeat all the list
        // starts again after its last song, with repeat one the song plays again at its end
        manager.toggleShuffleMode();
        await(() -> Boolean.TRUE.equals(manager.isShuffleMode().getValue()));
        manager.toggleShuffleMode();
        await(() -> Boolean.FALSE.equals(manager.isShuffleMode().getValue()));
        manager.toggleRepeatMode();
        await(() -> manager.getRepeatMode().getValue() == RepeatMode.ALL);
        play(5000);
        assertEquals("1", current(manager));
        manager.toggleRepeatMode();
        await(() -> manager.getRepeatMode().getValue() == RepeatMode.ONE);
        play(25000);
        assertEquals("1", current(manager));
    }

    @Test
    public void aLastSongThatFailsToLoadStopsThePlayer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        new RalriVelModule().provideFirebaseRemoteConfig();
        PlaybackManager manager = KoinJavaComponent.get(PlaybackManager.class);
        startPlayback(app, manager);

        // A song of the device whose file is gone cannot be read; with repeat off no song follows it, so the
        // player stops there instead of loading it again and again
        DeviceSong gone = new DeviceSong("7", "Gone", new JSONObject(), "", new ArrayList<>(),
                new File(app.getFilesDir(), "gone.wav").getPath(), 0);
        manager.playPlaylist(Arrays.<PlaybackItem>asList(song(1, "First Light"), gone), 1);
        await(() -> current(manager).equals("7") && manager.getPlaybackStatus().getValue() == PlaybackStatus.STOPPED);
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(PlaybackStatus.STOPPED, manager.getPlaybackStatus().getValue());
    }

    /** Binds the playback service and initialises the app's PlaybackManager from an activity's onCreate. */
    private static AudioPlaybackService startPlayback(Application app, PlaybackManager manager) {
        // The current item is mapped from the library's LiveData: it follows only while observed, as a screen does
        manager.getCurrentItem().observeForever(item -> { });
        AudioPlaybackService service = Robolectric.buildService(AudioPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlaybackService.class),
                service.onBind(new Intent("android.media.browse.MediaBrowserService")));
        ActivityController<AppCompatActivity> activity = Robolectric.buildActivity(AppCompatActivity.class);
        activity.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.create();
        manager.init(activity.get());
        activity.start().resume().visible();
        idle();
        return service;
    }

    /** Moves the player's clock, which moves only while the looper is idled. */
    private static void play(long millis) throws InterruptedException {
        for (long played = 0; played < millis; played += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(10);
        }
    }

    private static String current(PlaybackManager manager) {
        PlaybackManager.Item item = manager.getCurrentItem().getValue();
        return item == null ? "" : item.getDescription().getMediaId();
    }

    private static List<String> queue(PlaybackManager manager) {
        List<String> ids = new ArrayList<>();
        for (MetadataDescription description : manager.getCurrentQueue().getValue()) ids.add(description.getMediaId());
        return ids;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, without moving its clock, until the condition holds (the player loads on its own thread). */
    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            AppRun.reportNetwork(); // the app requests nothing while it counts itself offline
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
