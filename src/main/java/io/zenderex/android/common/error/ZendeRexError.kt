/*
 * Lists the SDK's errors, each with a fixed code and message; formatted joins them, so NoCachedAd
 * gives "[ERROR: 2] No cached Ad. Must be loaded first."
 */
package io.zenderex.android.common.error

sealed class ZendeRexError(val code: Int, val message: String) {

    internal val formatted: String
        get() = "[ERROR: $code] $message"

    object SomeErrorOccurred : ZendeRexError(0, "Some error occurred.")
    object SDKNotInitialized : ZendeRexError(1, "The SDK has not been initialized.")
    object NoCachedAd : ZendeRexError(2, "No cached Ad. Must be loaded first.")
    object InvalidAdFormat : ZendeRexError(3, "Invalid ad format.")
    object InvalidResponseFormat : ZendeRexError(4, "Invalid response format.")
    /**
     * The network code appears only in the message: NetworkError(404) keeps code 5 and formats as
     * "[ERROR: 5] A network error occurred [404]".
     */
    class NetworkError(networkCode: Int) : ZendeRexError(5, "A network error occurred [$networkCode]")
}
