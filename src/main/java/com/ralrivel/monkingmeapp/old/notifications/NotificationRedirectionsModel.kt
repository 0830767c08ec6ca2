package com.ralrivel.monkingmeapp.old.notifications

import java.io.Serializable
import org.json.JSONArray

/**
 * This class describes the different ways to redirect the User from a notification
 */
class NotificationRedirectionsModel(
        var toLauncher: Boolean = true,
        var elements: JSONArray = JSONArray(),

        var page: String = "",
        var subpage: String = "",
        var tab: String = "",
        var group: String = "",
        var action: String = "",
        var actionTargets: JSONArray = JSONArray()
) : Serializable{
}
