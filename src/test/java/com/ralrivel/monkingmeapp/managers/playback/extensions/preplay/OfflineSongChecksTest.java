/*
 * Runs ExpirationCheckExtension or LockCheckExtension alone through the pre-play registry and
 * checks which songs it hands on to be played. The run helper registers the one extension, starts
 * the chain with a playlist and an initial item, and records the ids given to the play callback,
 * initial item first. It then pumps the main looper and closes any alert, until that callback
 * fires or the passes run out. A null result therefore means nothing was played.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.audioplayback.PlaybackItem;
import com.ralrivel.monkingmeapp.common.enums.SongType;
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry;
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistryKt;
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension;
import com.ralrivel.monkingmeapp.managers.sharedPreferences.Preference;
import com.ralrivel.monkingmeapp.managers.sharedPreferences.SharedPreferencesManagerKt;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The offline-song rules that PlaybackManager's pre-play chain applies: expired and locked downloads don't play. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSongChecksTest {

    private static SongEntity song(int pk, SongType type) {
        SongEntity song = new SongEntity(null);
        song.setPk(pk);
        song.setName("song " + pk);
        song.setSongType(type);
        return song;
    }

    /** Runs one extension as PlaybackManager's registry does, dismissing any alert it shows; the ids it lets play. */
    private static List<String> run(PrePlayExtension extension, List<PlaybackItem> items, PlaybackItem initial) throws Exception {
        // Without an answer check the helper waits out all 300 passes for the play callback before
        // returning null.
        return run(extension, items, initial, () -> false);
    }

    /** The same, calling answered on the main thread until it tells that a dialog has been answered. */
    private static List<String> run(PrePlayExtension extension, List<PlaybackItem> items, PlaybackItem initial,
                                    BooleanSupplier answered) throws Exception {
        ExtensionRegistry<PlaybackExtension> registry = ExtensionRegistryKt.extensionRegistry(r -> {
            PrePlayExtensionRegistryKt.prePlay(r, () -> extension);
            return Unit.INSTANCE;
        });
        AtomicReference<List<String>> played = new AtomicReference<>();
        PrePlayExtensionRegistryKt.getPrePlayerRegistry(registry).start(items, initial, (songs, song, ignore) -> {
            List<String> ids = new ArrayList<>();
            ids.add(song.getMetadataDescription().getMediaId());
            for (PlaybackItem item : songs) ids.add(item.getMetadataDescription().getMediaId());
            played.set(ids);
            return Unit.INSTANCE;
        });
        int left = 300;
        // Each pass idles the main looper so work the extension posts there, dialogs included,
        // gets to run. The 300 passes with a 10 ms sleep each give the chain about three seconds
        // plus idling time.
        while (left-- > 0 && played.get() == null) {
            shadowOf(Looper.getMainLooper()).idle();
            // Once the dialog is answered only a short grace remains. With 250 passes left, for
            // example, the count drops to 30, enough to catch a play that would follow the answer.
            if (answered.getAsBoolean()) left = Math.min(left, 30);
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            // Dismissing a showing alert acts as the user closing it. The expiration test expects
            // its playlist only after that.
            if (alert != null && alert.isShowing()) alert.dismiss();
            Thread.sleep(10);
        }
        return played.get();
    }

    @Test
    public void anExpiredDownloadLeavesThePlaylistOnceItsAlertIsClosed() throws Exception {
        SongEntity expired = song(1, SongType.SYNCHRONIZED), kept = song(3, SongType.SYNCHRONIZED);
        // Expiry times are stored in the DOWNLOADED_SONGS_EXPIRATION preferences under each song's
        // pk as a string. Song 1 ran out a second ago and song 3 has a minute left. commit writes
        // them synchronously, before the extension runs.
        SharedPreferencesManagerKt.userPreferences(Preference.DOWNLOADED_SONGS_EXPIRATION, 0).edit()
                .putLong("1", System.currentTimeMillis() - 1000).putLong("3", System.currentTimeMillis() + 60000).commit();
        ExpirationCheckExtension extension = new ExpirationCheckExtension();
        extension.setContext(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        // The expired song is also the initial one, so the kept song 3 has to take its place as
        // the start as well as fill the queue.
        List<String> played = run(extension, Arrays.asList(expired, kept), expired);

        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // The initial item first, then the queue
        assertEquals(Arrays.asList("3", "3"), played);
    }

    @Test
    public void aLockedDownloadIsDroppedWhileOtherSongsPlay() throws Exception {
        SongEntity locked = song(1, SongType.SYNCHRONIZED), streamed = song(3, SongType.STREAMING);
        // Both songs are past their lock date, yet only the SYNCHRONIZED one is dropped and the
        // STREAMING one still plays. The lock is thus judged together with the song type.
        locked.setLockDate(System.currentTimeMillis() - 1000);
        streamed.setLockDate(System.currentTimeMillis() - 1000);

        // Here the locked song only sits in the queue rather than being chosen to start, and no
        // context is set; it is simply removed.
        List<String> played = run(new LockCheckExtension(), Arrays.asList(locked, streamed), streamed);

        assertEquals(Arrays.asList("3", "3"), played);

        // Chosen to play, the locked song asks to be unlocked; closing that dialog plays nothing
        LockCheckExtension extension = new LockCheckExtension();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        extension.setContext(activity);
        AtomicBoolean asked = new AtomicBoolean();
        List<String> afterClose = run(extension, Arrays.asList(locked, streamed), locked, () -> {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UnlockOfflineSongDialog");
            // Waits until the dialog's view exists, clicks close once, and from then on reports
            // true so the run loop shortens its wait.
            if (dialog == null || dialog.getView() == null || asked.get()) return asked.get();
            dialog.requireView().findViewById(R.id.btClose).performClick();
            asked.set(true);
            return false;
        });
        assertTrue(asked.get());
        // Null means the play callback never fired within the shortened wait after the close.
        assertNull(afterClose);
    }
}
