/*
 * Unlike the LegacyRequest family, this upload keeps no state, checks no connectivity and passes
 * no payload on success. The constructor injects api, builds the handler and starts the upload, so
 * any callback that runs before the constructor returns runs before the subclass's own fields are
 * initialised.
 */
package com.ralrivel.monkingmeapp.apiservice.old;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.ralrivel.monkingmeapp.ApplicationClass;

import java.io.File;
import java.io.FileNotFoundException;

import javax.inject.Inject;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * Uploads file to url as the multipart field paramName, as soon as the object is built. A JSON
 * object carrying "uerr" is a user error even with a success status.
 */
public abstract class PostRequestFile {

    private static final String TAG = "PMM-PostRequestFile";

    @Inject public API api;

    private RequestHandle requestHandle;

    public PostRequestFile(Context context, String url, String paramName, File file) {
        ((ApplicationClass) context.getApplicationContext()).getAppComponent().inject(this);
        // With a synchronous handler API picks its sync client, and then every callback below runs
        // inside this constructor.
        JsonHttpResponseHandler handler = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The "uerr" check applies only to object bodies; arrays and plain text always
                // count as success.
                if (response.has("uerr")) {
                    methodOnSuccesWithUerr(response);
                } else {
                    methodOnSucces();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                methodOnSucces();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                methodOnSucces();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                methodOnFailure(errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                methodOnFailure(null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                methodOnFailure(null);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // The casts keep only the low 32 bits of each count.
                methodOnProgress((int) bytesWritten, (int) totalSize);
            }
        };
        try {
            requestHandle = api.postFile(url, paramName, file, handler);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "No file to upload: " + file);
            methodOnFailure(null);
        }
    }

    public abstract void methodOnSucces();

    public void methodOnSuccesWithUerr(JSONObject response) {
        Log.d(TAG, "Uerr: " + response);
    }

    public void methodOnFailure(JSONObject response) {
        Log.d(TAG, "Failure: " + response);
    }

    public void methodOnProgress(int done, int total) {
    }

    public void cancelRequest() {
        // Null when the upload never started, so cancelling then does nothing.
        if (requestHandle != null) {
            requestHandle.cancel(true);
        }
    }
}
