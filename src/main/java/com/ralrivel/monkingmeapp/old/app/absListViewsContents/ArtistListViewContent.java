package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;

/**
 * The artists list (the see-authors sheet's), from a request or from the artists given in
 * jsonArrayData: the artists grid's cells, two side by side in a vertical orientation, so each
 * square picture is half as wide and its name shows under it.
 */
public class ArtistListViewContent extends ArtistGridViewContent {

    public static ArtistListViewContent newInstance(boolean isAbleToRefresh, String stringListViewIsEmpty,
                                                    Set<Integer> setOfOptions, boolean hasFab,
                                                    boolean setProgressBarOnTopWhenStartFragment, JSONObject backItem,
                                                    String urlRequest, JSONObject joRequest, boolean makeNewRequest,
                                                    boolean forceRequest, boolean isAbleToAddMoreData,
                                                    JSONArray jsonArrayData, String dataKey, boolean hasSearch,
                                                    boolean saveLastSearchOnClickItem, int orientation,
                                                    int maxLimitedElements, String TAG, boolean bouncingEffect) {
        ArtistListViewContent fragment = new ArtistListViewContent();
        fragment.setArguments(setArguments(false, isAbleToRefresh, stringListViewIsEmpty, setOfOptions, hasFab,
                setProgressBarOnTopWhenStartFragment, backItem, urlRequest, joRequest, makeNewRequest, forceRequest,
                isAbleToAddMoreData, false, jsonArrayData, dataKey, hasSearch, saveLastSearchOnClickItem, orientation,
                false, maxLimitedElements, null, TAG, bouncingEffect));
        return fragment;
    }
}
