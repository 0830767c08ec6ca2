/*
 * Turns a Volley error into a failed Result: the response body is read as UTF-8 JSON, and its code
 * field becomes a NetworkError.
 */
package app.zenderex.network

import app.zenderex.network.callback.ResultCallback
import app.zenderex.network.result.Result
import com.android.volley.Response
import com.android.volley.VolleyError
import io.zenderex.android.common.error.ZendeRexError
import org.json.JSONObject
import kotlin.text.Charsets

class ErrorListener(
    private val callback: ResultCallback
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {

        // A null networkResponse or a non-JSON body lands in the catch and reports
        // InvalidResponseFormat instead.
        val json = try {
            JSONObject(String(error.networkResponse.data, Charsets.UTF_8))
        }
        catch (e: Exception) {
            callback.onResult(Result.failure(ZendeRexError.InvalidResponseFormat))
            return
        }

        // A missing code yields NetworkError(0).
        val code = json.optInt("code", 0)
        val error = ZendeRexError.NetworkError(code)
        callback.onResult(Result.failure(error))
    }

}
