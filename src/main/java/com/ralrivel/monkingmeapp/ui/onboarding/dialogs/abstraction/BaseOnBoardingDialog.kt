/*
 * Shows a full-screen onboarding dialog whose content comes from a subclass's model and reports
 * the dialog as shown when it goes away. Subclasses supply model and type. onCreateView binds
 * model into the dialog_onboarding layout, onViewCreated makes the layout's button dismiss the
 * dialog, and onDestroy passes type to the injected OnBoardingManager.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.dialogs.abstraction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.DialogOnboardingBinding
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.ralrivel.monkingmeapp.vo.onboarding.OnBoardingDialogModel
import org.koin.android.ext.android.inject

abstract class BaseOnBoardingDialog: FullTransparentDialogFragment() {

    protected abstract val model: OnBoardingDialogModel
    protected abstract val type: OnBoardingManager.OnBoardingDialog

    /**
     * Koin's inject() resolves lazily, so the manager is first looked up in onDestroy.
     */
    private val onBoardingManager: OnBoardingManager by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<DialogOnboardingBinding>(inflater, R.layout.dialog_onboarding, container, false).apply {
            model = this@BaseOnBoardingDialog.model
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain a MaterialButton with id button, or this call fails when the
        // view is created.
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        // Because this runs on any destruction, the dialog counts as shown however it closes, not
        // only through the button.
        onBoardingManager.onShown(type)
        super.onDestroy()
    }
}
