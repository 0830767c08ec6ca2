/*
 * Holds a request record: its path, new and old JSON parameters, a strike count and identifiers.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.model.old.support.RoomIdEntity
import org.json.JSONObject

/**
 * Only ignore is in the constructor, so equals, hashCode and copy skip every body field.
 */
data class SyncRequestEntity(
    var ignore: String? = null
) : RoomIdEntity() {
    var errorMessage: String? = null
    var path: RequestPath = RequestPath("")
    var updatedParams = JSONObject()
    var oldParams = JSONObject()
    var strikes: Int = 2
    var syncEntityId: String = ""
    var syncRequestType: String = ""
}
