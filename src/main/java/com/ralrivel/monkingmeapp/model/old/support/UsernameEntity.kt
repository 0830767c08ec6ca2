/*
 * Entity whose Identifiable id is its username, which is empty until set.
 */
package com.ralrivel.monkingmeapp.model.old.support

import com.ralrivel.monkingmeapp.model.helper.Identifiable

open class UsernameEntity : FetchingEntity(), Identifiable {

    var username: String = ""

    override val id: String
        get() = username

    /**
     * Equality is by reference only, so equal usernames don't make instances equal.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
