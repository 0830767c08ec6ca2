/*
 * Reports a dynamic link to the tracking endpoint and reacts to the server's reply.
 * trackDynamicLink builds an anonymous Request.Post whose callbacks handle the outcome. On
 * success, an optional popup object is wrapped in a DynamicDialogModel and passed to
 * DynamicDialogNotifier. After that, an optional action object is mapped to an RpcActionType and
 * executed. On failure, the failure is only logged.
 */
package com.ralrivel.monkingmeapp.apiservice

import android.content.Context
import android.util.Log
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.helper.extensions.safeValueOf
import com.ralrivel.monkingmeapp.old.extra.getJSONObjectOrNull
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.rpc.RpcActionType
import com.ralrivel.monkingmeapp.singletons.notifiers.DynamicDialogNotifier
import com.ralrivel.monkingmeapp.vo.analytics.DynamicLink
import com.ralrivel.monkingmeapp.vo.dynamicDialog.DynamicDialogModel
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class TrackingApiService(private val context: Context) {

    companion object {
        private const val TAG = "PMM-TrackingApiServ"
    }

    fun trackDynamicLink(dynamicLink: DynamicLink) {
        // Creating the object is the whole body of this method. The returned instance is not
        // stored, so its callbacks are the only place the reply is handled.
        object : Request.Post(context, RequestPath("v3/tracking/dynamic-link/"), dynamicLink.toJSON()) {
            @Throws(JSONException::class)
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                // The superclass handler runs first, so its own handling happens before the popup
                // and action steps.
                super.onSuccess(response, statusCode)

                Log.d(TAG, "Track dynamic link succeed: $response")

                // Both keys are optional and a missing object skips its step. When both are
                // present, the popup is posted before the action runs.
                response.getJSONObjectOrNull("popup")?.let {
                    postDynamicPopup(it)
                }

                response.getJSONObjectOrNull("action")?.let {
                    executeRpcAction(it)
                }
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Track dynamic link failed")
            }
        }
    }

    private fun postDynamicPopup(data: JSONObject) {
        DynamicDialogNotifier.notify(DynamicDialogModel(data))
    }

    private fun executeRpcAction(data: JSONObject) {
        // The type is uppercased with the root locale so it can match the enum constant names.
        // A missing type becomes an empty string. A null result skips execution.
        val actionType = RpcActionType::class.safeValueOf(data.getStringIfAvailable("type", "").uppercase(Locale.ROOT))

        actionType?.execute()
    }

}
