package app.zenderex.bridge

import android.webkit.JavascriptInterface
import org.json.JSONObject

internal class JsBridge(private val callback: QuizBridgeCallback) {

    @JavascriptInterface
    fun onCallToAction(args: String) {
        val json = try {
            JSONObject(args)
        }
        catch (e: Exception) {
            JSONObject()
        }
        val callToActionUrl = json.optString("url", "")
        callback.onCallToAction(callToActionUrl)
    }

    @JavascriptInterface
    fun onFinished(args: String) {
        val json = try {
            JSONObject(args)
        }
        catch (e: Exception) {
            JSONObject()
        }
        val coins = json.optInt("amount_reward", 0)
        callback.onRewarded(coins)
    }

    @JavascriptInterface
    fun onClosed(args: String) {
        callback.onClosed()
    }

    @JavascriptInterface
    fun onError(args: String) {
        callback.onError()
    }

    @JavascriptInterface
    fun onStarted(args: String) {
        callback.onStarted()
    }

}
