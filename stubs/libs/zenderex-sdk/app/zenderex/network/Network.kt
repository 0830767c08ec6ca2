// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package app.zenderex.network

import app.zenderex.network.params.ParamMap

object Network {
    val Params = ParamMap()
}
