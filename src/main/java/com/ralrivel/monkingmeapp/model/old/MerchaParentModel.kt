/*
 * Declares the mutable fields that each merchandise subclass must override, so callers can read or
 * set a product's price, images, approval and creator through one base type.
 */
package com.ralrivel.monkingmeapp.model.old

import java.util.ArrayList

/**
 * Base class for Merchandise that are created onto the platform.
 */

abstract class MerchaParentModel {

    abstract var attributeList: ArrayList<MerchaAttribute>

    abstract var publicationDate: Long

    abstract var creator: String

    abstract var creatorName: String

    abstract var productName: String

    abstract var stripeIdentifier: String

    abstract var shareCode: String

    abstract var secondaryImages: ArrayList<String>

    abstract var price: Int

    abstract var shopUrl: String?

    abstract var pk: Int

    abstract var mainImage: String

    abstract var description: String

    abstract var approved: Boolean

    abstract var isMMPayable: Boolean

    abstract var type: String

    abstract var ignored: String?

    abstract var roomId: Int

    /**
     * A data class, so two attributes are equal only when both the key and the types list match.
     */
    data class MerchaAttribute(
        var types: ArrayList<String> = ArrayList(),
        var key: String = ""
    )
}
