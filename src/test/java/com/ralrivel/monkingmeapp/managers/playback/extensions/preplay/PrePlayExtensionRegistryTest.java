/*
 * Drives the pre-play registry with scripted extensions and records what it finally passes to the
 * play callback. Each Answer returns a fixed Result at once and counts down a shared latch. The
 * run helper registers one Answer per given result, in order, waits for all of them to run and
 * then briefly for the callback. The tests pin down how several extensions' drop lists combine,
 * which item starts when the initial one is dropped, how the interruption flag comes through, and
 * when nothing plays.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.google.android.exoplayer2.upstream.DataSource;
import com.ralrivel.audioplayback.MetadataDescription;
import com.ralrivel.audioplayback.PlaybackItem;
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistry;
import com.ralrivel.monkingmeapp.managers.playback.extensions.ExtensionRegistryKt;
import com.ralrivel.monkingmeapp.managers.playback.extensions.PlaybackExtension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pre-play chain that PlaybackManager runs before a playlist is handed to the player. */
@RunWith(RobolectricTestRunner.class)
public class PrePlayExtensionRegistryTest {

    /**
     * A playlist entry identified only by its media id, which is all the tests compare.
     */
    static class Item implements PlaybackItem {
        private final MetadataDescription description;

        Item(String id) {
            description = new MetadataDescription(id, id, "", "", "", null, false);
        }

        @Override
        public MetadataDescription getMetadataDescription() {
            return description;
        }

        @Override
        public DataSource.Factory getDataSourceFactory(Context context) {
            throw new UnsupportedOperationException();
        }
    }

    /** An extension that answers as it is told, and counts down once it has run. */
    static class Answer extends PrePlayExtension {
        private final PrePlayExtension.Result result;
        private final CountDownLatch ran;

        Answer(PrePlayExtension.Result result, CountDownLatch ran) {
            this.result = result;
            this.ran = ran;
        }

        @Override
        public Object start(List<? extends PlaybackItem> items, PlaybackItem initial, Continuation<? super Result> continuation) {
            ran.countDown();
            return result;
        }
    }

    /**
     * What the play callback received: the remaining queue ids, the starting item's id and the
     * interruption flag.
     */
    static class Played {
        final List<String> ids = new ArrayList<>();
        String initial;
        boolean ignoreInterruptions;
    }

    private static Played run(List<Item> items, Item initial, PrePlayExtension.Result... results) throws Exception {
        // One count per registered extension, so the await below proves every extension ran, even
        // after an earlier one answered Stop.
        CountDownLatch ran = new CountDownLatch(results.length);
        ExtensionRegistry<PlaybackExtension> registry = ExtensionRegistryKt.extensionRegistry(r -> {
            for (PrePlayExtension.Result result : results) PrePlayExtensionRegistryKt.prePlay(r, () -> new Answer(result, ran));
            return Unit.INSTANCE;
        });
        AtomicReference<Played> played = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        PrePlayExtensionRegistryKt.getPrePlayerRegistry(registry).start(items, initial, (songs, song, ignore) -> {
            Played p = new Played();
            for (PlaybackItem item : songs) p.ids.add(item.getMetadataDescription().getMediaId());
            p.initial = song.getMetadataDescription().getMediaId();
            p.ignoreInterruptions = ignore;
            played.set(p);
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // This wait's result is ignored. If the callback has not come within 500 ms, played stays
        // null, which is how the nothing-played cases show up.
        done.await(500, TimeUnit.MILLISECONDS);
        return played.get();
    }

    @Test
    public void droppedItemsLeaveThePlaylistAndTheNextKeptItemStartsIt() throws Exception {
        Item a = new Item("a"), b = new Item("b"), c = new Item("c");
        // The first extension drops b, the initial item. The second drops nothing but asks to
        // ignore interruptions. So b leaves, c (the next kept item after it) starts, and the
        // second extension's true survives the first's false.
        Played played = run(Arrays.asList(a, b, c), b,
                new PrePlayExtension.Result.Continue(Collections.singletonList(b), false),
                new PrePlayExtension.Result.Continue(Collections.emptyList(), true));

        assertEquals(Arrays.asList("a", "c"), played.ids);
        assertEquals("c", played.initial);
        assertTrue(played.ignoreInterruptions);
    }

    @Test
    public void aDroppedLastInitialItemStartsAtTheKeptItemBeforeIt() throws Exception {
        Item a = new Item("a"), b = new Item("b"), c = new Item("c");
        // c is both last and dropped, so with nothing after it the start falls back to b.
        Played played = run(Arrays.asList(a, b, c), c,
                new PrePlayExtension.Result.Continue(Collections.singletonList(c), false));

        assertEquals(Arrays.asList("a", "b"), played.ids);
        assertEquals("b", played.initial);
    }

    @Test
    public void aStopFromAnyExtensionOrAnEmptyPlaylistPlaysNothing() throws Exception {
        Item a = new Item("a"), b = new Item("b");
        // A Stop from the first extension wins even though the second continues with nothing
        // dropped.
        assertNull(run(Arrays.asList(a, b), a,
                PrePlayExtension.Result.Stop.INSTANCE,
                new PrePlayExtension.Result.Continue(Collections.emptyList(), false)));
        // Dropping every item leaves nothing to play, so the callback never runs.
        assertNull(run(Arrays.asList(a, b), a,
                new PrePlayExtension.Result.Continue(Arrays.asList(a, b), false)));
        // A one-item playlist that drops nothing does play, with the flag false as asked.
        Played kept = run(Collections.singletonList(a), a, new PrePlayExtension.Result.Continue(Collections.emptyList(), false));
        assertFalse(kept.ignoreInterruptions);
    }
}
