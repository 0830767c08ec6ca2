/*
 * Forwards a click on its view to the activity presenter's close().
 */
package app.quiz.ui

import android.view.View
import io.zenderex.android.adUnit.rewarded.ui.RewardedQuizActivity

internal class OnCloseClickListener(
    private val activity: RewardedQuizActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.presenter.close()
    }
}
