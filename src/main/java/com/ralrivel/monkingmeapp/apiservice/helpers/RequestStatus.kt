/*
 * The three states a request can be in, carried by Resource.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers

enum class RequestStatus {
    SUCCESS,
    ERROR,
    LOADING
}
