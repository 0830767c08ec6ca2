/*
 * Saves a playlist as JSON text and a current index in one private SharedPreferences file. Each
 * method reopens that file before reading or writing. Writes use apply, so the disk write happens
 * later but the in-memory copy is updated at once, and a load right after a store sees the new
 * value.
 */
package com.ralrivel.monkingmeapp.old.musicManager;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class MusicManagerStorageUtil {

    private final String STORAGE = " com.ralrivel.monkingmeapp.old.musicManager.STORAGE";
    private SharedPreferences preferences;
    private Context context;

    public MusicManagerStorageUtil(Context context) {
        this.context = context;
    }

    public void storeAudioList(JSONArray arrayList) {
        preferences = context.getSharedPreferences(STORAGE, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("audioArrayList", arrayList.toString());
        editor.apply();
    }

    public JSONArray loadAudio() {
        preferences = context.getSharedPreferences(STORAGE, context.MODE_PRIVATE);
        String xml = preferences.getString("audioArrayList", null);
        JSONArray audioArrayList = new JSONArray();
        // A missing key or text that fails to parse both give an empty array; a parse error is
        // only printed.
        if(xml != null){
            try {
                audioArrayList = new JSONArray(xml);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return audioArrayList;
    }

    public void storeAudioIndex(int index) {
        preferences = context.getSharedPreferences(STORAGE, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("audioIndex", index);
        editor.apply();
    }

    public int loadAudioIndex() {
        preferences = context.getSharedPreferences(STORAGE, context.MODE_PRIVATE);
        // Returns -1 when no index has been stored yet.
        return preferences.getInt("audioIndex", -1);
    }

    public void clearCachedAudioPlaylist() {
        preferences = context.getSharedPreferences(STORAGE, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in this preferences file, so both the stored list and the index go.
        editor.clear();
        editor.apply();
    }
}
