/*
 * Keeps the user's playlists in step between a local copy in SharedPreferences and the server, and
 * tells the UI about every change through broadcasts. Each playlist keeps a queue of pending
 * server requests in its "requestsString" field. Add, remove and delete actions append to that
 * queue, and tryOneRequest sends the queue one request at a time, chaining through
 * tryOneRequestOnSucces and updateLocalPlaylistFromSharedPreferences. A full refresh fetches the
 * server list and walks it recursively in checkPlaylistsChanges, using indexServerPlaylists as the
 * cursor, then fetches any songs that are not cached. The state field and the synced, error and
 * loading pk lists are loaded in onCreate, change during the work, and are written back in
 * onDestroy.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.StrictMode;
import android.widget.Toast;

import com.ralrivel.monkingmeapp.ApplicationClass;
import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.SyncGetRequest;
import com.ralrivel.monkingmeapp.apiservice.old.SyncPostRequest;
import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as an IntentService, so onHandleIntent handles one queued intent at a time on a worker
 * thread, and onDestroy runs once the queue is empty.
 */
public class PlaylistsService extends IntentService {
    public static final String REQUEST_PLAYLISTS = "requestPlaylists";
    public static final String UPDATE_LOCAL = "updateLocal";
    public static final String DELETE_SONG_FROM_PLAYLIST = "deleteSongFromPlaylist";
    public static final String ADD_SONG_TO_PLAYLIST = "addSongToPlaylist";
    public static final String ACTION = "action";
    public static final String DELETE_PLAYLIST = "deletePlaylist";
    public static final String DELETE_LOCAL_PLAYLISTS = "deleteLocalPlaylists";
    /**
     * Preference key for the local playlists JSON array. Most methods reload it before reading, so
     * the stored copy, not the field, is the one relied on.
     */
    public static String MY_PLAYLISTS_TAG = "myPlaylists";
    /**
     * Preference key for the last playlist array fetched from the server. Only onDestroy writes
     * it.
     */
    public static String MY_SERVER_PLAYLISTS_TAG = "myPlaylistsServer";
    public static String PLAYLISTS_SERVICE_STATE_TAG = "playlistsState";
    /**
     * Preference key for songs from the device that were placed in playlists. Each entry carries a
     * "playlist-identifier" object with the playlist pk and a position.
     */
    public static String MY_DEVICE_SONGS_PLAYLISTS_TAG = "myDeviceSongsPlaylists";
    private static String TAG = "PMM-PS";
    private SharedPreferences sharedPreferences;
    /**
     * Working copy of the local playlists. It is reassigned from MY_PLAYLISTS_TAG at the start of
     * most methods, so changes made only here are lost on the next reload.
     */
    private JSONArray jsonArrayLocal = null;
    private JSONArray jsonArrayServer = null;
    private JSONArray deviceSongsInPlaylists = null;
    /**
     * Playlist pks grouped by sync status. The code moves a pk between these lists by adding it to
     * one and removing it from the other two. The UI receives all three in the
     * PROCESS_UPDATE_VARIABLES broadcast.
     */
    private ArrayList<Integer> syncedPlaylists, errorPlaylists, loadingPlaylists;
    private PlaylistState playlistState;
    /**
     * Position in jsonArrayServer of the next server playlist that checkPlaylistsChanges will
     * compare. It is reset to 0 after each fetch and advanced after each playlist is handled.
     */
    private int indexServerPlaylists;

    public PlaylistsService() {
        super("PlaylistsService");
    }

    @Override
    public void onCreate() {

        // StrictMode logs thread and VM policy violations, and only in debug builds that also have
        // the strict-mode flag set.
        if (ApplicationClass.IS_DEBUG && ApplicationClass.IS_STRICT_MODE) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
        }


