package app.quiz.result

import app.quiz.model.RewardedQuizModel
import app.quiz.sdk.common.callback.ResultCallback
import app.zenderex.network.result.Outcome
import app.zenderex.network.result.Result2
import io.zenderex.android.common.error.ZendeRexError
import org.json.JSONObject

/**
 * Converts a raw Result2 holding a JSONObject into a Result2 holding a RewardedQuizModel, then
 * hands it to next.
 */
internal class JsonResultCallback(
    private val parser: RewardedQuizModel.Parser,
    private val next: ResultCallback
) : ResultCallback {

    override fun onResult(value: Any?) {
        // Throws ClassCastException if the value is not a Result2.
        val result = value as Result2<*>
        if (result.outcome.status == Outcome.OutcomeStatus.SUCCEED) {
            // Null data becomes an empty object, which parses to null and is reported as
            // InvalidAdFormat.
            val json = result.data as JSONObject? ?: JSONObject()
            val quizModel = RewardedQuizModel.PARSER.parse(json)
            if (quizModel != null) {
                next.onResult(Result2(quizModel, Outcome(Outcome.OutcomeStatus.SUCCEED, null)))
            } else {
                next.onResult(Result2.failure(ZendeRexError.InvalidAdFormat))
            }
        } else {
            // A failure with no error attached still reaches next as SomeErrorOccurred.
            val error = result.outcome.error ?: ZendeRexError.SomeErrorOccurred
            next.onResult(Result2.failure(error))
        }
    }
}
