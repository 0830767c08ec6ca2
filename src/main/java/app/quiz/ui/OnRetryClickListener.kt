/*
 * Forwards a click on its view to the activity presenter's retry().
 */
package app.quiz.ui

import android.view.View
import io.zenderex.android.adUnit.rewarded.ui.RewardedQuizActivity

internal class OnRetryClickListener(
    private val activity: RewardedQuizActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.retry()
    }
}
