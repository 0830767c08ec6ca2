/*
 * Shows the user's own playlists inside a fragment. Once the view is inflated and the activity
 * exists, it sets up the header and back button. It then reads the stored playlists from the
 * playlist service's shared preferences, drops any whose pending requests include a deleteLegacy
 * call, and merges in the songs queued under MY_DEVICE_SONGS_PLAYLISTS_TAG. The result goes into a
 * PlaylistsListViewContent child fragment. Later, updateLocalPlaylists runs the same
 * filter-and-merge on new data and animates that list to it, adding a banner for some sync states.
 */
package com.ralrivel.monkingmeapp.old.app.music;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.PlaylistsListViewContent;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.PlaylistsService;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class MusicPlaylists extends Fragment {

    private static String TAG = "PMM-MP";

    // UI Elements
    private FragmentManager fragmentManager;
    private View view;
    /**
     * Null until showLocalPlaylists runs, so updateLocalPlaylists shows nothing before then. It is
     * public, so other code can read it directly as well as through getPlaylistsListViewContent.
     */
    public PlaylistsListViewContent playlistsListViewContent;
    private TextView tvSubInfo;
    private ImageView goBack;
    private TextView title;

    /**
     * Constructs a new fragment instance
     * @return fragment
     */
    public static MusicPlaylists newInstance() {
        // The arguments are an empty Bundle, and nothing in this class reads them back.
        Bundle args = new Bundle();
        MusicPlaylists fragment = new MusicPlaylists();
        fragment.setArguments(args);
        return fragment;
    }

    // events

    /**
     * Inflate music playlist layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept so setContent can find the header widgets later. attachToRoot
        // is false because the fragment manager attaches the view itself.
        view = inflater.inflate(R.layout.music_playlists, container, false);
        return view;
    }

    /**
     * Runs after onCreateView, so view is already set when setContent calls findViewById. The
     * header is set up before the list fragment is added.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");

        // setUI
        setContent();
        // create listView and add it
        showLocalPlaylists();
    }

    // UI Management
    /**
     * Set titleSubInfo and add listener to back button
     */
    private void setContent(){

        tvSubInfo = (TextView) view.findViewById(R.id.titleSubInfo);
        title = (TextView) view.findViewById(R.id.title);
        goBack = (ImageView) view.findViewById(R.id.icon1);

        // The sub-info line is hidden, and the title shows the fixed playlists label.
        tvSubInfo.setVisibility(View.GONE);

        title.setVisibility(View.VISIBLE);
        title.setText(getString(R.string.playlists));

        // The host activity must be a MainActivity, or the cast throws when the button is tapped.
        // Going back is left to its manualBack.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).manualBack();
            }
        });
    }

    // Playlists Management
    /**
     * Delete deleted playlists in jsonArray and return the array with non deleted playlists
     * @param jsonArray input array with new an deleted playlists
     * @return array with non deleted playlists
     */
    public static JSONArray deleteDeletedPlaylists(JSONArray jsonArray){

        Log.d(TAG, "deleteDeletedPlaylists entry size "+jsonArray.length());

        JSONArray nonDeletedPlaylists = new JSONArray();

        try {
            // Surviving playlists keep their input order. If an entry is not an object or its
            // requests are malformed, the exception ends the loop and the playlists collected so
            // far are returned.
            for (int i = 0; i< jsonArray.length(); i++){

                JSONObject jsonPlaylist = jsonArray.getJSONObject(i);

                boolean isDeleted = false;

                if (jsonPlaylist.has("requestsString")){
                    // requestsString holds a JSON array encoded as a string, so it is parsed
                    // again. Each request in it needs a url field.
                    JSONArray requests = new JSONArray(jsonPlaylist.getString("requestsString"));

                    for (int j = 0; j< requests.length(); j++){
                        // A single request whose url ends with /deleteLegacy marks the whole
                        // playlist as deleted. For example, requests [{url:".../add"},
                        // {url:".../deleteLegacy"}] drop the playlist.
                        if (requests.getJSONObject(j).getString("url").endsWith("/deleteLegacy")){
                            isDeleted = true;
                        }
                    }
                }
                if (!isDeleted){
                    // viewType 1 is written onto the input object itself, so the caller's array
                    // changes as well as the returned one.
                    jsonPlaylist.put("viewType", 1);
                    nonDeletedPlaylists.put(jsonPlaylist);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "deleteDeletedPlaylists entry size " + nonDeletedPlaylists.length());

        return nonDeletedPlaylists;
    }

    /**
     * Add mid songs that must be added in the playlists
     * @param sharedPreferencesPlaylistService sharedPreferences to get the mid songs that must be added into playlists
     * @param jsonArrayPlaylists Array with playlists
     * @return the same array but adding mid songs that are in PlaylistsService in tag MY_DEVICE_SONGS_PLAYLISTS_TAG
     */
    public static JSONArray addMidSongs(SharedPreferences sharedPreferencesPlaylistService, JSONArray jsonArrayPlaylists){

        try {
            // A missing key falls back to an empty array, which leaves the playlists unchanged.
            // Each queued entry needs a mid and a playlist-identifier object with a pk.
            JSONArray midSongs = new JSONArray(sharedPreferencesPlaylistService.getString(PlaylistsService.MY_DEVICE_SONGS_PLAYLISTS_TAG, new JSONArray().toString()));

            Log.d(TAG, "jsonArrayPlaylists 1 "+jsonArrayPlaylists);
            Log.d(TAG, "midSongs "+midSongs);

            for (int i = 0; i< jsonArrayPlaylists.length(); i++){
                for (int j = 0; j< midSongs.length(); j++){
                    // Every playlist is checked against every queued song. Example: a playlist
                    // with pk 7 and songsMid [{mid:3}], plus queued songs {pk 7, mid 3} and {pk 7,
                    // mid 5}, ends with songsMid [{mid:3},{mid:5}].
                    if (jsonArrayPlaylists.getJSONObject(i).getInt("pk") == midSongs.getJSONObject(j).getJSONObject("playlist-identifier").getInt("pk")){

                        JSONArray playlistSongsMid = new JSONArray();

                        if (jsonArrayPlaylists.getJSONObject(i).has("songsMid")){
                            playlistSongsMid = jsonArrayPlaylists.getJSONObject(i).getJSONArray("songsMid");
                        }

                        boolean alreadyAdded = false;
                        // Duplicates are found by mid only, so a song already in the playlist is
                        // not added twice.
                        for (int k = 0; k< playlistSongsMid.length(); k++){
                            if (playlistSongsMid.getJSONObject(k).getInt("mid") == midSongs.getJSONObject(j).getInt("mid")){
                                alreadyAdded = true;
                            }
                        }
                        if (!alreadyAdded){
                            playlistSongsMid.put(midSongs.getJSONObject(j));
                            // Writing the array back matters when the playlist had no songsMid
                            // yet. Otherwise it just puts the same array back in the field.
                            jsonArrayPlaylists.getJSONObject(i).put("songsMid", playlistSongsMid);
                        }
                    }
                }
            }

            Log.d(TAG, "jsonArrayPlaylists 2 "+jsonArrayPlaylists);
        } catch (JSONException e) {
            // On a parse error, the array is returned with whatever changes were made before the
            // failure.
            e.printStackTrace();
        }

        return jsonArrayPlaylists;
    }

    /**
     * Display the user's personal playlists locally
     */
    public void showLocalPlaylists(){
        Log.d(TAG, "showLocalPlaylists");

        SharedPreferences sharedPreferencesPlaylistService = PlaylistsService.getSharedPreferencesPlaylistService(getContext());

        // Starts empty so the list still receives an array if reading the preferences fails.
        JSONArray jsonArray = new JSONArray();
        try {
            // Each step's result is turned into a string and parsed again before the next step. If
            // a step throws, jsonArray keeps the result of the last assignment that finished.
            jsonArray = new JSONArray(sharedPreferencesPlaylistService.getString(PlaylistsService.MY_PLAYLISTS_TAG, new JSONArray().toString()));
            jsonArray = new JSONArray(deleteDeletedPlaylists(jsonArray).toString());
            jsonArray = new JSONArray(addMidSongs(PlaylistsService.getSharedPreferencesPlaylistService(getContext()), jsonArray).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "showLocalPlaylists jsonArray "+jsonArray.toString());

        // View types passed to the list content
        Set<Integer> ignoreVisibility = new LinkedHashSet<>();
        ignoreVisibility.add(5);

        // A new list content is built on every call and stored in the field that
        // updateLocalPlaylists later uses.
        playlistsListViewContent = PlaylistsListViewContent.newInstance(
                true,
                false,
                getResources().getString(R.string.youDontHaveAnyPlaylist),
                ignoreVisibility,
                false,
                false,
                null,
                null,
                null,
                false,
                false,
                false,
                jsonArray,
                null,
                false,
                false,
                false,
                1,
                false,
                -1,
                PlaylistsListViewContent.TAG_PLAYLISTS_USER,
                false,
                true
        );

        // add listViewPlaylists
        fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any list content already in the container, so calling this method again
        // does not stack lists. The commit is asynchronous, so the child is not attached yet when
        // this method returns.
        transaction.replace(R.id.relativeLayoutContentPlaylists, playlistsListViewContent, "musicPlaylists");
        transaction.commit();
    }

    /**
     * Update playlists if listView is different from null. Add extra information depending on playlistState
     * @param playlistState State of the synchronization with RalriVel server
     * @param jsonArray playlists to display
     */
    public void updateLocalPlaylists(PlaylistsService.PlaylistState playlistState, JSONArray jsonArray){
        // playlistState is dereferenced here, so it must not be null.
        Log.d(TAG, "updateLocalPlaylists "+playlistState.toString()+". Listview is null: "+String.valueOf(playlistsListViewContent == null));

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                // viewType 1 is set on every entry, including ones that deleteDeletedPlaylists
                // then drops.
                jsonArray.getJSONObject(i).put("viewType", 1);
            }
            jsonArray = new JSONArray(deleteDeletedPlaylists(jsonArray).toString());
            jsonArray = new JSONArray(addMidSongs(PlaylistsService.getSharedPreferencesPlaylistService(getContext()), jsonArray).toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Filtering and merging run even before the list exists. The result is only shown once
        // showLocalPlaylists has created the list.
        if (playlistsListViewContent != null){
            switch (playlistState){
                case UPDATING:
                    // The updating banner appears only in debug builds. The error banner always
                    // appears, and every other state shows just the playlists.
                    if (ApplicationClass.IS_DEBUG) jsonArray = playlistsListViewContent.addInfoViewOnTop(jsonArray, getString(R.string.updating), R.color.blue);
                    break;
                case ERROR:
                    jsonArray = playlistsListViewContent.addInfoViewOnTop(jsonArray, getString(R.string.thereWasAnErrorSynchronizedThePlaylists), R.color.red);
                    break;
                default:
                    break;
            }
            playlistsListViewContent.animateListViewTo(jsonArray);
        }
    }

    /**
     * Returns the playlistContent that displays a list of the user's personal playlists
     * @return playlistsListViewContent content that displays a list of the user's personal playlists
     */
    public PlaylistsListViewContent getPlaylistsListViewContent() {
        return playlistsListViewContent;
    }
}
