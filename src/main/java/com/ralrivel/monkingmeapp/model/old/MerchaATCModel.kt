/*
 * A data class holding one merchandise item and the buyer's choices for it, such as quantity,
 * size, color, pack, extra JSON attributes and the buyer's username; every parameter has a
 * default, so it can be built with no arguments.
 */
package com.ralrivel.monkingmeapp.model.old

import java.util.ArrayList
import org.json.JSONObject

/**
 * Equality and hashing cover each constructor property, including extraAttributes; org.json's
 * JSONObject doesn't override equals, so two instances with identical JSON content still differ.
 */
data class MerchaATCModel(
        override var attributeList: ArrayList<MerchaParentModel.MerchaAttribute> = arrayListOf(),
        override var publicationDate: Long = 0,
        override var creator: String = "",
        override var creatorName: String = "",
        override var productName: String = "",
        override var stripeIdentifier: String = "",
        override var shareCode: String = "",
        override var secondaryImages: ArrayList<String> = arrayListOf(),
        override var price: Int = 0,
        override var shopUrl: String? = "",
        override var pk: Int = 0,
        override var mainImage: String = "",
        override var description: String = "",
        override var approved: Boolean = false,
        override var isMMPayable: Boolean = false,
        override var type: String = "",
        var quantity: Int = 0,
        var size: String = "",
        var color: String = "",
        var collection: String = "",
        var pack: String = "",
        var extraAttributes: JSONObject = JSONObject(),
        var merchaRoomId: Int = 0,
        var usernameBuyer: String = "",
        override var ignored: String? = null) : MerchaParentModel() {
    /**
     * Because roomId is declared in the body, equals, hashCode, toString and copy leave it out,
     * and copy() resets it to 0.
     */
    override var roomId: Int = 0
}
