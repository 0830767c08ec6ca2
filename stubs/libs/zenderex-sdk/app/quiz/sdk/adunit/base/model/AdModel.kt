// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package app.quiz.sdk.adunit.base.model

interface AdModel {
    val adHtml: String
}
