/*
 * Receives calls from page script in a WebView and forwards each to a JsBridgeListener; only
 * onCallToAction and onFinished read their JSON argument, and the rest ignore it.
 */
package app.zenderex.bridge

import android.webkit.JavascriptInterface
import app.quiz.sdk.adunit.rewarded.ui.bridge.JsBridgeListener
import org.json.JSONObject

class JsBridge(private val callback: JsBridgeListener) {

    @JavascriptInterface
    fun onCallToAction(args: String) {
        // Unparseable args become an empty object, so the listener gets an empty URL.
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
        // A missing or non-numeric amount_reward reports 0 coins.
        val coins = json.optInt("amount_reward", 0)
        callback.onReward(coins)
    }

    @JavascriptInterface
    fun onClosed(args: String) {
        callback.close()
    }

    @JavascriptInterface
    fun onError(args: String) {
        callback.onStartFailed()
    }

    @JavascriptInterface
    fun onStarted(args: String) {
        callback.onStart()
    }

}