        this.sharedPreferences = getSharedPreferencesPlaylistService(this);
        // An unknown or missing stored state falls back to LOCAL through toPlaylistState.
        this.playlistState = PlaylistState.toPlaylistState(sharedPreferences.getString(PLAYLISTS_SERVICE_STATE_TAG, PlaylistState.LOCAL.toString()));
        this.syncedPlaylists = getArrayListFromSharedPreferences("syncedPlaylists");
        this.errorPlaylists = getArrayListFromSharedPreferences("errorPlaylists");
        this.loadingPlaylists = getArrayListFromSharedPreferences("loadingPlaylists");
        // The three arrays are parsed in order, so a parse failure skips the assignments after it,
        // and those fields keep their null defaults.
        try {
            jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));
            this.jsonArrayServer = new JSONArray(sharedPreferences.getString(MY_SERVER_PLAYLISTS_TAG, new JSONArray().toString()));
            this.deviceSongsInPlaylists = new JSONArray(sharedPreferences.getString(MY_DEVICE_SONGS_PLAYLISTS_TAG, new JSONArray().toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        super.onCreate();
    }


    /**
     * Serialises the Integer list as a JSON array string under the given key. The write uses
     * apply, so it is asynchronous.
     */
    public void saveArrayListToSharedPreferences(ArrayList<Integer> values, String tag) {
        JSONArray jsonArraySharedPreferences = new JSONArray();
        for (int i = 0; i < values.size(); i++) {
            jsonArraySharedPreferences.put(values.get(i));
        }

        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(tag, jsonArraySharedPreferences.toString());
        editor.apply();
    }

    /**
     * Reverse of saveArrayListToSharedPreferences. A missing key parses as an empty array, and a
     * malformed value ends the loop early, returning whatever ints were read before the error.
     */
    public ArrayList<Integer> getArrayListFromSharedPreferences(String tag) {
        ArrayList<Integer> myArray = new ArrayList<>();
        try {
            JSONArray jsonArraySaved = new JSONArray(sharedPreferences.getString(tag, new JSONArray().toString()));
            for (int i = 0; i < jsonArraySaved.length(); i++) {
                myArray.add(jsonArraySaved.getInt(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return myArray;
    }

    /**
     * Saves the state, the server array and the three status lists so the next service instance
     * can restore them in onCreate. MY_PLAYLISTS_TAG is not written here.
     */
    @Override
    public void onDestroy() {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(PLAYLISTS_SERVICE_STATE_TAG, this.playlistState.toString());
        editor.putString(MY_SERVER_PLAYLISTS_TAG, this.jsonArrayServer.toString());
        editor.apply();

        saveArrayListToSharedPreferences(syncedPlaylists, "syncedPlaylists");
        saveArrayListToSharedPreferences(errorPlaylists, "errorPlaylists");
        saveArrayListToSharedPreferences(loadingPlaylists, "loadingPlaylists");

        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (intent != null) {

            // Dispatches on the "action" extra. An action string that matches no case is ignored.
            switch (intent.getStringExtra(ACTION)) {
                case REQUEST_PLAYLISTS:
                    this.askServerForPlaylists();
                    break;
                case UPDATE_LOCAL:
                    this.updateLocalPlaylists(intent);
                    break;
                case DELETE_SONG_FROM_PLAYLIST:
                    this.deleteSongFromPlaylist(intent);
                    break;
                case ADD_SONG_TO_PLAYLIST:
                    this.addSongToPlaylist(intent);
                    break;
                case DELETE_PLAYLIST:
                    this.deletePlaylist(intent);
                    break;
                case DELETE_LOCAL_PLAYLISTS:
                    this.deleteLocalPlaylists();
                    break;
            }
        }

    }

    /**
     * Broadcasts the full UI model: the local playlists passed through
     * Utils.sortJsonArrayByLastUpdate, the three status lists, and the state. The lists and the
     * enum travel as Serializable extras.
     */
    private void updateVariables() {
        Intent localIntent = new Intent();
        localIntent.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        localIntent.addCategory("android.intent.category.DEFAULT");
        localIntent.putExtra(ACTION, "PROCESS_UPDATE_VARIABLES");

        localIntent.putExtra("jsonArrayLocal", Utils.sortJsonArrayByLastUpdate(this.jsonArrayLocal).toString());
        localIntent.putExtra("syncedPlaylists", this.syncedPlaylists);
        localIntent.putExtra("errorPlaylists", this.errorPlaylists);
        localIntent.putExtra("loadingPlaylists", this.loadingPlaylists);
        localIntent.putExtra(PLAYLISTS_SERVICE_STATE_TAG, this.playlistState);
        this.sendBroadcast(localIntent);
    }

    /**
     * Resets only the in-memory status lists and arrays. The emptied lists and server array reach
     * preferences when onDestroy runs.
     */
    public void deleteLocalPlaylists() {
        this.syncedPlaylists = new ArrayList<>();
        this.loadingPlaylists = new ArrayList<>();
        this.errorPlaylists = new ArrayList<>();
        this.jsonArrayLocal = new JSONArray();
        this.jsonArrayServer = new JSONArray();
    }

    /**
     * Reloads the local playlists from preferences and sends two broadcasts: the variables update,
     * then PROCESS_UPDATE_LOCAL with the state and the sorted playlists. Internal callers pass an
     * empty Intent when they only need this refresh.
     */
    public void updateLocalPlaylists(Intent intent) {
        try {
            this.jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));

            // The optional "pkToLoad" extra marks one playlist as loading before the broadcast. If
            // the extra is present, it is read with -1 as the default.
            if (intent.hasExtra("pkToLoad")) {
                this.loadingPlaylists.add(intent.getIntExtra("pkToLoad", -1));
            }

            this.updateVariables();

            //Send to process the local playlists and to update the view
            Intent localIntent = new Intent();
            localIntent.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
            localIntent.addCategory("android.intent.category.DEFAULT");
            localIntent.putExtra(ACTION, "PROCESS_UPDATE_LOCAL");
            localIntent.putExtra(PLAYLISTS_SERVICE_STATE_TAG, this.playlistState);
            localIntent.putExtra("jsonArrayLocal", Utils.sortJsonArrayByLastUpdate(this.jsonArrayLocal).toString());
            this.sendBroadcast(localIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a full refresh. State becomes UPDATING and is broadcast before the GET to
     * "my/playlists" is built.
     */
    public void askServerForPlaylists() {
        this.playlistState = PlaylistState.UPDATING;
        this.updateLocalPlaylists(new Intent());

        new SyncGetRequest(this, "my/playlists", true) {
            @Override
            public void methodOnSucces(Object object) {
                // Stores the server list and restarts the walk at index 0. Each server pk is then
                // marked loading and cleared from synced and error, so the UI shows every server
                // playlist as in progress until checkPlaylistsChanges settles it.
                jsonArrayServer = Utils.objectToJSONArray(object);
                indexServerPlaylists = 0;

                for (int j = 0; j < jsonArrayServer.length(); j++) {
                    try {
                        int pk = jsonArrayServer.getJSONObject(j).getInt("pk");
                        if (!loadingPlaylists.contains(pk)) {
                            loadingPlaylists.add(pk);
                        }
                        if (syncedPlaylists.contains(pk)) {
                            // remove(new Integer(pk)) removes by value. A plain int argument would
                            // call remove(int index) instead.
                            syncedPlaylists.remove(new Integer(pk));
                        }
                        if (errorPlaylists.contains(pk)) {
                            errorPlaylists.remove(new Integer(pk));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                checkPlaylistsChanges();
            }

            // Both the Uerr path and the failure path call the base method first, then the shared
            // onError handler.
            @Override
            public void methodOnSuccesWithUerr(Object object) {
                super.methodOnSuccesWithUerr(object);
                this.onError();
            }

            @Override
            public void methodOnFailure(JSONObject jsonObject) {
                super.methodOnFailure(jsonObject);
                this.onError();
            }

            // With no connection the stored playlists stay as they are. Only the state shown to
            // the UI changes.
            @Override
            public void methodNoInternet() {
                playlistState = PlaylistState.NO_INTERNET;
                updateLocalPlaylists(new Intent());
            }

            // Marks every stored local playlist as error and clears its loading and synced marks.
            // Then it sets ERROR and broadcasts. jsonArrayServer keeps whatever it held before
            // this request.
            private void onError() {
                try {
                    jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));
                    for (int i = 0; i < jsonArrayLocal.length(); i++) {
                        int pk = jsonArrayLocal.getJSONObject(i).getInt("pk");
                        if (loadingPlaylists.contains(pk)) {
                            loadingPlaylists.remove(new Integer(pk));
                        }
                        if (syncedPlaylists.contains(pk)) {
                            syncedPlaylists.remove(new Integer(pk));
                        }
                        if (!errorPlaylists.contains(pk)) {
                            errorPlaylists.add(pk);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                playlistState = PlaylistState.ERROR;
                updateLocalPlaylists(new Intent());
            }

        };
    }


    /**
     * Compares one server playlist per call, then calls itself with the next index. Once the index
     * passes the end, it handles local playlists that are missing on the server, and finally
     * requests uncached songs. A local copy that is newer than the server copy hands control to
     * tryOneRequest, which continues the walk by itself.
     */
    public void checkPlaylistsChanges() {

        try {
            this.jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));

            // This test also sends an empty server list straight to the missing-on-server pass.
            if (jsonArrayServer.length() > 0 && (indexServerPlaylists < jsonArrayServer.length())) {
                JSONObject jsonObjectServer = jsonArrayServer.getJSONObject(indexServerPlaylists);
                JSONObject jsonObjectLocal = this.getJsonObjectPlaylistLocal(jsonObjectServer.getInt("pk"));

                // If there is no local copy, or the server entry has no last_update to compare,
                // the server version is taken as it is and marked synced.
                if (jsonObjectLocal == null || !jsonObjectServer.has("last_update")) {
                    int pk = jsonObjectServer.getInt("pk");
                    if (!syncedPlaylists.contains(pk)) {
                        syncedPlaylists.add(pk);
                    }
                    if (loadingPlaylists.contains(pk)) {
                        loadingPlaylists.remove(new Integer(pk));
                    }
                    if (errorPlaylists.contains(pk)) {
                        errorPlaylists.remove(new Integer(pk));
                    }
                    // index starts at length, so put(index, …) appends when no local entry has
                    // this pk. When several entries share the pk, the last match is replaced.
                    int index = jsonArrayLocal.length();
                    for (int i = 0; i < jsonArrayLocal.length(); i++) {
                        if (jsonArrayLocal.getJSONObject(i).has("pk") && jsonArrayLocal.getJSONObject(i).getInt("pk") == pk) {
                            index = i;
                        }
                    }
                    jsonArrayLocal.put(index, jsonObjectServer);
                } else {//if the server version is older than the local then its local information has been changed, should try to update it to the server
                    // Dates are compared to decide direction. A strictly newer local copy has
                    // unsent edits. An equal or older one is overwritten by the server copy.
                    Date dateServer, dateLocal;

                    dateServer = Utils.convertStringToDate(jsonObjectServer.getString("last_update"));

                    if (jsonObjectLocal.has("last_update")) {
                        dateLocal = Utils.convertStringToDate(jsonObjectLocal.getString("last_update"));
                    } else {
                        // A local copy with no last_update gets a fixed early date, so any later
                        // server date wins the comparison.
                        dateLocal = Utils.convertStringToDate("2000-01-01 00:00:01.928498+00:00");
                    }

                    if (dateLocal.after(dateServer)) {
                        // The return skips the save, the index increment and the recursion below.
                        // tryOneRequest sends the pending request chain, and its empty-queue
                        // branch increments the index and resumes the walk.
                        this.tryOneRequest(jsonObjectLocal);
                        return;
                    } else {
                        // Every local entry with this pk is overwritten by the server object and
                        // marked synced.
                        for (int i = 0; i < jsonArrayLocal.length(); i++) {
                            int pk = jsonObjectServer.getInt("pk");
                            if (jsonArrayLocal.getJSONObject(i).getInt("pk") == pk) {
                                if (loadingPlaylists.contains(pk)) {
                                    loadingPlaylists.remove(new Integer(pk));
                                }
                                if (!syncedPlaylists.contains(pk)) {
                                    syncedPlaylists.add(pk);
                                }
                                if (errorPlaylists.contains(pk)) {
                                    errorPlaylists.remove(new Integer(pk));
                                }
                                jsonArrayLocal.put(i, jsonObjectServer);
                            }
                        }
                    }
                }

                //We save in sharedpreferences the new local playlists
                SharedPreferences.Editor editor = this.sharedPreferences.edit();
                // commit is synchronous, so the reload at the start of the recursive call reads
                // this saved array.
                editor.putString(MY_PLAYLISTS_TAG, Utils.sortJsonArrayByLastUpdate(jsonArrayLocal).toString());
                editor.commit();
                this.updateLocalPlaylists(new Intent());

                indexServerPlaylists++;
                this.checkPlaylistsChanges();
            } else {//Local playlists that are not found in the server
                // Runs once all server playlists are handled. It looks for local playlists whose
                // pk is absent from the server list.
                for (int i = 0; i < jsonArrayLocal.length(); i++) {
                    boolean wasFound = false;
                    for (int j = 0; j < jsonArrayServer.length(); j++) {
                        if (jsonArrayLocal.getJSONObject(i).getInt("pk") == jsonArrayServer.getJSONObject(j).getInt("pk")) {
                            wasFound = true;
                        }
                    }
                    if (!wasFound) {//playlist not found in server
                        //if the first pending request of this playlist creates it, try to send it to the server
                        if (jsonArrayLocal.getJSONObject(i).has("requestsString")
                                && new JSONArray(jsonArrayLocal.getJSONObject(i).getString("requestsString")).length() > 0
                                && new JSONArray(jsonArrayLocal.getJSONObject(i).getString("requestsString")).getJSONObject(0).getString("url").equals("playlist")
                                && !new JSONArray(jsonArrayLocal.getJSONObject(i).getString("requestsString")).getJSONObject(0).getString("url").endsWith("/deleteLegacy")) {
                            // A queue whose first request posts to "playlist" creates the playlist
                            // on the server, so the create is sent instead of the local copy being
                            // deleted.
                            this.tryOneRequest(jsonArrayLocal.getJSONObject(i));
                        } else if (!this.syncedPlaylists.contains(jsonArrayLocal.getJSONObject(i).getInt("pk"))) {//no creation request and not in the server, so it is removed locally
                            // After removing one entry, the loop indices are no longer valid. So
                            // it saves, broadcasts and calls itself again, which goes straight
                            // back to this branch because the index is still past the end, and
                            // then returns.
                            this.jsonArrayLocal = Utils.removeElementByPosition(this.jsonArrayLocal, i);
                            //We save in sharedpreferences the new local playlists
                            SharedPreferences.Editor editor = this.sharedPreferences.edit();
                            editor.putString(MY_PLAYLISTS_TAG, Utils.sortJsonArrayByLastUpdate(this.jsonArrayLocal).toString());
                            editor.apply();

                            this.updateLocalPlaylists(new Intent());
                            this.checkPlaylistsChanges();
                            return;
                        }
                    }
                }
                //Finish checking if the playlists are still in the server or have been removed
                this.updateLocalPlaylists(new Intent());
                //We should ask server for songs in playlists
                this.askServerForPlaylistsSongs();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns the stored playlist whose pk matches, or null. It also refreshes jsonArrayLocal from
     * preferences, so the object returned belongs to that refreshed array.
     */
    public JSONObject getJsonObjectPlaylistLocal(int pk) throws JSONException {
        this.jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));

        for (int i = 0; i < jsonArrayLocal.length(); i++) {
            if (jsonArrayLocal.getJSONObject(i).has("pk") && jsonArrayLocal.getJSONObject(i).getInt("pk") == pk) {
                return jsonArrayLocal.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * Sends only the first queued request of the playlist. The success handler removes it and
     * calls updateLocalPlaylistFromSharedPreferences, which calls back here, so the queue drains
     * one request per round trip until it is empty.
     */
    private void tryOneRequest(final JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("requestsString") && new JSONArray(jsonObject.getString("requestsString")).length() > 0) {
            JSONObject jsonObjectRequest = new JSONArray(jsonObject.getString("requestsString")).getJSONObject(0);
            JSONObject jsonObjectToSend = jsonObjectRequest.getJSONObject("JSONObject");
            if (!jsonObjectRequest.getString("url").endsWith("/deleteLegacy")) {
                // The payload's last_update string is replaced by epoch seconds. For example, a
                // date whose getTime() is 90500 ms is sent as 90. Delete requests have an empty
                // payload, so they skip this step.
                jsonObjectToSend.put("last_update", (Utils.convertStringToDate(jsonObjectToSend.getString("last_update")).getTime() / 1000));
            }

            // Picture requests attach the cover image from the playlist's "cover_img" file path.
            // The image is decoded, passed to Utils.encodeToBase64, and sent as a PNG data URI
            // under "base64".
            if (jsonObjectRequest.getString("url").endsWith("picture")) {
                File file = new File(jsonObject.getString("cover_img"));
                BitmapFactory.Options options = new BitmapFactory.Options();

                String base64 = Utils.encodeToBase64(BitmapFactory.decodeFile(file.getAbsolutePath(), options));
                jsonObjectToSend.put("base64", "data:image/png;base64," + base64);

            }

            //We should try to send the first request in the requestsString of this playlist, if the request was successful we will remove it
            new SyncPostRequest(this, jsonObjectRequest.getString("url"), jsonObjectToSend, true) {
                @Override
                public void methodOnSucces(Object object) {
                    tryOneRequestOnSucces(jsonObject, object);
                }

                // With no connection, the playlist keeps its loading mark and the walk does not
                // resume.
                @Override
                public void methodNoInternet() {
                    playlistState = PlaylistState.NO_INTERNET;
                    updateLocalPlaylists(new Intent());
                }

                @Override
                public void methodOnFailure(JSONObject response) {
                    tryOneRequestOnError(jsonObject);
                }

                // For a delete request the Uerr path is handled as success with an empty response.
                // This removes the playlist locally just as a normal success would.
                @Override
                public void methodOnSuccesWithUerr(Object object) {
                    try {
                        if (jsonObjectRequest.getString("url").endsWith("/deleteLegacy")) {
                            tryOneRequestOnSucces(jsonObject, new JSONObject());
                        } else {
                            tryOneRequestOnError(jsonObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

        } else {
            //If there's no request left it means all requests were correctly executed in the server, so we can mark the playlist as synced
            int pk = jsonObject.getInt("pk");

            if (this.loadingPlaylists.contains(pk)) {
                this.loadingPlaylists.remove(new Integer(pk));
            }
            if (this.errorPlaylists.contains(pk)) {
                this.errorPlaylists.remove(new Integer(pk));
            }
            if (!this.syncedPlaylists.contains(pk)) {
                this.syncedPlaylists.add(pk);
            }

            this.updateLocalPlaylists(new Intent());
            this.indexServerPlaylists++;
            this.checkPlaylistsChanges();
        }
    }

    /**
     * Handles a successful request. If the response carries a pk, the server has assigned one, so
     * it is moved onto the playlist, its loading mark and its device songs. Then it either
     * completes a delete or drops the sent request and sends the next one.
     */
    private void tryOneRequestOnSucces(final JSONObject jsonObject, Object object) {
        JSONObject jsonObjectResponse = Utils.objectToJSONObject(object);

        try {
            // Both pks stay at -1 when the response has no pk. Later code uses new_pk == -1 to
            // skip rewriting urls.
            int old_pk = -1, new_pk = -1;
            if (jsonObjectResponse != null && jsonObjectResponse.has("pk")) {
                new_pk = jsonObjectResponse.getInt("pk");
                old_pk = jsonObject.getInt("pk");

                jsonObject.put("pk", new_pk);
                if (loadingPlaylists.contains(old_pk)) {
                    loadingPlaylists.remove(new Integer(old_pk));
                }

                if (!loadingPlaylists.contains(new_pk)) {
                    loadingPlaylists.add(new_pk);
                }

                //Lets check if we have to update this new pk on myDeviceSongsPlaylists
                JSONArray jsonArrayDeviceSongs = new JSONArray(sharedPreferences.getString(MY_DEVICE_SONGS_PLAYLISTS_TAG, new JSONArray().toString()));

                // Device songs point at their playlist by pk, so entries that used the old pk are
                // moved to the new one to keep them attached.
                for (int i = 0; i < jsonArrayDeviceSongs.length(); i++) {
                    if (jsonArrayDeviceSongs.getJSONObject(i).getJSONObject("playlist-identifier").getInt("pk") == old_pk) {
                        jsonArrayDeviceSongs.getJSONObject(i).getJSONObject("playlist-identifier").put("pk", new_pk);
                    }
                }
                SharedPreferences.Editor editor = this.sharedPreferences.edit();
                editor.putString(MY_DEVICE_SONGS_PLAYLISTS_TAG, jsonArrayDeviceSongs.toString());
                editor.commit();
            }

            JSONArray jsonArrayRequestString = new JSONArray(jsonObject.getString("requestsString"));

            // Checks the request at the head of the queue, which is the one just sent.
            if (jsonArrayRequestString.getJSONObject(0).getString("url").endsWith("/deleteLegacy")) {
                // A confirmed delete removes the playlist from every status list and from the
                // stored array. Then a full refresh restarts, instead of sending more of the
                // queue.
                int pk = jsonObject.getInt("pk");

                if (loadingPlaylists.contains(pk)) {
                    loadingPlaylists.remove(new Integer(pk));
                }
                if (syncedPlaylists.contains(pk)) {
                    syncedPlaylists.remove(new Integer(pk));
                }
                if (errorPlaylists.contains(pk)) {
                    errorPlaylists.remove(new Integer(pk));
                }

                jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));
                JSONArray jsonArrayNewLocal = new JSONArray();
                for (int i = 0; i < jsonArrayLocal.length(); i++) {
                    if (jsonArrayLocal.getJSONObject(i).getInt("pk") != pk) {
                        jsonArrayNewLocal.put(jsonArrayLocal.getJSONObject(i));
                    }
                }
                jsonArrayLocal = jsonArrayNewLocal;

                //We save in sharedpreferences the new local playlists
                SharedPreferences.Editor editor = this.sharedPreferences.edit();
                editor.putString(MY_PLAYLISTS_TAG, Utils.sortJsonArrayByLastUpdate(jsonArrayLocal).toString());
                editor.commit();

                this.askServerForPlaylists();
            } else {
                JSONArray jsonArrayRequestStringNew = new JSONArray();
                // Starting at 1 drops the request that just succeeded.
                for (int i = 1; i < jsonArrayRequestString.length(); i++) {
                    if (new_pk != -1) {
                        // Queued urls were built with the old pk. For example, with new_pk 7,
                        // "playlist/-3/add_songs" splits to "-3/add_songs" and becomes
                        // "playlist/7/add_songs", while "playlist/-3" becomes "playlist/7". Only
                        // the first segment after the pk is kept.
                        String dataAppend = jsonArrayRequestString.getJSONObject(i).getString("url").split("laylist/")[1];//split playlist

                        String urlNewPk = "playlist/" + new_pk;
                        if (dataAppend.contains("/")) {
                            urlNewPk = "playlist/" + new_pk + "/" + dataAppend.split("/")[1];//split the remaining /pk/add_songs
                        }

                        jsonArrayRequestString.getJSONObject(i).put("url", urlNewPk);
                    }

                    jsonArrayRequestStringNew.put(jsonArrayRequestString.getJSONObject(i));
                }
                jsonObject.put("requestsString", jsonArrayRequestStringNew.toString());

                // Passing old_pk lets the stored entry that still has the old pk be found and
                // replaced. This call then sends the next queued request.
                this.updateLocalPlaylistFromSharedPreferences(jsonObject, old_pk);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks one playlist as error and sets ERROR. Nothing here calls checkPlaylistsChanges or
     * sends more requests, so the chain for this playlist stops.
     */
    private void tryOneRequestOnError(JSONObject jsonObject) {
        try {
            int pk = jsonObject.getInt("pk");
            if (syncedPlaylists.contains(pk)) {
                syncedPlaylists.remove(new Integer(pk));
            }
            if (loadingPlaylists.contains(pk)) {
                loadingPlaylists.remove(new Integer(pk));
            }
            if (!errorPlaylists.contains(pk)) {
                errorPlaylists.add(pk);
            }

            this.playlistState = PlaylistState.ERROR;
            this.updateLocalPlaylists(new Intent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A song with a pk is queued for the server as a "playlist/<pk>/add_songs" request. A song
     * without a pk is a device song, stored only locally under MY_DEVICE_SONGS_PLAYLISTS_TAG.
     */
    public void addSongToPlaylist(Intent intent) {//extras: playlist, song
        JSONObject jsonObjectPlaylist, jsonObjectSong;

        try {
            jsonObjectPlaylist = new JSONObject(intent.getStringExtra("playlist"));
            // The playlist is reloaded from preferences by the pk in the extra, so queued requests
            // and songs come from the stored copy. If that pk is not stored, the result is null
            // and the else branch shows a toast.
            jsonObjectPlaylist = this.getPlaylistFromSharedPreferences(jsonObjectPlaylist.getInt("pk"));
            jsonObjectSong = new JSONObject(intent.getStringExtra("song"));

            if (jsonObjectPlaylist != null) {
                if (jsonObjectSong.has("pk")) {
                    JSONArray array;
                    JSONObject jsonObjectRequestString = new JSONObject();
                    //Here we should create an append request to the server, first we verify if there is already a request of this type and then update it, otherwise we create a new one with only this song
                    String url = "playlist/" + jsonObjectPlaylist.getInt("pk") + "/add_songs";
                    // The edit time is taken as current GMT milliseconds, converted to a string.
                    // It is written to both the playlist and the request payload.
                    String dateString = Utils.convertMillisToString(Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis());
                    jsonObjectPlaylist.put("last_update", dateString);

                    boolean wasEdited = false;
                    array = new JSONArray();
                    if (jsonObjectPlaylist.has("requestsString")) {
                        array = new JSONArray(jsonObjectPlaylist.getString("requestsString"));
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObjectRequestString1 = array.getJSONObject(i);
                            // An existing add_songs request for this playlist is extended instead
                            // of queueing a second one. Its payload keeps an "append" array of
                            // song pks.
                            if (jsonObjectRequestString1.getString("url").equals(url)) {
                                jsonObjectRequestString = jsonObjectRequestString1.getJSONObject("JSONObject");
                                ArrayList<Integer> songsInRequestString = Utils.jsonArrayToArrayListOfInts(jsonObjectRequestString.getJSONArray("append"));
                                ArrayList<Integer> songsInLocal = Utils.jsonArrayToArrayListOfInts(jsonObjectPlaylist.getJSONArray("songs"));

                                // If the song is already pending or already in the playlist, the
                                // method shows a toast and returns before anything is saved.
                                if (songsInRequestString.contains(jsonObjectSong.getInt("pk")) || songsInLocal.contains(jsonObjectSong.getInt("pk"))) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.songIsAlreadyInPlaylist), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                JSONArray jsonArrayAppend = jsonObjectRequestString.getJSONArray("append");
                                jsonArrayAppend.put(jsonObjectSong.getInt("pk"));
                                jsonObjectRequestString.put("append", jsonArrayAppend);
                                jsonObjectRequestString.put("last_update", dateString);

                                jsonObjectRequestString1.put("JSONObject", jsonObjectRequestString);
                                array.put(i, jsonObjectRequestString1);
                                jsonObjectPlaylist.getJSONArray("songs").put(jsonObjectSong.getInt("pk"));
                                // Song details are cached so askServerForPlaylistsSongs does not
                                // need to fetch them later.
                                this.addSongToSharedPreferences(jsonObjectSong);
                                wasEdited = true;
                            }
                        }
                    }

                    if (!wasEdited) {//the request has not been found to add songs to this playlist, so lets create it
                        // Only the playlist's songs are checked here, because there is no pending
                        // add request to check.
                        if (Utils.jsonArrayToArrayListOfInts(jsonObjectPlaylist.getJSONArray("songs")).contains(jsonObjectSong.getInt("pk"))) {
                            Toast.makeText(getApplicationContext(), getString(R.string.songIsAlreadyInPlaylist), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The new request has the form {"url": url, "JSONObject": {"append": [pk],
                        // "last_update": date}}, matching what tryOneRequest reads.
                        jsonObjectRequestString.put("append", new JSONArray().put(jsonObjectSong.getInt("pk")));
                        jsonObjectRequestString.put("last_update", dateString);

                        JSONObject jsonObjectRequest = new JSONObject();
                        jsonObjectRequest.put("JSONObject", jsonObjectRequestString);
                        jsonObjectRequest.put("url", url);

                        array.put(jsonObjectRequest);

                        jsonObjectPlaylist.getJSONArray("songs").put(jsonObjectSong.getInt("pk"));

                        this.addSongToSharedPreferences(jsonObjectSong);
                    }

                    jsonObjectPlaylist.put("requestsString", array.toString());
                    // -1 means no pk change. The helper saves the playlist, marks it loading and
                    // sends the queue.
                    this.updateLocalPlaylistFromSharedPreferences(jsonObjectPlaylist, -1);
                } else {//this song comes from the device, so we should not ask the server to add this song
                    JSONObject mJsonPlaylistIdentifier = new JSONObject();
                    mJsonPlaylistIdentifier.put("pk", jsonObjectPlaylist.getInt("pk"));
                    // position is the current song count. For example, a playlist holding 3 server
                    // songs gives the device song position 3.
                    mJsonPlaylistIdentifier.put("position", jsonObjectPlaylist.getJSONArray("songs").length());
                    jsonObjectSong.put("playlist-identifier", mJsonPlaylistIdentifier);

                    //Store the song with its playlist identifier and update the ui
                    this.deviceSongsInPlaylists.put(jsonObjectSong);
                    SharedPreferences.Editor editor = this.sharedPreferences.edit();
                    editor.putString(MY_DEVICE_SONGS_PLAYLISTS_TAG, this.deviceSongsInPlaylists.toString());
                    // Device songs never reach the server, so saving and broadcasting is all that
                    // is needed.
                    editor.commit();
                    this.updateLocalPlaylists(new Intent());
                }


            } else {
                Toast.makeText(this, getText(R.string.TheSongCouldNotBeAddedToPlaylist_TryAgain), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as getJsonObjectPlaylistLocal, but it catches JSON errors and returns null. It
     * requires every stored entry to have a "pk".
     */
    public JSONObject getPlaylistFromSharedPreferences(int pk) {
        try {
            this.jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));

            for (int i = 0; i < jsonArrayLocal.length(); i++) {
                if (jsonArrayLocal.getJSONObject(i).getInt("pk") == pk) {
                    return jsonArrayLocal.getJSONObject(i);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors addSongToPlaylist, but works on the playlist object as it arrives in the intent
     * extra, without reloading the stored copy. The intent must carry a "playlist" with a pk; if
     * not, a toast is shown.
     */
    public void deleteSongFromPlaylist(Intent intent) {

        try {
            JSONObject jsonObjectPlaylist, jsonObjectSong;
            if (intent != null && intent.hasExtra("playlist") && new JSONObject(intent.getStringExtra("playlist")).has("pk")) {
                jsonObjectPlaylist = new JSONObject(intent.getStringExtra("playlist"));
                jsonObjectSong = new JSONObject(intent.getStringExtra("song"));

                JSONArray array;
                if (jsonObjectSong.has("pk")) {
                    JSONObject jsonObjectRequestString = new JSONObject();
                    //Here we should create a delete request to the server, first we verify if there is already a request of this type and then update it, otherwise we create a new one with only this song
                    String url = "playlist/" + jsonObjectPlaylist.getInt("pk") + "/delete_songs";
                    String dateString = Utils.convertMillisToString(Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis());
                    jsonObjectPlaylist.put("last_update", dateString);

                    boolean wasEdited = false;
                    array = new JSONArray();
                    if (jsonObjectPlaylist.has("requestsString")) {
                        array = new JSONArray(jsonObjectPlaylist.getString("requestsString"));
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObjectRequestString1 = array.getJSONObject(i);
                            if (jsonObjectRequestString1.getString("url").equals(url)) {
                                jsonObjectRequestString = jsonObjectRequestString1.getJSONObject("JSONObject");

                                ArrayList<Integer> songsInRequest = Utils.jsonArrayToArrayListOfInts(jsonObjectRequestString.getJSONArray("pk"));

                                if (songsInRequest.contains(jsonObjectSong.getInt("pk"))) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.songAlreadyDeletedFromThisPlaylist), Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                JSONArray jsonArrayPks = jsonObjectRequestString.getJSONArray("pk");
                                jsonArrayPks.put(jsonObjectSong.getInt("pk"));
                                jsonObjectRequestString.put("pk", jsonArrayPks);
                                jsonObjectRequestString.put("last_update", dateString);

                                jsonObjectRequestString1.put("JSONObject", jsonObjectRequestString);
                                array.put(i, jsonObjectRequestString1);
                                wasEdited = true;
                            }
                        }
                    }

                    if (!wasEdited) {//the request has not been found to delete songs from this playlist, so lets create it
                        jsonObjectRequestString.put("pk", new JSONArray().put(jsonObjectSong.getInt("pk")));
                        jsonObjectRequestString.put("last_update", dateString);

                        JSONObject jsonObjectRequest = new JSONObject();
                        jsonObjectRequest.put("JSONObject", jsonObjectRequestString);
                        jsonObjectRequest.put("url", url);

                        array.put(jsonObjectRequest);
                    }

                    //Remove the song from the local "songs" of the playlist
                    JSONArray jsonArrayRemainingSongs = new JSONArray();
                    for (int i = 0; i < jsonObjectPlaylist.getJSONArray("songs").length(); i++) {
                        if (jsonObjectPlaylist.getJSONArray("songs").getInt(i) != jsonObjectSong.getInt("pk")) {
                            jsonArrayRemainingSongs.put(jsonObjectPlaylist.getJSONArray("songs").getInt(i));
                        }
                    }
                    jsonObjectPlaylist.put("songs", jsonArrayRemainingSongs);


                    jsonObjectPlaylist.put("requestsString", array.toString());
                    this.updateLocalPlaylistFromSharedPreferences(jsonObjectPlaylist, -1);
                } else {//this song comes from the device, so we should not ask the server to delete this song
                    JSONObject mJsonPlaylistIdentifier = new JSONObject();
                    mJsonPlaylistIdentifier.put("pk", jsonObjectPlaylist.getInt("pk"));
                    mJsonPlaylistIdentifier.put("position", jsonObjectPlaylist.getJSONArray("songs").length());
                    jsonObjectSong.put("playlist-identifier", mJsonPlaylistIdentifier);
                    this.deviceSongsInPlaylists.put(jsonObjectSong);
                    // The device-songs list is reloaded from preferences, and a filtered copy is
                    // built from it and saved.
                    this.deviceSongsInPlaylists = new JSONArray(this.sharedPreferences.getString(MY_DEVICE_SONGS_PLAYLISTS_TAG, new JSONArray().toString()));
                    JSONArray deviceSongsInPlaylists = new JSONArray();

                    for (int i = 0; i < this.deviceSongsInPlaylists.length(); i++) {
                        //Keep every entry except this song in this playlist
                        if (this.deviceSongsInPlaylists.getJSONObject(i).getInt("mid") != jsonObjectSong.getInt("mid")
                                || this.deviceSongsInPlaylists.getJSONObject(i).getJSONObject("playlist-identifier").getInt("pk") != jsonObjectPlaylist.getInt("pk")) {
                            deviceSongsInPlaylists.put(this.deviceSongsInPlaylists.getJSONObject(i));
                        }

                    }

                    SharedPreferences.Editor editor = this.sharedPreferences.edit();
                    editor.putString(MY_DEVICE_SONGS_PLAYLISTS_TAG, deviceSongsInPlaylists.toString());
                    editor.commit();
                    this.updateLocalPlaylists(new Intent());
                }
            } else {
                Toast.makeText(this, getString(R.string.couldNotDeleteSongFromPlaylist), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the song to the "myPlaylistsSongs" cache only when no cached entry has its pk. Every
     * cached entry must have a "pk".
     */
    private void addSongToSharedPreferences(JSONObject jsonObjectSong) throws JSONException {
        JSONArray arraySongsShared = new JSONArray(sharedPreferences.getString("myPlaylistsSongs", new JSONArray().toString()));//get all the songs saved in our app

        boolean wasFound = false;
        for (int i = 0; i < arraySongsShared.length(); i++) {
            if (arraySongsShared.getJSONObject(i).getInt("pk") == jsonObjectSong.getInt("pk")) {
                wasFound = true;
            }
        }

        if (!wasFound) {//store the song only if it is not saved yet
            arraySongsShared.put(jsonObjectSong);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("myPlaylistsSongs", arraySongsShared.toString());
            editor.commit();
        }
    }

    /**
     * Central save step for edited playlists. It marks the playlist loading, replaces the stored
     * entry whose pk equals either the current pk or old_pk (or appends it if none matches),
     * saves, broadcasts, and then calls tryOneRequest to send its queue.
     */
    private void updateLocalPlaylistFromSharedPreferences(JSONObject jsonObjectPlaylist, int old_pk) throws JSONException {
        int pk = jsonObjectPlaylist.getInt("pk");
        if (!loadingPlaylists.contains(pk)) {
            loadingPlaylists.add(pk);
        }
        if (syncedPlaylists.contains(pk)) {
            syncedPlaylists.remove(new Integer(pk));
        }
        if (errorPlaylists.contains(pk)) {
            errorPlaylists.remove(new Integer(pk));
        }


        this.jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));

        boolean playlistFound = false;
        for (int i = 0; i < jsonArrayLocal.length(); i++) {
            if (jsonArrayLocal.getJSONObject(i).getInt("pk") == pk || jsonArrayLocal.getJSONObject(i).getInt("pk") == old_pk) {
                jsonArrayLocal.put(i, jsonObjectPlaylist);
                playlistFound = true;
            }
        }
        if (!playlistFound) {
            jsonArrayLocal.put(jsonObjectPlaylist);
        }


        //We save in sharedpreferences the new local playlists
        SharedPreferences.Editor editor = this.sharedPreferences.edit();

        editor.putString(MY_PLAYLISTS_TAG, Utils.sortJsonArrayByLastUpdate(jsonArrayLocal).toString());
        editor.commit();

        this.updateLocalPlaylists(new Intent());

        //Then we send the pending requests of this playlist to synchronize the server version
        this.tryOneRequest(jsonObjectPlaylist);

    }

    /**
     * Collects the distinct song pks across all stored playlists and drops those already cached in
     * "myPlaylistsSongs". It then posts the rest to "songs" as {"songs": [...]}. For example,
     * playlists [1,2] and [2,3] with 2 cached request [1,3].
     */
    public void askServerForPlaylistsSongs() throws JSONException {
        final JSONArray arraySongsShared = new JSONArray(sharedPreferences.getString("myPlaylistsSongs", new JSONArray().toString()));
        this.jsonArrayLocal = new JSONArray(sharedPreferences.getString(MY_PLAYLISTS_TAG, new JSONArray().toString()));
        JSONObject jsonObject = new JSONObject();
        ArrayList<Integer> songsToRequest = new ArrayList<>();

        for (int i = 0; i < jsonArrayLocal.length(); i++) {
            JSONArray jsonArraySongs = jsonArrayLocal.getJSONObject(i).getJSONArray("songs");

            for (int j = 0; j < jsonArraySongs.length(); j++) {
                if (!songsToRequest.contains(jsonArraySongs.getInt(j))) {//add the song only if we haven't added yet
                    songsToRequest.add(jsonArraySongs.getInt(j));
                }
            }
        }

        for (int i = 0; i < arraySongsShared.length(); i++) {
            int songSharedPK = arraySongsShared.getJSONObject(i).getInt("pk");

            if (songsToRequest.contains(songSharedPK)) {
                songsToRequest.remove(new Integer(songSharedPK));
            }
        }

        jsonObject.put("songs", Utils.arrayListToJsonArray(songsToRequest));

        new SyncPostRequest(getApplicationContext(), "songs", jsonObject, true) {
            @Override
            public void methodOnSucces(Object object) {

                JSONArray jsonArrayResponse = Utils.objectToJSONArray(object);

                for (int i = 0; i < jsonArrayResponse.length(); i++) {
                    try {
                        // Response objects are appended to the cache without a pk check. The
                        // requested pks excluded the cached ones.
                        arraySongsShared.put(jsonArrayResponse.getJSONObject(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("myPlaylistsSongs", arraySongsShared.toString());
                editor.commit();

                playlistState = PlaylistState.UPDATED;
                updateLocalPlaylists(new Intent());
            }

            @Override
            public void methodNoInternet() {
                this.onError();
            }

            @Override
            public void methodOnFailure(JSONObject jsonObject) {
                this.onError();
            }

            @Override
            public void methodOnSuccesWithUerr(Object object) {
                this.onError();
            }

            // A failed song fetch still ends the refresh as UPDATED. Playlists remain usable, and
            // the missing songs are requested again on the next refresh.
            private void onError() {
                playlistState = PlaylistState.UPDATED;
                updateLocalPlaylists(new Intent());

            }
        };

    }

    /**
     * Discards every pending request of the playlist and queues a single delete request with an
     * empty payload. The playlist stays stored until that request succeeds and
     * tryOneRequestOnSucces removes it.
     */
    private void deletePlaylist(Intent intent) {
        try {
            JSONObject jsonObjectPlaylist = new JSONObject(intent.getStringExtra("playlist"));
            //Replace all pending requests of this playlist with a single deletion request

            String dateString = Utils.convertMillisToString(Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis());
            jsonObjectPlaylist.put("last_update", dateString);

            String url = "playlist/" + jsonObjectPlaylist.getInt("pk") + "/deleteLegacy";

            JSONObject jsonObjectRequest = new JSONObject();
            jsonObjectRequest.put("url", url);
            jsonObjectRequest.put("JSONObject", new JSONObject());

            JSONArray array = new JSONArray();
            array.put(jsonObjectRequest);

            jsonObjectPlaylist.put("requestsString", array.toString());
            this.updateLocalPlaylistFromSharedPreferences(jsonObjectPlaylist, -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so other components can open the same "playlistService" preferences file without
     * holding a service instance.
     */
    public static SharedPreferences getSharedPreferencesPlaylistService(Context context) {
        return context.getSharedPreferences("playlistService", Context.MODE_PRIVATE);
    }

    public enum PlaylistState {
        LOCAL, UPDATING, ERROR, UPDATED, NO_INTERNET;

        /**
         * Maps a stored name back to a state. valueOf throws on a null or unknown name, and either
         * case returns LOCAL.
         */
        public static PlaylistState toPlaylistState(String name) {
            try {
                return valueOf(name);
            } catch (Exception ex) {
                return LOCAL;
            }
        }
    }
}
