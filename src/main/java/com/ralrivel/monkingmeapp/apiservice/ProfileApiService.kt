/*
 * Loads the profile and the banana balance from the backend. The suspend functions use
 * request(...).get() and turn its data-or-error into a Resource. The callback functions create
 * anonymous Get subclasses whose hooks forward results to caller lambdas. All three profile calls
 * hit "my/profile", so changing that path affects each of them.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.LiveResource
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.helpers.network.request
import com.ralrivel.monkingmeapp.apiservice.old.Request.Get
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.vo.data.Resource
import org.jetbrains.anko.runOnUiThread
import org.json.JSONObject

class ProfileApiService(
        internal val context: Context
) {

    @Deprecated("Used for compatibility while UserModel is required")
    suspend fun fetchProfileLegacyCompat() = request("my/profile").get().let {
        // Non-null data wins. The error is passed on only when data is null, so a response
        // carrying both counts as success.
        if (it.data != null) {
            Resource.success(it.data)
        } else {
            Resource.error(it.error)
        }
    }

    /**
     * This takes the same branch as the compat version, but the data JSON is parsed into a
     * ProfileEntity before it is wrapped.
     */
    suspend fun fetchProfile() = request("my/profile").get().let {
        if (it.data != null) {
            Resource.success(ModelParser.parseToProfileEntity(it.data))
        } else {
            Resource.error(it.error)
        }
    }

    @Deprecated("Use coroutines version")
    fun fetchProfile(
            onSuccess: (ProfileEntity) -> Unit = {},
            onError: (String) -> Unit
    ) {
        // Constructing this anonymous Get is the only step taken, and nothing is called on it
        // afterwards. Each outcome reaches the caller through onSuccess or onError.
        object : Get(
                context,
                RequestPath("my/profile")
        ) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                onSuccess(ModelParser.parseToProfileEntity(response))
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                onError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                // A missing connection goes through the same onError as a server failure, carrying
                // the localized message.
                onError(context.getString(R.string.internet_connection_is_required))
            }
        }
    }

    fun fetchBananas(
            onSuccess: (bananasBalance: Int) -> Unit
    ): LiveResource<Int> {
        // The LiveResource is returned at once in the loading state. The callbacks below later
        // move it to success or error.
        val res = LiveResource<Int>().apply { loading() }

        // Creating the Get is posted to the UI thread, so the caller may receive res while it is
        // still loading.
        context.runOnUiThread {
            object : Get(
                    context,
                    RequestPath("v2/my/bananas/")
            ) {
                override fun onSuccess(response: JSONObject, statusCode: Int) {
                    super.onSuccess(response, statusCode)
                    // For example, {"bananas": 12} gives res.success(12) and onSuccess(12). A body
                    // without the key gives res.success(null), and the lambda is not called.
                    val balance = if(response.has("bananas")) {
                        response.getInt("bananas")
                    } else {
                        null
                    }
                    res.success(balance)
                    balance?.let {
                        onSuccess(it)
                    }
                }

                override fun onFailure(errorMessage: String) {
                    super.onFailure(errorMessage)
                    res.error(errorMessage)
                }

                override fun onNoInternet() {
                    super.onNoInternet()
                    res.error(context.getString(R.string.internet_connection_is_required))
                }
            }
        }

        return res
    }

}
