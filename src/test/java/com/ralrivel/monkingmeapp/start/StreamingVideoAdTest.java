package com.ralrivel.monkingmeapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralrivel.audioplayback.state.PlaybackState.PlaybackStatus;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager;
import com.ralrivel.monkingmeapp.ui.ads.download.artistVideo.DownloadArtistVideoScreen;
import com.ralrivel.monkingmeapp.ui.ads.streaming.StreamingAdScreen;
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.time.Duration;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stubs.server.Server;

/** The video ad screens (streaming, download) over the app, from the launcher after a sign-up, on stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class StreamingVideoAdTest {

    private Server server;
    private FragmentActivity main;
    private final Canvas frame = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));

    @Before
    public void signUp() throws Exception {
        server = AppRun.server();
        AppRun.emptyPlaybackKoin();
        main = (FragmentActivity) AppRun.start(LauncherTest.signUp("viewer@example.com"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** With the ad on in remote config, the second playlist played shows it over its page; 10 bananas skip it. */
    @Test
    public void theSecondPlaylistShowsTheAdThatBananasSkip() throws Exception {
        // Remote config turns the ad on (its stand-in answers the values that the app or a test sets)
        KoinJavaComponent.get(FirebaseRemoteConfig.class).setDefaultsAsync(Map.of("is_streaming_video_ad_enabled", true));
        // Frames come with the looper's clock, so the ad screen's progress bar (5 s before the ad) runs as on a device
        ShadowChoreographer.setPaused(true);
        PlaybackManager player = KoinJavaComponent.get(PlaybackManager.class);
        View root = main.getWindow().getDecorView();
        // Explore, then the Pop genre's playlists; the first one played, then back to the genre and the second
        AppRun.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.appMainMenu)).getChildAt(0)).getChildAt(1));
        tap(root, "Pop");
        play(root, "Morning Calm", "First Light");
        await(() -> player.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING ? true : null);
        main.onBackPressed();
        play(root, "Evening Chill", "River Song");

        View ad = await(() -> SearchNoMatchTest.find(main.getSupportFragmentManager(), StreamingAdScreen.class)).requireView();
        assertTrue(ad.isShown());
        assertEquals(PlaybackStatus.PAUSED, player.getPlaybackStatus().getValue());
        View skip = (View) await(() -> SearchNoMatchTest.onScreen(ad, "Skip for 10 bananas")).getParent();
        await(() -> skip.isEnabled() ? true : null);
        AppRun.tap(skip);
        await(() -> player.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING ? true : null);
        // The server takes the 10 bananas (of the new account's 20)
        await(() -> AppRun.api("GET", "v2/my/bananas/", null).get("bananas").getAsInt() == 10 ? true : null);
    }

    /**
     * Download on the open full player of Paper Moon (a video download) shows the artist's video screen over the
     * player, and 10 bananas skip it and download the song. The tabs, the mini player and the player's Download
     * take taps through the window while the top screens' container, empty, lies over them.
     */
    @Test
    public void theFullPlayersDownloadShowsTheVideoScreenOverIt() throws Exception {
        View root = main.getWindow().getDecorView();
        SlidingUpPanelLayout panel = openPaperMoonsFullPlayer(root);
        View download = main.findViewById(R.id.bigMusicPlayerFragment).findViewById(R.id.btSync);
        int[] at = new int[2];
        AppRun.tap(await(() -> {
            download.getLocationInWindow(at);
            return panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && at[1] + download.getHeight() <= root.getHeight() ? download : null;
        }));

        View video = await(() -> SearchNoMatchTest.find(main.getSupportFragmentManager(), DownloadArtistVideoScreen.class)).requireView();
        View skip = (View) await(() -> SearchNoMatchTest.onScreen(video, "Skip for 10 bananas")).getParent();
        await(() -> skip.isEnabled() ? true : null);
        AppRun.tap(skip);
        await(() -> server.received().stream().anyMatch(r -> r.path.startsWith("playback/v1/song/4/download/")) ? true : null);
    }

    /**
     * On a device half an hour off UTC, the open full player shows Paper Moon's length (35 s) as minutes and
     * seconds, "00:35", not shifted by the zone.
     */
    @Test
    public void theFullPlayerShowsTheSongsLengthInAHalfHourTimeZone() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            SlidingUpPanelLayout panel = openPaperMoonsFullPlayer(main.getWindow().getDecorView());
            TextView duration = main.findViewById(R.id.bigMusicPlayerFragment).findViewById(R.id.tvTimeDuration);
            await(() -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && "00:35".equals(duration.getText().toString()) ? true : null);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Explore, Rock, Late Night: Paper Moon's row plays it, and a tap on its mini player opens the full player. */
    private SlidingUpPanelLayout openPaperMoonsFullPlayer(View root) throws Exception {
        ShadowChoreographer.setPaused(true);
        AppRun.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.appMainMenu)).getChildAt(0)).getChildAt(1));
        tap(root, "Rock");
        tap(root, "Late Night");
        AppRun.tap(await(() -> {
            PlaylistFragment page = SearchNoMatchTest.find(main.getSupportFragmentManager(), PlaylistFragment.class);
            return page == null ? null : SearchNoMatchTest.onScreen(page.requireView(), "Paper Moon");
        }));
        SlidingUpPanelLayout panel = main.findViewById(R.id.mainActivitySlidingUpPanelLayout);
        View mini = main.findViewById(R.id.smallMusicPlayerFragment);
        AppRun.tap(await(() -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED && mini.isShown() ? mini : null));
        return panel;
    }

    /** Opens the playlist from the genre page and, once its page shows the song, taps Play. */
    private void play(View root, String playlist, String song) throws Exception {
        tap(root, playlist);
        await(() -> {
            PlaylistFragment page = SearchNoMatchTest.find(main.getSupportFragmentManager(), PlaylistFragment.class);
            return page == null ? null : SearchNoMatchTest.onScreen(page.requireView(), song);
        });
        tap(root, "Play");
    }

    /** Taps the view under root that shows the text, once it is laid out on the screen. */
    private void tap(View root, String text) throws Exception {
        AppRun.tap(await(() -> SearchNoMatchTest.onScreen(root, text)));
    }

    /**
     * Runs the main looper, its clock moving with the time, and draws the window as the device does at each frame
     * (the tabs' pager slides as it is drawn), until the value is there (not null).
     */
    private <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 200; i++) {
            T result = value.call();
            if (result != null) return result;
            AppRun.reportNetwork();
            AppRun.startServices();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            main.getWindow().getDecorView().draw(frame);
            Thread.sleep(50);
        }
        throw new AssertionError("not reached in time");
    }
}
