/*
 * Hosts the sign-in entry screen, where four controls forward taps to SignMainViewModel's signIn,
 * signUp, signWithFacebook and signAsGuest. Whenever the view model's authenticate stream emits an
 * AuthSource, the fragment opens AcceptTermsDialog for it, and that dialog completes
 * authentication with the same source.
 */
package com.ralrivel.monkingmeapp.features.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import kotlin.LazyThreadSafetyMode
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignMainFragment : Fragment() {
    /**
     * NONE mode skips locking, which works because only main-thread callbacks touch this property.
     */
    private val viewModel: SignMainViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SignMainViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sign_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        bindObservables()
    }

    private fun setListeners() {
        requireView().findViewById<AutoResizeTextView>(R.id.btSignIn).setOnClickListener {
            viewModel.signIn()
        }

        requireView().findViewById<MaterialButton>(R.id.btSignUp).setOnClickListener {
            viewModel.signUp()
        }

        requireView().findViewById<MaterialButton>(R.id.btSignWithFacebook).setOnClickListener {
            viewModel.signWithFacebook()
        }

        requireView().findViewById<ConstraintLayout>(R.id.btSignAsGuest).setOnClickListener {
            viewModel.signAsGuest()
        }
    }

    private fun bindObservables() {
        bindAuthenticate()
    }

    private fun bindAuthenticate() {
        // Tied to viewLifecycleOwner, so nothing is shown once the view is destroyed. The dialog
        // is added to childFragmentManager with no tag, so each emission adds another instance.
        viewModel.authenticate.observe(viewLifecycleOwner) { source ->
            AcceptTermsDialog.newInstance(source)
                .show(childFragmentManager, null)
        }
    }
}
