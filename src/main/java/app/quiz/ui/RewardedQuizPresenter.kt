/*
 * Drives the rewarded quiz screen. On construction it attaches a JS bridge and a web view client
 * that both call back into it, then loads the stored ad html into the view. Load callbacks move a
 * LOADING, LOADED or ERROR state that is pushed to the view on each change. Bridge events such as
 * rewards and call-to-action go to the RewardedQuiz listener, and closing clears the stored ad.
 */
package app.quiz.ui

import app.quiz.sdk.adunit.base.loading.ListenerHolder
import app.quiz.sdk.adunit.rewarded.storage.AdStoreImpl
import app.zenderex.bridge.JsBridge
import app.quiz.sdk.adunit.rewarded.ui.bridge.JsBridgeListener
import app.zenderex.webview.AdWebViewClient
import app.quiz.sdk.adunit.rewarded.ui.webview.WebViewListener
import io.zenderex.android.adUnit.rewarded.RewardedQuiz
import io.zenderex.android.adUnit.rewarded.RewardedQuizListener
import io.zenderex.android.common.error.ZendeRexError
import sdk.internal.core.adunit.rewarded.quiz.QuizPresenter
import sdk.internal.core.adunit.rewarded.quiz.QuizState
import sdk.internal.core.adunit.rewarded.quiz.QuizView

internal class RewardedQuizPresenter(
    private val view: QuizView
) : QuizPresenter, JsBridgeListener, WebViewListener {

    /**
     * Taken from RewardedQuiz.instance, which supplies both the listener notified here and the ad
     * store read by loadQuiz.
     */
    private val listenerRef: ListenerHolder<RewardedQuizListener> = RewardedQuiz.instance
    private var loadState = QuizState.LOADING

    init {
        // Bridge and client are registered before loadQuiz, so callbacks from the first load
        // already reach this presenter.
        registerJsListener()
        registerListener()
        loadQuiz()
    }

    override fun close() {
        listenerRef.listener?.onClose()
        (listenerRef.adStore as AdStoreImpl).store.ad = null
        view.close()
    }

    override fun onStart() {
        listenerRef.listener?.onStart()
    }

    override fun onStartFailed() {
        listenerRef.listener?.onStartFailed(ZendeRexError.SomeErrorOccurred)
    }

    private fun registerJsListener() {
        view.addJsBridge(JsBridge(this))
    }

    private fun loadQuiz() {
        val ad = (listenerRef.adStore as AdStoreImpl).store.ad
        // With no stored ad, empty html is loaded and the state still starts as LOADING.
        val html = ad?.adHtml ?: ""
        view.loadHtml(html)
        loadState = QuizState.LOADING
        notifyState()
    }

    private fun registerListener() {
        view.setWebViewClient(AdWebViewClient(this))
    }

    override fun onCallToAction(url: String) {
        listenerRef.listener?.onCallToAction()
        view.openUrl(url)
    }

    override fun onReward(amounts: Int) {
        listenerRef.listener?.onReward(amounts)
    }

    override fun retry() {
        loadQuiz()
    }

    override fun onBackPressed() {
        close()
    }

    override fun onLoadFailed() {
        // Once LOADED, a later failure callback does not replace the state with ERROR.
        if (loadState != QuizState.LOADED) {
            loadState = QuizState.ERROR
            notifyState()
        }
    }

    override fun onLoadSucceed() {
        loadState = QuizState.LOADED
        notifyState()
    }

    private fun notifyState() {
        view.setState(loadState)
    }
}
