package com.ralrivel.monkingmeapp.apiservice.old;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.ralrivel.monkingmeapp.old.extra.NetworkUtil;

import javax.inject.Inject;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import trikita.log.Log;

/**
 * What GetRequest, PostRequest, SyncGetRequest and SyncPostRequest share: the injected API and
 * NetworkUtil, the callbacks their anonymous subclasses override and the state of the request.
 * Each subclass injects itself, then calls send. A JSON object carrying "uerr" is a user error
 * even with a success status; a JSON object or array, or a plain text, is a success.
 */
public abstract class LegacyRequest {

    private static final String TAG = "PMM-LegacyRequest";

    public enum State {
        Requesting, ContentReceived, Failed, NoInternet, Cancelled
    }

    @Inject public API api;
    @Inject public NetworkUtil networkUtil;

    protected final Context context;
    protected final String url;
    private RequestHandle requestHandle;
    private State state = State.Requesting;

    LegacyRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * A null body sends a GET, any other a POST; synchronous blocks until the callbacks have run.
     */
    void send(JSONObject body, boolean synchronous) {
        if (!networkUtil.isInternet()) {
            state = State.NoInternet;
            methodNoInternet();
            return;
        }
        JsonHttpResponseHandler handler = new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("uerr")) {
                    state = State.Failed;
                    methodOnSuccesWithUerr(response);
                } else {
                    succeed(response);
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                succeed(response);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                succeed(responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                fail(errorResponse);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                fail(null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                fail(null);
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                methodOnProgress((int) bytesWritten, (int) totalSize);
            }
        };
        if (body == null) {
            requestHandle = synchronous ? api.getSync(url, handler) : api.get(url, handler);
        } else {
            requestHandle = synchronous ? api.postSync(url, body, handler) : api.post(url, body, handler);
        }
    }

    private void succeed(Object response) {
        state = State.ContentReceived;
        methodOnSucces(response);
    }

    private void fail(JSONObject errorResponse) {
        state = State.Failed;
        methodOnFailure(errorResponse);
    }

    public State getState() {
        return state;
    }

    /**
     * Receives the JSONObject, JSONArray or String the server answered.
     */
    public abstract void methodOnSucces(Object response);

    public void methodOnSuccesWithUerr(Object response) {
        Log.d(TAG, "Uerr from " + url + ": " + response);
    }

    public void methodOnFailure(JSONObject response) {
        Log.d(TAG, "Failure from " + url + ": " + response);
    }

    public void methodNoInternet() {
        Log.d(TAG, "No internet for " + url);
    }

    public void methodOnProgress(int done, int total) {
    }

    public void cancelRequest() {
        state = State.Cancelled;
        if (requestHandle != null) {
            requestHandle.cancel(true);
        }
    }
}
