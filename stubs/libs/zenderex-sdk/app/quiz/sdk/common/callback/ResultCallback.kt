// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package app.quiz.sdk.common.callback

/** One step of the load chain; it is also what the network listeners hand their result to. */
interface ResultCallback : app.zenderex.network.callback.ResultCallback {
    override fun onResult(value: Any?)
}
