/*
 * Tests ListBinder end to end with an InMemoryListProvider, a real BasePagedListAdapter subclass
 * and a lifecycle owner that is always resumed. Each provider gets its pages from a Java lambda
 * wrapped as a Kotlin suspend function that returns its Resource at once. Beyond the pages with
 * data, each loader returns an empty list. Loading runs on GlobalScope, so waitUntil polls, idling
 * the main looper before each check, until the adapter or the binder's ListState shows the
 * expected rows or status. The failure tests flip an AtomicBoolean before calling reload, so the
 * retried load succeeds.
 */
package com.ralrivel.monkingmeapp.listing.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.apiservice.helpers.Resource;
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter;
import com.ralrivel.monkingmeapp.listing.providers.InMemoryListProvider;
import com.ralrivel.monkingmeapp.listing.providers.ListProvider;
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState;
import com.ralrivel.monkingmeapp.listing.providers.helpers.SortPolicy;
import com.ralrivel.monkingmeapp.model.helper.Identifiable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The lists of every tab (For You sections, Explore genres, collection pages, bananas) are a
 * ListBinder over a ListProvider feeding a BasePagedListAdapter: rows loaded reach the adapter, and a
 * failed first load or page is reported and can be retried.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListBinderTest {

    @Test
    public void rowsLoadedByTheProviderReachTheAdapter() {
        ListProvider<Item> provider = new InMemoryListProvider<Item>(new SortPolicy.Default<>())
                .loadPage(pages(page -> page == 0
                        ? Resource.Companion.success(items("a", "b", "c"))
                        : Resource.Companion.success(Collections.emptyList())));
        ListBinder<Item> binder = new ListBinder<>(provider, GlobalScope.INSTANCE, 0, 15);
        ItemAdapter adapter = new ItemAdapter();

        // The owner is already RESUMED, so LiveData observers that bindTo registers with it are
        // active at once.
        binder.bindTo(adapter, resumedOwner());

        // Loading is asynchronous, so the rows are awaited rather than asserted right after
        // bindTo.
        waitUntil(() -> adapter.getItemCount() == 3);
        assertEquals(Arrays.asList("a", "b", "c"), adapter.ids());
        assertEquals(ListState.Status.SUCCEED, binder.getListState().getValue().getStatus());
    }

    @Test
    public void rowsAfterTheFirstLoadFollowItWithoutRepeats() {
        List<String> ids = new ArrayList<>();
        // All 50 rows come back as page 0 in a single load; every later page is empty.
        for (int i = 0; i < 50; i++) ids.add("s" + i);
        ListProvider<Item> provider = new InMemoryListProvider<Item>(new SortPolicy.Default<>())
                .loadPage(pages(page -> Resource.Companion.success(page == 0
                        ? items(ids.toArray(new String[0]))
                        : Collections.emptyList())));
        ListBinder<Item> binder = new ListBinder<>(provider, GlobalScope.INSTANCE, 0, 15);
        ItemAdapter adapter = new ItemAdapter();
        binder.bindTo(adapter, resumedOwner());

        // The first load shows 45 rows; scrolling to the last one loads the rest
        waitUntil(() -> adapter.ids().size() >= 45);
        waitUntil(() -> {
            // loadAround on the last loaded index asks the PagedList for more rows. It is repeated
            // on each poll because the first call may come before the next rows can be loaded. The
            // following equality check fails on a repeated or reordered id.
            adapter.getCurrentList().loadAround(adapter.getCurrentList().size() - 1);
            return adapter.ids().size() >= 50;
        });
        assertEquals(ids, adapter.ids());
    }

    @Test
    public void aFailedFirstLoadIsReportedAndReloadRetriesIt() {
        // While serverUp is false every page returns an error, so the very first load fails and
        // the binder reports ERROR_FIRST with the error's message.
        AtomicBoolean serverUp = new AtomicBoolean(false);
        ListProvider<Item> provider = new InMemoryListProvider<Item>(new SortPolicy.Default<>())
                .loadPage(pages(page -> !serverUp.get()
                        ? Resource.Companion.error("no connection")
                        : Resource.Companion.success(page == 0 ? items("x") : Collections.emptyList())));
        ListBinder<Item> binder = new ListBinder<>(provider, GlobalScope.INSTANCE, 0, 15);
        ItemAdapter adapter = new ItemAdapter();
        binder.bindTo(adapter, resumedOwner());

        waitUntil(() -> binder.getListState().getValue().getStatus() == ListState.Status.ERROR_FIRST);
        assertEquals("no connection", binder.getListState().getValue().getMessage());
        assertEquals(0, adapter.getItemCount());

        serverUp.set(true);
        // The flag is set before reload, so the retried page 0 returns "x".
        binder.reload();

        waitUntil(() -> adapter.getItemCount() == 1);
        assertEquals(Collections.singletonList("x"), adapter.ids());
    }

    @Test
    public void aFailedPageIsRetriedByReload() {
        AtomicBoolean serverUp = new AtomicBoolean(false);
        ListProvider<Item> provider = new InMemoryListProvider<Item>(new SortPolicy.Default<>())
                .loadPage(pages(page -> page == 0 ? Resource.Companion.success(items("a"))
                        : !serverUp.get() ? Resource.Companion.error("no connection")
                        : Resource.Companion.success(page == 1 ? items("b") : Collections.emptyList())));
        ListBinder<Item> binder = new ListBinder<>(provider, GlobalScope.INSTANCE, 0, 15);
        ItemAdapter adapter = new ItemAdapter();
        binder.bindTo(adapter, resumedOwner());

        waitUntil(() -> binder.getListState().getValue().getStatus() == ListState.Status.ERROR_PAGE);
        serverUp.set(true);
        binder.reload();

        waitUntil(() -> adapter.ids().equals(Arrays.asList("a", "b")));
    }

    // ---- fixtures

    interface Page {
        /**
         * Lets each test give its page loader as a plain Java lambda.
         */
        Resource<List<Item>> load(int page);
    }

    /** A loader of pages in the form of a Kotlin suspend function that returns at once. */
    private static Function2<Integer, Continuation<? super Resource<? extends List<? extends Item>>>, Object> pages(Page page) {
        // The continuation is never used. A suspend function that returns a value rather than the
        // suspended marker has completed synchronously, so each page is ready the moment it is
        // requested.
        return (number, continuation) -> page.load(number);
    }

    private static List<Item> items(String... ids) {
        List<Item> list = new ArrayList<>();
        for (String id : ids) list.add(new Item(id));
        return list;
    }

    private static LifecycleOwner resumedOwner() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        // A lambda may capture only effectively final locals, so the owner is held in a
        // one-element array. That way the registry's owner can reach the registry, which is
        // created before the owner is assigned.
        LifecycleRegistry registry = new LifecycleRegistry(() -> owner[0].getLifecycle());
        owner[0] = () -> registry;
        // Moving straight to RESUMED gives the binder an owner whose observers are already active,
        // with no activity or fragment needed.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return owner[0];
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Gives the condition ten seconds of wall-clock time, checked every 20 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs the tasks waiting on the main looper before each check, so posted updates reach
            // the adapter and the ListState.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the deadline, which fails with this message if the condition still
        // does not hold.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /**
     * equals and hashCode compare only the id, so two Items with the same id are equal.
     */
    static final class Item implements Identifiable {
        private final String id;

        Item(String id) {
            this.id = id;
        }

        @NonNull
        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Item && ((Item) other).id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }

    static final class ItemAdapter extends BasePagedListAdapter<Item> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
        }

        @Override
        public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A position without a loaded item is bound as empty text.
            Item item = getItemOrNull(position);
            ((TextView) holder.itemView).setText(item == null ? "" : item.getId());
        }

        List<String> ids() {
            List<String> ids = new ArrayList<>();
            // Before any list has reached the adapter, getCurrentList() is null and ids() returns
            // an empty list.
            if (getCurrentList() != null) {
                for (Item item : getCurrentList().snapshot()) ids.add(item.getId());
            }
            return ids;
        }
    }
}
