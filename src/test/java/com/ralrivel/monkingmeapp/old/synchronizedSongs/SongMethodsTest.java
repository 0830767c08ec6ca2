package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent;
import com.ralrivel.monkingmeapp.database.old.ProfileDAO;
import com.ralrivel.monkingmeapp.managers.remoteConfig.Config;
import com.ralrivel.monkingmeapp.managers.remoteConfig.RemoteConfigManagerKt;
import com.ralrivel.monkingmeapp.model.old.ProfileEntity;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.dialogs.LikeArtistDialog;
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAdActivity;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.DeferredFragmentTransaction;
import com.ralrivel.monkingmeapp.providers.DownloadedSongsProvider;
import com.ralrivel.monkingmeapp.singletons.SessionInfo;
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier;
import com.ralrivel.monkingmeapp.ui.ads.download.artistVideo.DownloadArtistVideoScreen;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ralrivel.monkingmeapp.start.AppRun;
import stubs.server.Server;

/** The download gate: each download_type takes its own branch. */
@RunWith(RobolectricTestRunner.class)
public class SongMethodsTest {

    private static Server server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = AppRun.server();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The playback library keeps its own Koin for the process: MainActivity builds it again from an empty one. */
    @Before
    public void resetLibraryKoin() {
        AppRun.emptyPlaybackKoin();
    }

    @Test
    public void theDownloadGateTakesTheBranchTheSongAsksFor() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        SongMethods methods = new SongMethods();

        // Free: the download starts at once, its notification naming the song and its artist as the app stores them.
        SongEntity stored = new SongEntity(null);
        stored.setPk(1);
        stored.setName("First Light");
        stored.setDownloadType("F");
        stored.getAuthors().add(new JSONObject().put("name", "Luna Vale").toString());
        shadowOf(activity).clearStartedServices();
        methods.downloadServerSong(activity, stored.toJSON());
        shadowOf(Looper.getMainLooper()).idle();
        Intent free = next(activity);
        assertEquals(PREFIX + "DOWNLOAD_SONG", free.getStringExtra("action"));
        Robolectric.buildService(DownloadSongsService.class, free).create().startCommand(0, 1);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            idle();
        }
        assertEquals("First Light - Luna Vale", shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Follow first, with the uploader not liked: the user is asked to like the artist.
        assertNull(download(activity, methods, "L"));
        assertTrue(shown(activity, LikeArtistDialog.class));

        // Video: the artist's video screen, and no download yet.
        assertNull(download(activity, methods, "V"));
        // The activity was only created, so the screen waits in its deferred transactions.
        for (int i = 0; i < 100 && !opened(activity, DownloadArtistVideoScreen.class); i++) {
            idle();
        }
        assertTrue(opened(activity, DownloadArtistVideoScreen.class));

        // Bananas, with no stored profile to pay from: nothing is spent and no download starts.
        assertNull(download(activity, methods, "P"));
        for (int i = 0; i < 10; i++) {
            idle();
        }
        assertNull(next(activity));
    }

    @Test
    public void bananasAreSpentFromTheStoredProfileOrRefusedWhenTooFew() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        SongMethods methods = new SongMethods();
        ProfileDAO profiles = KoinJavaComponent.get(ProfileDAO.class);
        String username = SessionInfo.INSTANCE.getCurrentUsername();
        int price = (int) RemoteConfigManagerKt.remoteConfig().getLong(Config.DOWNLOAD_WITH_BANANAS_PRICE);
        ProfileEntity profile = new ProfileEntity();
        profile.setUsername(username);
        profile.setBananas(price + 1);
        offMain(() -> profiles.insert(profile));
        List<FeedbackEvent> feedback = new ArrayList<>();
        KoinJavaComponent.get(FeedbackNotifier.class).observeForever(event -> feedback.add(event.peekContent()));

        // Enough bananas: the price is spent, then the download with bananas starts.
        shadowOf(activity).clearStartedServices();
        methods.downloadServerSong(activity, song("P"));
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            idle();
            started = next(activity);
        }
        assertEquals(PREFIX + "DOWNLOAD_SONG_WITH_BANANAS", started.getStringExtra("action"));
        assertEquals(Integer.valueOf(1), offMain(() -> profiles.getByUsername(username).getBananas()));

        // One banana left, fewer than the price: nothing is spent, no download, the user is told.
        methods.downloadServerSong(activity, song("P"));
        for (int i = 0; i < 100 && feedback.isEmpty(); i++) {
            idle();
        }
        assertTrue(feedback.get(0) instanceof FeedbackEvent.NotEnoughBananas);
        assertNull(next(activity));
        assertEquals(Integer.valueOf(1), offMain(() -> profiles.getByUsername(username).getBananas()));
    }

    /** The catalogue's video song: its video plays in the artist's ad, whose Download then downloads and stores the song. */
    @Test
    public void aVideoSongIsDownloadedFromItsVideo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        KoinJavaComponent.get(API.class).postSync("register/", new JSONObject().put("name", "Vi").put("email", "vi@example.org")
                .put("password", "secret"), new JsonHttpResponseHandler());
        MainActivity activity = (MainActivity) AppRun.start(new Intent(app, MainActivity.class));
        // As a song list hands on the server's song: a streaming one (songType 1)
        JSONObject song = new JSONObject(AppRun.api("GET", "song/4", null).toString()).put("songType", 1);
        new SongMethods().downloadServerSong(activity, song);
        Activity ad = AppRun.startNext(10_000);
        assertTrue(ad instanceof ArtistAdActivity);
        // Download is offered after 5 s of the video, on the looper's clock
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        ad.findViewById(R.id.btCallToAction).performClick();
        AppRun.waitFor(() -> server.received().stream().anyMatch(r -> r.path.startsWith("playback/v1/song/4/download/")) ? true : null, 10_000);
        // The offline songs' list lists it
        DownloadedSongsProvider offline = KoinJavaComponent.get(DownloadedSongsProvider.class);
        AppRun.waitFor(() -> offline.getDownloadedSongs().stream().anyMatch(stored -> stored.getPk() == 4) ? true : null, 20_000);
    }

    /** Room refuses the main thread: the profile is stored and read on another. */
    private static <T> T offMain(Callable<T> read) throws Exception {
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    private static void offMain(Runnable write) throws Exception {
        Executors.newSingleThreadExecutor().submit(write).get();
    }

    private static final String PREFIX = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.";

    /** The action of the download service the gate started at once, or null. */
    private static String download(MainActivity activity, SongMethods methods, String type) throws Exception {
        shadowOf(activity).clearStartedServices();
        methods.downloadServerSong(activity, song(type));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = next(activity);
        return started == null ? null : started.getStringExtra("action");
    }

    private static Intent next(MainActivity activity) {
        Intent started;
        while ((started = shadowOf(activity).getNextStartedService()) != null) {
            if (new ComponentName(activity, DownloadSongsService.class).equals(started.getComponent())) {
                return started;
            }
        }
        return null;
    }

    private static boolean shown(MainActivity activity, Class<? extends Fragment> type) {
        activity.getSupportFragmentManager().executePendingTransactions();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }

    private static boolean opened(MainActivity activity, Class<? extends Fragment> type) {
        for (DeferredFragmentTransaction transaction : activity.getDeferredFragmentTransactions()) {
            if (type.isInstance(transaction.getReplacingFragment())) {
                return true;
            }
        }
        return false;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    private static JSONObject song(String downloadType) throws Exception {
        return new JSONObject().put("pk", 1).put("name", "Tides").put("uploader", "luna_vale")
                .put("download_type", downloadType).put("songType", 1);
    }
}
