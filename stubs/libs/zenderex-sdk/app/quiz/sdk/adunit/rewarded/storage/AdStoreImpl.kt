// Stand-in for the core of the rewarded quiz ad SDK (io.zenderex.android / app.quiz.sdk / sdk.internal.core),
// an ad service that is not served: only the members the present SDK files and the app call.
package app.quiz.sdk.adunit.rewarded.storage

import app.quiz.sdk.adunit.base.model.AdModel

interface AdStoreRef

/** Holds the one loaded ad until it is shown and closed. */
class AdStoreImpl : AdStoreRef {
    val store = Store()

    class Store {
        var ad: AdModel? = null
    }
}
