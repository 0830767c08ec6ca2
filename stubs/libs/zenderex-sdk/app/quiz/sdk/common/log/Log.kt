// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package app.quiz.sdk.common.log

enum class LoadMessage(val text: String) {
    LOAD_AD_SUCCEED("Ad loaded.")
}

enum class LoadError(val text: String) {
    LOAD_AD_FAILED("Ad failed to load.")
}
