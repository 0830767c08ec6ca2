/*
 * Stores per-user song state in Android SharedPreferences files and reads it back, with each list
 * kept as a JSON array string under the key "array". Each getSharedPreferences* getter returns the
 * instance cached in the matching static field of SynchronizedService when that field is set;
 * otherwise it opens a private file whose name ends with the static username. So
 * setSharedPreferencesUsername has to run before the first uncached lookup. The array helpers turn
 * that string into an ArrayList<Integer> or a JSONArray and back, and checks such as
 * isSongPkSynced reload and parse the list on every call. Synced song objects are stored
 * differently, one per "pk"-prefixed key, and are gathered by
 * getJSONArraySongsFromSpecificSharedPreferences.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrivel.monkingmeapp.old.extra.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SynchronizedServiceStaticMethods {

    private static String TAG = "PMM-SSSM";
    /**
     * Shared by every getter below. Changing it only affects files opened afterwards, and a cached
     * SynchronizedService instance is still returned whatever the current value.
     */
    private static String username = "";

    public static void setSharedPreferencesUsername(String usernameINIT) {
        username = usernameINIT;
    }

    /**
     * Sorts on each object's "name" field and passes the false flag through to Utils unchanged.
     */
    public static JSONArray sortSongs(JSONArray songs) {
        return Utils.sortJsonArrayByJsonObjectKey(songs, "name", false);
    }

    /**
     * Returns an empty list when sp is null, when "array" is absent, or when the stored text is
     * not a JSON array; for "[3,7]" the result is [3, 7].
     */
    public static ArrayList<Integer> getArrayListFromSharedPreferences(SharedPreferences sp) {
        ArrayList<Integer> synced_set = new ArrayList<Integer>();
        if (sp != null) {
            try {
                if (sp.contains("array")) {
                    String jsonText = sp.getString("array", (new JSONArray().toString()));
                    JSONArray jsonArray = new JSONArray(jsonText);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getInt throws on a non-numeric element, so items read before it stay in
                        // the list and the rest are dropped.
                        synced_set.add(jsonArray.getInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return synced_set;
    }

    /**
     * Builds a new list on each call, so changes to the returned list persist only after one of
     * the save methods writes it back.
     */
    public static ArrayList<Integer> getSyncedSongs(Context context) {

        SharedPreferences sp = getSharedPreferencesSyncedSongs(context);
        return getArrayListFromSharedPreferences(sp);
    }

    public static ArrayList<Integer> getUnsyncedSongs(Context context) {

        SharedPreferences sp = getSharedPreferencesUnsyncedSongs(context);
        return getArrayListFromSharedPreferences(sp);
    }

    public static boolean isSongPkSynced(Context context, int songPk) {
        // songPk is boxed to Integer, so contains matches by value through equals.
        return getSyncedSongs(context).contains(songPk);
    }

    /**
     * Replaces any previous "array" value with the list's JSON form; commit writes to disk before
     * returning.
     */
    public static void saveArrayListToSharedPreferences(ArrayList<Integer> mSynchronizedSongsArrayList, SharedPreferences sp) {

        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < mSynchronizedSongsArrayList.size(); i++) {
            jsonArray.put(mSynchronizedSongsArrayList.get(i));
        }

        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putString("array", jsonArray.toString());
        spEditor.commit();
    }

    /**
     * Same serialization as saveArrayListToSharedPreferences, also persisted with a blocking
     * commit.
     */
    public static void saveArrayListToSharedPreferencesSynchronous(ArrayList<Integer> mSynchronizedSongsArrayList, SharedPreferences sp) {

        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < mSynchronizedSongsArrayList.size(); i++) {
            jsonArray.put(mSynchronizedSongsArrayList.get(i));
        }

        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putString("array", jsonArray.toString());
        spEditor.commit();
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so the
     * caller does not wait and gets no success result.
     */
    public static void saveJSONArrayToSharedPreferencesAsync(JSONArray mSynchronizedSongsJSONArray, SharedPreferences sp) {

        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putString("array", mSynchronizedSongsJSONArray.toString());
        spEditor.apply();
    }

    /**
     * Blocking counterpart of saveJSONArrayToSharedPreferencesAsync.
     */
    public static void saveJSONArrayToSharedPreferences(JSONArray mSynchronizedSongsJSONArray, SharedPreferences sp) {

        SharedPreferences.Editor spEditor = sp.edit();
        spEditor.putString("array", mSynchronizedSongsJSONArray.toString());
        spEditor.commit();
    }

    /**
     * Unlike getArrayListFromSharedPreferences there is no null check, so sp must not be null; a
     * missing key or unparsable text yields an empty array.
     */
    public static JSONArray getJSONArrayFromSharedPreferences(SharedPreferences sp) {

        JSONArray jsonArraySongs = new JSONArray();
        try {
            String jsonText = sp.getString("array", (new JSONArray().toString()));
            jsonArraySongs = new JSONArray(jsonText);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonArraySongs;
    }

    public static SharedPreferences getSharedPreferencesDownSync(Context context) {
        SharedPreferences sp;

        // The cached instance takes precedence over the username, and the same pattern holds for
        // every getter down to getSharedPreferencesPaths.
        if (SynchronizedService.sharedPreferencesDownSync != null)
            sp = SynchronizedService.sharedPreferencesDownSync;
        else
            sp = context.getSharedPreferences("down_synced_songs_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    public static SharedPreferences getSharedPreferencesUploSync(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesUploSync != null)
            sp = SynchronizedService.sharedPreferencesUploSync;
        else
            sp = context.getSharedPreferences("uplo_synced_songs_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    public static SharedPreferences getSharedPreferencesSyncedSongs(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesSyncedSongs != null) sp = SynchronizedService.sharedPreferencesSyncedSongs;
        else sp = context.getSharedPreferences("syncedSongs_" + username, Context.MODE_PRIVATE);

        return sp;
    }
    public static SharedPreferences getSharedPreferencesUnsyncedSongs(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesUnsyncedSongs != null)
            sp = SynchronizedService.sharedPreferencesUnsyncedSongs;
        else
            sp = context.getSharedPreferences("unsyncedSongs_" + username, Context.MODE_PRIVATE);
        return sp;
    }
    public static SharedPreferences getSharedPreferencesHidedFromDevice(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesHidedFromDevice != null)
            sp = SynchronizedService.sharedPreferencesHidedFromDevice;
        else
            sp = context.getSharedPreferences("device_hided_songs_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    public static SharedPreferences getSharedPreferencesDownloadingSongs(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesDownloadingSongs != null)
            sp = SynchronizedService.sharedPreferencesDownloadingSongs;
        else
            sp = context.getSharedPreferences("downloading_songs_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    public static SharedPreferences getSharedPreferencesUploadingSongs(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesUploadingSongs != null)
            sp = SynchronizedService.sharedPreferencesUploadingSongs;
        else
            sp = context.getSharedPreferences("uploading_songs_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    public static SharedPreferences getSharedPreferencesDeviceSongs(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesDeviceSongs != null)
            sp = SynchronizedService.sharedPreferencesDeviceSongs;
        else
            sp = context.getSharedPreferences("device_songs_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    /**
     * Reads the whole downloading list for every check; only the "array" key is consulted.
     */
    public static boolean isSongDownloading(Context context, int songPk) {
        ArrayList<Integer> array = getArrayListFromSharedPreferences(getSharedPreferencesDownloadingSongs(context));
        return array.contains(songPk);
    }

    public static boolean isSongUploading(Context context, int songPk) {
        ArrayList<Integer> array = getArrayListFromSharedPreferences(getSharedPreferencesUploadingSongs(context));
        return array.contains(songPk);
    }

    public static SharedPreferences getSharedPreferencesPaths(Context context) {
        SharedPreferences sp;

        if (SynchronizedService.sharedPreferencesPaths != null)
            sp = SynchronizedService.sharedPreferencesPaths;
        else
            sp = context.getSharedPreferences("paths_" + username, Context.MODE_PRIVATE);

        return sp;
    }

    /**
     * Both path getters fall back to an empty string when the key was never stored.
     */
    public static String getPicturesAbsolutePath(Context context) {

        return getSharedPreferencesPaths(context).getString("picturesDir", "");
    }

    public static String getSongsAbsolutePath(Context context) {

        return getSharedPreferencesPaths(context).getString("songDir", "");
    }

    /**
     * For songDir "/data/songs" and song_pk 42 this checks "/data/songs/42.mp3"; null means no
     * file exists at that path.
     */
    public static String getSyncedSongPath(Context context, Integer song_pk) {

        String path = getSongsAbsolutePath(context) + "/" + song_pk + ".mp3";
        if (new File(path).exists()) return path;
        else return null;
    }

    /**
     * Appends each downloaded song object to the array read from the uploaded file and returns
     * that array, so uploaded songs come first. A JSONException stops the copying and returns what
     * was merged so far.
     */
    public static JSONArray getAllSyncedSongs(Context context) {

        JSONArray downloaded = getDownSyncedSongsFromSharedPreferences(context);
        JSONArray uploaded = getUploSyncedSongsFromSharedPreferences(context);

        try {
            for (int i = 0; i < downloaded.length(); i++) {
                uploaded.put(downloaded.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return uploaded;
    }

    public static JSONArray getDownSyncedSongsFromSharedPreferences(Context context) {
        return getJSONArraySongsFromSpecificSharedPreferences(
                context, getSharedPreferencesDownSync(context));
    }

    public static JSONArray getUploSyncedSongsFromSharedPreferences(Context context) {
        return getJSONArraySongsFromSpecificSharedPreferences(
                context, getSharedPreferencesUploSync(context));
    }

    /**
     * Keeps only entries whose key starts with "pk" and parses each value as a song object.
     * Results follow the map's iteration order, which is unspecified, so callers needing name
     * order can use sortSongs. Keys starting with "mid", written below, are not collected, so each
     * song appears once. A null sp gives an empty array.
     */
    public static JSONArray getJSONArraySongsFromSpecificSharedPreferences(Context context, SharedPreferences sp) {

        JSONArray jsonArraySongs = new JSONArray();

        if (sp != null) {

            Map<String, ?> allEntries = sp.getAll();

            if (allEntries.size() > 0) {
                for (Map.Entry<String, ?> entry : allEntries.entrySet()) {

                    try {

                        if (entry.getKey().startsWith("pk")) {

                            JSONObject song = new JSONObject(entry.getValue().toString());

                            // songs stored without a duration get it calculated from the audio file
                            if (!song.has("dur") && !song.has("duration")) {

                                // Computed at most once per song: the result is written back, so
                                // later reads find "dur" and skip this step.
                                song.put("dur", Utils.getDurationFromAudioFile(context, song.getString("path")));

                                // save the updated song back to the preferences
                                SharedPreferences.Editor editor = sp.edit();

                                // The song is stored under its "pk" key and, when it has one, its
                                // "mid" key, so both copies carry the new duration.
                                editor.putString("pk" + Integer.toString(song.getInt("pk")), song.toString());
                                if (song.has("mid"))
                                    editor.putString("mid" + Integer.toString(song.getInt("mid")), song.toString());

                                editor.commit();
                            }
                            jsonArraySongs.put(song);
                        }

                    } catch (JSONException e) {
                        // A bad entry, with an unparsable value or a missing "path" or "pk", is
                        // skipped and the remaining entries are still read.
                        e.printStackTrace();
                    }
                }
            }
        }

        return jsonArraySongs;
    }

    /**
     * These getters open files named without the username suffix and never consult the
     * SynchronizedService cache.
     */
    public static SharedPreferences getSharedPreferencesDownSyncPreviousVersion(Context context) {
        return context.getSharedPreferences("down_synced_songs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferencesUploSyncPreviousVersion(Context context) {
        return context.getSharedPreferences("uplo_synced_songs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferencesSyncedSongsPreviousVersion(Context context) {
        return context.getSharedPreferences("syncedSongs", Context.MODE_PRIVATE);
    }
    public static SharedPreferences getSharedPreferencesUnsyncedSongsPreviousVersion(Context context) {
        return context.getSharedPreferences("unsyncedSongs", Context.MODE_PRIVATE);
    }
    public static SharedPreferences getSharedPreferencesHidedFromDevicePreviousVersion(Context context) {
        return context.getSharedPreferences("device_hided_songs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferencesDownloadingSongsPreviousVersion(Context context) {
        return context.getSharedPreferences("downloading_songs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferencesUploadingSongsPreviousVersion(Context context) {
        return context.getSharedPreferences("uploading_songs", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferencesDeviceSongsPreviousVersion(Context context) {
        return context.getSharedPreferences("device_songs", Context.MODE_PRIVATE);
    }
}
