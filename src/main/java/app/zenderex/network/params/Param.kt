/*
 * Key/value parameters under fixed keys; each new UserSession draws a fresh random UUID as its
 * value.
 */
package app.zenderex.network.params

import java.util.UUID

sealed class Param(
    val key: String,
    val value: String?
) {

    class ApiKey(value: String) :
        Param("apikey", value)

    class UserSession :
        Param("usersession", UUID.randomUUID().toString())

    class AdvertisingId(adId: String?) :
        Param("advertisingid", adId)

}
