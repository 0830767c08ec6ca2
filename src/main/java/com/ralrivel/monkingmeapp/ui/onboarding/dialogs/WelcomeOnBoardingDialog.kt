/*
 * Declares the WELCOME onboarding dialog, handing BaseOnBoardingDialog its type key and a model of
 * welcome title, two messages and button label.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.dialogs

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.abstraction.BaseOnBoardingDialog
import com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel

class WelcomeOnBoardingDialog : BaseOnBoardingDialog() {
    override val type = OnBoardingManager.OnBoardingDialog.WELCOME
    /**
     * Built by lazy, so the getString calls run on the first read of model and not when the dialog
     * object is constructed.
     */
    override val model by lazy {
        OnBoardingDialogModel(
            getString(R.string.onboarding_dialog_welcome_title),
            getString(R.string.onboarding_dialog_welcome_message1),
            getString(R.string.onboarding_dialog_welcome_message2),
            "",
            getString(R.string.onboarding_dialog_welcome_button)
        )
    }
}
