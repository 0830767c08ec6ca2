/*
 * Shows the terms-acceptance step of sign-in as a transparent dialog fragment that carries the
 * chosen AuthSource in its arguments under SOURCE. Once the view exists, it makes the terms text's
 * links tappable and wires the accept button to AcceptTermsViewModel.accept. It then observes
 * isLoading, which swaps the button label for a spinner, and message, which pops up an alert with
 * an OK button. Build it with newInstance, because accept reads the source back from those
 * arguments.
 */
package com.ralrivel.monkingmeapp.features.auth.ui

import android.app.AlertDialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource
import com.ralrivel.monkingmeapp.helper.extensions.arg
import com.ralrivel.monkingmeapp.helper.extensions.goneUnless
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.vo.Message
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AcceptTermsDialog : FullTransparentDialogFragment() {
    /**
     * Resolved from Koin on first use. NONE mode skips locking, which holds only while it is
     * reached from main-thread lifecycle and click callbacks, as here.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<AcceptTermsViewModel>() }

    companion object {
        private const val SOURCE = "SOURCE"

        /**
         * bundleOf only accepts types a Bundle can hold, so AuthSource must be parcelable or
         * serializable or this call throws.
         */
        fun newInstance(source: AuthSource) = AcceptTermsDialog()
            .apply { arguments = bundleOf(SOURCE to source) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_accept_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareUI()
        setListeners()
        bindObservables()
    }

    private fun prepareUI() {
        requireView().findViewById<AppCompatTextView>(R.id.tvTerms).apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setListeners() {
        requireView().findViewById<CardView>(R.id.btAccept).setOnClickListener {
            // If arg yields null, accept only logs the tracking event and starts no request.
            viewModel.accept(arg(SOURCE))
        }
    }

    private fun bindObservables() {
        bindIsLoading()
        bindMessage()
    }

    private fun bindIsLoading() {
        // With isLoading true the label hides, the spinner shows and the button is disabled, which
        // blocks repeated taps until the request ends.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            requireView().findViewById<AutoResizeTextView>(R.id.buttonText).goneUnless(!isLoading)
            requireView().findViewById<CircularProgressBar>(R.id.progressBar).goneUnless(isLoading)
            requireView().findViewById<CardView>(R.id.btAccept).isEnabled = !isLoading
        }
    }

    private fun bindMessage() {
        viewModel.message.observe(viewLifecycleOwner) { message ->
            AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setMessage(message.get(requireContext()))
                .setPositiveButton(context?.getString(R.string.OK)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }
}
