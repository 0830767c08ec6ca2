/*
 * Entity keyed by an integer pk, which is exposed as its string id.
 */
package com.ralrivel.monkingmeapp.model.old.support

import com.ralrivel.monkingmeapp.model.helper.Identifiable

open class PkEntity : FetchingEntity(), Identifiable {

    var pk: Int = 0

    var share_code: String = ""

    override val id: String
        get() = pk.toString()

    /**
     * Equality stays by reference, so matching pk values don't make instances equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
