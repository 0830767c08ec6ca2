/*
 * Callback that receives a finished Response on either a success path or a failure path.
 */
package com.ralrivel.monkingmeapp.apiservice.helpers.network.response

interface ResponseListener<T> {

    fun onSucceed(response: Response<T>)

    fun onFailed(response: Response<T>)
}
