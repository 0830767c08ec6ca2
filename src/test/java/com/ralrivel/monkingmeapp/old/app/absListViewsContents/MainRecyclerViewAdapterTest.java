/*
 * Builds a SongAdapter by hand on a single search row and binds the same holder twice, as a
 * refresh or a scroll back would, then types one character. The list is a subclass whose
 * onQueryTextChanged only records queries, so the assertion counts how often the row's text
 * listener fired.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rows that MainRecyclerViewAdapter builds itself. */
@RunWith(RobolectricTestRunner.class)
public class MainRecyclerViewAdapterTest {

    /** The search row, bound again (a refresh, a scroll back), passes each keystroke to the list once. */
    @Test
    public void aReboundSearchRowPassesEachQueryOnce() throws Exception {
        List<String> queries = new ArrayList<>();
        SongsListViewContent list = new SongsListViewContent() {
            @Override
            public boolean onQueryTextChanged(String query) {
                queries.add(query);
                return true;
            }
        };
        ArrayList<JSONObject> rows = new ArrayList<>();
        // Each row is a JSON object whose viewType picks the holder. Here that is one VIEW_SEARCH
        // row at position 0.
        rows.add(new JSONObject().put("viewType", MainRecyclerViewAdapter.VIEW_SEARCH));
        // The app theme lets the search row's layout inflate with the app's style attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        SongAdapter adapter = new SongAdapter(list, new RecyclerView(context), rows, null, new HashSet<>(), false);
        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, MainRecyclerViewAdapter.VIEW_SEARCH);

        // Binding twice is the point: if each bind added another text listener, one keystroke
        // would be recorded twice.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 0);
        ((EditText) row.itemView.findViewById(R.id.etSearch)).setText("r");

        // Exactly one "r" must arrive.
        assertEquals(List.of("r"), queries);
    }
}
