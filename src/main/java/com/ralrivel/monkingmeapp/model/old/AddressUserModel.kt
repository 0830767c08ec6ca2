/*
 * Mutable holder for one user's address together with shipping price, method and carrier, with
 * every field defaulted to an empty string, zero or null.
 */
package com.ralrivel.monkingmeapp.model.old

data class AddressUserModel(

    var username: String = "",
    var country: String = "",
    var countryCode: String = "",
    var name: String = "",
    var pk: Int = 0,
    var postalCode: String = "",
    var addressLine1: String = "",
    var addressLine2: String = "",
    var phoneNumber: String = "",
    var city: String = "",
    var price: Int = 0,
    var waitingPeriod: String = "",
    var shippingCompanyName: String = "",
    var shippingMethod: String = "",
    var email: String = "",
    var ignored: String? = null,
    ) {

    /**
     * Declared in the body, so roomId is left out of the generated equals, hashCode, toString and
     * copy.
     */
    var roomId: Int = 0

    /**
     * Delegates with an empty username, and the remaining parameters take their defaults.
     */
    constructor() : this("") {

    }
}
