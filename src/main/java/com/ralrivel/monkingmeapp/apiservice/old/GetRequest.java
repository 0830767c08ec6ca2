package com.ralrivel.monkingmeapp.apiservice.old;

import android.content.Context;

import com.ralrivel.monkingmeapp.ApplicationClass;

/**
 * A GET to url, sent as soon as the object is built; it answers on the calling thread's looper.
 * force (the caller wants the network rather than stored data) changes nothing here: every request
 * goes to the network.
 */
public abstract class GetRequest extends LegacyRequest {

    public GetRequest(Context context, String url, boolean force) {
        super(context, url);
        ((ApplicationClass) context.getApplicationContext()).getAppComponent().inject(this);
        send(null, false);
    }
}
