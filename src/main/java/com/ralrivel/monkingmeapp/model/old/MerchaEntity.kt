/*
 * Holds a merchandise record's fields on top of PkEntity and turns them into a JSONObject with
 * snake_case keys, including the inherited pk and share_code. Nullable extras are written only
 * when set, and attributes become one nested object keyed by attribute key.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import org.json.JSONArray
import org.json.JSONObject

data class MerchaEntity(
        var ignore: String? = null
): PkEntity () {

    var name: String = ""
    var description: String = ""
    var gender: String = ""
    var creator: String = ""
    var creatorName: String = ""
    var creatorImg: String = ""
    var img: String = ""
    var secondaryImgs = arrayListOf<String>()
    var categories = arrayListOf<String>()
    var genres= arrayListOf<String>()
    var isMMPayable = false
    var price: Int = 0
    /**
     * Null means no separate original price; toJSON then writes price here, so price 500 with null
     * gives original_price 500.
     */
    var originalPrice: Int? = null
    var pubDate: Double = 0.0
    var isApproved = false
    var stripeId: String? = null
    var shopUrl: String? = null
    var attributeList= arrayListOf<Attribute>()


    data class Attribute(
            var key: String = "",
            var types: ArrayList<String> = arrayListOf()
    )

    fun toJSON(): JSONObject {
        val json = JSONObject()
                .put("pk", pk)
                .put("share_code", share_code)
                .put("name", name)
                .put("description", description)
                .put("gender", gender)
                .put("creator", creator)
                .put("creator_name", creatorName)
                .put("creator_img", creatorImg)
                .put("img", img)
                .put("secondary_imgs", JSONArray(secondaryImgs))
                .put("categories", JSONArray(categories))
                .put("genres", JSONArray(genres))
                .put("is_mm_payable", isMMPayable)
                .put("price", price)
                .put("original_price", originalPrice ?: price)
                .put("pub_date", pubDate)
                .put("approved", isApproved)
        // Unset values leave the key out entirely instead of writing a JSON null.
        if (stripeId != null) {
            json.put("stripe_identifier", stripeId)
        }
        if (shopUrl != null) {
            json.put("shop_url", shopUrl)
        }
        // An empty list omits attribute_list rather than writing an empty object.
        if (attributeList.isNotEmpty()) {
            val jsonAttribute = JSONObject()
            for (attribute in attributeList) {
                // JSONObject.put replaces existing keys, so two attributes both keyed "size" keep
                // only the later one's types.
                jsonAttribute.put(attribute.key, JSONArray(attribute.types))
            }
            json.put("attribute_list", jsonAttribute)
        }
        return json
    }

}
