/*
 * Tests PlayingQueueViewModel on the PlaybackManager from the app's Koin and the PlaybackList from
 * the audioplayback Injector's own Koin application. Each test sets items on the list, idles the
 * main looper so the updates reach the LiveData, and compares media ids. The view model's queue
 * shows the songs after the current one. Its moveItem positions refer to that shortened list,
 * while the manager's current queue holds every song.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.ralrivel.audioplayback.MetadataDescription;
import com.ralrivel.audioplayback.PlaybackItem;
import com.ralrivel.audioplayback.PlaybackList;
import com.ralrivel.audioplayback.di.Injector;
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager;
import com.ralrivel.monkingmeapp.model.old.song.SongEntity;
import com.ralrivel.monkingmeapp.start.AppRun;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** The playing queue dialog's list (the songs after the one playing) and its drags, on the player's queue. */
@RunWith(RobolectricTestRunner.class)
public class PlayingQueueViewModelTest {

    private PlaybackManager manager;
    private PlaybackList playbackList;
    private PlayingQueueViewModel viewModel;

    @Before
    public void setUp() {
        AppRun.emptyPlaybackKoin();
        manager = KoinJavaComponent.get(PlaybackManager.class);
        // The list comes from the Injector's separate Koin application, fetched by Kotlin class
        // with no qualifier and no parameters.
        playbackList = Injector.INSTANCE.getKoinApp().getKoin().get(JvmClassMappingKt.getKotlinClass(PlaybackList.class), null, null);
        viewModel = new PlayingQueueViewModel(manager);
        // An empty observer keeps the LiveData active, so getValue reflects updates in the tests.
        viewModel.getPlayingQueue().observeForever(queue -> { });
    }

    private static SongEntity song(int pk) {
        // Only pk is set. The assertions expect the media id to be the pk as a string, as in song
        // 1 giving "1".
        SongEntity song = new SongEntity(null);
        song.setPk(pk);
        return song;
    }

    private static List<String> ids(List<MetadataDescription> descriptions) {
        List<String> ids = new ArrayList<>();
        for (MetadataDescription description : descriptions) ids.add(description.getMediaId());
        return ids;
    }

    @Test
    public void aSongDraggedToTheEndOfTheQueueGoesToItsEnd() {
        // Song 1 is the current one (the first, while none plays); the dialog lists the songs after it
        playbackList.setItems(Arrays.<PlaybackItem>asList(song(1), song(3), song(4)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("3", "4"), ids(viewModel.getPlayingQueue().getValue()));

        // Position 1 refers to the dialog's list [3, 4]. Moving "3" there gives [4, 3], and the
        // full queue becomes [1, 4, 3].
        viewModel.moveItem("3", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("1", "4", "3"), ids(manager.getCurrentQueue().getValue()));
    }

    @Test
    public void anEmptyQueueShowsNoSongs() {
        playbackList.setItems(Collections.<PlaybackItem>emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        // An empty playback list must give an empty queue, not null.
        assertEquals(Collections.emptyList(), viewModel.getPlayingQueue().getValue());
    }
}
