/*
 * Builds a RewardedQuizModel from a JSON response, using the html of the first entry in the
 * quizzes array. It returns null when that html is absent, JSON null or empty.
 */
package app.quiz.model

import app.quiz.sdk.adunit.base.model.AdModel
import io.zenderex.android.ZendeRex
import org.json.JSONObject

internal data class RewardedQuizModel(
    override val adHtml: String
) : AdModel {

    companion object {
        val PARSER = Parser()
    }

    internal class Parser {

        fun parse(json: JSONObject): RewardedQuizModel? {
            val jsonHtml = json
                .optJSONArray("quizzes")
                ?.optJSONObject(0)
                ?.takeIf { !it.isNull("html") }
                ?.getString("html")
            return if (jsonHtml.isNullOrEmpty()) {
                null
            } else {
                // Every "<API_KEY>" token in the markup is replaced with ZendeRex.apiKey.
                RewardedQuizModel(jsonHtml.replace("<API_KEY>", ZendeRex.apiKey))
            }
        }
    }
}
