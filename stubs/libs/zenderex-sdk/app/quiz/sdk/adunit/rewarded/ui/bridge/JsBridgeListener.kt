// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package app.quiz.sdk.adunit.rewarded.ui.bridge

/** What the ad page reports through window.androidObj. */
interface JsBridgeListener {
    fun onStart()
    fun onStartFailed()
    fun onCallToAction(url: String)
    fun onReward(amounts: Int)
    fun close()
}
