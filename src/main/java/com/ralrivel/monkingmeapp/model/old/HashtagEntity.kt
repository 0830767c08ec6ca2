/*
 * Models a hashtag with an id, value, cover image, required flag and usage count, built from
 * server JSON through the companion's parse. The hashtag's name has no field of its own and lives
 * in the username inherited from UsernameEntity.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.old.extra.getBooleanIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable

import org.json.JSONObject

data class HashtagEntity (
    var ignore: String? = null,
    var pk: Int = 0,
    var value: String = "",
    var cover_img: String = "",
    var isrequired: Boolean = false,
    var count: Int = 0
)
    : UsernameEntity(){

        companion object {
            /**
             * Starts from a default instance and passes a fallback for every key read, so a
             * missing key leaves that field at the same value as the constructor default; ignore
             * is never set here.
             */
            fun parse(jsonObject: JSONObject): HashtagEntity {
                val entity = HashtagEntity()
                entity.pk = jsonObject.getIntIfAvailable("pk", 0)
                // The JSON key "name" is stored as the inherited username, not in value.
                entity.username = jsonObject.getStringIfAvailable("name", "")
                entity.value = jsonObject.getStringIfAvailable("value", "")
                entity.cover_img = jsonObject.getStringIfAvailable("cover_img", "")
                entity.count = jsonObject.getIntIfAvailable("count", 0)
                // The JSON key is "is_required", while the Kotlin field is spelled isrequired.
                entity.isrequired = jsonObject.getBooleanIfAvailable("is_required", false)
                return entity
            }
        }
}
