/*
 * Fragment content that shows merchandise JSON as a RecyclerView grid through MerchaAdapter.
 * newInstance packs every display option into the arguments Bundle. makeListViewWithThisData turns
 * the received JSONArray into a list with updateListView, builds the adapter and attaches it.
 * updateElement copies each item's image key into img_url, the key MerchaAdapter loads with Glide.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class MerchaGridViewContent extends MainAbsListViewContent {
    // Debug
    static String TAG = "PMM-AGVC";

    public static MerchaGridViewContent newInstance(boolean resumeSearch, String title, Set<Integer> setToSaveData, boolean saveLastSearchOnClickItem, boolean showEditButton, JSONObject backItemTitleData, String itemSelectedByUser, JSONObject savedFilters,
                                                    boolean backFromSelectingMediaForPost, boolean backFromSelectingFriendsForPost,
                                                    boolean isReDisplayResults,  boolean isHorizontalScrolling, JSONArray jsonArrayToDisplay, String lastURLRequest,
                                                    boolean verticalContent, boolean uniformGridSize, int numColumns, boolean isRTL, int idToAttForBoutiqueItems, String userRole, boolean editMode) {
        MerchaGridViewContent lVF = new MerchaGridViewContent();

        // The first flag is passed as false and the slot before userRole as null. The other values
        // are forwarded in the order setArguments takes them.
        Bundle args = MainAbsListViewContent.setArguments(false, resumeSearch, title, setToSaveData, saveLastSearchOnClickItem ,showEditButton, backItemTitleData, itemSelectedByUser, savedFilters,
                        backFromSelectingMediaForPost,  backFromSelectingFriendsForPost,
                        isReDisplayResults,  isHorizontalScrolling, jsonArrayToDisplay, lastURLRequest,
                        verticalContent, uniformGridSize, numColumns, isRTL, idToAttForBoutiqueItems, null, userRole, editMode);

        lVF.setArguments(args);

        return lVF;
    }

    @Override
    public void makeListViewWithThisData(JSONArray playlistsToDisplay, String lastRequestURLAux) {
        Log.d(TAG, "makeListViewWithThisData with response " + playlistsToDisplay.toString());

        ArrayList<JSONObject> originalData = updateListView(playlistsToDisplay);
        // The adapter is built even when getRecyclerView returns null. In that case it is only
        // kept in the adapter field, and onSucces still runs.
        adapter = new MerchaAdapter(MerchaGridViewContent.this, getRecyclerView(), originalData, backItem, null, saveLastSearchOnClickItem);

        if(getRecyclerView() != null) {
            getRecyclerView().setAdapter(adapter);
            // Nested scrolling is switched off, so this RecyclerView does not take part in nested
            // scroll handling with an enclosing scrolling parent.
            ViewCompat.setNestedScrollingEnabled(getRecyclerView(), false);
        }
        onSucces();

        Log.d(TAG, "setAdapter with originalData: " + originalData.toString());
    }

    //region Update ListView methods
    @Override
    public JSONObject updateElement(JSONObject object, int position, int originalDataSize) {
        object = setCorrectImageViewForGlide(object);

        return object;
    }

    /**
     * Copies img into img_url. If img is missing, the JSONException is only printed and the object
     * comes back unchanged. MerchaAdapter's getString("img_url") then throws later, and that cell
     * stays unbound.
     */
    public static JSONObject setCorrectImageViewForGlide(JSONObject object) {
        try {
            object.put("img_url", object.getString("img"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
    //endregion
}
