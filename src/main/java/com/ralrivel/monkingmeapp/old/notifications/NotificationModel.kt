/*
 * Serializable holder for one notification's text, image key, trigger time and redirection JSON,
 * all with empty defaults.
 */
package com.ralrivel.monkingmeapp.old.notifications

import java.io.Serializable
import org.json.JSONObject

class NotificationModel(
        var title: String = "",
        var contentText: String = "",
        var imageUrlKey: String = "",
        var triggerInMillis: Long = 0,
        var joRedirectionString: String = JSONObject().toString()
) : Serializable
