/*
 * Handles email sign-in, registration, guest sign-in and guest-to-registered conversion by posting
 * form parameters to server endpoints on the IO dispatcher. Each call turns the server's success
 * flag into a Response. Registration and conversion then call signIn with the same email and
 * password, so their success also means a completed sign-in.
 */
package com.ralrivel.monkingmeapp.features.auth.source.providers

import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import com.ralrivel.monkingmeapp.helper.functions.suspendIn
import com.ralrivel.monkingmeapp.old.extra.Installation
import com.ralrivel.monkingmeapp.vo.data.Response

object DefaultAuth : AuthProvider() {

    suspend fun signIn(email: String, password: String): Response = suspendIn(Dispatcher.IO) {
        // The email is sent under the "username" key.
        val params = mapOf("username" to email, "password" to password)
        val response = request("sign_in/").post(params)
        if (response.isSucceed) Response.success() else Response.error(response.error)
    }

    suspend fun signUp(name: String, email: String, password: String): Response = suspendIn(Dispatcher.IO) {
        val params = mapOf(
            "name" to name,
            "email" to email,
            "password" to password,
            "gender" to "U"
        )
        val response = request("register/").post(params)
        // A failed registration returns the server error at once, with no sign-in attempt.
        if (!response.isSucceed) return@suspendIn Response.error(response.error)
        return@suspendIn signIn(email, password)
    }

    suspend fun signAsGuest(): Response = suspendIn(Dispatcher.IO) {
        // Without the inherited activity or its application context, a bare error is returned
        // before any request is sent.
        val activity = activity ?: return@suspendIn Response.error()
        val context = activity.applicationContext ?: return@suspendIn Response.error()
        // The guest account is identified by the token from Installation.id.
        val params = mapOf("token" to Installation.id(context))
        val response = request("sign_in_guest/").post(params)
        if (response.isSucceed) Response.success() else Response.error(response.error)
    }

    suspend fun convertToRegistered(name: String, email: String, password: String): Response = suspendIn(Dispatcher.IO) {
        val params = mapOf(
            "name" to name,
            "email" to email,
            "password" to password,
            "gender" to "U"
        )
        val response = request("convert_to_registered/").post(params)
        // As in signUp, sign-in runs only after a successful conversion.
        if (!response.isSucceed) return@suspendIn Response.error(response.error)
        return@suspendIn signIn(email, password)
    }

}
