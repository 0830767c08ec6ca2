// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package io.zenderex.android.adUnit.rewarded

import io.zenderex.android.adUnit.base.AdUnitListener
import io.zenderex.android.common.error.ZendeRexError

interface RewardedQuizListener : AdUnitListener {
    fun onShow()
    fun onShowFailed(error: ZendeRexError)
    fun onStart()
    fun onStartFailed(error: ZendeRexError)
    fun onReward(amount: Int)
    fun onClose()
    fun onCallToAction()
}
