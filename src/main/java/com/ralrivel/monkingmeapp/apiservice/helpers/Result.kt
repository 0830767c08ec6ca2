/*
 * A data-less Resource for requests that report only a status and an optional error message. Its
 * factories mirror Resource's.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers

class Result(status: RequestStatus, message: String?) : Resource<Void>(status, null, message) {

    companion object {
        fun success(): Result {
            return Result(RequestStatus.SUCCESS, null)
        }

        fun error(message: String? = null): Result {
            return Result(RequestStatus.ERROR, message)
        }

        fun loading(): Result {
            return Result(RequestStatus.LOADING, null)
        }
    }

}
