/*
 * Turns a broadcast intent into a published push notification. It reads resource ids for the
 * title, the body and an optional icon, plus a JSON redirection, from the extras and hands them to
 * CustomNotificationBuilder.PushNotification. Senders must use the companion keys as extra names.
 */
package com.ralrivel.monkingmeapp.old.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.ralrivel.monkingmeapp.helper.extensions.getBitmap
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import org.json.JSONObject

class LocalNotificationReceiver: BroadcastReceiver() {

    companion object {
        val REDIRECTION_ENTITY_KEY = "REDIRECTION_ENTITY_KEY"
        val TITLE_KEY = "TITLE_KEY"
        val BODY_KEY = "BODY_KEY"
        val ICON_RES_KEY = "ICON_RES_KEY"
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        if(context != null && intent != null) {

            val redirectionString = intent.getStringExtra(REDIRECTION_ENTITY_KEY)
            // If the redirection extra is missing, a default RedirectionEntity is used; malformed
            // JSON makes the JSONObject constructor throw JSONException.
            val redirectionEntity = redirectionString?.let {
                RedirectionEntity.fromJSON(JSONObject(it))
            } ?: RedirectionEntity()

            val titleRes = intent.getIntExtra(TITLE_KEY, -1)
            val title = context.getString(titleRes) ?: ""

            val bodyRes = intent.getIntExtra(BODY_KEY, -1)
            val body = context.getString(bodyRes) ?: ""

            // hasExtra is checked first, so the icon drawable is looked up only when the sender
            // supplied one; otherwise build receives a null bitmap.
            val iconBmp: Bitmap? = if(intent.hasExtra(ICON_RES_KEY)) {
                val iconRes = intent.getIntExtra(ICON_RES_KEY, -1)
                ContextCompat.getDrawable(context, iconRes)?.getBitmap()
            } else null

            val notification = CustomNotificationBuilder.PushNotification(context, redirectionEntity)
            notification.build(title, body, iconBmp).publish()
        }
    }

}
