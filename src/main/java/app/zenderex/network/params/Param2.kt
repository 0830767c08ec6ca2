package app.zenderex.network.params

import java.util.UUID

sealed class Param2(
    val key: String,
    val value: String?
) {

    class ApiKey(value: String) :
        Param2("apikey", value)

    class UserSession :
        Param2("usersession", UUID.randomUUID().toString())

    class AdvertisingId(adId: String?) :
        Param2("advertisingid", adId)

}
