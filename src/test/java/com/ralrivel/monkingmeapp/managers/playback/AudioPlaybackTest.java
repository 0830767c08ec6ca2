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
import android.net.Uri;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.ralrivel.audioplayback.AudioPlaybackManager;
import com.ralrivel.audioplayback.AudioPlaybackService;
import com.ralrivel.audioplayback.MetadataDescription;
import com.ralrivel.audioplayback.PlaybackItem;
import com.ralrivel.audioplayback.di.Injector;
import com.ralrivel.audioplayback.notification.NotificationConfig;
import com.ralrivel.audioplayback.state.PlaybackState.PlaybackStatus;
import com.ralrivel.audioplayback.streaming.StreamingConfig;
import com.ralrivel.monkingmeapp.managers.playback.dataSources.AsyncDataSource;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.koin.core.KoinApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The playback library as the app's PlaybackManager drives it: one AudioPlaybackManager per process,
 * initialised from an activity's onCreate, talking to AudioPlaybackService through the media browser
 * and session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaSessionService.class)
public class AudioPlaybackTest {

    /** A song read from a local copy of one of stubs/server's audio files. */
    static class Song implements PlaybackItem {
        private final MetadataDescription description;
        private final Uri uri;

        Song(Context context, String name) throws Exception {
            description = new MetadataDescription(name, name, "artist", "album", "", null, false);
            File file = new File(context.getCacheDir(), name + ".wav");
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("server/audio/" + name + ".wav")) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            uri = Uri.fromFile(file);
        }

        @Override
        public MetadataDescription getMetadataDescription() {
            return description;
        }

        @Override
        public DataSource.Factory getDataSourceFactory(Context context) {
            return new AsyncDataSource.Factory(context, context.getPackageName(), () -> uri);
        }
    }

    /** The library keeps its own Koin for the process: a test that builds it again starts from an empty one. */
    @Before
    public void resetLibraryKoin() {
        KoinApplication koinApp = Injector.INSTANCE.getKoinApp();
        koinApp.unloadModules(new ArrayList<>(koinApp.getKoin().get_modules()));
    }

    @Test
    public void aPlaylistPlaysSkipsPausesResumesAndEditsItsQueue() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AudioPlaybackManager manager = new AudioPlaybackManager(app);
        AudioPlaybackService service = Robolectric.buildService(AudioPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlaybackService.class),
                service.onBind(new Intent("android.media.browse.MediaBrowserService")));
        ActivityController<AppCompatActivity> activity = Robolectric.buildActivity(AppCompatActivity.class);
        activity.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.create();
        manager.init(activity.get(), new NotificationConfig(), new StreamingConfig());
        activity.start().resume().visible();
        idle();

        Song first = new Song(app, "first-light");
        Song second = new Song(app, "night-drive");
        manager.playPlaylist(Arrays.asList(first, second), 0);
        await(() -> current(manager).equals("first-light") && manager.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING);
        assertEquals(Arrays.asList("first-light", "night-drive"), queue(manager));

        manager.skipToNext();
        await(() -> current(manager).equals("night-drive"));
        assertEquals("first-light", manager.getCompletedItemDescription().getValue().getMediaId());
        manager.skipToPrevious();
        await(() -> current(manager).equals("first-light"));

        manager.pause();
        await(() -> manager.getPlaybackStatus().getValue() == PlaybackStatus.PAUSED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("first-light", current(manager));
        manager.play();
        await(() -> manager.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING);
        // Each song lasts 600 ms: once it is over the next one plays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        await(() -> current(manager).equals("night-drive"));

        manager.moveItem(1, 0);
        await(() -> queue(manager).equals(Arrays.asList("night-drive", "first-light")));
        manager.removeFromQueue("first-light");
        await(() -> queue(manager).equals(Arrays.asList("night-drive")));
        assertEquals("night-drive", current(manager));

        // The service shows the song that plays in its notification, and stays in the foreground while it plays
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> "night-drive".equals(shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TITLE)));
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
    }

    private static String current(AudioPlaybackManager manager) {
        MetadataDescription description = manager.getCurrentItemDescription().getValue();
        return description == null ? "" : description.getMediaId();
    }

    private static List<String> queue(AudioPlaybackManager manager) {
        List<String> ids = new ArrayList<>();
        for (MetadataDescription description : manager.getCurrentQueue().getValue()) ids.add(description.getMediaId());
        return ids;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, without moving its clock, until the condition holds (the player loads on its own thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
