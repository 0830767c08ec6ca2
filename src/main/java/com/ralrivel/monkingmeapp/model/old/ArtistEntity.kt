/*
 * Holds an artist's public profile on top of the username inherited from UsernameEntity, and
 * derives two URLs from the API base constants whenever they are read.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity

data class ArtistEntity(
        var ignore: String? = null,
        var name: String = "",
        var prof_img : String = "",
        var n_likes: Int = 0,
        var bio: String = "",
        var website: String = "",
        var facebook_link: String = "",
        var twitter_link: String = "",
        var instagram_link: String = "",
        var youtube_link: String = "",
        var isVerified: Boolean = false
)
    : UsernameEntity(){


    /**
     * Recomputed on each read by putting "500_" before the stored file name under API.IMG_URL, so
     * an empty prof_img yields just the prefixed base.
     */
    val profImgUrl: String
        get() = API.IMG_URL + "500_" + prof_img

    /**
     * Reads the inherited username at call time, so it tracks later changes to that field.
     */
    val shareUrl: String get() { return API.ROOT_URL + "artist/" + username }

}
