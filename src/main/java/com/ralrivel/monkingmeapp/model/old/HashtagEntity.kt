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
             * Any missing key falls back to the default given here. JSON "name" fills username,
             * and "is_required" fills isrequired. The ignore field is never set, so it keeps its
             * null default.
             */
            fun parse(jsonObject: JSONObject): HashtagEntity {
                val entity = HashtagEntity()
                entity.pk = getIntIfAvailable(jsonObject, "pk", 0)
                entity.username = getStringIfAvailable(jsonObject, "name", "")
                entity.value = getStringIfAvailable(jsonObject, "value", "")
                entity.cover_img = getStringIfAvailable(jsonObject, "cover_img", "")
                entity.count = getIntIfAvailable(jsonObject, "count", 0)
                entity.isrequired = getBooleanIfAvailable(jsonObject, "is_required", false)
                return entity
            }
        }
}
