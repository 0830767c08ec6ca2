/*
 * Shows a full-transparent dialog whose layout is data-bound to a DynamicDialogViewModel. That
 * view model is built from a DynamicDialogModel carried in the fragment arguments. The dialog
 * dismisses itself whenever the view model's close LiveData emits.
 */
package com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.DialogDynamicBinding
import com.ralrivel.monkingmeapp.helper.extensions.withArguments
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.ralrivel.monkingmeapp.vo.dynamicDialog.DynamicDialogModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Create it through newInstance, so the model travels in the arguments and is restored after
 * recreation; the framework needs the public no-arg constructor to recreate it.
 */
class DynamicDialog constructor(): FullTransparentDialogFragment() {
	/**
	 * The model reaches the view model only when the view model is first created. A missing
	 * argument, or one that is not a DynamicDialogModel, becomes null through the safe cast.
	 */
	private val viewModel: DynamicDialogViewModel by viewModel { parametersOf(arguments?.getSerializable(DIALOG_DATA) as? DynamicDialogModel) }

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View {
		return DataBindingUtil.inflate<DialogDynamicBinding>(inflater, R.layout.dialog_dynamic, container, false).apply {
			// Setting the lifecycle owner lets LiveData bound in the layout update the views.
			lifecycleOwner = this@DynamicDialog
			viewModel = this@DynamicDialog.viewModel
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindObservables()
	}

	private fun bindObservables() {
		bindClose()
	}

	private fun bindClose() {
		// Any emission dismisses the dialog, whatever the event holds.
		viewModel.close.observe(this) { dismiss() }
	}

	companion object {
		/**
		 * Shared key between newInstance and the argument lookup above.
		 */
		private const val DIALOG_DATA = "DIALOG_DATA"

		fun newInstance(data: DynamicDialogModel): DynamicDialog {
			return DynamicDialog().withArguments(DIALOG_DATA to data)
		}
	}
}
