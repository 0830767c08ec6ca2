/*
 * Derives display fields for a song JSONObject and writes them into that same object, which each
 * method also returns so the calls can be chained. setCorrectSongType picks a numeric songType
 * from the sync, unsync, download and upload state. setImageViewSyncAtributes and setPathAtributes
 * then read that songType, so they must run after it. The colour and authors methods do not depend
 * on songType. JSON errors are caught and printed in every method except the colour one, which
 * passes them to its caller.
 */
package com.ralrivel.monkingmeapp.old.app.absListViewsContents;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.musicManager.MusicService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService;
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedServiceStaticMethods;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class SongListViewStaticMethods {

    private static String TAG = "PMM-SLVSM";

    /**
     * Songs with a pk are classified only when both sync lists are available. Later checks
     * overwrite earlier ones, so the result rises from server (1) to unsynchronized (2) to
     * synchronized (3 or 5) to downloading (8). For example, pk 42 found in both lists and
     * uploaded by the current user ends as 5, or as 8 if it is also downloading.
     */
    public static JSONObject setCorrectSongType(MainActivity mainActivity, JSONObject jO){
        try {
            if (SynchronizedServiceStaticMethods.getSyncedSongs(mainActivity) != null && SynchronizedServiceStaticMethods.getUnsyncedSongs(mainActivity) != null && jO.has("pk")) {
                jO.put("songType", 1);//server
                jO.put("downloadProgressBarVisibility", View.GONE);
                for (int unsycnedSong : SynchronizedServiceStaticMethods.getUnsyncedSongs(mainActivity)) {
                    if (jO.getInt("pk") == unsycnedSong) {
                        jO.put("songType", 2);//unsynchronized
                    }
                }
                for (int sycnedSong : SynchronizedServiceStaticMethods.getSyncedSongs(mainActivity)) {
                    if (jO.getInt("pk") == sycnedSong) {
                        if (jO.has("uploader") && jO.getString("uploader").equals(mainActivity.getActualUserModel().getUsername()))
                            jO.put("songType", 5);//CurrentUserSynchronized
                        else
                            jO.put("songType", 3);//synchronized
                    }
                }
                SynchronizedServiceStaticMethods.getArrayListFromSharedPreferences(SynchronizedService.sharedPreferencesDownloadingSongs);
                if (SynchronizedServiceStaticMethods.isSongDownloading(mainActivity, jO.getInt("pk"))) {
                    jO.put("songType", 8);//downloading
                    jO.put("downloadProgressBarVisibility", View.VISIBLE);
                }
                // The repository update runs on a new thread, off the calling thread. The pk is
                // read again inside that thread, and a JSONException there is only printed.
                new Thread(() -> {
            try {
                    mainActivity.songRepository.updateSongType(jO.getInt("pk"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
            }else{
                // Without a pk, or when either sync list is null, only songs with a mid get a
                // type: 9 while uploading, otherwise 6. Anything else is logged and left
                // untouched.
                if (jO.has("mid")) {
                    if (SynchronizedServiceStaticMethods.isSongUploading(mainActivity, jO.getInt("mid")))
                        jO.put("songType", 9);//uploading
                    else
                        jO.put("songType", 6);//local
                }else{
                    Log.e(TAG, "Song has not pk or mid: " + jO.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jO;
    }

    public static JSONObject setImageViewSyncAtributes(JSONObject jO) {
        try {
            // A missing songType throws before any put, so the object comes back unchanged. A
            // songType outside 1 to 9 still gets both visibilities reset below but keeps its
            // previous imageViewSync.
            int songType = jO.getInt("songType");
            // Both visibilities are reset first, so only types 6, 8 and 9 need to override them.
            jO.put("downloadProgressBarVisibility", View.GONE);
            jO.put("imageViewSyncVisibility", View.VISIBLE);
            switch (songType) {
                case 1: {//online
                    jO.put("imageViewSync", R.drawable.ic_download);
                }
                break;
                case 2: {//unsynchronized
                    jO.put("imageViewSync", R.drawable.ic_download);
                }
                break;
                case 3: {//synchronized
                    jO.put("imageViewSync", R.drawable.ic_check);
                }
                break;
                case 4: {//community (but not synchronized)
                    jO.put("imageViewSync", R.drawable.ic_download);
                }
                break;
                case 5: {//CurrentUserSynchronized
                    jO.put("imageViewSync", R.drawable.ic_check);
                }
                break;
                case 6: {//local
                    // Local songs keep an upload icon id, but their sync image is hidden.
                    jO.put("imageViewSync", R.mipmap.upload_black);
                    jO.put("imageViewSyncVisibility", View.GONE);
                }
                break;
                case 7: {//NotOnlineLocalSync
                    jO.put("imageViewSync", R.drawable.ic_check);
                }
                break;
                case 8: {//downloading
                    jO.put("imageViewSync", R.mipmap.cancel);
                    jO.put("downloadProgressBarVisibility", View.VISIBLE);
                }
                break;
                case 9: {//uploading
                    jO.put("imageViewSync", R.mipmap.cancel);
                    jO.put("downloadProgressBarVisibility", View.VISIBLE);
                }
                break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jO;
    }

    public static JSONObject setPathAtributes(MainActivity mainActivity,JSONObject jO) {
        try {
            int songType = jO.getInt("songType");
            // Types 3 and 5 fall through into default, where the type check keeps the path just
            // written. Every other type except 6 has any old path removed, and type 6 keeps
            // whatever path it already has.
            switch (songType) {
                case 3://synchronized
                case 5: {//CurrentUserSynchronized
                    // Builds the local file path from the songs directory and the pk; for example,
                    // pk 42 gives the directory followed by /42.mp3.
                    jO.put("path", SynchronizedServiceStaticMethods.getSongsAbsolutePath(mainActivity) + "/" +  jO.getInt("pk") + ".mp3");
                }
                default : {
                    // delete if already has
                    if (jO.has("path") && songType != 6 && songType != 3 && songType != 5)
                        jO.remove(("path"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jO;
    }

    /**
     * Sets the correct title color depending on which song is playing
     *
     * @param jO JSONObject of adapter element
     */
    public static JSONObject setCorrectColorTitlesDependingOnPlayingSong(MainActivity mainActivity,JSONObject jO) throws JSONException {
        // Every row starts black. It turns blue only when a song is playing, audio focus is not
        // NoFocusNoDuck, and the row matches the playing song by mid or by pk; either match is
        // enough.
        int color = ContextCompat.getColor(mainActivity, R.color.blue);
        jO.put("color", ContextCompat.getColor(mainActivity, R.color.black));
        if(mainActivity.getMusicService() != null && mainActivity.getMusicService().getPlayingSong() != null) {
            if (mainActivity.getMusicService().mAudioFocus != MusicService.AudioFocus.NoFocusNoDuck) {
                if (jO.has("mid") && mainActivity.getMusicService().getPlayingSong().has("mid") && jO.getInt("mid") == mainActivity.getMusicService().getPlayingSong().getInt("mid")) {
                    jO.put("color", color);
                }
                if (jO.has("pk") && mainActivity.getMusicService() != null && mainActivity.getMusicService().getPlayingSong().has("pk") && jO.getInt("pk") == mainActivity.getMusicService().getPlayingSong().getInt("pk")) {
                    jO.put("color", color);
                }
            }
        }
        return jO;
    }

    public static JSONObject setAuthorsString(Context context,JSONObject jO) {
        try {
            // Stored under authorsString, the key the drag-and-swipe adapter reads for its lower
            // text line.
            jO.put("authorsString",Utils.getAuthors(context, jO));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jO;
    }





}
