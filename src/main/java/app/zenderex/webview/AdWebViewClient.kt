/*
 * Maps WebView page-load events to a WebViewListener: a finished page counts as success unless its
 * URL is about:blank, and any resource or HTTP error counts as failure.
 */
package app.zenderex.webview

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.quiz.sdk.adunit.rewarded.ui.webview.WebViewListener

internal class AdWebViewClient(
    private val callback: WebViewListener
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        when (url) {
            "about:blank" -> callback.onLoadFailed()
            else -> callback.onLoadSucceed()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // This fires for subresources as well as the main frame, and onPageFinished may still
        // follow, so one load can produce several calls to the listener.
        callback.onLoadFailed()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        callback.onLoadFailed()
    }

}
