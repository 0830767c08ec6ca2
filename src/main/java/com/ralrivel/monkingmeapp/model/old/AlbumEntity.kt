/*
 * Mutable album record that keeps song ids as integers alongside naming, uploader and cover
 * fields.
 */
package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.model.old.support.PkEntity

data class AlbumEntity(
    var ignore : String? = null,
    var songs : ArrayList<Int> = arrayListOf(),
    var name : String = "",
    var creator_name : String = "",
    var uploader : String = "",
    var cover_image : String = "",
    var isExplicit : Boolean = false,
) : PkEntity() {
    /**
     * Holds a compile-time string constant shared by all instances.
     */
    companion object {
        const val EXPLICIT = "\uD83C\uDD74"
    }
}
