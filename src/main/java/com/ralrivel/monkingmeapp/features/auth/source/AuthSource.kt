package com.ralrivel.monkingmeapp.features.auth.source

import com.ralrivel.monkingmeapp.features.auth.source.providers.DefaultAuth
import com.ralrivel.monkingmeapp.features.auth.source.providers.FacebookAuth
import com.ralrivel.monkingmeapp.vo.data.Response
import java.io.Serializable

/**
 * A way to authenticate, with what it needs; it travels in fragment arguments, so it is
 * Serializable.
 */
sealed class AuthSource : Serializable {

    /** Asks the provider of this source to authenticate against the server. */
    abstract suspend fun authenticate(): Response

    data class SignIn(val email: String, val password: String) : AuthSource() {
        override suspend fun authenticate() = DefaultAuth.signIn(email, password)
    }

    data class SignUp(val name: String, val email: String, val password: String) : AuthSource() {
        override suspend fun authenticate() = DefaultAuth.signUp(name, email, password)
    }

    data class ConvertToRegistered(val name: String, val email: String, val password: String) : AuthSource() {
        override suspend fun authenticate() = DefaultAuth.convertToRegistered(name, email, password)
    }

    object Facebook : AuthSource() {
        override suspend fun authenticate() = FacebookAuth.signIn()
    }

    object Guest : AuthSource() {
        override suspend fun authenticate() = DefaultAuth.signAsGuest()
    }
}
