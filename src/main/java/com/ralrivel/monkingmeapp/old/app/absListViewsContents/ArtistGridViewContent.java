/*
 * A list fragment that shows artists, shaped like the album version. newInstance forwards options
 * to the inherited setArguments, and makeListViewWithThisData builds items through updateListView
 * and installs an ArtistAdapter. updateElement adds only spacer visibility and side margins. There
 * is no image or duration preparation, so the adapter reads prof_img exactly as it arrives in the
 * data.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.view.View;
import android.widget.LinearLayout;

import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class ArtistGridViewContent extends MainAbsListViewContent{

    static String TAG = "PMM-AGVC";

    /**
     * Three setArguments parameters are fixed here (false, true and null); all the others forward
     * the caller's values.
     */
    public static ArtistGridViewContent newInstance(boolean showCurrentOnTop, String title, Set<Integer> selectedIds, boolean showBackButton, boolean hasSearch, JSONObject backItem, String mainTitle, JSONObject mainItem, boolean isListView, boolean saveLastSearchOnClickItem, boolean separatedItems, JSONArray availableList, String emptyTextString, boolean newList, boolean swipeable, int orientation, boolean hasFooter, int pageSize, String container, boolean showRefresh) {
        ArtistGridViewContent fragment = new ArtistGridViewContent();
        fragment.setArguments(setArguments(false, showCurrentOnTop, title, selectedIds, showBackButton, hasSearch, backItem, mainTitle, mainItem, isListView, saveLastSearchOnClickItem, separatedItems, true, availableList, emptyTextString, newList, swipeable, orientation, hasFooter, pageSize, null, container, showRefresh));
        return fragment;
    }

    @Override
    public void makeListViewWithThisData(JSONArray response, String mId) {
        Log.d(TAG, "makeListViewWithThisData with response " + response.toString());
        ArrayList<JSONObject> originalData = updateListView(response);
        // selectedIds is passed as null. The adapter field is set whether or not the RecyclerView
        // exists, and onSucces runs either way.
        adapter = new ArtistAdapter(ArtistGridViewContent.this, getRecyclerView(), originalData, backItem, null, saveLastSearchOnClickItem);
        if (getRecyclerView() != null) {
            getRecyclerView().setAdapter(adapter);
        }
        onSucces();
        Log.d(TAG, "setAdapter with originalData: " + originalData.toString());
    }

    @Override
    public JSONObject updateElement(JSONObject element, int i, int arrayCount) {

        // A margin failure is caught on its own, so the spaceVisibility key written first is kept.
        element = setCorrectItemsSeparatorVisibility(element);

        try {
            element = setCorrectMargin(element, i, arrayCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return element;
    }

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
     * Only horizontal, non-list layouts get margins. For example, with 3 items, index 0 gets 21dp
     * on the left and index 2 gets 18dp on the right. When arrayCount is -1, no item gets the
     * trailing margin.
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
