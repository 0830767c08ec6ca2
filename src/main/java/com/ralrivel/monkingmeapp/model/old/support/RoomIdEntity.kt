/*
 * Entity carrying only an integer roomId that defaults to zero.
 */
package com.ralrivel.monkingmeapp.model.old.support

open class RoomIdEntity : BaseEntity() {
    var roomId: Int = 0
}
