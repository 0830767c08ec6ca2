/*
 * Declares the EXPLORE onboarding dialog, handing BaseOnBoardingDialog its type key and a model of
 * explore title, three messages and button label.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.dialogs

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.abstraction.BaseOnBoardingDialog
import com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel

class ExploreOnBoardingDialog : BaseOnBoardingDialog() {
    override val type = OnBoardingManager.OnBoardingDialog.EXPLORE
    /**
     * Built by lazy, so getString runs on the first read of model; unlike its sibling dialogs,
     * this model fills the fourth slot with a third message.
     */
    override val model by lazy {
        OnBoardingDialogModel(
            getString(R.string.onboarding_dialog_explore_title),
            getString(R.string.onboarding_dialog_explore_message1),
            getString(R.string.onboarding_dialog_explore_message2),
            getString(R.string.onboarding_dialog_explore_message3),
            getString(R.string.onboarding_dialog_explore_button)
        )
    }
}
