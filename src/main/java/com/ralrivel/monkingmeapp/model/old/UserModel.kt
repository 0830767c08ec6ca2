/*
 * Holds a user profile; the nested birth date and hashtag types are Serializable too, so writing a
 * UserModel with Java serialization does not fail on them.
 */
package com.ralrivel.monkingmeapp.model.old

import java.io.Serializable
import java.util.ArrayList

data class UserModel(
    var likedArtists: ArrayList<String> = ArrayList(),
    var bio: String = "",
    var birthDate: BirthDate = BirthDate(),
    var dateJoined: Int = 0,
    var downloadedSongs: ArrayList<Int> = ArrayList(),
    var email: String = "",
    var gender: String = "",
    var likedHashtags: ArrayList<Hashtag> = ArrayList(),
    var name: String = "",
    var numberLikes: Int = 0,
    var profileImage: String = "",
    var songLikes: ArrayList<Int> = ArrayList(),
    var username: String = "",
    var ignored: String? = null
): Serializable {

    /**
     * Declared in the body, roomId and preferShopAddress are left out of equals, hashCode,
     * toString and copy.
     */
    var roomId: Int = 0

    var preferShopAddress: Boolean = true

    data class BirthDate(
        var year: Int = 0,
        var day: Int = 0,
        var month: Int = 0) : Serializable

    data class Hashtag(var name: String = "", var value: String = "") : Serializable
}
