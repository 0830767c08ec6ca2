/*
 * Uploads one song for UploadSongsService through three requests and mirrors the progress in a
 * notification. The constructor reads "mid" and publishes the notification with the decoded cover.
 * startUpload then posts the song metadata, and the reply supplies the pk under which the audio
 * file and the base64 cover are posted side by side. Each of those two callbacks sets its own flag
 * and calls succesUploading, which completes only once both flags are set, informing the service
 * and broadcasting the finished song. Every failure callback of the three requests goes through
 * onErrorUploading, which cancels existing requests, removes the song from the service and
 * switches the notification to its error state.
 */
package com.ralrivel.monkingmeapp.old.synchronizedSongs;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequest;
import com.ralrivel.monkingmeapp.apiservice.old.PostRequestFile;
import com.ralrivel.monkingmeapp.old.extra.Utils;
import com.ralrivel.monkingmeapp.old.notifications.CustomNotificationBuilder;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class UploadSong {

    private String TAG = "PMM-US";
    private UploadSongsService context;

    private PostRequest postRequestPicture;
    private PostRequest postRequestSong;
    private PostRequestFile postRequestSongFile;

    private JSONObject jsonSongToUpload;
    private File mySongFile;
    private String base64;
    private int mid;
    /**
     * Highest percentage shown so far; setProgressNotification only ever raises it.
     */
    private int progress;

    private int pk;

    private CustomNotificationBuilder.UploadingNotification uploadingNotification;
    private String title;
    /**
     * Set by the file and cover callbacks; succesUploading finishes when the second of them
     * arrives.
     */
    private boolean fileFinished;
    private boolean coverFinished;

    /**
     * mState moves through Stopped, GettingPk, then PostingSong and PostingCover back to back once
     * the pk arrives, and ends at Finished or Cancelled. Error is set in onErrorUploading, but
     * cancelUpload overwrites it with Cancelled immediately.
     */
    enum State {
        Stopped,
        GettingPk,
        PostingSong, PostingCover,
        Finished,
        Error,
        Cancelled
    }

    private State mState = State.Stopped;


    public UploadSong(UploadSongsService context, JSONObject jsonSongToUpload, String path, String base64) {

        this.jsonSongToUpload = jsonSongToUpload;
        this.mySongFile = new File(path);
        this.base64 = base64;
        this.context = context;

        try {
            // Without a "mid" the field stays 0, and that 0 is what the service later receives in
            // setSongFinished or removeSongByMid.
            this.mid = jsonSongToUpload.getInt("mid");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "jsonSongToUpload " + jsonSongToUpload.toString());

        mState = State.Stopped;

        fileFinished = false;
        coverFinished = false;

        prepareAndBuildNotification();

    }

    public void prepareAndBuildNotification() {
        Log.d(TAG, "prepareAndBuildNotification");

        title = jsonSongToUpload.optString("name") + " - " + Utils.getAuthors(context, jsonSongToUpload);

        // create the upload notification with the decoded cover
        byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
        // decodeByteArray yields null when the bytes are not a decodable image, and that null is
        // passed on to build.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        uploadingNotification = (CustomNotificationBuilder.UploadingNotification) new CustomNotificationBuilder.UploadingNotification(context)
                .build(title, decodedByte).publish();
    }

    public void startUpload() {

        Log.d(TAG, "startUpload");

        mState = State.GettingPk;

        // Copy of the song without the local-only fields
        JSONObject jsonSongToUploadDownSizedForPOST = null;
        try {
            // Round-tripping through toString gives an independent copy, so the removals leave
            // jsonSongToUpload whole for the broadcast sent at the end.
            jsonSongToUploadDownSizedForPOST = new JSONObject(jsonSongToUpload.toString());
            jsonSongToUploadDownSizedForPOST.remove("path");
            jsonSongToUploadDownSizedForPOST.remove("cover_img");
            jsonSongToUploadDownSizedForPOST.remove("mid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setProgressNotification accepts only values from 11 to 100, so this 5 leaves the
        // notification as it is; 10 is set directly once the pk arrives.
        setProgressNotification(5);

        // Post the song data first; on success upload the file and the cover with the returned pk
        postRequestSong = new PostRequest(context, "song", jsonSongToUploadDownSizedForPOST, true) {
            @Override
            public void methodOnSucces(Object response) {

                JSONObject jsonObject = Utils.objectToJSONObject(response);

                try {

                    // The pk is kept both in the field and in jsonSongToUpload, where
                    // uploadCoverWithPk reads it back to build the picture name.
                    pk = jsonObject.getInt("pk");

                    Log.d(TAG, "Pk for song uploading file and cover is " + pk);

                    jsonSongToUpload.put("pk", pk);

                    uploadingNotification.updateProgress(10).publish();

                    // Both uploads start together; their finishing order does not matter, because
                    // each callback only sets its flag before succesUploading checks both.
                    uploadSongWithPk(pk);
                    uploadCoverWithPk(pk);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void methodOnSuccesWithUerr(Object response) {
                super.methodOnSuccesWithUerr(response);
                onErrorUploading();
            }

            @Override
            public void methodOnFailure(JSONObject result) {
                super.methodOnFailure(result);
                onErrorUploading();
            }

            @Override
            public void methodNoInternet() {
                onErrorUploading();
            }
        };

    }

    /**
     * cancelUpload runs first and cancels the notification, then the error state is published on
     * the same notification object.
     */
    public void onErrorUploading() {
        Log.d(TAG, "onErrorUploading");
        mState = State.Error;
        cancelUpload();
        onErrorUploadingChangeUI();
    }

    public void uploadSongWithPk(int pk) {

        Log.d(TAG, "uploadSongWithPk");

        mState = State.PostingSong;

        postRequestSongFile = new PostRequestFile(context, "song/" + pk + "/file", "song", mySongFile) {
            @Override
            public void methodOnSucces() {
                Log.d(TAG, "File song uploaded");
                fileFinished = true;
                succesUploading();
            }

            @Override
            public void methodOnProgress(int done, int total) {
                super.methodOnProgress(done, total);

                // Float arithmetic keeps the fraction until the cast: 512 done of 2048 gives 25.0,
                // which becomes 25.
                float progresslong = done * 100.0F / total;
                int progress = (int) progresslong;

                setProgressNotification(progress);
            }

            @Override
            public void methodOnSuccesWithUerr(JSONObject response) {
                onErrorUploading();
            }

            @Override
            public void methodOnFailure(JSONObject result) {
                onErrorUploading();
            }
        };
    }


    public void uploadCoverWithPk(int pk) {

        Log.d(TAG, "uploadCoverWithPk");

        mState = State.PostingCover;

        JSONObject picture = new JSONObject();

        try {
            // The cover is sent as a PNG data URI built from the same base64 string used for the
            // notification.
            picture.put("base64", "data:image/png;base64," + base64);
            // For pk 42 the name is "42_" followed by the current time in milliseconds and ".png".
            picture.put("name", jsonSongToUpload.getInt("pk") + "_" + String.valueOf(System.currentTimeMillis()) + ".png");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        postRequestPicture = new PostRequest(context, "song/" + pk + "/picture", picture, true) {

            @Override
            public void methodOnSucces(Object response) {

                coverFinished = true;
                succesUploading();

            }

            @Override
            public void methodNoInternet() {
                onErrorUploading();
            }

            @Override
            public void methodOnSuccesWithUerr(Object response) {
                super.methodOnSuccesWithUerr(response);
                onErrorUploading();
            }

            @Override
            public void methodOnFailure(JSONObject result) {
                super.methodOnFailure(result);
                onErrorUploading();
            }

            @Override
            public void methodOnProgress(int done, int total) {
                super.methodOnProgress(done, total);

                float progresslong = done * 100.0F / total;
                int progress = (int) progresslong;

                // Cover progress is shown only after the file is done, and setProgressNotification
                // still drops any value not above the last one shown.
                if (fileFinished) setProgressNotification(progress);
            }
        };
    }

    public void succesUploading() {

        Log.d(TAG, "succesUploading");

        // Both completion callbacks call this; the first does nothing and the second finishes the
        // upload.
        if (fileFinished && coverFinished) {

            mState = State.Finished;

            try {
                jsonSongToUpload.put("songType", 7);
                jsonSongToUpload.put("imageViewSync", R.drawable.ic_check);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // wrap the authors string as an array of author objects
            try {
                // Replaces the "authors" string with [{"name": <that string>}] before the song is
                // broadcast.
                jsonSongToUpload.put("authors", new JSONArray().put(new JSONObject().put("name", jsonSongToUpload.getString("authors"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The service is told using the local mid, and the broadcast then carries the updated
            // song JSON as a string extra.
            context.setSongFinished(mid);
            sendSimpleBroadcast("PROCESS_UPLOAD_FINISHED", "song", jsonSongToUpload.toString());

            succesUploadingChangeUI();
        }
    }

    /**
     * Cancels the pending requests, removes the song from the service, notifies the music fragment and cancels the notification
     */
    public void cancelUpload() {

        Log.d(TAG, "cancelUpload");

        mState = State.Cancelled;

        // Each request is null-checked because a failure during the metadata post happens before
        // the file and cover requests exist.
        if (postRequestSongFile != null) postRequestSongFile.cancelRequest();
        if (postRequestSong != null) postRequestSong.cancelRequest();
        if (postRequestPicture != null) postRequestPicture.cancelRequest();

        // Removal and the PROCESS_UPDATE_MUSIC_FRAGMENT broadcast both identify the song by its
        // local mid, not the server pk.
        context.removeSongByMid(getMid());
        sendSimpleBroadcast("PROCESS_UPDATE_MUSIC_FRAGMENT", "mid", mid);
        uploadingNotification.cancel();
    }

    public int getPk() {
        return pk;
    }

    public int getMid() {
        return mid;
    }

    /**
     * 0 until setProgressNotification accepts its first value.
     */
    public int getProgress() {
        return progress;
    }

    private void setProgressNotification(int progress) {

        // Accepts only 11 to 100, and only upward moves: after 40, a 35 is dropped and a 60 is
        // published.
        if (progress <= 100 && progress > 10) {
            if (progress > this.progress) {
                Log.d(TAG, "setProgressNotificationUI " + progress);
                this.progress = progress;
                uploadingNotification.updateProgress(progress).publish();
            }
        }
    }

    private void succesUploadingChangeUI() {
        Log.d(TAG, "succesUploadingChangeUI");
        uploadingNotification.onCompletion().publish();
    }

    private void onErrorUploadingChangeUI() {
        Log.d(TAG, "onErrorUploadingChangeUI");
        uploadingNotification.onError().publish();
    }

    /**
     * Broadcast with key value param
     */
    private void sendSimpleBroadcast(String action, String extraKey, String value) {

        Intent intentWithCommand = new Intent();
        // An implicit broadcast with the default category; receivers read the command from the
        // "action" extra and the payload from extraKey.
        intentWithCommand.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        intentWithCommand.addCategory(Intent.CATEGORY_DEFAULT);
        intentWithCommand.putExtra("action", action);
        intentWithCommand.putExtra(extraKey, value);

        context.sendBroadcast(intentWithCommand);
    }

    /**
     * This int overload stores the extra as an int, which is how the mid is sent from
     * cancelUpload.
     */
    private void sendSimpleBroadcast(String action, String extraKey, int value) {

        Intent intentWithCommand = new Intent();
        intentWithCommand.setAction("com.ralrivel.monkingmeapp.intent.action.PROCESS_FILTER");
        intentWithCommand.addCategory(Intent.CATEGORY_DEFAULT);
        intentWithCommand.putExtra("action", action);
        intentWithCommand.putExtra(extraKey, value);

        context.sendBroadcast(intentWithCommand);
    }
}
