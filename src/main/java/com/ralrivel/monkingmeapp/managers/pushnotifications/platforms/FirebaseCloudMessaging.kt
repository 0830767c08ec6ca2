/*
 * Keeps this device's Firebase token registered with the backend and turns data messages that
 * carry a notification payload into local notifications. A new token is checked against the one
 * cached in private shared preferences. When it differs and a profile is signed in, the old token
 * is removed remotely and the new one is added, and only a successful add caches it. Resetting
 * deletes the Firebase instance ID so that a fresh token is issued. The initialize and profile
 * hooks from the tool platform contract do nothing here.
 */
package com.ralrivel.monkingmeapp.managers.pushnotifications.platforms

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.managers.pushnotifications.PushNotificationsPlatform
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.notifications.CustomNotificationBuilder
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.support.uiThread
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.get
import trikita.log.Log

class FirebaseCloudMessaging(private val context: Context): PushNotificationsPlatform, KoinComponent {

    //region Push Notifications Platform
    override fun initialize() {}

    override fun updateToken(token: String) {
        Log.d(TAG, "Updating token: $token")
        doAsync {
            val existingToken = cachedToken
            // For example, with "A" cached, a new token "A" returns at once. A new token "B" with
            // a profile deletes A, adds B and caches B once the add succeeds. With no profile
            // nothing is sent or cached, so the same token is tried again on a later call.
            if (token == existingToken || get<ProfileRepo>().currentProfile == null) return@doAsync
            existingToken?.let { deleteRemoteToken(it) }
            addRemoteToken(token) { cacheToken(it) }
        }
    }

    override fun resetToken() {
        Log.d(TAG, "Reseting token")
        doAsync {
            // Deleting the instance ID drops its tokens, and reading instanceId afterwards makes
            // Firebase issue a new one, which comes back through the service's onNewToken into
            // updateToken.
            FirebaseInstanceId.getInstance().deleteInstanceId()
            FirebaseInstanceId.getInstance().instanceId
        }
    }

    /**
     * Only messages whose data map has a notification key are handled; all others are ignored.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) { if (remoteMessage.isRalriVelPush()) remoteMessage.handleRalriVelPush() }

    override fun setProfile(username: String, name: String, email: String) {}

    override fun clearProfile() {}
    //endregion

    //region Helper Functions
    private val cache: SharedPreferences        get() = context.getSharedPreferences(TOKEN_CACHE, Context.MODE_PRIVATE)
    /**
     * This is null until an add has succeeded, and then updateToken skips the remote delete.
     */
    private val cachedToken: String?            get() = cache.getString(TOKEN_KEY, null)
    private fun cacheToken(token: String) {
        Log.d(TAG, "Caching token: $token")
        cache.edit().putString(TOKEN_KEY, token).apply()
    }
    //endregion

    //region Backend Sync
    internal fun deleteRemoteToken(token: String) {
        Log.d(TAG, "Deleting remote token: $token")
        // The token fills the path's key slot and the body is an empty JSON object. Results are
        // only logged, so a failed delete does not stop the add that follows in updateToken.
        object: Request.Post(context, RequestPath("v2/delete_firebase_token/<key>/", token), JSONObject()) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Remote token deleted: $token")
            }
            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Remote token failed to delete: $errorMessage")
            }
            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Remote token failed to delete: No Internet")
            }
        }
    }

    internal fun addRemoteToken(token: String, onAdded: (token: String) -> Unit) {
        Log.d(TAG, "Adding remote token: $token")
        object: Request.Post(context, RequestPath("v2/create_firebase_token/"),
            JSONObject().put("token", token).put("platform", PLATFORM)) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Remote token added: $token")
                // Only this success path caches the token; a failure or no connection leaves the
                // previous cached value in place.
                onAdded(token)
            }
            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Remote token failed to add: $errorMessage")
            }
            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Remote token failed to add: No Internet")
            }
        }
    }
    //endregion

    //region Notifications
    private fun RemoteMessage.isRalriVelPush(): Boolean {
        return data.containsKey("notification")
    }

    /**
     * A missing or malformed notification or redirection entry throws, and the catch drops the
     * push with a log line instead of crashing.
     */
    private fun RemoteMessage.handleRalriVelPush() = uiThread {
        try {
            val notification = JSONObject(data["notification"] as String)
            // A missing title or body falls back to an empty string.
            val title = notification.getStringIfAvailable("title", "")
            val body = notification.getStringIfAvailable("body", "")
            val redirection = JSONObject(data["redirection"] as String).let { RedirectionEntity.fromJSON(it) }

            CustomNotificationBuilder.PushNotification(context, redirection).build(title, body, "").publish()
        } catch (e: Exception) {
            Log.d(TAG, "Push notification skipped: ${e.message}")
        }
    }
    //endregion

    companion object {
        private const val TOKEN_CACHE = "firebaseToken"
        private const val TOKEN_KEY = "token"
        private const val PLATFORM = "android"
        private const val TAG = "FirebaseCloudMessaging"
    }
}
