package com.ralrivel.monkingmeapp.apiservice.old;

import android.app.Activity;
import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;
import com.ralrivel.monkingmeapp.BuildConfig;
import com.ralrivel.monkingmeapp.old.extra.LanguageManagemet.LanguageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

import org.json.JSONObject;

import trikita.log.Log;

/**
 * The backend client shared by every request stack. Paths are relative to API_URL; absolute URLs
 * (download and tracking links) are sent as given. The session lives in the "sessionid" cookie,
 * kept in a persistent cookie store that both the async and the sync client use.
 */
public class API {

    private static final String TAG = "PMM-API";

    /** Web address of the backend; share links are built on it. Ends with "/". */
    public static final String ROOT_URL = BuildConfig.BACKEND_URL;
    public static final String API_URL = ROOT_URL + "api/";
    /** Images are served as IMG_URL + "<size>_" + file name. */
    public static final String IMG_URL = ROOT_URL + "img/";
    public static final String USER_AGENT = "MonkingMeApp/" + BuildConfig.VERSION_NAME + " (Android)";

    /** Headers sent with every request (the Retrofit client adds them too). */
    public static final Map<String, String> headers = new HashMap<>();

    private static API instance;

    public enum IntentProvenience {
        NOTIFICATION(BuildConfig.APPLICATION_ID + ".NOTIFICATION"),
        DEEP_LINKING(BuildConfig.APPLICATION_ID + ".DEEP_LINKING");

        public final String id;

        IntentProvenience(String id) {
            this.id = id;
        }
    }

    private final Context context;
    private final LanguageManager languageManager;
    private final PersistentCookieStore cookieStore;
    /** Each request gets its own HttpContext (its connection and route), on top of the client's shared one (the cookie store). */
    private final AsyncHttpClient asyncClient = new AsyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext shared, HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context context) {
            return super.newAsyncHttpRequest(client, new BasicHttpContext(shared), request, contentType, handler, context);
        }
    };
    private final SyncHttpClient syncClient = new SyncHttpClient() {
        @Override
        protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext shared, HttpUriRequest request, String contentType, ResponseHandlerInterface handler, Context context) {
            return super.newAsyncHttpRequest(client, new BasicHttpContext(shared), request, contentType, handler, context);
        }
    };

    private API(Context context, LanguageManager languageManager) {
        this.context = context.getApplicationContext();
        this.languageManager = languageManager;
        cookieStore = new PersistentCookieStore(this.context);
        for (AsyncHttpClient client : new AsyncHttpClient[]{asyncClient, syncClient}) {
            client.setCookieStore(cookieStore);
            client.setUserAgent(USER_AGENT);
        }
        updateLanguage();
    }

    /**
     * Dagger and Koin both build the client through here, and get the same one for the same
     * application, so they share one cookie store. The backend address is a build setting, so the
     * remote config is not read.
     */
    public static synchronized API init(Context context, FirebaseRemoteConfig firebaseRemoteConfig, LanguageManager languageManager) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new API(context, languageManager);
        }
        return instance;
    }

    public static String apiUrl(String path) {
        return path.startsWith("http://") || path.startsWith("https://") ? path : API_URL + path;
    }

    /**
     * Sends the app's current language with every request.
     */
    public void updateLanguage() {
        if (languageManager.getCurrentLanguage() != null) {
            headers.put("Accept-Language", languageManager.getCurrentLanguage().getCode());
        }
        for (AsyncHttpClient client : new AsyncHttpClient[]{asyncClient, syncClient}) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                client.removeHeader(header.getKey());
                client.addHeader(header.getKey(), header.getValue());
            }
        }
    }

    public PersistentCookieStore getCookieStore() {
        return cookieStore;
    }

    public Cookie getCookie(String name) {
        for (Cookie cookie : cookieStore.getCookies()) {
            if (cookie.getName().equals(name)) {
                return cookie;
            }
        }
        return null;
    }

    public void deleteCookie(String name) {
        Cookie cookie = getCookie(name);
        if (cookie != null) {
            cookieStore.deleteCookie(cookie);
        }
    }

    /**
     * A request made only for its session: with a session cookie, the server answers "my/profile"
     * with the cookie renewed. Without one there is nothing to renew.
     */
    public void doAuthDummy(Activity activity) {
        if (getCookie("sessionid") != null) {
            get("my/profile", new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
                    Log.d(TAG, "Session renewed from " + activity.getLocalClassName());
                }

                @Override
                public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
                    Log.d(TAG, "Session not renewed: " + statusCode);
                }
            });
        }
    }

    public RequestHandle get(String path, AsyncHttpResponseHandler handler) {
        return client(handler).get(context, apiUrl(path), handler);
    }

    public RequestHandle getSync(String path, AsyncHttpResponseHandler handler) {
        return syncClient.get(context, apiUrl(path), handler);
    }

    public RequestHandle post(String path, JSONObject params, AsyncHttpResponseHandler handler) {
        return client(handler).post(context, apiUrl(path), body(params), "application/json", handler);
    }

    public RequestHandle postSync(String path, JSONObject params, AsyncHttpResponseHandler handler) {
        return syncClient.post(context, apiUrl(path), body(params), "application/json", handler);
    }

    /**
     * Uploads one file as a multipart form field.
     */
    public RequestHandle postFile(String path, String paramName, File file, AsyncHttpResponseHandler handler) throws FileNotFoundException {
        RequestParams params = new RequestParams();
        params.put(paramName, file);
        return client(handler).post(context, apiUrl(path), params, handler);
    }

    public RequestHandle delete(String path, AsyncHttpResponseHandler handler) {
        return client(handler).delete(context, apiUrl(path), handler);
    }

    public RequestHandle deleteSync(String path, AsyncHttpResponseHandler handler) {
        return syncClient.delete(context, apiUrl(path), handler);
    }

    public RequestHandle head(String path, AsyncHttpResponseHandler handler) {
        return client(handler).head(context, apiUrl(path), handler);
    }

    public RequestHandle headSync(String path, AsyncHttpResponseHandler handler) {
        return syncClient.head(context, apiUrl(path), handler);
    }

    /** A handler made on a thread without a Looper (a worker) runs synchronously: loopj's async client refuses it. */
    private AsyncHttpClient client(AsyncHttpResponseHandler handler) {
        return handler.getUseSynchronousMode() ? syncClient : asyncClient;
    }

    private static StringEntity body(JSONObject params) {
        return params == null ? null : new StringEntity(params.toString(), "UTF-8");
    }
}
