// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package sdk.internal.core.adunit.rewarded.quiz

import android.webkit.WebViewClient
import app.zenderex.bridge.JsBridge

enum class QuizState { LOADING, LOADED, ERROR }

interface QuizView {
    fun addJsBridge(jsConnector: JsBridge)
    fun setWebViewClient(webViewClient: WebViewClient)
    fun loadHtml(html: String)
    fun setState(state: QuizState)
    fun openUrl(url: String)
    fun close()
}

interface QuizPresenter {
    fun retry()
    fun close()
    fun onBackPressed()
}
