/*
 * Pairs optional data with an Outcome; failure gives null data and a FAILED outcome holding the
 * error.
 */
package app.zenderex.network.result

import io.zenderex.android.common.error.ZendeRexError

class Result<T>(
    val data: T?,
    val outcome: Outcome
) {

    companion object ResultFactory {

        fun failure(error: ZendeRexError) =
            Result<Nothing>(null, Outcome(Outcome.OutcomeStatus.FAILED, error))

    }


}
