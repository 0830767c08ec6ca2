package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.singletons.SessionInfo

data class ProfileEntity(
    var ignore  :String? = null
) :UsernameEntity() {

    var name    :String = ""
    var prof_img   :String = ""
    var email   :String = ""
    var bio     :String = ""

    var bananas :Int? = null

    var birthDay  :Int? = null
    var birthMonth  :Int? = null
    var birthYear  :Int? = null
    /**
     * Every assignment, including false, also updates SessionInfo.isGuestUser. The initial false is
     * stored directly and does not touch it.
     */
    var isGuest :Boolean = false
        set(value) {
            field = value
            SessionInfo.isGuestUser = value
        }
}
