package app.quiz.result

import app.quiz.model.RewardedQuizModel
import app.quiz.sdk.common.callback.ResultCallback
import app.zenderex.network.result.Outcome
import app.zenderex.network.result.Result
import io.zenderex.android.common.error.ZendeRexError
import org.json.JSONObject

/**
 * Converts a raw Result holding a JSONObject into a Result holding a RewardedQuizModel, then
 * hands it to next.
 */
internal class JsonResultCallback(
    private val parser: RewardedQuizModel.Parser,
    private val next: ResultCallback
) : ResultCallback {

    override fun onResult(value: Any?) {
        // Throws ClassCastException if the value is not a Result.
        val result = value as Result<*>
        if (result.outcome.status == Outcome.OutcomeStatus.SUCCEED) {
            // Null data becomes an empty object, which parses to null and is reported as
            // InvalidAdFormat.
            val json = result.data as JSONObject? ?: JSONObject()
            val quizModel = RewardedQuizModel.PARSER.parse(json)
            if (quizModel != null) {
                next.onResult(Result(quizModel, Outcome(Outcome.OutcomeStatus.SUCCEED, null)))
            } else {
                next.onResult(Result.failure(ZendeRexError.InvalidAdFormat))
            }
        } else {
            // A failure with no error attached still reaches next as SomeErrorOccurred.
            val error = result.outcome.error ?: ZendeRexError.SomeErrorOccurred
            next.onResult(Result.failure(error))
        }
    }
}
