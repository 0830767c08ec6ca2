/*
 * Holds a request's mutable progress state and integer uerr, starting at NONE and 0, plus a
 * separate enum listing the steps of a payment flow.
 */
package com.ralrivel.monkingmeapp.repo.old

class ResponseStatus(
        var responseState : ResponseState = ResponseState.NONE,
        var uerr : Int = 0
) {

    enum class ResponseState {
        NONE,
        RETRIEVING,
        ERROR,
        ERROR_NO_INTERNET,
        SUCCESFUL
    }

    enum class PaymentState {
        NONE,
        ADDING_PRODUCTS_TO_SERVER_BASKET,
        ASKING_FOR_STRIPE_PUBLIC_KEY,
        ASKING_FOR_TOKEN,
        MAKING_ORDER,
        MAKING_PAYMENT,
        SUCCESFUL,
        ERROR
    }

}
