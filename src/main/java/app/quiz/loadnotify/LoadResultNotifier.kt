package app.quiz.loadnotify

import android.util.Log
import app.quiz.sdk.adunit.base.loading.ListenerHolder
import app.quiz.sdk.common.callback.ResultCallback
import app.quiz.sdk.common.log.LoadError
import app.quiz.sdk.common.log.LoadMessage
import app.zenderex.network.result.Outcome
import io.zenderex.android.adUnit.base.AdUnitListener
import io.zenderex.android.common.error.ZendeRexError

/**
 * 广告加载回调器
 *
 * Log：加载成功，加载失败
 *
 * 通知：加载成功，加载失败
 */
internal class LoadResultNotifier(
    private val presenterRef: ListenerHolder<AdUnitListener>
) : ResultCallback {

    /**
     * Expects an Outcome, not a Result, so it must follow a step that unwraps the result, such as
     * StoreAdCallback.
     */
    override fun onResult(value: Any?) {
        val outcome = value as Outcome
        if (Outcome.OutcomeStatus.SUCCEED == outcome.status) {
            Log.v(presenterRef.tag.tagName(), LoadMessage.LOAD_AD_SUCCEED.text)
            // With no listener attached, only the log line records the result.
            presenterRef.listener?.onLoadSucceed()
        } else {
            Log.w(presenterRef.tag.tagName(), LoadError.LOAD_AD_FAILED.text)
            // A missing error is reported as SomeErrorOccurred, so the listener never gets null.
            presenterRef.listener?.onLoadFailed(outcome.error ?: ZendeRexError.SomeErrorOccurred)
        }
    }
}
