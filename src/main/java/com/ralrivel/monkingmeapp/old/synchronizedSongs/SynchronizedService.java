/*
 * Runs as a queued background worker that tracks two lists of song pks. Synced songs have an .mp3
 * file in the song folder; unsynced songs were reported by the caller but are not among the synced
 * ones. Each intent carries a string under the ACTION extra, and onHandleIntent uses it to pick
 * one handler; IntentService runs these handlers one at a time on its worker thread. onCreate
 * binds a set of static SharedPreferences, migrates previous-version stores, chooses and creates
 * the song and picture folders, and loads both pk lists, which later handlers read and rewrite.
 * State changes and refresh requests go out as broadcasts that all share one action, with the real
 * message in the ACTION extra.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import com.ralrivel.monkingmeapp.apiservice.old.SyncPostRequest;
import com.ralrivel.monkingmeapp.managers.event.EventManager;
import com.ralrivel.monkingmeapp.managers.event.TrackEvent;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import trikita.log.Log;

import static com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods.*;

public class SynchronizedService extends IntentService {
    static final String TAG = "PMM-SS";
    /**
     * Name of the string extra that holds the action, both in incoming intents and in outgoing
     * broadcasts; its value selects a handler in onHandleIntent or tells receivers what happened.
     */
    public static final String ACTION = "action";
    /**
     * Static so other classes can reach the stores; onCreate rebinds them and
     * restartSharedPreferences nulls them, so a reference taken earlier still points at the store
     * bound before the restart.
     */
    public static SharedPreferences sharedPreferencesSyncedSongs, sharedPreferencesUploSync, sharedPreferencesUnsyncedSongs,
            sharedPreferencesDownSync, sharedPreferencesHidedFromDevice, sharedPreferencesDownloadingSongs,
            sharedPreferencesUploadingSongs, sharedPreferencesDeviceSongs, sharedPreferencesPaths;
    /**
     * Values expected under the ACTION extra; each maps to one case in onHandleIntent, and an
     * unknown value is only logged.
     */
    public static final String ACTION_INIT_SYNCED_UNSYNCED = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.INIT_SYNCED_UNSYNCED";
    public static final String ACTION_INIT_CREATION = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.INIT_CREATION";
    public static final String ACTION_SAVE_DOWNLOADED_PKS = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.ACTION_DOWNLOADED_PKS";
    public static final String ACTION_DELETE = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DELETE";
    public static final String ACTION_DELETE_MULTIPLE = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DELETE_MULTIPLE";
    public static final String ACTION_HIDE = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.HIDE";
    public static final String ACTION_DELETE_SYNCED_SONGS = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.ACTION_DELETE_SYNCED_SONGS";
    public static final String ACTION_DELETE_DATABASES = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.DELETE_DATABASES";

    /**
     * Supplies the username in onCreate; it is filled by AndroidInjection.inject, so it stays null
     * until that call.
     */
    @Inject
    UserRepositoryLegacy userRepositoryLegacy;

    private ContentResolver mContentResolver;
    /**
     * Written only by changeState; receivers learn the state from the broadcast rather than by
     * reading this field.
     */
    private SynchronizedService.State mState = SynchronizedService.State.Stopped;
    /**
     * Pks with an .mp3 file in songDir, and pks reported to this service that are not in
     * syncedSongs; loaded in onCreate and saved back to their stores after each change.
     */
    protected ArrayList<Integer> syncedSongs = null, unsyncedSongs = null;
    /**
     * songDirOldVersions is the shared Music folder that contains songDir; files found there are
     * moved into songDir on creation.
     */
    private File songDir = null, songDirOldVersions = null, picturesDir = null;
    /**
     * Guards super.onCreate so that restartSharedPreferences, which calls onCreate again, does not
     * repeat the IntentService base setup.
     */
    private boolean baseCreated = false;

    public SynchronizedService() {
        super("SynchronizedService");
    }

    /**
     * Phases broadcast through changeState; NoAction is never set anywhere in this class.
     */
    public enum State {
        Stopped, Initializing, UpdatingSyncedSongs, RetrievingSongs, NoAction, UpdatingDatabases
    }

    /**
     * Drops every cached store, list and folder and then re-runs onCreate, so the username is read
     * again and everything is rebound; ACTION_INIT_CREATION triggers this.
     */
    private void restartSharedPreferences() {
        sharedPreferencesSyncedSongs = null;
        sharedPreferencesUploSync = null;
        sharedPreferencesUnsyncedSongs = null;
        sharedPreferencesDownSync = null;
        sharedPreferencesHidedFromDevice = null;
        sharedPreferencesDownloadingSongs = null;
        sharedPreferencesUploadingSongs = null;
        sharedPreferencesDeviceSongs = null;

        syncedSongs = null;
        unsyncedSongs = null;
        sharedPreferencesPaths = null;

        songDirOldVersions = null;
        songDir = null;
        picturesDir = null;

        onCreate();
    }

    @Override
    public void onCreate() {
        if (!baseCreated) {
            super.onCreate();
            baseCreated = true;
        }
        Log.i(TAG, "Creating synchronized service");
        // Injection has to come before the username lookup below, which would otherwise
        // dereference a null repository.
        AndroidInjection.inject(this);
        changeState(State.Initializing);
        String mySongsUser = userRepositoryLegacy.getActualUserModel().getUsername();

        // Passed to the static helpers before any of the preference getters below is called.
        SynchronizedServiceStaticMethods.setSharedPreferencesUsername(mySongsUser);

        sharedPreferencesSyncedSongs = getSharedPreferencesSyncedSongs(SynchronizedService.this);
        sharedPreferencesUploSync = getSharedPreferencesUploSync(SynchronizedService.this);
        sharedPreferencesUnsyncedSongs = getSharedPreferencesUnsyncedSongs(SynchronizedService.this);
        sharedPreferencesDownSync = getSharedPreferencesDownSync(SynchronizedService.this);
        sharedPreferencesHidedFromDevice = getSharedPreferencesHidedFromDevice(SynchronizedService.this);
        sharedPreferencesDownloadingSongs = getSharedPreferencesDownloadingSongs(SynchronizedService.this);
        sharedPreferencesUploadingSongs = getSharedPreferencesUploadingSongs(SynchronizedService.this);
        sharedPreferencesDeviceSongs = getSharedPreferencesDeviceSongs(SynchronizedService.this);

        //Mover de Shared preferencies antiguos a nuevos
        Utils.copySharedPreferences(getSharedPreferencesSyncedSongsPreviousVersion(SynchronizedService.this),
                getSharedPreferencesSyncedSongs(SynchronizedService.this));
        // Each copy from a previous-version store into its current store runs before the clears
        // further down; doing it the other way round would wipe the old data before it is carried
        // over.
        Utils.copySharedPreferences(getSharedPreferencesUploSyncPreviousVersion(SynchronizedService.this),
                getSharedPreferencesUploSync(SynchronizedService.this));
        Utils.copySharedPreferences(getSharedPreferencesUnsyncedSongsPreviousVersion(SynchronizedService.this),
                getSharedPreferencesUnsyncedSongs(SynchronizedService.this));
        Utils.copySharedPreferences(getSharedPreferencesDownSyncPreviousVersion(SynchronizedService.this),
                getSharedPreferencesDownSync(SynchronizedService.this));
        Utils.copySharedPreferences(getSharedPreferencesHidedFromDevicePreviousVersion(SynchronizedService.this),
                getSharedPreferencesHidedFromDevice(SynchronizedService.this));
        Utils.copySharedPreferences(getSharedPreferencesDownloadingSongsPreviousVersion(SynchronizedService.this),
                getSharedPreferencesDownloadingSongs(SynchronizedService.this));
        Utils.copySharedPreferences(getSharedPreferencesUploadingSongsPreviousVersion(SynchronizedService.this),
                getSharedPreferencesUploadingSongs(SynchronizedService.this));
        Utils.copySharedPreferences(getSharedPreferencesDeviceSongsPreviousVersion(SynchronizedService.this),
                getSharedPreferencesDeviceSongs(SynchronizedService.this));

        // Borrar las shared preferences antiguas
        getSharedPreferencesSyncedSongsPreviousVersion(SynchronizedService.this).edit().clear().apply();
        // The clears run on every onCreate, so on later runs the previous-version stores are
        // already empty and the copies above have nothing to carry.
        getSharedPreferencesUploSyncPreviousVersion(SynchronizedService.this).edit().clear().apply();
        getSharedPreferencesUnsyncedSongsPreviousVersion(SynchronizedService.this).edit().clear().apply();
        getSharedPreferencesDownSyncPreviousVersion(SynchronizedService.this).edit().clear().apply();
        getSharedPreferencesHidedFromDevicePreviousVersion(SynchronizedService.this).edit().clear().apply();
        getSharedPreferencesDownloadingSongsPreviousVersion(SynchronizedService.this).edit().clear().apply();
        getSharedPreferencesUploadingSongsPreviousVersion(SynchronizedService.this).edit().clear().apply();
        getSharedPreferencesDeviceSongsPreviousVersion(SynchronizedService.this).edit().clear().apply();

        // Cached pk lists that the handlers modify and then save back to these same stores.
        syncedSongs = getArrayListFromSharedPreferences(sharedPreferencesSyncedSongs);
        unsyncedSongs = getArrayListFromSharedPreferences(sharedPreferencesUnsyncedSongs);

        // Folders are chosen in one of three ways: under the app's data path when external storage
        // is not mounted, under the app-specific external Music folder when it is available, and
        // otherwise under the external storage root. In each case songDir is the user's subfolder
        // of Music; for example, user u1 gives .../Music/u1/.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            songDir = new File(Environment.getDataDirectory() + "/data/" + getApplicationContext().getPackageName() + "/Music/" + mySongsUser + "/");
            songDirOldVersions = new File(Environment.getDataDirectory() + "/data/" + getApplicationContext().getPackageName() + "/Music/");
            picturesDir = new File(Environment.getDataDirectory() + "/data/" + getApplicationContext().getPackageName() + "/Pictures/");
        } else {
            if (Environment.getExternalStorageState() != null && getExternalFilesDir(Environment.DIRECTORY_MUSIC) != null) {
                songDir = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath() + "/" + mySongsUser + "/");
                songDirOldVersions = getExternalFilesDir(Environment.DIRECTORY_MUSIC);
                picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } else {
                File root = Environment.getExternalStorageDirectory();
                String pathRoot = root.getAbsolutePath();
                songDir = new File(pathRoot + "/" + getApplicationContext().getPackageName() + "/Music/" + mySongsUser + "/");
                songDirOldVersions = new File(pathRoot + "/" + getApplicationContext().getPackageName() + "/Music/");
                picturesDir = new File(pathRoot + "/" + getApplicationContext().getPackageName() + "/Pictures/");
            }
        }

        // mkdirs is used on the parent because mkdir on songDir creates only the last level;
        // picturesDir gets a single mkdir.
        if (!songDir.getParentFile().exists())
            songDir.getParentFile().mkdirs();

        if (!songDir.exists())
            songDir.mkdir();

        if (!picturesDir.exists())
            picturesDir.mkdir();

        // Saves the chosen absolute paths under the keys picturesDir and songDir; commit writes
        // synchronously, so the paths are stored before onCreate returns.
        sharedPreferencesPaths = SynchronizedServiceStaticMethods.getSharedPreferencesPaths(SynchronizedService.this);
        SharedPreferences.Editor e = sharedPreferencesPaths.edit();
        e.putString("picturesDir", picturesDir.getAbsolutePath());
        e.putString("songDir", songDir.getAbsolutePath());
        e.commit();

        mContentResolver = getContentResolver();

        // Moves song files from the shared Music folder into the user's folder nested inside it.
        if (songDirOldVersions != null && songDirOldVersions.exists())
            Utils.moveSongFilesFromADirectory(songDirOldVersions, songDir);
    }

    /**
     * Clears the downloaded, hidden, synced, unsynced and device-song stores, plus the lists
     * returned by the static getters; the upload, downloading, uploading and path stores keep
     * their contents.
     */
    private void deleteDatabases() {
        Log.i(TAG, "Deleting synchronized service databases");

        sharedPreferencesDownSync.edit().clear().commit();
        sharedPreferencesHidedFromDevice.edit().clear().commit();
        sharedPreferencesSyncedSongs.edit().clear().commit();
        sharedPreferencesUnsyncedSongs.edit().clear().commit();
        sharedPreferencesDeviceSongs.edit().clear().commit();

        SynchronizedServiceStaticMethods.getSyncedSongs(SynchronizedService.this).clear();
        SynchronizedServiceStaticMethods.getUnsyncedSongs(SynchronizedService.this).clear();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Needs a non-null intent that has an ACTION extra; anything else is only logged.
        if (intent != null && intent.hasExtra(ACTION)) {
            Log.i(TAG, "Synchronized Service new intent received. Action is " + intent.getStringExtra(ACTION));

            // A switch on a String compares with equals, so the extra must match a constant
            // exactly.
            switch (intent.getStringExtra(ACTION)) {
                case ACTION_SAVE_DOWNLOADED_PKS: {
                    processSaveDownloadedPks(intent);
                    break;
                }
                case ACTION_DELETE_SYNCED_SONGS: {
                    processDeleteSyncedSongsFiles();
                    break;
                }
                case ACTION_INIT_SYNCED_UNSYNCED: {
                    processInitSyncedUnsyncedRequest();
                    break;
                }
                case ACTION_DELETE: {
                    processDeleteSong(intent);
                    break;
                }
                case ACTION_DELETE_MULTIPLE: {
                    processDeleteSongs(intent);
                    break;
                }
                case ACTION_HIDE: {
                    processHideSong(intent);
                    break;
                }
                case ACTION_INIT_CREATION: {
                    restartSharedPreferences();
                    break;
                }
                case ACTION_DELETE_DATABASES: {
                    deleteDatabases();
                    break;
                }
                default: {   //Should never be executed
                    Log.e(TAG, "ACTION not found (Exists " + intent.getStringExtra(ACTION) + "?)");
                }
            }
        } else {
            Log.e(TAG, "Action to Synchronized Service was null!");
        }
    }

    /**
     * This method send a simple broadcast with one action passed
     *
     * @param action action to send to broadcast
     */
    public void sendSimpleBroadcast(String action) {
        // Every broadcast uses the same action and the default category, so a single receiver
        // filter catches all of them and tells them apart by the ACTION extra.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        broadcastIntent.putExtra(ACTION, action);
        sendBroadcast(broadcastIntent);
    }

    /**
     * This method send a simple broadcast with one action passed
     *
     * @param action    action to send to broadcast
     * @param extraKey Key of the extra
     * @param extra extra
     */
    public void sendSimpleBroadcast(String action, String extraKey, Serializable extra) {
        // The extra goes in as Serializable; changeState passes a State value, which works because
        // Java enums are serializable.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        broadcastIntent.putExtra(ACTION, action);
        broadcastIntent.putExtra(extraKey, extra);
        sendBroadcast(broadcastIntent);
    }

    /**
     * Broadcasts that the song data changed, flagging which attributes should be refreshed.
     */
    public void notifyDataChanged(boolean songTypeAtributes, boolean imageViewAtributes, boolean playingSongAtributes, boolean pathAtributes) {
        // Each flag tells receivers whether to refresh that group of song attributes;
        // processSaveDownloadedPks sets all four to true.
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        broadcastIntent.addCategory(Intent.CATEGORY_DEFAULT);
        broadcastIntent.putExtra(ACTION, "PROCESS_NOTIFY_DATA_CHANGED");
        broadcastIntent.putExtra("songTypeAtributes", songTypeAtributes);
        broadcastIntent.putExtra("imageViewAtributes", imageViewAtributes);
        broadcastIntent.putExtra("playingSongAtributes", playingSongAtributes);
        broadcastIntent.putExtra("pathAtributes", pathAtributes);
        sendBroadcast(broadcastIntent);
    }

    //Broadcasts the current state of the service
    public void changeState(SynchronizedService.State state) {
        // The field is stored first, then the state is broadcast under the key state.
        mState = state;
        sendSimpleBroadcast("PROCESS_UPDATE_SYNCHRONIZED_SERVICE_STATE", "state", state);
    }

    /**
     * Rebuilds syncedSongs from the .mp3 files actually present in songDir and drops those pks
     * from unsyncedSongs. It then saves both lists, clears download markers for songs that are
     * still unsynced, and asks the music tab to refresh.
     */
    protected void processInitSyncedUnsyncedRequest() {
        Log.d(TAG, "processInitSyncedUnsyncedRequest");

        changeState(State.UpdatingSyncedSongs);
        syncedSongs = new ArrayList<>();

        // onCreate is what fills songDir, so a null folder means setup has not completed and
        // onCreate is run again.
        if (songDir == null)
            onCreate();

        if (songDir != null) {
            try {
                // listFiles returns null when songDir is not a readable directory; the resulting
                // NullPointerException is caught below, leaving syncedSongs empty or partly
                // filled.
                for (File listFile : songDir.listFiles()) {
                    int pk = -1;
                    boolean exit = false;

                    if (listFile.isFile() && listFile.getName().endsWith(".mp3")) {
                        String sName = listFile.getName();
                        sName = sName.substring(0, sName.length() - 4);

                        // After the four-character .mp3 suffix is cut, this loop trims one
                        // trailing character at a time until the rest parses as an int. For
                        // example, 123_v2 is tried, then 123_v, then 123_, and finally 123 parses.
                        // A name with no leading digits stops at one character and leaves pk at
                        // -1, and that value is what gets recorded.
                        while (!exit) {
                            try {
                                pk = Integer.parseInt(sName);
                                exit = true;
                            } catch (NumberFormatException e) {
                                if (sName.length() > 1)
                                    sName = sName.substring(0, sName.length() - 1);
                                else
                                    exit = true;
                            }
                        }

                        // Skips duplicates; for example, 12a.mp3 and 12b.mp3 both yield pk 12,
                        // which is added once.
                        if (!syncedSongs.contains(pk))
                            syncedSongs.add(pk);

                        if (unsyncedSongs.contains(pk)) {
                            // The Integer cast selects remove(Object); with a bare int, remove
                            // would treat pk as a list index.
                            unsyncedSongs.remove((Integer) pk);
                        }
                    }
                }
            } catch (NullPointerException e) {
                Log.e(TAG, e.toString());
            }
        }

        // Both lists are saved before the loop below, which only edits the downloaded store.
        saveArrayListToSharedPreferences(syncedSongs, sharedPreferencesSyncedSongs);
        saveArrayListToSharedPreferences(unsyncedSongs, sharedPreferencesUnsyncedSongs);

        // Check if some song is deleted manually
        for (int i = 0; i < unsyncedSongs.size(); i++) {
            final String TAG_PK = "pk";

            // A pk that is still unsynced but has a pk-prefixed key in the downloaded store has
            // lost its file, so that key is removed.
            if (sharedPreferencesDownSync.contains(TAG_PK + String.valueOf(unsyncedSongs.get(i)))) {
                Log.w(TAG, "Delete song because it seems that has been deleted manually " + String.valueOf(unsyncedSongs.get(i)));

                SharedPreferences.Editor e;
                e = sharedPreferencesDownSync.edit();
                e.remove(TAG_PK + Integer.toString(unsyncedSongs.get(i)));
                e.commit();
            }
        }

        updateMusicTab();
    }

    /**
     * Query device for songs and refresh the music view
     */
    @SuppressWarnings("unused")
    private void processRetrieveDeviceSongs() {
        // Without write permission an empty array is stored. Otherwise query runs in
        // doInBackground, off the main thread, and onPostExecute stores the result and refreshes
        // the music tab.
        Log.d(TAG, "processRetrieveDeviceSongs");

        changeState(State.RetrievingSongs);

        if (!Utils.selfPermissionGranted("android.permission.WRITE_EXTERNAL_STORAGE"))
            saveJSONArrayToSharedPreferencesAsync(new JSONArray(), sharedPreferencesDeviceSongs);
        else
            new AsyncTask<Void, Void, JSONArray>() {
                @Override
                protected JSONArray doInBackground(Void... params) {
                    return query();
                }

                @Override
                protected void onPostExecute(JSONArray jsonArray) {
                    super.onPostExecute(jsonArray);

                    saveJSONArrayToSharedPreferencesAsync(jsonArray, sharedPreferencesDeviceSongs);
                    updateMusicTab();
                }
            }.execute();
    }

    /**
     * Query device for songs
     *
     * @return Return array of songs
     */
    private JSONArray query() {
        Log.d(TAG, "query");

        // Returned empty when the cursor is null or has no rows, and only partly filled if a
        // JSONException stops the loop.
        JSONArray jsonArrayToReturn = new JSONArray();

        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Log.i(TAG, "Querying media...");
        Log.d(TAG, "URI: " + uri.toString());

        // Perform a query on the user's music media.
        Cursor cursor = this.mContentResolver.query(
                uri,
                null,
                MediaStore.Audio.Media.IS_MUSIC + " = 1",
                null,
                null);

        Log
                .d(
                        TAG,
                        "Query finished. "
                                + (cursor == null ? "Returned NULL." : "Returned a "
                                + "cursor."));

        // A null cursor and an empty cursor both yield the empty array; the empty cursor is closed
        // before returning.
        if (cursor == null) {
            // Query failed...
            Log.e(TAG, "Failed to retrieve music: cursor is null. " +
                    "There are no songs on the device.");
            Log.i(TAG, "Done querying media.");
            return jsonArrayToReturn;
        }
        if (!cursor.moveToFirst()) {
            // Nothing to query. There is no music on the device.
            cursor.close();
            Log.e(TAG, "Failed to move cursor to first row (no query results).");
            Log.i(TAG, "Done querying media.");
            return jsonArrayToReturn;
        }

        Log.d(TAG, "ListWrapper...");
        // Column indexes are looked up once and reused for every row.
        int artistColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
        int titleColumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
        int albumColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM);
        int albumIdColumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
        int durationColumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
        int idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID);

        do {
            try {

                // The long MediaStore id is narrowed to int; this int becomes mid and forms the
                // hidden-song key checked below.
                int id = (int) cursor.getLong(idColumn);

                Log.d(TAG, "ID: " + id + " Title: " + cursor.getString(titleColumn) +
                        " Album: " + cursor.getString(albumColumn) +
                        " Cover: " + cursor.getLong(albumIdColumn));

                // The track's content URI is built from the full long id, not from the narrowed
                // int.
                final String deviceRalriVelSrcURL = ContentUris.withAppendedId(MediaStore.Audio.Media.
                        EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)).toString();

                //See if performance improvs here -- creating an object for album and author...
                Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
                // The album art URI is formed by appending the row's album id to the albumart
                // base.
                Uri albumArtUri = ContentUris.withAppendedId(sArtworkUri, cursor.getLong(albumIdColumn));

                JSONObject jsonObjectAlbumSong = new JSONObject();
                JSONArray jsonArrayAuthorsSong = new JSONArray().put(new JSONObject()
                        .put("name", cursor.getString(artistColumn)));
                // Each entry holds mid, album as {name}, dur, cover_img, path, authors as
                // [{name}], name and viewType 1.
                JSONObject jsonObjectSong = new JSONObject()
                        .put("mid", id)
                        .put("album", jsonObjectAlbumSong.put("name", cursor.getString(albumColumn)))
                        .put("dur", cursor.getLong(durationColumn))
                        .put("cover_img", albumArtUri)
                        .put("path", deviceRalriVelSrcURL)
                        .put("authors", jsonArrayAuthorsSong)
                        .put("name", cursor.getString(titleColumn))
                        .put("viewType", 1);
                // Hidden songs are matched by the key mid plus id that processHideSong writes; the
                // isEmpty test skips the lookup when nothing is hidden.
                boolean isContained = false;

                // Do not add the song if is hided from device
                if (!sharedPreferencesHidedFromDevice.getAll().isEmpty() &&
                        sharedPreferencesHidedFromDevice.contains("mid" + jsonObjectSong.getInt("mid")))
                    isContained = true;


                // Do not add the song if its name contains eight consecutive digits
                Pattern eightDigits = Pattern.compile("\\d\\d\\d\\d\\d\\d\\d\\d");
                // Any run of eight digits anywhere in the title excludes the row; for example, Rec
                // 12345678 is dropped while Rec 1234567 is kept.
                Matcher m = eightDigits.matcher(jsonObjectSong.optString("name"));
                if (m.find())
                    isContained = true;

                if (!isContained)
                    jsonArrayToReturn.put(jsonObjectSong);

            } catch (JSONException j) {
                // A JSON error ends the scan: the cursor is closed and the songs gathered so far
                // are returned.
                cursor.close();
                j.printStackTrace();
                Log.i(TAG, "Done querying media.");
                return jsonArrayToReturn;
            }
        } while (cursor.moveToNext());

        cursor.close();
        Log.i(TAG, "Done querying media.");
        return jsonArrayToReturn;
    }

    /**
     * Receivers rebuild the music list when they get this message.
     */
    private void updateMusicTab() {
        sendSimpleBroadcast("PROCESS_UPDATE_MUSIC_FRAGMENT");
    }

    /**
     * Replaces unsyncedSongs with the pks from the array extra that are not in syncedSongs,
     * without duplicates. For example, array [4,7,7,9] with synced [7] gives [4,9]. It then saves
     * the list, signals a full refresh and reports both lists to the server.
     */
    private void processSaveDownloadedPks(Intent intent) {
        Log.d(TAG, "processSaveDownloadedPks");
        changeState(State.UpdatingDatabases);

        // syncedSongs is loaded by onCreate, so a null list means setup has to run first.
        if (syncedSongs == null)
            onCreate();

        try {
            // If the text or any element fails to parse, the JSONException skips the save, the
            // broadcast and the server request.
            JSONArray jsonArray = new JSONArray(intent.getStringExtra("array"));
            unsyncedSongs = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                int pk = jsonArray.getInt(i);
                if (!syncedSongs.contains(pk) && !unsyncedSongs.contains(pk))
                    unsyncedSongs.add(pk);
            }

            saveArrayListToSharedPreferences(unsyncedSongs, sharedPreferencesUnsyncedSongs);
            notifyDataChanged(true, true, true, true);
            sendSynchronizedAndUnsynchronized();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {synced: [...], unsynced: [...]} and hands it to a SyncPostRequest for
     * my/songs/synchronized; the no-internet and plain success callbacks do nothing, and the other
     * two defer to SyncPostRequest.
     */
    private void sendSynchronizedAndUnsynchronized() {
        JSONObject jsonObjectParams = new JSONObject();

        final String TAG_SYNCED = "synced";
        final String TAG_UNSYNCED = "unsynced";

        try {
            JSONArray jsonArraySyncedSongs = new JSONArray();
            // The casts unbox each Integer so the JSON arrays hold plain numbers.
            for (Integer syncedSong : syncedSongs)
                jsonArraySyncedSongs.put((int) syncedSong);
            jsonObjectParams.put(TAG_SYNCED, jsonArraySyncedSongs);

            JSONArray jsonArrayUnsyncedSongs = new JSONArray();
            for (Integer unsyncedSong : unsyncedSongs)
                jsonArrayUnsyncedSongs.put((int) unsyncedSong);
            jsonObjectParams.put(TAG_UNSYNCED, jsonArrayUnsyncedSongs);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "params: " + jsonObjectParams.toString());

        new SyncPostRequest(SynchronizedService.this, "my/songs/synchronized", jsonObjectParams, true) {
            @Override
            public void methodOnSuccesWithUerr(Object response) {
                super.methodOnSuccesWithUerr(response);
            }

            @Override
            public void methodNoInternet() {/*NOTHING TO DO*/}

            @Override
            public void methodOnFailure(JSONObject response) {
                super.methodOnFailure(response);
            }

            @Override
            public void methodOnSucces(Object response) {/*NOTHING TO DO*/}
        };
    }

    /**
     * Unsyncs the one song described by the JSON song extra; a missing pk throws JSONException
     * before anything changes.
     */
    private void processDeleteSong(Intent intent) {
        Log.d(TAG, "processDeleteSong");

        try {
            JSONObject songObject = new JSONObject(intent.getStringExtra("song"));
            int pk = songObject.getInt("pk");
            int mid = -1;
            if (songObject.has("mid"))
                mid = songObject.getInt("mid");

            // Moves the pk from synced to unsynced; the Integer casts select the Object overloads
            // of remove and contains.
            syncedSongs.remove((Integer) pk);
            if (!unsyncedSongs.contains((Integer) pk))
                unsyncedSongs.add((Integer) pk);

            SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(syncedSongs, sharedPreferencesSyncedSongs);
            SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(unsyncedSongs, sharedPreferencesUnsyncedSongs);

            // The file name is the pk plus .mp3, the same form processInitSyncedUnsyncedRequest
            // parses pks from.
            File song = new File(songDir, pk + ".mp3");
            if (song.exists()) {
                song.delete();
                Log.d(TAG, "Song deleted");

            } else {
                Log.e(TAG, "Song could not be deleted because do not exist");
            }

            final String TAG_PK = "pk";

            SharedPreferences.Editor e;
            // songType 3 clears the pk key in the downloaded store and songType 5 clears it in the
            // uploaded store; any other type touches neither store.
            if (songObject.has("songType") && songObject.getInt("songType") == 3) {
                e = sharedPreferencesDownSync.edit();
                e.remove(TAG_PK + Integer.toString(pk));
                e.commit();
            }
            if (songObject.has("songType") && songObject.getInt("songType") == 5) {
                e = sharedPreferencesUploSync.edit();
                e.remove(TAG_PK + Integer.toString(pk));
                e.commit();
            }

            // Removes cached device entries that match the song by pk or, when pk does not match,
            // by mid.
            JSONArray jsonArray = SynchronizedServiceStaticMethods.getJSONArrayFromSharedPreferences(sharedPreferencesDeviceSongs);
            for (int i = 0; i < jsonArray.length(); i++) {
                if (songObject.has(TAG_PK) && jsonArray.getJSONObject(i).has(TAG_PK) &&
                        songObject.getInt(TAG_PK) == jsonArray.getJSONObject(i).getInt(TAG_PK))
                    jsonArray = Utils.removeElementByPosition(jsonArray, i);
                else if (songObject.has("mid") && jsonArray.getJSONObject(i).has("mid") &&
                        songObject.getInt("mid") == jsonArray.getJSONObject(i).getInt("mid"))
                    jsonArray = Utils.removeElementByPosition(jsonArray, i);
            }

            SynchronizedServiceStaticMethods.saveJSONArrayToSharedPreferences(jsonArray, sharedPreferencesDeviceSongs);
            updateMusicTab();
            sendSynchronizedAndUnsynchronized();

            // Logs an unsync event whose type is locked when isLocked is true and none otherwise.
            EventManager eventManager = KoinJavaComponent.get(EventManager.class);
            boolean isLocked = songObject.has("isLocked") && songObject.getBoolean("isLocked");
            Map<String, Object> params = new HashMap<>();
            params.put("type", isLocked ? "locked" : "none");
            eventManager.logEvent(TrackEvent.SONG_UNSYNC, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the incoming intent for every id, overwriting its song extra with {pk, songType 3}
     * before each call, so every deletion also clears that song's key in the downloaded store.
     */
    private void processDeleteSongs(Intent intent) {
        try {
            int[] pksInt = intent.getIntArrayExtra("songIds");
            for (int i = 0; i < pksInt.length; i++) {
                JSONObject jsonObjectAux = new JSONObject();
                jsonObjectAux.put("pk", pksInt[i]);
                jsonObjectAux.put("songType", 3);
                intent.putExtra("song", jsonObjectAux.toString());
                processDeleteSong(intent);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void processDeleteSyncedSongsFiles() {
        // Iterates over a copy because processDeleteSong removes each pk from syncedSongs, and
        // walking the live list by index would skip entries. No songType is given, so the
        // downloaded and uploaded stores keep their keys.
        ArrayList<Integer> syncedSongsClone = new ArrayList<>(syncedSongs);
        for (int i = 0; i < syncedSongsClone.size(); i++) {
            Intent intent = new Intent();

            try {
                intent.putExtra("song", new JSONObject().put("pk", syncedSongsClone.get(i)).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            processDeleteSong(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Destroying synchronized service");
        // Broadcasts Stopped and stores an empty downloading-songs list, so no song stays listed
        // as downloading after the service ends.
        changeState(State.Stopped);
        SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(new ArrayList<Integer>(), SynchronizedServiceStaticMethods.getSharedPreferencesDownloadingSongs(SynchronizedService.this));
    }

    private void processHideSong(Intent intent) {
        Log.d(TAG, "processHideSong");

        // Missing mid extras default to -1 and are only logged. Otherwise the key mid plus id is
        // stored so that query leaves the song out, and the entry is removed from the cached
        // device songs.
        int mid = intent.getIntExtra("mid", -1);

        if (mid != -1) {
            SharedPreferences.Editor e = sharedPreferencesHidedFromDevice.edit();
            e.putInt("mid" + mid, mid);
            e.commit();

            JSONArray jsonArray = SynchronizedServiceStaticMethods.getJSONArrayFromSharedPreferences(sharedPreferencesDeviceSongs);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    if (jsonArray.getJSONObject(i).has("mid") &&
                            mid == jsonArray.getJSONObject(i).getInt("mid"))
                        jsonArray = Utils.removeElementByPosition(jsonArray, i);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            SynchronizedServiceStaticMethods.saveJSONArrayToSharedPreferences(jsonArray, sharedPreferencesDeviceSongs);
        } else {
            Log.e(TAG, "Song couldn't be hided because it didn't has any mid value (or mid == -1) ");
        }
    }
}
