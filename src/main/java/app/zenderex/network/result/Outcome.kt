/*
 * Result of an operation: a status, plus a ZendeRexError that may be null.
 */
package app.zenderex.network.result

import io.zenderex.android.common.error.ZendeRexError

class Outcome(
    val status: OutcomeStatus,
    val error: ZendeRexError?
) {

    enum class OutcomeStatus {
        SUCCEED, FAILED
    }


    companion object


}
