// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package io.zenderex.android

import android.content.Context

object ZendeRex {
    lateinit var apiKey: String
        private set
    internal var context: Context? = null
        private set

    fun initialize(context: Context, apiKey: String) {
        this.context = context.applicationContext
        this.apiKey = apiKey
    }
}
