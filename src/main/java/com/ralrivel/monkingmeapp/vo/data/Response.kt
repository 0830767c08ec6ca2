/*
 * Describes a load status with an optional message; the private constructor limits creation to the
 * three factories, and only error takes a message.
 */
package com.ralrivel.monkingmeapp.vo.data

data class Response private constructor(val status: Status, val message: String? = null) {

    fun isSuccess() = status == Status.SUCCESS

    enum class Status {
        LOADING, SUCCESS, ERROR
    }

    companion object {
        fun loading() = Response(Status.LOADING)
        fun success() = Response(Status.SUCCESS)
        fun error(message: String? = null) = Response(Status.ERROR, message)
    }

}
