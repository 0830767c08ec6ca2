/*
 * Implements a search screen that waits for typing to pause, then sends three search POST requests
 * (songs, albums, artists) and shows result fragments once all three have answered. Each keystroke
 * goes through textChanged, which schedules startSearching 700 ms later. Each request's success
 * callback stores its JSONArray and calls checkStates, which draws content only when every request
 * reports ContentReceived. setVisibilityFor hides all but one chosen view among the progress bar,
 * result scroll view, other-content container, error texts and history list. With no valid query,
 * setContentNoSearch shows the stored search history, or a placeholder fragment when that history
 * is empty.
 */
package com.ralrivel.monkingmeapp.old.app.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.AlbumGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.ArtistGridViewContent;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.LinearLayoutManagerWithSmoothScroller;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class Search_Legacy extends MMFragment implements View.OnClickListener {

    private static String TAG = "PMM-Sea";

    private View view;

    private RelativeLayout searchMainRelativeLayout;
    private RelativeLayout rlSongs, rlAlbums, rlArtists;

    private TextView tvAlbums;
    private TextView tvArtists;
    private TextView tvSongs;

    private Activity activity;

    /**
     * Custom edit text that also reports the keyboard back key, used to keep the placeholder's
     * keyboard flag in sync.
     */
    private SearchEditText editText;

    /**
     * Latest request of each kind; doRequest replaces them on every search, and checkStates reads
     * their states to decide when all results are in.
     */
    private PostRequest requestSongs, requestAlbums, requestArtists;

    private CircularProgressBar progressBar;

    /**
     * The pending delayed search; textChanged removes the old runnable before posting a new one,
     * so only the last keystroke's search survives.
     */
    private Handler handlerSearch;
    private Runnable runnableSearch;

    private NestedScrollView scrollViewSearch;

    private TextView tvErrorInfo;
    private TextView tvErrorInfoSub;

    /**
     * Latest results per category, null until a response arrives or a saved state is restored;
     * setArbitraryContent reads the length of all three, so all must be set before it runs.
     */
    private JSONArray jsonArraySongs;
    private JSONArray jsonArrayArtists;
    private JSONArray jsonArrayAlbums;

    /**
     * Built by initRequestVariabes from the current query, and handed on to the result fragments
     * along with the arrays.
     */
    private String urlSongs, urlAlbums, urlArtists;
    private JSONObject joSongs, joAlbums, joArtists;

    /**
     * Current query text, written by the TextWatcher or by textChanged(String).
     */
    private String search;

    /**
     * Its touch listener drops focus from the search box when the user taps anywhere outside it.
     */
    private FrameLayout touchInterceptor;

    private RecyclerView recyclerViewHistorial;
    private SearchHistorialAdapter searchHistorialAdapter;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Preferences file "search_historial"; key "last_historial" holds a JSON array of past
     * queries, newest first.
     */
    private SharedPreferences sharedpreferencesHistorial;

    private RelativeLayout rlOtherContent;
    /**
     * Placeholder shown when the history is empty; stays null until setContentNoSearch creates
     * one, so every listener checks it first.
     */
    private ContentNoSearch contentNoSearch = null;

    /**
     * Only inflates here; view lookups happen later in inflateLayouts, called from
     * onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.search_legacy, container, false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the delayed search and cancelling requests stops them from later touching the
        // views that are set to null below.
        if (handlerSearch != null && runnableSearch != null)
            handlerSearch.removeCallbacks(runnableSearch);
        cancelRequests();

        view = null;
        editText = null;
        tvAlbums = null;
        tvArtists = null;
        tvSongs = null;
        searchMainRelativeLayout = null;
        rlSongs = null;
        rlAlbums = null;
        rlArtists = null;

        searchMainRelativeLayout = null;
        rlSongs = null;
        rlAlbums = null;
        rlArtists = null;
        touchInterceptor = null;
        scrollViewSearch = null;
        recyclerViewHistorial = null;
        layoutManager = null;
        searchHistorialAdapter = null;
        sharedpreferencesHistorial = null;
        activity = null;
        progressBar = null;
        search = null;
        tvErrorInfo = null;
        tvErrorInfoSub = null;
        rlOtherContent = null;
        contentNoSearch = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Saved results are redrawn only when all three arrays were restored; otherwise the
        // no-search content is shown instead.
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        inflateLayouts();


        if (savedInstanceState != null) {
            // A parse failure stops the remaining parses, so at least one array stays null and the
            // else branch below shows the no-search content.
            try {
                if (savedInstanceState.containsKey("jsonArraySongs"))
                    jsonArraySongs = new JSONArray(savedInstanceState.getString("jsonArraySongs"));
                if (savedInstanceState.containsKey("jsonArrayAlbums"))
                    jsonArrayAlbums = new JSONArray(savedInstanceState.getString("jsonArrayAlbums"));
                if (savedInstanceState.containsKey("jsonArrayArtists"))
                    jsonArrayArtists = new JSONArray(savedInstanceState.getString("jsonArrayArtists"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (jsonArraySongs != null && jsonArrayAlbums != null && jsonArrayArtists != null) {
                // Rebuilds the URLs and request bodies that setContentFound passes on to the
                // result fragments.
                initRequestVariabes();
                setArbitraryContent();
            } else {
                setContentNoSearch();

            }

        } else {
            setContentNoSearch();

        }
    }

    /**
     * Must run before any method that touches these fields; it reads from the view returned by
     * onCreateView.
     */
    public void inflateLayouts() {
        searchMainRelativeLayout = (RelativeLayout) view.findViewById(R.id.searchMainRelativeLayout);
        touchInterceptor = (FrameLayout) view.findViewById(R.id.touchInterceptor);
        editText = (SearchEditText) view.findViewById(R.id.editTextTypeHere);
        tvArtists = (TextView) view.findViewById(R.id.tvArtists);
        tvSongs = (TextView) view.findViewById(R.id.tvSongs);
        tvAlbums = (TextView) view.findViewById(R.id.tvAlbums);
        recyclerViewHistorial = (RecyclerView) view.findViewById(R.id.recycler_view_historial);
        progressBar = (CircularProgressBar) view.findViewById(R.id.progressBarListview);
        scrollViewSearch = (NestedScrollView) view.findViewById(R.id.scrollViewSearch);
        tvErrorInfo = (TextView) view.findViewById(R.id.tvInfo);
        tvErrorInfoSub = (TextView) view.findViewById(R.id.tvInfoSub);
        rlSongs = (RelativeLayout) view.findViewById(R.id.relativeLayoutFragmentSongs);
        rlArtists = (RelativeLayout) view.findViewById(R.id.relativeLayoutFragmentArtists);
        rlAlbums = (RelativeLayout) view.findViewById(R.id.relativeLayoutFragmentAlbums);
        rlOtherContent = (RelativeLayout) view.findViewById(R.id.rlOtherContent);
    }

    private void setListeners() {
        tvErrorInfo.setOnClickListener(this);
        tvErrorInfoSub.setOnClickListener(this);

        // Pressing back while the keyboard is up tells the placeholder that the keyboard is now
        // hidden.
        editText.setOnKeyboardBackPressedListener(new SearchEditText.OnKeyboardBackPressedListener() {
            @Override
            public void onKeyboardBackPressed() {
                if (contentNoSearch != null) contentNoSearch.setKeyboardShown(false);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stores the whole current text, then restarts the delay through textChanged.
                search = s.toString();
                textChanged();

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Gaining focus here means the search box lost it, from the search key or a tap outside.
        // The keyboard is then hidden, unless the placeholder is visible and its container is not
        // GONE; in that case the method returns early and leaves the keyboard alone.
        searchMainRelativeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (contentNoSearch != null && contentNoSearch.isVisible()) {
                        if (rlOtherContent == null || rlOtherContent.getVisibility() != View.GONE)
                            return;
                    }
                    Utils.hideKeyboard(getActivity());
                    if (contentNoSearch != null) contentNoSearch.setKeyboardShown(false);
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Moving focus to the root triggers the focus listener above, which hides the
                // keyboard; returning false keeps the default action handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) searchMainRelativeLayout.requestFocus();
                return false;
            }
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returns false so the normal touch handling (caret placement, opening the
                // keyboard) still happens after the flag is set.
                if (contentNoSearch != null) contentNoSearch.setKeyboardShown(true);
                return false;
            }
        });

        touchInterceptor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // If the user touches around
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // And the search box has focus
                    if (editText.isFocused()) {
                        // Calculate if the touch coordinates are inside the search box
                        Rect outRect = new Rect();
                        // Compares the touch's raw position with the search box's visible
                        // rectangle; a touch outside it moves focus to the root layout.
                        editText.getGlobalVisibleRect(outRect);
                        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                            // If not, drop focus
                            searchMainRelativeLayout.requestFocus();
                        }
                    }
                }
                return false; // don't intercept, but we still will receive MotionEvent.ACTION_DOWN
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping either error text retries the search with the current query.
        if (v == tvErrorInfo || v == tvErrorInfoSub) startSearching();

    }

    /**
     * Sets the query and runs the same path as typing, without going through the edit text.
     */
    public void textChanged(String s) {
        search = s;
        textChanged();
    }

    public void textChanged() {
        Log.d(TAG, "textChanged " + search.toString());

        // The progress bar shows at once, even while waiting out the delay; an invalid query
        // replaces it with the no-search content below.
        setVisibilityFor(progressBar);

        if (handlerSearch != null) if (runnableSearch != null)
            handlerSearch.removeCallbacks(runnableSearch);

        // Example: typing "ab" quickly posts a search after "a", removes it after "b", and fires
        // one search 700 ms after the last key.
        if (checkValidSearch(search)) {
            handlerSearch = new Handler();

            runnableSearch = new Runnable() {
                public void run() {
                    startSearching();
                }
            };

            // Debounce typing before firing the requests
            handlerSearch.postDelayed(runnableSearch, 700);

        } else {
            Log.d(TAG, "invalid search");
            cancelRequests();
            setContentNoSearch();
        }
    }

    /**
     * Example: null, "" and " " are rejected, while "  " (two spaces) and " a" pass, because only
     * the exact single space is excluded.
     */
    public boolean checkValidSearch(String searchToCheck) {
        return searchToCheck != null && searchToCheck.length() > 0 && !searchToCheck.equals("") && !searchToCheck.equals(" ");
    }


    private void startSearching() {
        Log.d(TAG, "startSearching");
        setContentSearching();
        initRequestVariabes();
        setContentSearching();
        // doRequest cancels each old request that is still in flight, so the fields hold only the
        // newest request of each kind for checkStates.
        requestSongs = doRequest(joSongs, urlSongs, requestSongs);
        requestAlbums = doRequest(joAlbums, urlAlbums, requestAlbums);
        requestArtists = doRequest(joArtists, urlArtists, requestArtists);


    }

    /**
     * Songs ask for 6 results ordered by "-score" across name and authors; artists ask for 5
     * ordered by "-n_likes"; albums ask for 5 ordered by name; all start at offset 0.
     */
    private void initRequestVariabes() {
        joSongs = new JSONObject();
        try {
            joSongs.put("set", "all").put("which", "").put("order_by", "-score").put("field", "name,authors_search_string").put("query", search).put("page_size", 6).put("page_offset", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        urlSongs = "v2/search/song/";

        joArtists = new JSONObject();
        try {
            joArtists.put("set", "all").put("which", "").put("order_by", "-n_likes").put("field", "name").put("query", search).put("page_size", 5).put("page_offset", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        urlArtists = "v2/search/artist/";

        joAlbums = new JSONObject();
        try {
            joAlbums.put("set", "all").put("which", "").put("order_by", "name").put("field", "name").put("query", search).put("page_size", 5).put("page_offset", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        urlAlbums = "v2/search/album/";

    }

    /**
     * The anonymous subclass captures url and routes the result by substring; for example
     * "v2/search/artist/" contains neither "album" nor "song", so it fills jsonArrayArtists.
     */
    private PostRequest doRequest(JSONObject jo, String url, PostRequest previousRequest) {
        if (previousRequest != null && previousRequest.getState() == PostRequest.State.Requesting)
            previousRequest.cancelRequest();

        return new PostRequest(activity, url, jo, false) {
            @Override
            public void methodOnSucces(Object result) {
                Log.d(TAG, "Received: " + url);

                if (url.contains("album"))
                    jsonArrayAlbums = Utils.objectToJSONArray(result);
                else if (url.contains("song"))
                    jsonArraySongs = Utils.objectToJSONArray(result);
                else if (url.contains("artist"))
                    jsonArrayArtists = Utils.objectToJSONArray(result);

                // Runs after each response; the first two arrivals only log, and the third one
                // triggers drawing.
                checkStates();
            }

            @Override
            public void methodNoInternet() {
                setContentNoInternet();
            }

            @Override
            public void methodOnSuccesWithUerr(Object result) {
                super.methodOnSuccesWithUerr(result);
                if (!isAdded()) return;
                // The integer "uerr" in the response picks an entry of R.array.uerr; for example
                // uerr 2 shows the third string.
                String[] commError = getResources().getStringArray(R.array.uerr);
                if (isAdded())
                    setContentError(commError[((JSONObject) result).optInt("uerr")]);
            }

            @Override
            public void methodOnFailure(JSONObject error) {
                super.methodOnFailure(error);
                if (isAdded())
                    setContentError(getString(R.string.doYouHaveAGoodInternetConection));
            }
        };

    }

    private void checkStates() {
        Log.d(TAG, "checkStates");
        // Example: songs and albums are ContentReceived but artists is still Requesting, so
        // nothing is drawn yet.
        if (requestSongs != null && requestArtists != null && requestAlbums != null
                && requestSongs.getState() == PostRequest.State.ContentReceived
                && requestArtists.getState() == PostRequest.State.ContentReceived
                && requestAlbums.getState() == PostRequest.State.ContentReceived)
            setArbitraryContent();
        else {
            Log.d(TAG, "Still something null");
        }
    }

    private void setArbitraryContent() {
        // Example: lengths 0, 0 and 3 still count as found; only all three empty leads to the
        // nothing-found fragment.
        if (jsonArrayAlbums.length() > 0 || jsonArrayArtists.length() > 0 || jsonArraySongs.length() > 0) {
            setContentFound();
        } else {
            setContentNothingFound();
        }
    }

    private void setContentNothingFound() {
        Log.d(TAG, "setContentNothingFound");
        // The fragment receives the query, and its container is then made the single visible view.
        commitFragment(R.id.rlOtherContent, ContentNothingFound.newInstance(search), "content nothing found");
        setVisibilityFor(rlOtherContent);


    }

    private void setContentNoInternet() {
        if (isAdded())
            setContentError(getString(R.string.doYouHaveAGoodInternetConection));

    }

    private void setContentError(String msg) {
        if (isAdded()) {
            tvErrorInfo.setText(msg);
            tvErrorInfoSub.setText(getString(R.string.tapScreenToLoadAgain));
            // setVisibilityFor hides tvErrorInfoSub, so it is made visible again right after; both
            // texts act as retry targets.
            setVisibilityFor(tvErrorInfo);
            tvErrorInfoSub.setVisibility(View.VISIBLE);

        }
    }

    private void setContentFound() {
        Log.d(TAG, "setContentFound");

        // Each section shows its header and container only when its array has items; otherwise
        // both are GONE so empty sections take no space.
        if (jsonArraySongs != null && jsonArraySongs.length() > 0) {
            tvSongs.setVisibility(View.VISIBLE);
            rlSongs.setVisibility(View.VISIBLE);
            Set<Integer> modifications = new LinkedHashSet<>();
            modifications.add(0);
            modifications.add(2);
            modifications.add(4);
            modifications.add(9);

            // The songs fragment gets the query in its title, plus the URL and body used for this
            // search.
            commitFragment(R.id.relativeLayoutFragmentSongs,
                    SongsListViewContent.newInstance(false, getString(R.string.noSongWithYourCriteria), modifications, false,
                            false, null, urlSongs, joSongs, false, false, false, false, this.jsonArraySongs, null, false, true,
                            1, 5, getString(R.string.SearchedSongs) + ": " + search, "Search songs", false), "Search songs");
        } else {
            tvSongs.setVisibility(View.GONE);
            rlSongs.setVisibility(View.GONE);
        }


        if (jsonArrayArtists != null && jsonArrayArtists.length() > 0) {
            tvArtists.setVisibility(View.VISIBLE);
            rlArtists.setVisibility(View.VISIBLE);
            Set<Integer> modifications = new LinkedHashSet<>();
            modifications.add(0);
            modifications.add(1);
            modifications.add(2);
            modifications.add(4);
            modifications.add(9);

            commitFragment(R.id.relativeLayoutFragmentArtists,
                    ArtistGridViewContent.newInstance(false, getString(R.string.noArtistsWithYourCriteria), modifications, false,
                            false, null, urlArtists, joArtists, false, false, true, jsonArrayArtists, null, false, true, 0,
                            true, -1, "Search artists", true), "Search artists");

        } else {
            tvArtists.setVisibility(View.GONE);
            rlArtists.setVisibility(View.GONE);
        }

        if (jsonArrayAlbums != null && jsonArrayAlbums.length() > 0) {
            tvAlbums.setVisibility(View.VISIBLE);
            rlAlbums.setVisibility(View.VISIBLE);
            commitFragment(R.id.relativeLayoutFragmentAlbums, AlbumGridViewContent.newInstance(false, getString(R.string.noAlbumsWithYourCriteria), null, false,
                    false, null, urlAlbums, joAlbums, false, false, true, jsonArrayAlbums, null, false, true, 0, true, -1, "Search albums", true), "Search albums");

        } else {
            tvAlbums.setVisibility(View.GONE);
            rlAlbums.setVisibility(View.GONE);
        }

        // Scrolls to the top so a new set of results starts at its first section.
        setVisibilityFor(scrollViewSearch);
        scrollViewSearch.fullScroll(View.FOCUS_UP);
    }

    private void commitFragment(int layoutID, Fragment fragment, String tag) {
        // Replaces whatever fragment is in the container, under the given tag, through the
        // MMFragment helper.
        replaceFragment(layoutID, fragment, tag, false, false);
    }

    private void setContentSearching() {
        Log.d(TAG, "setContentSearching");
        setVisibilityFor(progressBar);
    }

    private void cancelRequests() {
        // Null checks are needed because each request is created only on the first search.
        if (requestSongs != null) requestSongs.cancelRequest();
        if (requestArtists != null) requestArtists.cancelRequest();
        if (requestAlbums != null) requestAlbums.cancelRequest();
    }

    /**
     * Writes the current query first, then older entries without repeats. Example: stored
     * ["rock","jazz"] and query "jazz" give ["jazz","rock"]. Nothing is saved unless
     * setContentNoSearch has already loaded the preferences handle.
     */
    public void saveLastSearchToPreferences() {
        Log.d(TAG, "saveLastSearchToPreferences");
        if (sharedpreferencesHistorial != null)
            sharedpreferencesHistorial = activity.getSharedPreferences("search_historial", Context.MODE_PRIVATE);

        if (sharedpreferencesHistorial == null) return;

        JSONArray jaAllHistorial = null;

        try {
            jaAllHistorial = new JSONArray(sharedpreferencesHistorial.getString("last_historial", new JSONArray().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONArray jaNewHistorial = new JSONArray();
        // first, add the last search
        jaNewHistorial.put(search);
        Set<String> set = new LinkedHashSet<>();
        set.add(search);

        // now, we go over the historial and add not repeated elements
        String temp;
        // A failing entry is logged and skipped; the rest of the history is still copied.
        if (jaAllHistorial != null) for (int i = 0; i < jaAllHistorial.length(); i++) {
            try {
                if (!set.contains(temp = jaAllHistorial.getString(i))) {
                    jaNewHistorial.put(temp);
                    set.add(temp);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SharedPreferences.Editor editor = sharedpreferencesHistorial.edit();
        editor.putString("last_historial", jaNewHistorial.toString());
        editor.apply();
        // A new adapter is built from the new list rather than updating the old one.
        searchHistorialAdapter = new SearchHistorialAdapter(this, jaNewHistorial);
        layoutManager = new LinearLayoutManagerWithSmoothScroller(activity, LinearLayoutManager.VERTICAL);
        recyclerViewHistorial.setLayoutManager(layoutManager);
        recyclerViewHistorial.setAdapter(searchHistorialAdapter);
        recyclerViewHistorial.setHasFixedSize(true);
    }

    public void setEditText(String editTextString) {
        // Setting the text fires the TextWatcher, which starts the delayed search for this text.
        this.editText.setText(editTextString);

    }

    public EditText getSearchEditText() {
        return editText;
    }

    /**
     * A missing or unparseable history counts as empty and shows the placeholder; each call
     * creates and commits a fresh placeholder fragment.
     */
    public void setContentNoSearch() {
        Log.d(TAG, "setContentNoSearch");

        editText.setHint(getString(R.string.SearchInRalriVel));
        // Load the saved search historial into the RecyclerView

        sharedpreferencesHistorial = activity.getSharedPreferences("search_historial", Context.MODE_PRIVATE);

        JSONArray jaAllHistorial = null;
        try {
            jaAllHistorial = new JSONArray(sharedpreferencesHistorial.getString("last_historial", new JSONArray().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // RECREATE THE ADAPTER
        if (jaAllHistorial != null && jaAllHistorial.length() > 0) {
            searchHistorialAdapter = new SearchHistorialAdapter(this, jaAllHistorial);
            layoutManager = new LinearLayoutManagerWithSmoothScroller(activity, LinearLayoutManager.VERTICAL);
            recyclerViewHistorial.setLayoutManager(layoutManager);
            recyclerViewHistorial.setAdapter(searchHistorialAdapter);
            recyclerViewHistorial.setHasFixedSize(true);
            setVisibilityFor(recyclerViewHistorial);
        } else {
            setVisibilityFor(rlOtherContent);
            contentNoSearch = ContentNoSearch.Companion.newInstance();
            commitFragment(R.id.rlOtherContent, contentNoSearch, "content no search");
        }
    }

    /**
     * Compares views by reference; passing null hides all six views.
     */
    private void setVisibilityFor(View visibleView) {
        if (visibleView != progressBar) progressBar.setVisibility(View.GONE);
        if (visibleView != scrollViewSearch) scrollViewSearch.setVisibility(View.GONE);
        if (visibleView != rlOtherContent) rlOtherContent.setVisibility(View.GONE);
        if (visibleView != tvErrorInfo) tvErrorInfo.setVisibility(View.GONE);
        if (visibleView != tvErrorInfoSub) tvErrorInfoSub.setVisibility(View.GONE);
        if (visibleView != recyclerViewHistorial) recyclerViewHistorial.setVisibility(View.GONE);
        if (visibleView != null) visibleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on each resume, once the views from inflateLayouts exist.
        setListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only non-null arrays are saved; onActivityCreated redraws results only if all three come
        // back.
        if (jsonArraySongs != null) outState.putString("jsonArraySongs", jsonArraySongs.toString());
        if (jsonArrayArtists != null)
            outState.putString("jsonArrayArtists", jsonArrayArtists.toString());
        if (jsonArrayAlbums != null)
            outState.putString("jsonArrayAlbums", jsonArrayAlbums.toString());
    }

    public ContentNoSearch getContentNoSearch() {
        return contentNoSearch;
    }


}
