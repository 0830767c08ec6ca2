// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package io.zenderex.android.adUnit.base

import io.zenderex.android.common.error.ZendeRexError

interface AdUnitListener {
    fun onLoadSucceed()
    fun onLoadFailed(error: ZendeRexError)
}
