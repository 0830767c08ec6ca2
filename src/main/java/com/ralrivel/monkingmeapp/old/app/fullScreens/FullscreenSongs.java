/*
 * Builds a fullscreen song list either from a remote request or from data passed in. newInstance
 * flattens every input into string and boolean arguments, storing JSON as text. createList parses
 * the JSON back and passes everything to SongsListViewContent. Two of the flags it passes on are
 * true only when urlRequest is given; without one, the list rests on jsonArrayData read under
 * dataKey.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;

/**
 * A fullscreen list of songs under a title: the songs a request returns (urlRequest, with
 * joRequest as its body when given) or the songs given in jsonArrayData, read under dataKey.
 */
public class FullscreenSongs extends FullscreenBasicList {

    public static FullscreenSongs newInstance(String title, @Nullable String subtitle, @Nullable String urlRequest,
                                              @Nullable JSONObject joRequest, @Nullable JSONArray jsonArrayData,
                                              @Nullable String dataKey, String emptyListString, boolean isAbleToRefresh,
                                              String listTAG) {
        Bundle args = titleArguments(title, subtitle);
        args.putString("urlRequest", urlRequest);
        // JSON goes in as text because the arguments hold plain strings. A null input leaves its
        // key absent, which createList reads back as null.
        if (joRequest != null) args.putString("joRequest", joRequest.toString());
        if (jsonArrayData != null) args.putString("jsonArrayData", jsonArrayData.toString());
        args.putString("dataKey", dataKey);
        args.putString("emptyListString", emptyListString);
        args.putBoolean("isAbleToRefresh", isAbleToRefresh);
        args.putString("listTAG", listTAG);
        FullscreenSongs fragment = new FullscreenSongs();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Fragment createList() {
        Bundle args = requireArguments();
        JSONObject joRequest = null;
        JSONArray jsonArrayData = null;
        try {
            // If either text fails to parse, the exception skips the rest of the try block, so a
            // bad joRequest also leaves jsonArrayData null even when its own text is valid.
            if (args.getString("joRequest") != null) joRequest = new JSONObject(args.getString("joRequest"));
            if (args.getString("jsonArrayData") != null) jsonArrayData = new JSONArray(args.getString("jsonArrayData"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String urlRequest = args.getString("urlRequest");
        // isAbleToRefresh, emptyListString, dataKey, title and listTAG pass straight through. The
        // two urlRequest != null flags switch on only when a request URL was given.
        return SongsListViewContent.newInstance(args.getBoolean("isAbleToRefresh"),
                args.getString("emptyListString"),
                new LinkedHashSet<>(),
                false, true,
                null, urlRequest, joRequest,
                urlRequest != null, false, urlRequest != null, true,
                jsonArrayData, args.getString("dataKey"),
                false, false, 1, -1,
                args.getString("title"), args.getString("listTAG"), false);
    }
}
