/*
 * Takes a Result whose data is an AdModel, stores that ad in the ad store and passes a bare
 * Outcome on to the next callback. Failures skip storing and go on as a FAILED Outcome, so the
 * next step must accept an Outcome.
 */
package app.quiz.storage

import app.quiz.sdk.adunit.base.model.AdModel
import app.quiz.sdk.adunit.rewarded.storage.AdStoreImpl
import app.quiz.sdk.adunit.rewarded.storage.AdStoreRef
import app.quiz.sdk.common.callback.ResultCallback
import app.zenderex.network.result.Outcome
import app.zenderex.network.result.Result
import io.zenderex.android.common.error.ZendeRexError

/**
 * 解析回调器
 *
 * * 将广告内容，存储到 internal ad storage
 *
 * @see AdModel
 */
internal class StoreAdCallback(
    private val storeRef: AdStoreRef,
    private val next: ResultCallback
) : ResultCallback {

    override fun onResult(value: Any?) {
        val result = value as Result<*>
        if (result.outcome.status == Outcome.OutcomeStatus.SUCCEED) {
            (storeRef as AdStoreImpl).store.ad = result.data as AdModel
            next.onResult(Outcome(Outcome.OutcomeStatus.SUCCEED, null))
        } else {
            // A failure without an error becomes SomeErrorOccurred, so a FAILED outcome always
            // carries a non-null error.
            val error = result.outcome.error ?: ZendeRexError.SomeErrorOccurred
            next.onResult(Outcome(Outcome.OutcomeStatus.FAILED, error))
        }
    }
}
