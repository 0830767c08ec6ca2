/*
 * Hosts a quiz page in a WebView and implements QuizView, so it is the screen side of a presenter
 * that is built with this activity at the end of onCreate. onCreate sets up the WebView's zoom and
 * the close and retry buttons. The other overrides let that side set the client and JavaScript
 * bridge, load HTML, switch among the loading, loaded and error layouts, open links, and finish.
 * Back presses go to the presenter rather than closing the screen directly.
 */
package io.zenderex.android.adUnit.rewarded.ui

import app.zenderex.bridge.JsBridge
import app.quiz.ui.OnRetryClickListener
import app.quiz.ui.OnCloseClickListener
import sdk.internal.core.adunit.rewarded.quiz.QuizPresenter
import sdk.internal.core.adunit.rewarded.quiz.QuizState
import sdk.internal.core.adunit.rewarded.quiz.QuizView
import app.quiz.ui.RewardedQuizPresenter
import app.ui.extensions.view.visibilityGoneUnless
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import io.zenderex.android.R

class RewardedQuizActivity : Activity(), QuizView {

    /**
     * Assigned only at the end of onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: QuizPresenter

    override fun addJsBridge(jsConnector: JsBridge) {
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // JavaScript in the loaded page reaches the connector through the global name
        // "androidObj".
        webView.addJavascriptInterface(jsConnector, "androidObj")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Zero for both animations removes the transition when this screen opens.
        overridePendingTransition(0, 0)
        setContentView(R.layout.activity_rewarded_quiz)

        // Scale 1 with a wide viewport and overview mode lets the page lay out at its own width
        // and then zoom out to fit the screen.
        findViewById<WebView>(R.id.webView).setInitialScale(1)
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = true

        findViewById<ImageButton>(R.id.btClose).setOnClickListener(OnCloseClickListener(this))
        findViewById<AppCompatButton>(R.id.btRetry).setOnClickListener(OnRetryClickListener(this))

        presenter = RewardedQuizPresenter(this)
    }

    override fun close() {
        finish()
    }

    override fun setState(state: QuizState) {
        // Each layout is shown only for its matching state, so a state other than these three
        // hides all of them.
        findViewById<RelativeLayout>(R.id.webViewLayout).visibilityGoneUnless(state == QuizState.LOADED)
        findViewById<RelativeLayout>(R.id.loadingLayout).visibilityGoneUnless(state == QuizState.LOADING)
        findViewById<RelativeLayout>(R.id.errorLayout).visibilityGoneUnless(state == QuizState.ERROR)
    }

    override fun setWebViewClient(webViewClient: WebViewClient) {
        findViewById<WebView>(R.id.webView).webViewClient = webViewClient
    }

    override fun loadHtml(html: String) {
        // Relative links and resources in the HTML resolve against this base URL.
        findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
            "https://api.sdkhost.example/sdk/",
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The link opens in a separate task, and startActivity throws ActivityNotFoundException if
        // no app can handle the URL.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // super is not called, so Back closes the screen only if the presenter chooses to.
        presenter.onBackPressed()
    }
}
