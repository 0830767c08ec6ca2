/*
 * Checks the repositories' follow, save, logged-user and banana rules against the stub server,
 * using the repositories that Koin provides. Each test first creates a session, either with a raw
 * register call or by signing up through AuthRepo. It then acts on the repositories and reads
 * their LiveData through observers that keep the latest value. Waiting is done by polling:
 * settleAfter waits for the server to receive the listed request paths, and waitUntil checks a
 * condition while idling the main looper. Database calls run on the single disk thread through
 * onDisk.
 */
package com.ralrivel.monkingmeapp.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralrivel.monkingmeapp.apiservice.old.API;
import com.ralrivel.monkingmeapp.database.old.ArtistDAO;
import com.ralrivel.monkingmeapp.database.old.PlaylistDAO;
import com.ralrivel.monkingmeapp.database.old.SongDAO;
import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy;
import com.ralrivel.monkingmeapp.features.auth.repo.AuthRepo;
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource;
import com.ralrivel.monkingmeapp.model.old.UserModel;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;
import com.ralrivel.monkingmeapp.start.AppRun;
import com.ralrivel.monkingmeapp.vo.data.Response;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/**
 * The repositories' rules that decide what the screens show (followed, saved, the logged user and
 * their bananas), through the repositories Koin hands out, against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryRulesTest {

    /**
     * One thread runs every onDisk call in order, so a write finishes before any later read
     * starts.
     */
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    /**
     * Set for each test in start; settleAfter polls its received() list.
     */
    private Server server;

    @Before
    public void start() throws Exception {
        // Starts the server on the port in BuildConfig's backend address; AppRun picks a free port
        // once per process when backend.url is unset.
        server = AppRun.server();
        // Tells each network callback registered so far, NetworkStatus's included, that the
        // network is available; each callback is told only once.
        AppRun.reportNetwork();
    }

    @After
    public void stop() {
        // Stops this test's server so the next test can start its own; shutdown lets tasks already
        // queued on disk finish but accepts no new ones.
        server.stop();
        disk.shutdown();
    }

    @Test
    public void followsAndSavesTheServerTakesStayShownAndUnfollowingClearsThem() throws Exception {
        // Gives the API client a session cookie for a new account, so the server accepts the likes
        // below.
        session("fan@example.org");
        ArtistRepo artists = KoinJavaComponent.get(ArtistRepo.class);
        PlaylistRepo playlists = KoinJavaComponent.get(PlaylistRepo.class);
        SongRepo songs = KoinJavaComponent.get(SongRepo.class);
        // The observers are attached before the actions, so each reference holds the latest value;
        // it stays null until the LiveData first emits.
        AtomicReference<Boolean> artist = watch(artists.isFollowedObservable("luna_vale"));
        AtomicReference<Boolean> playlist = watch(playlists.isFollowedObservable(2160));
        AtomicReference<Boolean> song = watch(songs.isSavedSongObservable(1));

        artists.followArtist("luna_vale");
        playlists.followPlaylist(2160);
        songs.saveSong(1);
        // Continues only after all three like paths have reached the server, then idles for one
        // more second so the app handles their answers before the asserts.
        settleAfter("user/luna_vale/like", "playlist/2160/like", "song/1/like");
        assertEquals(true, artist.get());
        assertEquals(true, playlist.get());
        assertEquals(true, song.get());

        artists.unfollowArtist("luna_vale");
        playlists.unfollowPlaylist(2160);
        songs.unsaveSong(1);
        settleAfter("user/luna_vale/unlike", "playlist/2160/unlike", "song/1/unlike");
        assertEquals(false, artist.get());
        assertEquals(false, playlist.get());
        assertEquals(false, song.get());
    }

    @Test
    public void aFollowOrSaveTheServerRefusesIsUndone() throws Exception {
        // Signed out: the server answers each like with a sign-in error.
        KoinJavaComponent.get(API.class).deleteCookie("sessionid");
        ArtistRepo artists = KoinJavaComponent.get(ArtistRepo.class);
        PlaylistRepo playlists = KoinJavaComponent.get(PlaylistRepo.class);
        SongRepo songs = KoinJavaComponent.get(SongRepo.class);
        AtomicReference<Boolean> artist = watch(artists.isFollowedObservable("the_orbits"));
        AtomicReference<Boolean> playlist = watch(playlists.isFollowedObservable(2330));
        AtomicReference<Boolean> song = watch(songs.isSavedSongObservable(2));

        artists.followArtist("the_orbits");
        playlists.followPlaylist(2330);
        songs.saveSong(2);
        settleAfter("user/the_orbits/like", "playlist/2330/like", "song/2/like");

        // After the server refuses, every flag has to fall back to false.
        assertEquals(false, artist.get());
        assertEquals(false, playlist.get());
        assertEquals(false, song.get());
        // The song also has to be missing from the database, not just from the LiveData.
        assertEquals(false, onDisk(() -> songs.isSavedSong(2)));
    }

    @Test
    public void theServersFollowsAndSavesReplaceTheLocalOnes() throws Exception {
        session("sync@example.org");
        API api = KoinJavaComponent.get(API.class);
        // These likes are sent straight through the API client, so only the server knows about
        // them.
        for (String like : new String[]{"user/kofi_beats/like", "playlist/1245/like", "song/3/like"}) {
            api.postSync(like, new JSONObject(), new JsonHttpResponseHandler());
        }
        // Followed and saved on this device only
        onDisk(() -> {
            // These writes go only to the local database and are never sent to the server.
            KoinJavaComponent.get(ArtistDAO.class).follow("luna_vale");
            KoinJavaComponent.get(PlaylistDAO.class).follow(2162);
            KoinJavaComponent.get(SongDAO.class).save(4);
            return null;
        });
        ArtistRepo artists = KoinJavaComponent.get(ArtistRepo.class);
        PlaylistRepo playlists = KoinJavaComponent.get(PlaylistRepo.class);
        SongRepo songs = KoinJavaComponent.get(SongRepo.class);
        AtomicReference<Boolean> serverArtist = watch(artists.isFollowedObservable("kofi_beats"));
        AtomicReference<Boolean> localArtist = watch(artists.isFollowedObservable("luna_vale"));
        AtomicReference<Boolean> serverPlaylist = watch(playlists.isFollowedObservable(1245));
        AtomicReference<Boolean> localPlaylist = watch(playlists.isFollowedObservable(2162));
        AtomicReference<Boolean> serverSong = watch(songs.isSavedSongObservable(3));
        AtomicReference<Boolean> localSong = watch(songs.isSavedSongObservable(4));

        // Each update call fetches the server's list; the wait below expects the server's items to
        // show as set and the local-only items as cleared.
        artists.updateFollowedArtists();
        playlists.updateFollowedPlaylists();
        songs.updateSavedSongs();

        // All six values have to settle, three true and three false; any value still null keeps
        // the loop waiting, for up to 15 seconds.
        waitUntil(() -> Boolean.TRUE.equals(serverArtist.get()) && Boolean.FALSE.equals(localArtist.get())
                && Boolean.TRUE.equals(serverPlaylist.get()) && Boolean.FALSE.equals(localPlaylist.get())
                && Boolean.TRUE.equals(serverSong.get()) && Boolean.FALSE.equals(localSong.get()));
    }

    @Test
    public void theLoggedUserIsTheOneTheStatusNamesAndSpendsOnlyTheBananasTheyHave() throws Exception {
        UserRepositoryLegacy users = KoinJavaComponent.get(UserRepositoryLegacy.class);
        ProfileRepo profiles = KoinJavaComponent.get(ProfileRepo.class);
        // A stored user with no session: getLoggedUserSync still has to return null.
        UserModel stranger = new UserModel();
        stranger.setUsername("stranger");
        onDisk(() -> KoinJavaComponent.get(UserDAOLegacy.class).insert(stranger));
        assertNull("nobody is logged in", onDisk(users::getLoggedUserSync));

        // Blocks until AuthRepo answers and fails the test if the sign-up did not succeed.
        signUp("Ann", "ann@example.org");
        UserModel ann = onDisk(users::getLoggedUserSync);
        assertEquals("Ann", ann.getName());
        AtomicReference<UserModel> shown = watch(users.getLoggedUserLD());
        // The LiveData can emit null before the stored user arrives, so the test waits for a
        // non-null value.
        waitUntil(() -> shown.get() != null);
        assertEquals(ann.getUsername(), shown.get().getUsername());
        assertEquals(ann.getUsername(), onDisk(profiles::getCurrentProfile).getUsername());

        // The server's 20 starting bananas, as the bananas screen shows them: 21 are refused, 20 are spent
        AtomicReference<Integer> bananas = watch(profiles.getCurrentBananansObservable());
        waitUntil(() -> Integer.valueOf(20).equals(bananas.get()));
        AtomicBoolean spent = new AtomicBoolean();
        onDisk(() -> {
            // The callback runs only when the spend is allowed; 21 is more than the 20 held, so
            // spent stays false.
            profiles.spendBananas(21, () -> { spent.set(true); return kotlin.Unit.INSTANCE; });
            return null;
        });
        assertEquals(false, spent.get());
        onDisk(() -> {
            // Spending exactly 20 is allowed and leaves 0, which the observable then has to emit.
            profiles.spendBananas(20, () -> { spent.set(true); return kotlin.Unit.INSTANCE; });
            return null;
        });
        assertTrue(spent.get());
        waitUntil(() -> Integer.valueOf(0).equals(bananas.get()));

        // A second sign-up changes the logged user, and the current profile has to change with it.
        signUp("Bo", "bo@example.org");
        assertEquals("Bo", onDisk(users::getLoggedUserSync).getName());
        assertEquals(onDisk(users::getLoggedUserSync).getUsername(), onDisk(profiles::getCurrentProfile).getUsername());
        // The app bar's count follows the new profile, stored with none until the server's 20 arrive
        Future<Integer> bar = Executors.newSingleThreadExecutor().submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(profiles.getCurrentBananas(), (count, next) -> count == 20, continuation)));
        // first() blocks its own thread until the flow emits 20; it runs off the test thread so
        // waitUntil can keep idling the main looper in the meantime.
        waitUntil(bar::isDone);
        // get() returns at once here because isDone was already true.
        assertEquals(Integer.valueOf(20), bar.get());
    }

    // ---- helpers

    /** A session cookie for a new account, without signing in through the app. */
    private static void session(String email) throws Exception {
        // Registers through the app's own API client so that the client keeps the session; the
        // answer itself is ignored.
        KoinJavaComponent.get(API.class).postSync("register/",
                new JSONObject().put("name", "Fan").put("email", email).put("password", "secret"),
                new JsonHttpResponseHandler());
    }

    /** Signs up through the app's AuthRepo, as the sign screens do. */
    private static void signUp(String name, String email) throws InterruptedException {
        AuthRepo auth = KoinJavaComponent.get(AuthRepo.class);
        // runBlocking lets Java call the suspending authenticate; the lambda passes on the
        // continuation that runBlocking supplies.
        Response response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> auth.authenticate(new AuthSource.SignUp(name, email, "secret"), continuation));
        assertTrue(response.isSuccess());
    }

    /** Room refuses the main thread; the app reads off it too. */
    private <T> T onDisk(Callable<T> read) throws Exception {
        // Blocks the test thread until the task finishes; an exception thrown inside comes back
        // wrapped in an ExecutionException.
        return disk.submit(read).get();
    }

    /** The last value a screen observing the LiveData would show. */
    private static <T> AtomicReference<T> watch(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the observer stays attached for the rest of
        // the test.
        data.observeForever(value::set);
        return value;
    }

    /** Waits until the server got each request, then lets the app handle the answers. */
    private void settleAfter(String... paths) {
        waitUntil(() -> {
            for (String path : paths) {
                // A path counts as received once any request matches it exactly; order and repeats
                // do not matter.
                if (server.received().stream().noneMatch(r -> r.path.equals(path))) return false;
            }
            return true;
        });
        // Idles for a fixed second after the requests arrive, because the app handles the answers
        // later on the main looper.
        long end = System.currentTimeMillis() + 1_000;
        while (System.currentTimeMillis() < end) idle();
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Each failed check costs one idle plus a 25 ms sleep, so the condition is tried roughly
        // 600 times before the test fails with "not in time".
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("not in time", System.currentTimeMillis() < end);
            idle();
        }
    }

    private static void idle() {
        // Runs every task queued on the main looper, including the LiveData dispatches that update
        // the watched references.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure, so callers do not have to declare
            // InterruptedException.
            throw new AssertionError(e);
        }
    }
}
