/*
 * Turns a Volley response into a ResultCallback result: a body holding a "data" object succeeds
 * with that object, and any other body fails as InvalidResponseFormat.
 */
package app.zenderex.network

import app.zenderex.network.callback.ResultCallback
import app.zenderex.network.result.Outcome
import app.zenderex.network.result.Result
import com.android.volley.Response
import io.zenderex.android.common.error.ZendeRexError
import org.json.JSONObject

class ResponseListener<T>(
    private val callback: ResultCallback
) : Response.Listener<Any> {

    override fun onResponse(response: Any) {

        // The response must be a JSONObject; any other type makes this cast throw before the
        // callback runs.
        val json = response as JSONObject
        val data = json.optJSONObject("data")
        if (data != null)
            callback.onResult(
                result = Result(
                    data,
                    Outcome(Outcome.OutcomeStatus.SUCCEED, null)
                )
            )
        else
            callback.onResult(
                Result.failure(ZendeRexError.InvalidResponseFormat)
            )

    }

}
