/*
 * Couples nullable data with a Response; only the success factory carries data.
 */
package com.ralrivel.monkingmeapp.vo.data

data class Resource<out T>(val data: T?, val response: Response) {

    companion object {
        fun loading() = Resource(null, Response.loading())
        fun <T> success(data: T) = Resource(data, Response.success())
        fun error(message: String? = null) = Resource(null, Response.error(message))
    }

}
