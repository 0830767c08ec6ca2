/*
 * Fragment that lists songs. It builds a SongAdapter from fetched JSON and keeps each song row's
 * derived fields (type, sync icon, title colour, path, authors) current through
 * SongListViewStaticMethods. makeListViewWithThisData creates the adapter; notifyDataChanged later
 * re-derives chosen fields on the adapter's rows and redraws only the rows that changed.
 * addItemOrUpdateItemThatContainPk either refreshes the rows or appends a new song to
 * lastDataResponse. The fragment registers itself with the main activity once its activity is
 * created.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class SongsListViewContent extends MainAbsListViewContent {

    static String TAG = "PMM-SLVC";
    /**
     * Holds the last array passed to makeListViewWithThisData and is returned by getCurrentList;
     * it starts empty.
     */
    private JSONArray currentList = new JSONArray();

    public static SongsListViewContent newInstance(
            boolean showSubtitle
            , String listTAG
            , Set<Integer> setOfOptions
            , boolean saveLastSearchOnClickItem
            , boolean canRefresh
            , JSONObject backItem
            , String searchNaviga
            , JSONObject pendentOptionsSelected
            , boolean showHeader
            , boolean showFooter
            , boolean showEmptyState
            , boolean showLoading
            , JSONArray currentList
            , String sortField
            , boolean isAscending
            , boolean hidePlayIcon
            , int positionFirstVisibleItem
            , int maxItemsInList
            , String title
            , String subtitle
            , boolean isSwipeable
    ) {
        // This is a positional call, so the argument order must match setArguments exactly. Two of
        // its values are fixed here rather than taken from the caller.
        Bundle args = setArguments(true
                ,
                showSubtitle,
                listTAG,
                setOfOptions,
                saveLastSearchOnClickItem,
                canRefresh,
                backItem,
                searchNaviga,
                pendentOptionsSelected,
                showHeader,
                showFooter,
                showEmptyState,
                showLoading,
                currentList,
                sortField,
                isAscending,
                hidePlayIcon,
                positionFirstVisibleItem,
                false,
                maxItemsInList,
                title, subtitle,
                isSwipeable);
        SongsListViewContent fragment = new SongsListViewContent();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onActivityCreated(Bundle savedBundle) {
        super.onActivityCreated(savedBundle);
        // Re-derives every field on any existing adapter rows before registering; if there is no
        // adapter yet, it returns at once.
        notifyDataChanged(true, true, true, true, true);
        mainActivity.addSongListViewContent(this);
    }

    @Override public void makeListViewWithThisData(JSONArray jA, String url) {
        Log.d(TAG, "makeListViewWithThisData 1" + listTAG);
        currentList = jA;
        ArrayList<JSONObject> list = updateListView(jA);
        // Each call builds a new adapter that replaces the previous one rather than updating it.
        adapter = new SongAdapter(this, getRecyclerView(), list, backItem, setOfOptions, saveLastSearchOnClickItem);

        if(getRecyclerView() != null) {
            getRecyclerView().setAdapter(adapter);
            ViewCompat.setNestedScrollingEnabled(getRecyclerView(), false);
        }else{
            Log.d(TAG, "recyclerview is null");
        }

        // An empty list shows the empty state instead of the list.
        if (list.size() < 1)
            setListViewEmpty();
        else
            setListViewVisible();
        Log.d(TAG, "makeListViewWithThisData 2" + listTAG);
    }

    @Override public JSONObject updateElement(JSONObject jO, int pos, int viewType) {
        try {
            // Order matters here, because the sync icon and the path both read the songType set on
            // the first line.
            jO = SongListViewStaticMethods.setCorrectSongType(mainActivity, jO);
            jO = SongListViewStaticMethods.setImageViewSyncAtributes(jO);
            jO = SongListViewStaticMethods.setCorrectColorTitlesDependingOnPlayingSong(mainActivity, jO);
            jO = SongListViewStaticMethods.setPathAtributes(mainActivity, jO);
            jO = SongListViewStaticMethods.setAuthorsString(mainActivity, jO);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jO;
    }

    public void notifyDataChanged(boolean songType, boolean imageViewSyncAtributes
            , boolean correctColorTitles, boolean setPathAtributes, boolean setAuthorsString) {
        // There is nothing to refresh until makeListViewWithThisData has created an adapter.
        if (adapter == null || adapter.getData() == null)
            return;
        List<JSONObject> jA = adapter.getData();
        try {
            for (int pos = 0; pos < jA.size(); pos++) {
                JSONObject jO = jA.get(pos);
                // The setters change jO in place, so its text is captured first to tell whether
                // anything changed.
                String dataBeforeUpdate = jO.toString();
                // if itemType == SONG
                if(jO.getInt("viewType") == 1) {
                    if (mainActivity == null) {
                        Log.e(TAG, "main activity is null");
                    }
                    if (songType)
                        jO = SongListViewStaticMethods.setCorrectSongType(mainActivity, jO);
                    if (imageViewSyncAtributes)
                        jO = SongListViewStaticMethods.setImageViewSyncAtributes(jO);
                    if (correctColorTitles)
                        jO = SongListViewStaticMethods.setCorrectColorTitlesDependingOnPlayingSong(mainActivity, jO);
                    if (setPathAtributes)
                        jO = SongListViewStaticMethods.setPathAtributes(mainActivity, jO);
                    if (setAuthorsString)
                        jO = SongListViewStaticMethods.setAuthorsString(mainActivity, jO);
                }
                // Only changed rows are redrawn. For example, when the playing song switches, only
                // the old and new rows change colour and get notifyItemChanged.
                if (!dataBeforeUpdate.equals(jO.toString())) {
                    adapter.getData().set(pos,jO);
                    if(getActivity() != null) {
                        final int finalPos = pos;
                        // The notification is posted to the UI thread, so this method can run on a
                        // background thread. If the fragment has no activity, the data is still
                        // updated but no redraw is requested.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyItemChanged(finalPos);
                                Log.d(TAG, "adapter.notifyItemChanged() with pos " + finalPos);
                            }
                        });

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void notifyDataChanged() {
        // Refreshes only the title colours, the one field that tracks the playing song.
        notifyDataChanged(false, false, true, false, false);
    }

    public void addItemOrUpdateItemThatContainPk(JSONObject jO, boolean sort) {
        Log.d(TAG, "addItemOrUpdateItemWithPk");
        if(jO == null)
            return;
        boolean itemExists = false;
        // Scans the whole array even after a match. When a stored row has a pk but jO has none,
        // the comparison throws and is printed, and that row counts as no match.
        for(int i  = 0; i < lastDataResponse.length(); i ++) {
            try {
                if(lastDataResponse.getJSONObject(i).has("pk") && lastDataResponse.getJSONObject(i).getInt("pk") == jO.getInt("pk")) {
                    itemExists =true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // if item exists
        if(itemExists) {
            // An existing pk refreshes every song row's fields except authors; jO itself is not
            // merged into the stored data.
            notifyDataChanged(true, true, true, true, false);
        }
        // doesn't exist an element withthis pk in JSONARray so we need to add it
        else {
            // A new song is appended, optionally re-sorted, and the list is animated to the new
            // contents.
            lastDataResponse.put(jO);
            if(sort)
                lastDataResponse = SynchronizedServiceStaticMethods.sortSongs(lastDataResponse);
            animateListViewTo(lastDataResponse);
        }
    }

    public JSONArray getCurrentList() {
        return currentList;
    }
}
