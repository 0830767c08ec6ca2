package com.ralrivel.monkingmeapp.apiservice.old;

import android.content.Context;

import com.ralrivel.monkingmeapp.ApplicationClass;

/**
 * A GET to url, sent as soon as the object is built; it blocks until its callbacks have run (for
 * services' worker threads). force (the caller wants the network rather than stored data) changes
 * nothing here: every request goes to the network.
 */
public abstract class SyncGetRequest extends LegacyRequest {

    public SyncGetRequest(Context context, String url, boolean force) {
        super(context, url);
        ((ApplicationClass) context.getApplicationContext()).getAppComponent().inject(this);
        send(null, true);
    }
}
