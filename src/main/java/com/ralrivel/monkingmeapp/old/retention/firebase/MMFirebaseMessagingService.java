/*
 * Turns incoming Firebase data messages into local push notifications. onMessageReceived acts only
 * when the data map holds a "notification" entry. It then posts work to the main looper, which
 * parses the "notification" and "redirection" strings as JSON and passes both to sendNotification.
 * sendNotification reads title and body and publishes through CustomNotificationBuilder, with a
 * RedirectionEntity built from the redirection JSON. A JSON parse error is printed and that
 * message produces no notification.
 */
package com.ralrivel.monkingmeapp.old.retention.firebase;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity;
import com.ralrivel.monkingmeapp.old.notifications.CustomNotificationBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import trikita.log.Log;

public class MMFirebaseMessagingService extends FirebaseMessagingService {

    private final String TAG = "PMM-FirBasMS";



    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage){
        Log.d(TAG, "OnMessageRecieved");
        // Messages with an empty data map, or without a "notification" key, are ignored and show
        // nothing.
        if (remoteMessage.getData().size() > 0) {
            if(remoteMessage.getData().containsKey("notification")){
                // The parsing and publishing run on the main thread, not on the thread that
                // delivered the message.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject notification = null;
                        try {
                            notification = new JSONObject(remoteMessage.getData().get("notification"));
                            // If either string is not valid JSON, the JSONException is caught
                            // below and sendNotification is never called.
                            JSONObject redirectionJson = new JSONObject(remoteMessage.getData().get("redirection"));
                            sendNotification(notification, redirectionJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }
    }

    /**
     * Both "title" and "body" must be present; if either is missing, getString throws and the
     * catch below skips publishing. The third build argument is always an empty string.
     */
    private void sendNotification(JSONObject notification, JSONObject redirectionJson) {
        Log.d(TAG, "Building Notification");
        String title = null;
        try {
            title = notification.getString("title");
            String body = notification.getString("body");

            RedirectionEntity redirection = RedirectionEntity.Companion.fromJSON(redirectionJson);
            new CustomNotificationBuilder.PushNotification(this, redirection)
                    .build(
                            title,
                            body,
                            ""
                    )
                    .publish();

        } catch (JSONException e) {
            e.printStackTrace();
        }



    }

}
