package com.ralrivel.monkingmeapp.ui.ads.download.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrivel.monkingmeapp.databinding.BaseAdScreenLoadingBinding;
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource;
import com.ralrivel.monkingmeapp.features.auth.ui.AcceptTermsViewModel;
import com.ralrivel.monkingmeapp.old.launch.SignActivity;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.DownloadSongsService;
import com.ralrivel.monkingmeapp.start.AppRun;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.server.Server;

/** The download ad screen: the user watches the ad, or pays bananas to skip it, and the download starts. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAdScreenTest {

    private static final String ACTION = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.";

    private Server server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = AppRun.server();
        AppRun.emptyPlaybackKoin();
        // The user signs up on the sign screen
        AppRun.start(new Intent(RuntimeEnvironment.getApplication(), SignActivity.class));
        AcceptTermsViewModel signUp = KoinJavaComponent.get(AcceptTermsViewModel.class);
        AtomicBoolean done = new AtomicBoolean();
        signUp.isLoading().observeForever(loading -> done.set(!loading));
        signUp.accept(new AuthSource.SignUp("Ann", "ann@example.org", "secret"));
        waitFor(done::get);
        activity = (MainActivity) AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The services MainActivity starts, SynchronizedService among them: it sets the folder downloads go to
        AppRun.startServices();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void watchingTheAdStartsTheDownload() throws Exception {
        activity.newTopFullScreenFragment(DownloadAdScreen.Companion.newInstance(song()));
        // The screen asks the server for its ad queue, waits out its progress bar, then shows the first loaded ad
        Intent download = waitFor(this::download);
        assertEquals(ACTION + "DOWNLOAD_SONG", download.getStringExtra("action"));
        assertTrue(server.received().stream().anyMatch(r -> r.path.equals("song/1/get_ad/")));
    }

    @Test
    public void payingBananasStartsThePaidDownload() throws Exception {
        DownloadAdScreen screen = DownloadAdScreen.Companion.newInstance(song());
        // Frames come with the looper's clock, so the screen's progress bar (5 s before the ad) runs as on a device
        ShadowChoreographer.setPaused(true);
        activity.newTopFullScreenFragment(screen);
        activity.getSupportFragmentManager().executePendingTransactions();
        BaseAdScreenLoadingBinding loading = DataBindingUtil.getBinding(((ViewGroup) screen.requireView()).getChildAt(1));
        View skip = (View) loading.tvSkipWithBananas.getParent();
        // Enabled once the stored balance covers the price
        for (int i = 0; i < 100 && !skip.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
        assertTrue(skip.isEnabled());
        skip.performClick();

        Intent download = waitFor(this::download);
        assertEquals(ACTION + "DOWNLOAD_SONG_WITH_BANANAS", download.getStringExtra("action"));
        // The download service asks the server for the song, paying with bananas
        Robolectric.buildService(DownloadSongsService.class, download).create().startCommand(0, 1);
        waitFor(() -> server.received().stream().anyMatch(r -> r.path.equals("playback/v1/song/1/download/?with_bananas=true")));
    }

    private static JSONObject song() throws Exception {
        return new JSONObject().put("pk", 1).put("name", "First Light").put("uploader", "luna_vale")
                .put("download_type", "V");
    }

    /** The download service's start, if the app has started it. */
    private Intent download() {
        Intent started;
        while ((started = shadowOf(activity).getNextStartedService()) != null) {
            if (new ComponentName(activity, DownloadSongsService.class).equals(started.getComponent())) return started;
        }
        return null;
    }

    /** Runs the main looper, moving its clock, until the call gives a value other than null or false. */
    private static <T> T waitFor(Callable<T> call) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            AppRun.reportNetwork();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = call.call();
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(25);
        }
        throw new AssertionError("not reached in time");
    }
}
