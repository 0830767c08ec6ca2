/*
 * Redirection target built from JSON and written back to it: a page, sub-page and tab found by
 * enum lookup, element strings, and an action with its targets. toJSON writes the keys that
 * fromJSON reads first.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.helper.extensions.toJSONArray
import com.ralrivel.monkingmeapp.helper.extensions.toStringArrayList
import com.ralrivel.monkingmeapp.model.old.support.RoomIdEntity
import com.ralrivel.monkingmeapp.old.extra.getJSONArrayIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

data class RedirectionEntity(
    var ignore: String? = null
) : RoomIdEntity() {
    /**
     * These fields are declared in the body, so the data class's equals, hashCode, copy and
     * toString leave them out and see only ignore.
     */
    var page: Redirection.Page? = null
    var subPage: Redirection.SubPage? = null
    var tab: Redirection.Tab? = null
    var elements: ArrayList<String> = arrayListOf()
    var actionKey: Redirection.Action? = null
    var actionTargets: ArrayList<String> = arrayListOf()

    companion object {
        fun fromJSON(jsonObject: JSONObject): RedirectionEntity {
            return RedirectionEntity().apply {
                // A missing key reads as an empty string, and spaces become underscores before the
                // lookup, so "main page" is looked up as "main_page".
                page =
                    safeValueOf(Redirection.Page::class, jsonObject.getStringIfAvailable("page", "").replace(" ","_"))
                subPage =
                    safeValueOf(Redirection.SubPage::class, jsonObject.getStringIfAvailable("subpage", "").replace(" ","_"))
                tab =
                    safeValueOf(Redirection.Tab::class, jsonObject.getStringIfAvailable("tab", "").replace(" ","_"))
                // A missing array reads as an empty JSONArray, so elements becomes an empty list
                // rather than null.
                elements = jsonObject.getJSONArrayIfAvailable("elements", JSONArray()).toStringArrayList()
                // toJSON writes "actionKey"; a notification's redirection (MusicService's download,
                // LocalNotificationManager) writes "action"
                actionKey =
                    safeValueOf(Redirection.Action::class, jsonObject.getStringIfAvailable("actionKey", jsonObject.getStringIfAvailable("action", "")).replace(" ","_"))
                actionTargets = jsonObject.getJSONArrayIfAvailable("actionTargets", JSONArray()).toStringArrayList()
            }
        }
    }
    /**
     * A null field is written as the text "null", because calling toString on a null reference
     * gives that string.
     */
    fun toJSON(): JSONObject {
        return JSONObject(
        )
            .put("page", this.page.toString())
            .put("subpage", this.subPage.toString())
            .put("tab", this.tab.toString())
            .put("elements", this.elements.toJSONArray())
            .put("actionKey", this.actionKey.toString())
            .put("actionTargets", this.actionTargets.toJSONArray())
    }
}
