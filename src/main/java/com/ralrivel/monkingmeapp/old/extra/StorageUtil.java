/*
 * Caches JSON arrays and objects as strings in a private SharedPreferences file, keyed by profile
 * and list name. Writes and removals use apply, so they are queued asynchronously rather than
 * awaited. hasList lets a caller check for a stored entry before loading it.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class StorageUtil {

    private static String TAG = "PMM-SU";

    private Context context;

    private final String STORAGE = " com.ralrivel.monkingmeapp.old.app.absListViewsContents.STORAGE";
    private final String prefID = "StorageUtil";
    private SharedPreferences preferences;

    public StorageUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(STORAGE, Context.MODE_PRIVATE);
    }

    public boolean hasList(int profileID, String nameOfList) {
        // Keys join the fixed prefix, the profile ID and the list name: profile 12 with list
        // "songs" gives "StorageUtil12songs".
        return preferences.contains(prefID + profileID + nameOfList);
    }

    public void storeJsonArray(int profileID, String nameOfList, JSONArray array) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(prefID + profileID + nameOfList, array.toString());
        editor.apply();
    }

    public void storeJsonObject(int profileID, String nameOfList, JSONObject object) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(prefID + profileID + nameOfList, object.toString());
        editor.apply();
    }

    /**
     * Returns null when the stored text does not parse as a JSON array; the parse error is only
     * printed.
     */
    public JSONArray loadJsonArray(int profileID, String nameOfList) {
        String savedArray = preferences.getString(prefID + profileID + nameOfList, null);
        JSONArray array = null;

        try {
            array = new JSONArray(savedArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return array;
    }

    /**
     * Returns null when the stored text does not parse as a JSON object; the parse error is only
     * printed.
     */
    public JSONObject loadJsonObject(int profileID, String nameOfList) {
        String savedObject = preferences.getString(prefID + profileID + nameOfList, null);
        JSONObject object = null;

        try {
            object = new JSONObject(savedObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    public void clearCachedList(int profileID, String nameOfList) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(prefID + profileID + nameOfList);
        editor.apply();
    }

    /**
     * Removes every entry in this preferences file, across all profiles and lists.
     */
    public void clearAll() {
        Log.d(TAG, "clearAll");
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

}
