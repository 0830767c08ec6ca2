package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.audioplayback.AudioPlaybackService;
import com.ralrivel.audioplayback.MetadataDescription;
import com.ralrivel.audioplayback.PlaybackItem;
import com.ralrivel.audioplayback.state.PlaybackState.PlaybackStatus;
import com.ralrivel.monkingmeapp.BuildConfig;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.common.enums.RewardActionType;
import com.ralrivel.monkingmeapp.database.old.RewardDAO;
import com.ralrivel.monkingmeapp.di.dagger.RalriVelModule;
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager;
import com.ralrivel.monkingmeapp.managers.playback.ShadowMediaSessionService;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.repo.RewardRepo;
import com.ralrivel.monkingmeapp.start.AppRun;
import com.ralrivel.monkingmeapp.ui.bananas.BananasFragment;
import com.ralrivel.monkingmeapp.vo.ad.StreamingAd;

import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.Server;
import stubs.vast.VastHost;

/** The streaming audio ad, as PlaybackManager runs its extension: skipped under a skip-ads reward, else inserted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaSessionService.class)
public class StreamingAudioAdExtensionTest {

    private Server server;
    private VastHost vast;

    @Before
    public void start() throws Exception {
        if (System.getProperty("audio.ad.url") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("audio.ad.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        server = AppRun.server();
        vast = VastHost.start(URI.create(BuildConfig.AUDIO_AD_URL).getPort());
        AppRun.emptyPlaybackKoin();
    }

    @After
    public void stop() {
        vast.stop();
        server.stop();
    }

    @Test
    public void anAdIsInsertedAtItsIntervalUnlessASkipAdsRewardIsActive() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The config as the app's Dagger module provides it, with the first ad after one second and the
        // next ones 40 s apart (longer than a song, as in the app's defaults)
        FirebaseRemoteConfig config = new RalriVelModule().provideFirebaseRemoteConfig();
        config.setDefaultsAsync(Map.of("seconds_before_first_audio_ad", 1L, "seconds_between_audio_ad", 40L));
        API api = KoinJavaComponent.get(API.class);
        api.postSync("register/", new JSONObject().put("name", "Ann").put("email", "ann@example.org")
                .put("password", "secret"), new JsonHttpResponseHandler());
        // The user spends bananas on "No streaming ads"
        api.postSync("v2/bananas/reward/claim/", new JSONObject().put("reward_name", "skip_ads_streaming"),
                new JsonHttpResponseHandler());

        PlaybackManager manager = KoinJavaComponent.get(PlaybackManager.class);
        manager.getCurrentItem().observeForever(item -> { });
        AudioPlaybackService service = Robolectric.buildService(AudioPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlaybackService.class),
                service.onBind(new Intent("android.media.browse.MediaBrowserService")));
        ActivityController<AppCompatActivity> activity = Robolectric.buildActivity(AppCompatActivity.class);
        activity.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        activity.create();
        manager.init(activity.get());
        activity.start().resume().visible();
        // The bananas page loads the user's rewards
        activity.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new BananasFragment()).commitNow();
        RewardRepo rewards = KoinJavaComponent.get(RewardRepo.class);
        await(() -> offMain(() -> rewards.isRewardActive(RewardActionType.SKIP_ADS_STREAMING)));

        // Three seconds of the first song: the first ad slot passes while the reward is active
        List<PlaybackItem> playlist = Arrays.asList(song(1), song(2), song(3), song(4));
        manager.playPlaylist(playlist, 0);
        play(manager, 3000);
        assertFalse(hasAd(manager));

        // Once the reward has run out, the next slot brings an ad from the VAST host, played next
        offMain(() -> {
            KoinJavaComponent.get(RewardDAO.class).updateExpiration(RewardActionType.SKIP_ADS_STREAMING.toString(), 0.0);
            return true;
        });
        int[] adsQueued = {0};
        boolean[] adWasQueued = {false};
        manager.getCurrentQueue().observeForever(queue -> {
            if (hasAd(manager) && !adWasQueued[0]) adsQueued[0]++;
            adWasQueued[0] = hasAd(manager);
        });
        manager.playPlaylist(playlist, 0);
        play(manager, 45000);
        assertTrue(hasAd(manager));

        // The ad plays and leaves the queue; at the next slot a second one goes in and out the same way (or ends it)
        for (long played = 0; played < 90000 && (adsQueued[0] < 2 || hasAd(manager) && !stopped(manager)); played += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(adsQueued[0] + " ads queued, queue " + queueIds(manager), adsQueued[0] >= 2 && (!hasAd(manager) || stopped(manager)));

        // A slot that falls in a queue's last song puts its ad at the end of the queue, and the next slot is 40 s of
        // songs later (no second ad before it); the player stops on the ad, and a song of another playlist then plays
        int[] mostAds = {0};
        manager.getCurrentQueue().observeForever(queue -> mostAds[0] = Math.max(mostAds[0],
                (int) queue.stream().filter(item -> item.getTag() instanceof StreamingAd).count()));
        for (int i = 0; i < 3 && !hasAd(manager); i++) {
            manager.playPlaylist(Arrays.asList(song(2)), 0);
            play(manager, 32000);
        }
        for (long played = 0; played < 60000 && !stopped(manager); played += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue(manager.getCurrentItem().getValue().getDescription().getTag() instanceof StreamingAd);
        assertEquals(1, mostAds[0]);
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        manager.playPlaylist(Arrays.asList(song(3)), 0);
        await(() -> manager.getCurrentItem().getValue().getDescription().getMediaId().equals("3")
                && manager.getPlaybackStatus().getValue() == PlaybackStatus.PLAYING);
        play(manager, 2000); // the ad's completion is tracked on a worker, then it is taken off the queue
        assertEquals(new ArrayList<>(), crashes);
    }

    private static SongEntity song(int pk) {
        SongEntity song = new SongEntity(null);
        song.setPk(pk);
        song.setName("Song " + pk);
        return song;
    }

    private static boolean hasAd(PlaybackManager manager) {
        List<MetadataDescription> queue = manager.getCurrentQueue().getValue();
        return queue != null && queue.stream().anyMatch(item -> item.getTag() instanceof StreamingAd);
    }

    private static boolean stopped(PlaybackManager manager) {
        return manager.getPlaybackStatus().getValue() == PlaybackStatus.STOPPED;
    }

    private static List<String> queueIds(PlaybackManager manager) {
        List<String> ids = new ArrayList<>();
        for (MetadataDescription item : manager.getCurrentQueue().getValue()) ids.add(item.getMediaId());
        return ids;
    }

    /** Moves the player's clock (it moves only while the looper is idled) for the given milliseconds, or until an ad is queued. */
    private static void play(PlaybackManager manager, long millis) throws InterruptedException {
        for (long played = 0; played < millis && !hasAd(manager); played += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            AppRun.reportNetwork();
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.call());
    }
}
