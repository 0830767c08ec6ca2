/*
 * Shows a transparent dialog that starts sign-in with the AuthSource from its arguments as soon as
 * its view exists. The view model does the authentication and any navigation. This fragment only
 * observes the message stream and, for each message, shows an alert whose OK button closes both
 * the alert and the dialog. On success nothing here dismisses the dialog.
 */
package com.ralrivel.monkingmeapp.old.launch

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.observe

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource
import com.ralrivel.monkingmeapp.helper.extensions.arg
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.ralrivel.monkingmeapp.vo.Message

import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInDialog : FullTransparentDialogFragment() {
    private val viewModel: SignInDialogViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so a recreated view starts authentication again. A
        // missing source reaches signWith as null and does nothing.
        viewModel.signWith(arg(SOURCE))

        bindObservables()
    }

    private fun bindObservables() {
        bindMessage()
    }

    private fun bindMessage() {
        // Bound to viewLifecycleOwner so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.message.observe(viewLifecycleOwner) { message: Message ->
            AlertDialog.Builder(context, R.style.AlertDialogTheme).setMessage(message.get(requireContext()))
                    .setPositiveButton(context?.getString(R.string.OK)) { dialog, _ ->
                        dialog.dismiss()
                        // This dismisses the dialog fragment itself, after the line above closed
                        // only the alert.
                        dismiss()
                    }
                    .show()
        }
    }

    companion object {
        private const val SOURCE = "SOURCE"

        /**
         * The source travels in the arguments bundle, so it must be a type that bundleOf accepts;
         * otherwise bundleOf throws IllegalArgumentException.
         */
        fun newInstance(source: AuthSource) = SignInDialog().apply {
            arguments = bundleOf(SOURCE to source)
        }
    }
}
