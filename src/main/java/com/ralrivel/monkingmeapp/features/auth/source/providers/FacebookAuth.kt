/*
 * Signs in through Facebook in two stages: the Facebook login flow yields an access token, and
 * that token is posted to the server's Facebook sign-in endpoint. signInFacebook suspends until
 * the registered FacebookCallback resumes it. That callback fires only after onActivityResult
 * passes the login result to the shared callbackManager, so the hosting screen must forward its
 * activity results here. A missing activity, a cancel, an error or a null token ends as an error
 * Response with no server call.
 */
package com.ralrivel.monkingmeapp.features.auth.source.providers

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.vo.data.Resource
import com.ralrivel.monkingmeapp.vo.data.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object FacebookAuth : AuthProvider() {

    private val loginManager = LoginManager.getInstance()
    private val permissions = listOf("email", "public_profile")
    private val callbackManager = CallbackManager.Factory.create()

    suspend fun signIn(): Response {
        val result = signInFacebook()
        // Any failed Facebook login, including one with an error message, becomes a bare error
        // here.
        val token = result.data ?: return Response.error()
        val params = mapOf("token" to token)
        val response = request("sign_in/facebook").post(params)
        return if (response.isSucceed) Response.success() else Response.error(response.error)
    }

    // Resumes with the Facebook access token once the login flow reports back.
    private suspend fun signInFacebook(): Resource<String> = suspendCoroutine { continuation ->
        val activity = activity

        if (activity == null) {
            continuation.resume(Resource.error())
            return@suspendCoroutine
        }

        // An existing Facebook session is logged out first, so the user goes through a new login.
        if (AccessToken.getCurrentAccessToken() != null) {
            loginManager.logOut()
        }

        loginManager.logInWithReadPermissions(activity, permissions)
        loginManager.registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult?) {
                        val token = result?.accessToken?.token
                        // A successful login with no token is still treated as a failure.
                        if (token != null) continuation.resume(Resource.success(token))
                        else continuation.resume(Resource.error())
                    }

                    override fun onCancel() { continuation.resume(Resource.error()) }
                    override fun onError(error: FacebookException?) { continuation.resume(Resource.error(error?.localizedMessage)) }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forwarding, the callback never runs and the suspended signInFacebook never
        // resumes.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

}
