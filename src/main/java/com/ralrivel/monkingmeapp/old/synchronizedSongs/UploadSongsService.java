/*
 * Runs as an Android started service that starts and cancels song uploads on request.
 * onStartCommand reads the "action" extra and sends it to addUpload, cancelUpload or cancelAll.
 * Each upload is an UploadSong object, and its mid is also kept in a separate Integer list. After
 * every change that list is written to shared preferences through
 * SynchronizedServiceStaticMethods, and each add or cancel sends a broadcast through
 * notifyDataChanged. A mid that is already uploading is turned away with a toast, and mids passed
 * to setSongFinished are kept only in memory.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.widget.Toast;

import com.ralrivel.monkingmeapp.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class UploadSongsService extends Service {

    private String TAG= "PMM-DSM";
    // ACTIONS
    public static final String ACTION = "action";

    public static final String ACTION_UPLOAD_SONG = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.UPLOAD_SONG";
    public static final String ACTION_CANCEL_ALL = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_ALL";
    public static final String ACTION_CANCEL_UPLOAD = "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.CANCEL_UPLOAD";

    /**
     * Holds the active UploadSong objects, one per mid. Every add and remove also updates
     * uploadingSongs so the two lists stay in step.
     */
    private ArrayList<UploadSong> uploadSongArrayList =new ArrayList<>();
    /**
     * Holds the mids recorded by setSongFinished. It lives only in memory, is reset in onCreate,
     * and cancelAll does not change it.
     */
    private ArrayList<Integer> finishedUploads=new ArrayList<>();
    /**
     * Holds the mids of active uploads. isSongUploading checks this list, and it is the list saved
     * to shared preferences after each change.
     */
    private ArrayList<Integer> uploadingSongs =new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG,"Creating Upload Song Service");

        // Initialize ArrayLists
        uploadSongArrayList =new ArrayList<>();
        finishedUploads = new ArrayList<>();
        uploadingSongs=new ArrayList<>();
        // Saves the empty list straight away so the stored uploading ids match this new instance's
        // empty state.
        SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(uploadingSongs,SynchronizedServiceStaticMethods.getSharedPreferencesUploadingSongs(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without the "action" extra is only logged, and nothing else happens.
        if (intent!=null && intent.hasExtra(ACTION)) {
            Log.i(TAG,"Download Songs service new intent received. Action is " + intent.getStringExtra(ACTION));

            switch (intent.getStringExtra(ACTION)) {
                case ACTION_UPLOAD_SONG:
                    addUpload(intent);
                    break;
                case ACTION_CANCEL_UPLOAD:
                    // If the "mid" extra is missing, -1 is used, which matches only an upload
                    // whose mid is -1.
                    cancelUpload(intent.getIntExtra("mid",-1));
                    break;
                case ACTION_CANCEL_ALL:
                    cancelAll();
                    break;
                default:
                    Log.e(TAG,"ACTION not found (Exists " + intent.getStringExtra(ACTION) + "?)");
            }
        } else {
            Log.e(TAG,"Action to Download Song Service was null!");
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // start intents are still pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service is used only through start intents.
        return null;
    }


    /**
     * Reads the song JSON from the "songToSend" extra and takes "mid" from it. If parsing throws,
     * the stack trace is printed and mid stays 0. If the string itself could not be parsed,
     * jsonObject stays empty.
     */
    public void addUpload(Intent intent) {
        int mid=0;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject=new JSONObject(intent.getStringExtra("songToSend"));
            mid = jsonObject.getInt("mid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "addUpload " + mid);

        if (isSongUploading(mid)==false) {
            SharedPreferences sharedPreferences = getSharedPreferences("uploader", Context.MODE_PRIVATE);
            // Falls back to "ERROR" when no "base64image" entry has been stored under the
            // "uploader" preferences.
            String base64image = sharedPreferences.getString("base64image","ERROR");
            UploadSong uploadSong = new UploadSong(this, jsonObject,intent.getStringExtra("filePath"),base64image);
            // Once the upload has started, the song and its mid are added to both lists. The mid
            // list is then saved and a broadcast is sent with all four flags true.
            uploadSong.startUpload();


            uploadSongArrayList.add(uploadSong);
            uploadingSongs.add(uploadSong.getMid());
            SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(uploadingSongs,SynchronizedServiceStaticMethods.getSharedPreferencesUploadingSongs(this));
            notifyDataChanged(true,true,true,true);
        } else {
            // For a mid that is already active, only this toast is shown and no second UploadSong
            // is created.
            Toast.makeText(getApplicationContext(), getString(R.string.songAlreadyUploading), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the UploadSong whose mid matches. removeSongByMid then drops it from both lists and
     * saves the mid list, and a broadcast follows. If no upload matches, nothing is sent.
     */
    public void cancelUpload(int mid) {
        for (int i = 0; i< uploadSongArrayList.size(); i++) {
            if(uploadSongArrayList.get(i).getMid()==mid) {
                uploadSongArrayList.get(i).cancelUpload();
                removeSongByMid(mid);
                notifyDataChanged(true,true,true,true);
            }
        }
    }

    public boolean isSongUploading(int mid) {
        // Uses autoboxing, so the check compares Integer values with equals.
        return uploadingSongs.contains(mid);
    }

    /**
     * Removes the matching UploadSong and its mid from both lists and saves the updated mid list
     * after each removal.
     */
    public void removeSongByMid(int mid) {
        for (int i=0;i<uploadSongArrayList.size();i++) {
            if (uploadSongArrayList.get(i).getMid()==mid) {
                uploadSongArrayList.remove(i);
                // The cast makes this call remove(Object) rather than remove(int index). Without
                // it, mid 3 would remove whatever element sits at position 3.
                uploadingSongs.remove((Integer)mid);
                SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(uploadingSongs,SynchronizedServiceStaticMethods.getSharedPreferencesUploadingSongs(this));
            }
        }
    }

    /**
     * Returns the progress of the first upload with this mid. If none is active, it logs the
     * problem and returns -1, so callers should check isSongUploading first.
     */
    public int getSongProgress(int mid) {
        for (int i = 0; i< uploadSongArrayList.size(); i++) {
            if(uploadSongArrayList.get(i).getMid()==mid) {
                return uploadSongArrayList.get(i).getProgress();
            }
        }
        Log.e(TAG, "Song with mid " + mid + "is not uploading. Check it first with isSongUploading(int mid);");
        return -1;
    }

    /**
     * Drops the song from the active lists, which also saves them, and then records its mid as
     * finished. No broadcast is sent from this method.
     */
    public void setSongFinished(int mid) {
        removeSongByMid(mid);
        finishedUploads.add(mid);
    }

    public boolean isSongFinished(int mid) {
        return finishedUploads.contains(mid);
    }

    public void cancelAll() {
        // Cancels every active UploadSong first, so no upload keeps running after the lists are
        // dropped.
        for (int i=0;i<uploadSongArrayList.size();i++) {
            uploadSongArrayList.get(i).cancelUpload();
        }
        // Swaps in new empty lists instead of clearing the old ones. finishedUploads is kept as it
        // is.
        uploadSongArrayList =new ArrayList<>();
        uploadingSongs =new ArrayList<>();
        SynchronizedServiceStaticMethods.saveArrayListToSharedPreferences(uploadingSongs,SynchronizedServiceStaticMethods.getSharedPreferencesUploadingSongs(this));
        notifyDataChanged(true,true,true,true);
    }

    // Broadcasts a data-changed notification to the filter receiver
    public void notifyDataChanged(boolean songTypeAtributes, boolean imageViewAtributes, boolean playingSongAtributes, boolean pathAtributes) {
        // Every caller in this class passes true for all four flags. Receivers of PROCESS_FILTER
        // with the default category read them under these extra names, together with the "action"
        // value PROCESS_NOTIFY_DATA_CHANGED.
        Intent intent = new Intent();
        intent.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("action","PROCESS_NOTIFY_DATA_CHANGED");
        intent.putExtra("songTypeAtributes",songTypeAtributes);
        intent.putExtra("imageViewAtributes",imageViewAtributes);
        intent.putExtra("playingSongAtributes",playingSongAtributes);
        intent.putExtra("pathAtributes",pathAtributes);

        sendBroadcast(intent);

    }

}
