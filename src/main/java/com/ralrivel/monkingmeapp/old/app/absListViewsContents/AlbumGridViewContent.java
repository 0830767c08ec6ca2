/*
 * A list fragment that shows albums in a RecyclerView, based on MainAbsListViewContent.
 * newInstance forwards its options to the inherited setArguments. makeListViewWithThisData turns a
 * JSON array into items through updateListView and installs an AlbumAdapter over them.
 * updateElement adds to each element the display keys the adapter reads: the image URL, a duration
 * text, spacer visibility and side margins. The helpers change the passed JSONObject in place and
 * also return it.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.view.View;
import android.widget.LinearLayout;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class AlbumGridViewContent extends MainAbsListViewContent{

    static String TAG = "PMM-AGVC";

    /**
     * Three of setArguments' parameters get fixed values here (false, true and null); every other
     * one forwards the caller's argument.
     */
    public static AlbumGridViewContent newInstance(boolean showCurrentOnTop, String title, Set<Integer> selectedIds, boolean showBackButton, boolean hasSearch, JSONObject backItem, String mainTitle, JSONObject mainItem, boolean isListView, boolean saveLastSearchOnClickItem, boolean separatedItems, JSONArray availableList, String emptyTextString, boolean newList, boolean swipeable, int orientation, boolean hasFooter, int pageSize, String container, boolean showRefresh) {
        AlbumGridViewContent fragment = new AlbumGridViewContent();
        fragment.setArguments(setArguments(false, showCurrentOnTop, title, selectedIds, showBackButton, hasSearch, backItem, mainTitle, mainItem, isListView, saveLastSearchOnClickItem, separatedItems, true, availableList, emptyTextString, newList, swipeable, orientation, hasFooter, pageSize, null, container, showRefresh));
        return fragment;
    }

    @Override
    public void makeListViewWithThisData(JSONArray response, String mId) {
        Log.d(TAG, "makeListViewWithThisData with response " + response.toString());
        ArrayList<JSONObject> originalData = updateListView(response);
        // The adapter is created with null selectedIds and stored in the inherited field even when
        // no RecyclerView exists yet; onSucces is called in both cases.
        adapter = new AlbumAdapter(AlbumGridViewContent.this, getRecyclerView(), originalData, backItem, null, saveLastSearchOnClickItem);
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(adapter);
        }
        onSucces();
        Log.d(TAG, "setAdapter with originalData: " + originalData.toString());
    }

    @Override
    public JSONObject updateElement(JSONObject element, int i, int arrayCount) {
        // The steps run in order: image key, duration text, separator, then margin. A margin
        // failure is caught on its own, so the keys written before it remain.
        element = setCorrectImageViewForGlide(element);
        element = setCorrectTextDuration(element);
        element = setCorrectItemsSeparatorVisibility(element);
        try {
            element = setCorrectMargin(element, i, arrayCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return element;
    }

    /**
     * When only cover_img is present, it is copied into prof_img. When prof_img already exists, it
     * is written back with its own string value. When neither exists, the item is returned
     * unchanged, and the adapter's getString("prof_img") will throw for it.
     */
    public static JSONObject setCorrectImageViewForGlide(JSONObject item) {
        try {
            if (item.has("cover_img") && !item.has("prof_img")) {
                item.put("prof_img", item.getString("cover_img"));
            } else if (item.has("prof_img")) {
                item.put("prof_img", item.getString("prof_img"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Items without totalDuration get no totalDurationText. A duration of 0 gets the "not
     * available" string, and any other value is formatted by Utils.getDurationBreakdown.
     */
    public JSONObject setCorrectTextDuration(JSONObject item) {
        try {
            if (item.has("totalDuration")) {
                long duration = item.getLong("totalDuration");
                if (duration == 0) {
                    item.put("totalDurationText", getString(R.string.durationNoDisponible));
                } else {
                    item.put("totalDurationText", Utils.getDurationBreakdown(getContext(), duration));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * The stored View.VISIBLE or View.GONE is applied by the adapter to both spacer views of the
     * tile.
     */
    private JSONObject setCorrectItemsSeparatorVisibility(JSONObject item) {
        try {
            if (separatedItems) {
                item.put("spaceVisibility", View.VISIBLE);
            } else {
                item.put("spaceVisibility", View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Both margins start at 0, and only horizontal, non-list layouts change them. For example,
     * with arrayCount 5, index 0 gets a 21dp left margin, index 4 gets an 18dp right margin, and
     * indexes 1 to 3 stay 0. With arrayCount -1 no trailing margin is set. With a single item,
     * index 0 takes the first branch, so it gets only the left margin.
     */
    public JSONObject setCorrectMargin(JSONObject item, int index, int arrayCount) throws JSONException {
        item.put("marginLeft", 0);
        item.put("marginRight", 0);
        if (scrollingOrientation == LinearLayout.HORIZONTAL) {
            if (index == 0 && !isListView) {
                item.put("marginLeft", Utils.dpToPx(21));
                item.put("marginRight", 0);
            } else if (arrayCount != -1 && index == arrayCount - 1 && !isListView){
                item.put("marginLeft", 0);
                item.put("marginRight", Utils.dpToPx(18));
            }
        }
        return item;
    }

}
