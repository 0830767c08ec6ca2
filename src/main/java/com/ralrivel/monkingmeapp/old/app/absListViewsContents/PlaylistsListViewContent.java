/*
 * Fragment content that lists playlists in a RecyclerView through PlaylistAdapter, optionally with
 * an extra "create new playlist" entry. newInstance stores the display options plus
 * isAddSongToPlaylist and addCreateNewPlaylist in the arguments, and onCreate reads them back.
 * makeListViewWithThisData passes the JSONArray to updateListView, which builds the list through
 * the parent. When addCreateNewPlaylist is set, it also adds the synthetic entry and reorders the
 * list by viewType. updateElement fills an item with the display keys PlaylistAdapter reads,
 * calling the setCorrect helpers in a fixed order.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class PlaylistsListViewContent extends MainAbsListViewContent {
    // Debug
    static String TAG = "PMM-PLVC";

    // Constant Strings
    public static String TAG_PLAYLISTS_USER = "My playlists";
    public static String TAG_PLAYLISTS_SEARCH = "Search playlists";
    public static String TAG_PLAYLISTS_EXPLORE = "Explore playlists";
    public static String TAG_PLAYLISTS_ADD_SONG_TO_PLAYLIST = "Add song to playlist";

    // Main ListView
    private boolean isAddSongToPlaylist = false;
    private boolean addCreateNewPlaylist = false;


    //region Singleton methods
    public static PlaylistsListViewContent newInstance(boolean isLibrary, boolean isListView, String title, Set<Integer> setToSaveData, boolean saveLastSearchOnClickItem, boolean showEditButton, JSONObject headerTitleData, String itemSelectedByUser, JSONObject savedFilters,
                                                       boolean backFromSelectingMediaForPost, boolean backFromSelectingFriendsForPost,
                                                       boolean isReDisplayResults, JSONArray jsonArrayToDisplay, String lastURLRequest, boolean isAddSongToPlaylist,
                                                       boolean verticalContent, boolean uniformGridSize, int numColumns, boolean isRTL, int idToAttachForItems, String userRole, boolean editMode, boolean isCreatePlaylist) {
        PlaylistsListViewContent aLVC = new PlaylistsListViewContent();

        // The slot that MerchaGridViewContent fills with isHorizontalScrolling is fixed to true
        // here.
        Bundle args = MainAbsListViewContent.setArguments(isLibrary, isListView, title, setToSaveData, saveLastSearchOnClickItem, showEditButton, headerTitleData, itemSelectedByUser, savedFilters,
                backFromSelectingMediaForPost,  backFromSelectingFriendsForPost,
                isReDisplayResults, true, jsonArrayToDisplay, lastURLRequest,
                verticalContent, uniformGridSize, numColumns, isRTL, idToAttachForItems, null, userRole, editMode);
        // These two flags are not parameters of setArguments, so they are added to the Bundle
        // separately and read back in onCreate.
        args.putBoolean("isAddSongToPlaylist", isAddSongToPlaylist);
        args.putBoolean("addCreateNewPlaylist", isCreatePlaylist);

        aLVC.setArguments(args);

        return aLVC;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getBoolean returns false for a missing key, so both flags default to off.
        isAddSongToPlaylist = getArguments().getBoolean("isAddSongToPlaylist");
        addCreateNewPlaylist = getArguments().getBoolean("addCreateNewPlaylist");
    }
    //endregion

    @Override
    public void makeListViewWithThisData(JSONArray playlistsToDisplay, String lastRequestURLAux) {
        Log.d(TAG, "makeListViewWithThisData with jsonArrayMyServerPlaylist " + playlistsToDisplay.toString());

        this.lastURLRequest = lastRequestURLAux;

        ArrayList<JSONObject> originalData = updateListView(playlistsToDisplay);

        // INITIALIZE LISTADAPTER LISTVIEW AND SET TO MAINLISTVIEW
        adapter = new PlaylistAdapter(PlaylistsListViewContent.this, getRecyclerView(), originalData, backItem, setOfOptions, saveLastSearchOnClickItem, isAddSongToPlaylist, isListView);

        // Without a RecyclerView the adapter is still kept in the field, and onSucces still runs.
        if(getRecyclerView() != null) {
            getRecyclerView().setAdapter(adapter);
        }
        onSucces();

        Log.d(TAG, "setAdapter with originalData: " + originalData.toString());
    }


    @Override
    public ArrayList<JSONObject> updateListView(JSONArray response) {
        // The parent builds the base list. This override only changes it when addCreateNewPlaylist
        // is set; otherwise the same list object is returned.
        ArrayList<JSONObject> playlistsToDisplay = super.updateListView(response);
        ArrayList<JSONObject> playlistsToDisplayAux = new ArrayList<>();

        if(addCreateNewPlaylist) {
            // The synthetic entry mimics a server playlist: empty songs and genres arrays, not
            // public, marked isNewPlaylist, and viewType 10 so the reordering below can tell it
            // apart.
            JSONObject creaNewPlaylist = new JSONObject();
            try {
                creaNewPlaylist.put("name", getResources().getString(R.string.createNewPlaylist));
                creaNewPlaylist.put("creator_name", mainActivity.getActualUserModel().getName());
                creaNewPlaylist.put("creator_username", mainActivity.getActualUserModel().getUsername());
                // pk is a random int from 0 up to 999,999,999, so the entry carries a pk like the
                // other items.
                creaNewPlaylist.put("pk", (int) (Math.random() * 1000000000));
                creaNewPlaylist.put("viewType", 10);
                creaNewPlaylist.put("isNewPlaylist", true);
                creaNewPlaylist.put("public", false);
                creaNewPlaylist.put("genres", new JSONArray());
                creaNewPlaylist.put("songs", new JSONArray());
                creaNewPlaylist.put("is_mm_playlist", false);
                // The call order matters. setCorrectNumSongs reads songs and isNewPlaylist, both
                // put above, and getBoolean would throw if isNewPlaylist were missing. Because
                // isNewPlaylist is true, numSongsVisibility is not set, and the count text reads 0
                // with the plural word.
                creaNewPlaylist = setCorrectSyncImage(setCorrectImageViewForGlide(setCorrectNumSongs(creaNewPlaylist)));
                // This entry gets the plain name as nameText, without the font wrapper that
                // setCorrectNameText adds to the other items.
                creaNewPlaylist.put("nameText", creaNewPlaylist.getString("name"));
                // Passing -1 for both position and size skips the first-item and last-item cases,
                // so this entry gets zero margins.
                creaNewPlaylist = setCorrectMargin(creaNewPlaylist, -1, -1);

                // Regular items first, then the create playlist item, then the view types 1 and 11
                for (int i = 0; i < playlistsToDisplay.size(); i++) {
                    // Example: viewTypes [0, 1, 10, 0] become [0, 0, new entry, 1]. Any incoming
                    // viewType 10 item is dropped, because only the synthetic entry is added back.
                    if(playlistsToDisplay.get(i).getInt("viewType") != 1 &&
                            playlistsToDisplay.get(i).getInt("viewType") != 11 &&
                            playlistsToDisplay.get(i).getInt("viewType") != 10) { // 10 is the create playlist viewtype
                        playlistsToDisplayAux.add(playlistsToDisplay.get(i));
                    }
                }
                playlistsToDisplayAux.add(creaNewPlaylist);
                for (int i = 0; i < playlistsToDisplay.size(); i++) {
                    if(playlistsToDisplay.get(i).getInt("viewType") == 1 ||
                            playlistsToDisplay.get(i).getInt("viewType") == 11) {
                        playlistsToDisplayAux.add(playlistsToDisplay.get(i));
                    }
                }
            } catch (JSONException e) {
                // An item without viewType makes getInt throw. The method then returns whatever
                // had been collected up to that point.
                e.printStackTrace();
            }
        } else {
            playlistsToDisplayAux = playlistsToDisplay;
        }
        return playlistsToDisplayAux;
    }

    //region Update ListView methods
    @Override
    public JSONObject updateElement(JSONObject object, int position, int originalDataSize) {
        try {
            // isNewPlaylist has to be set before setCorrectNumSongs, which reads it with
            // getBoolean. The value false also makes the song count visible.
            object.put("isNewPlaylist", false);
            object = setCorrectImageViewForGlide(object);
            object = setCorrectSyncImage(object);
            object = setCorrectNumSongs(object);
            object = setCorrectNameText(object);
            object = setCorrectMargin(object, position, originalDataSize);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    private JSONObject setCorrectImageViewForGlide(JSONObject object) throws JSONException {
        // A cover_img string is preferred. Failing that, cover_base64 is decoded to bytes; with
        // neither key, Glide gets an empty string.
        if(object.has("cover_img")) {
            object.put("cover_glide", object.getString("cover_img"));
        } else if(object.has("cover_img")) {
            object.put("cover_glide", object.getString("cover_img"));
        } else if(object.has("cover_base64")) {
            object.put("cover_glide", android.util.Base64.decode(object.getString("cover_base64"), android.util.Base64.DEFAULT));
        } else {
            object.put("cover_glide", "");
        }

        return object;
    }

    private JSONObject setCorrectSyncImage(JSONObject object) throws JSONException {
        // Every item gets the loading drawable as status, with that view hidden (GONE).
        object.put("status", R.drawable.ic_playlist_loading);

        object.put("status_visibility", View.GONE);

        return object;
    }

    public JSONObject setCorrectNumSongs(JSONObject object) throws JSONException {
        // getJSONArray throws if songs is absent, so every item must carry a songs array. songsMid
        // is optional.
        JSONArray arrayListSongs = (JSONArray) object.getJSONArray("songs");
        int numSongs = arrayListSongs.length();
        if(object.has("songsMid")) {
            JSONArray arrayListSongsMid = (JSONArray) object.getJSONArray("songsMid");
            numSongs = numSongs + arrayListSongsMid.length();
        }
        // Exactly one song uses the singular string; zero and any higher count use the plural. For
        // example, 3 songs plus 2 songsMid gives "5" with the plural word.
        object.put("numSongsText", (numSongs != 0 && numSongs <= 1) ? String.valueOf(numSongs) + " " + getString(R.string.song) : String.valueOf(numSongs) + " " + getString(R.string.songs));
        // numSongsVisibility is only written for items that are not the new-playlist entry.
        if(!object.getBoolean("isNewPlaylist")) {
            object.put("numSongsVisibility", View.VISIBLE);
        }
        return object;
    }

    String blackColor, greyColor;
    public JSONObject setCorrectNameText(JSONObject object) throws JSONException {
        // Masking with 0xFFFFFF drops the alpha byte, so the colour prints as six hex digits. For
        // example, opaque black 0xFF000000 gives #000000.
        blackColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.black)));
        greyColor = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.grey_player_elements)));

        // htmlEncode escapes characters such as < and & in the name. Html.fromHtml in
        // PlaylistAdapter then shows them as text instead of reading them as tags.
        object.put("nameText", "<font color=" + blackColor + ">" + TextUtils.htmlEncode(object.getString("name")) + " </font>");

        return object;
    }

    public JSONObject setCorrectMargin(JSONObject object, int position, int originalDataSize) throws JSONException {
        // Only grid mode (isListView false) gets edge insets: position 0 gets 19 dp on the left
        // and the last position gets 18 dp on the right. With size 5, the right inset goes to
        // position 4; with size 1, the first branch wins and only the left inset applies.
        if(position == 0 && !isListView) {
            object.put("marginLeft", + Utils.dpToPx(19));
            object.put("marginRight", 0);
        } else if(originalDataSize != -1 && position == originalDataSize-1 && !isListView) { // originalDataSize == -1 if it its the new playlist JSONobject created
            object.put("marginLeft", 0);
            object.put("marginRight", Utils.dpToPx(18));
        } else {
            object.put("marginLeft", 0);
            object.put("marginRight", 0);
        }

        return object;
    }
    //endregion
}
