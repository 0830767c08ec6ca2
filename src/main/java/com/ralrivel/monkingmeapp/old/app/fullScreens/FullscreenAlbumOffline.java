/*
 * Shows one downloaded album as a fullscreen song list. newInstance stores the album as JSON text
 * in the arguments. createList, called by the base page, parses that text back and hands the songs
 * array to a SongsListViewContent with no request URL, so the rows come only from the stored album
 * data.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralrivel.monkingmeapp.old.app.absListViewsContents.SongsListViewContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;

/**
 * An album of downloaded songs, shown without the network: its name, its creator and the songs the
 * album item holds under "songs".
 */
public class FullscreenAlbumOffline extends FullscreenBasicList {

    public static FullscreenAlbumOffline newInstance(JSONObject album, String emptyListString) {
        // A missing creator_name gives a null subtitle, which the base page hides instead of
        // showing an empty line.
        Bundle args = titleArguments(album.optString("name"), album.optString("creator_name", null));
        args.putString("album", album.toString());
        args.putString("emptyListString", emptyListString);
        FullscreenAlbumOffline fragment = new FullscreenAlbumOffline();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Fragment createList() {
        JSONArray songs = new JSONArray();
        try {
            JSONArray albumSongs = new JSONObject(requireArguments().getString("album")).optJSONArray("songs");
            // A missing or non-array songs entry, or album text that fails to parse, leaves the
            // empty array in place rather than null.
            if (albumSongs != null) songs = albumSongs;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list takes its header text from the title argument that titleArguments stored.
        return SongsListViewContent.newInstance(false, requireArguments().getString("emptyListString"),
                new LinkedHashSet<>(), false, true,
                null, null, null,
                false, false, false, false,
                songs, null,
                false, false, 1, -1,
                requireArguments().getString("title"), "Fullscreen album offline", false);
    }
}
