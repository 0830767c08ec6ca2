package com.ralrivel.monkingmeapp.model.old

import java.util.ArrayList

/**
 * Merchandise that is created onto the platform.
 */

data class MerchaModel(

    override var attributeList: ArrayList<MerchaParentModel.MerchaAttribute> = ArrayList(),

    override var publicationDate: Long = 0,

    override var creator: String = "",

    override var creatorName: String = "",

    override var productName: String = "",

    override var stripeIdentifier: String = "",

    override var shareCode: String = "",

    override var secondaryImages: ArrayList<String> = ArrayList(),

    override var price: Int = 0,

    override var shopUrl: String? = "",

    override var pk: Int = 0,

    override var mainImage: String = "",

    override var description: String = "",

    override var approved: Boolean = false,

    override var isMMPayable: Boolean = false,

    override var type: String = "",

    override var ignored: String? = null
) : MerchaParentModel()
{
    // Kept out of the constructor so it takes no part in equals, hashCode, copy or toString.
    override var roomId: Int = 0
}
