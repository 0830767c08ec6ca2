/*
 * Describes a failed API request as a non-fatal error. The title joins the request type, the raw
 * path and an optional server error code, and the subtitle is the HTTP status. The keys carry the
 * response, the error text, the headers, the params with any password masked, and the full URL.
 * The secondary constructor maps the legacy Request enums onto the primary constructor: it uses
 * the request type's enum name and drops the error type.
 */
package com.ralrivel.monkingmeapp.managers.error.errors

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.apiservice.old.Request
import cz.msebera.android.httpclient.Header
import java.util.Arrays
import org.json.JSONObject

class RequestError(
        private val requestPath: RequestPath,
        private val requestType: String,
        private val params: JSONObject?,
        private val statusCode: Int,
        private val headers: Array<Header?>?,
        private val response: Any?,
        private val error: String?
) : NonFatalError() {

    @Deprecated("Constructor used for legacy requests' error reporting")
    constructor(
            requestPath: RequestPath,
            requestType: Request.RequestType,
            errorType: Request.ErrorType,
            params: JSONObject?,
            statusCode: Int,
            headers: Array<Header?>?,
            response: Any?,
            error: String?
    )
            : this(
            requestPath,
            requestType.name,
            params,
            statusCode,
            headers,
            response,
            error
    )

    /**
     * Computed on every read. For example, type POST, raw path "users/login" and a response with
     * uerr 12 give "POST users/login [12]".
     */
    override val title: String get() {
        return "$requestType ${requestPath.rawPath} ${getErrorCode()}"
    }

    override val subtitle: String
        get() = statusCode.toString()

    /**
     * Rebuilt on each access from the lowercased enum names, so the map keys are data, error,
     * headers, params and url. A null error or a null headers array becomes an empty string.
     */
    override val keys: HashMap<String, String> get() {
        val data = KEYS.DATA.toString().lowercase()
        val error = KEYS.ERROR.toString().lowercase()
        val headers = KEYS.HEADERS.toString().lowercase()
        val params = KEYS.PARAMS.toString().lowercase()
        val url = KEYS.URL.toString().lowercase()

        val errorText = this.error ?: ""
        val headersText = this.headers?.let { Arrays.toString(it) } ?: ""

        return hashMapOf(
                data to response.toString(),
                error to errorText,
                headers to headersText,
                params to getPolishedParams().toString(),
                url to API.apiUrl(requestPath.path)
        )
    }

    private enum class KEYS {
        DATA,
        ERROR,
        HEADERS,
        PARAMS,
        URL
    }

    private fun getErrorCode(): String {
        var code = ""
        // Only a JSONObject response that has uerr yields a code. optInt gives -1 when the value
        // can't be read as a number, which produces "[-1]". Any other response gives an empty
        // code.
        if (response is JSONObject) {
            if (response.has("uerr")) {
                code = "[${response.optInt("uerr", -1)}]"
            }
        }
        return code
    }

    private fun getPolishedParams(): JSONObject? {
        params ?: return null
        // Reparsing the JSON text makes a new object, so masking never changes the caller's
        // params.
        val polishedParams = JSONObject(params.toString())
        val passKey = "password"
        // Only a top-level password key is masked; nested objects are copied unchanged.
        if (polishedParams.has(passKey)) {
            polishedParams.put(passKey, "******")
        }
        return polishedParams
    }

}
