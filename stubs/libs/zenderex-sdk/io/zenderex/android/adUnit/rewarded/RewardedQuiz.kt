// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
// No request leaves the device: load() hands a stand-in quiz to the SDK's own response chain, which
// stores it and reports it loaded; show() opens the SDK's own quiz screen, whose page reports start,
// reward and close through the JS bridge.
package io.zenderex.android.adUnit.rewarded

import android.content.Intent
import app.quiz.loadnotify.LoadResultNotifier
import app.quiz.model.RewardedQuizModel
import app.quiz.result.JsonResultCallback
import app.quiz.sdk.adunit.base.loading.ListenerHolder
import app.quiz.sdk.adunit.rewarded.storage.AdStoreImpl
import app.quiz.storage.StoreAdCallback
import app.zenderex.network.ResponseListener
import io.zenderex.android.ZendeRex
import io.zenderex.android.adUnit.rewarded.ui.RewardedQuizActivity
import io.zenderex.android.common.error.ZendeRexError
import org.json.JSONArray
import org.json.JSONObject

object RewardedQuiz : ListenerHolder<RewardedQuizListener> {

    private const val QUIZ_HTML = "<html><body><p>Quiz</p>" +
        "<button onclick=\"androidObj.onFinished('{&quot;amount_reward&quot;:1}');androidObj.onClosed('{}')\">Done</button>" +
        "<script>androidObj.onStarted('{}')</script></body></html>"

    val instance: ListenerHolder<RewardedQuizListener>
        get() = this

    private var current: RewardedQuizListener? = null
    override val listener: RewardedQuizListener?
        get() = current
    override val adStore = AdStoreImpl()
    override val tag = object : ListenerHolder.Tag {
        override fun tagName() = "RewardedQuiz"
    }

    fun setListener(listener: RewardedQuizListener) {
        current = listener
    }

    fun load() {
        if (ZendeRex.context == null) {
            current?.onLoadFailed(ZendeRexError.SDKNotInitialized)
            return
        }
        val quizzes = JSONArray().put(JSONObject().put("html", QUIZ_HTML))
        val response = JSONObject().put("data", JSONObject().put("quizzes", quizzes))
        val chain = JsonResultCallback(RewardedQuizModel.PARSER, StoreAdCallback(adStore, LoadResultNotifier(this)))
        ResponseListener<JSONObject>(chain).onResponse(response)
    }

    fun isReady(): Boolean = adStore.store.ad != null

    fun show() {
        val context = ZendeRex.context
        when {
            context == null -> current?.onShowFailed(ZendeRexError.SDKNotInitialized)
            !isReady() -> current?.onShowFailed(ZendeRexError.NoCachedAd)
            else -> {
                context.startActivity(
                    Intent(context, RewardedQuizActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                current?.onShow()
            }
        }
    }
}
