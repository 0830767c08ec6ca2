/*
 * Shows a password-recovery dialog that sends the typed email to ForgotPasswordDialogViewModel and
 * mirrors its LiveData state on screen. The view model is created in onCreate from the injected
 * factory, so viewModelFactory must be set before then. The layout is inflated in onCreateView,
 * and prepareUI hides both message labels once the view exists. onActivityCreated then attaches
 * the click listener and the observers. A tap on btRecover calls onRecover, after which the view
 * model drives the progress spinner, the error text and the success text through three observers.
 */
package com.ralrivel.monkingmeapp.old.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.ralrivel.monkingmeapp.old.extra.CustomMorphingButton
import com.ralrivel.monkingmeapp.old.viewmodels.ForgotPasswordDialogViewModel
import fr.castorflex.android.circularprogressbar.CircularProgressBar
import javax.inject.Inject

@Track(name = "Recover_Password")
class ForgotPasswordDialog : FullTransparentDialogFragment(), Injectable {

    lateinit var viewModel: ForgotPasswordDialogViewModel

    /**
     * This must be injected before onCreate runs, since onCreate reads it, and an unset lateinit
     * value throws on access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(ForgotPasswordDialogViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.forgot_password_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the requireView calls made by the listener and the
        // observers find an existing view.
        setListeners()
        bindObservables()
    }

    private fun prepareUI() {
        requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvSuccess).visibility = View.GONE
        // The transparent color is applied only when the fragment has a context, and otherwise the
        // button keeps its current color.
        context?.let {
            requireView().findViewById<CustomMorphingButton>(R.id.morphingButton).setButtonColor(ContextCompat.getColor(it, R.color.transparent))
        }
    }

    private fun setListeners() {
        requireView().findViewById<CardView>(R.id.btRecover).setOnClickListener {
            // The email is read when the button is tapped and passed on exactly as typed, with no
            // checks in this dialog.
            val email = requireView().findViewById<EditText>(R.id.etEmail).text.toString()
            viewModel.onRecover(email)
        }
    }

    private fun bindObservables() {
        bindIsProgressMode()
        bindErrorMessage()
        bindDidRecoverSucceed()
    }

    private fun bindIsProgressMode() {
        viewModel.isProgressMode.observe(this, androidx.lifecycle.Observer { isProgressMode ->
            if (isProgressMode == true) {
                requireView().findViewById<TextView>(R.id.buttonText).visibility = View.GONE
                requireView().findViewById<CustomMorphingButton>(R.id.morphingButton).morphToProgressState()
                requireView().findViewById<CircularProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CustomMorphingButton>(R.id.morphingButton).morphToDefaultState()
                requireView().findViewById<CircularProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.buttonText).visibility = View.VISIBLE
            }
        })
    }

    private fun bindErrorMessage() {
        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer { errorMessage ->
            if (errorMessage != null) {
                requireView().findViewById<TextView>(R.id.tvError).text = errorMessage
                requireView().findViewById<TextView>(R.id.tvError).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvError).visibility = View.GONE
            }
        })
    }

    private fun bindDidRecoverSucceed() {
        // Each emitted value sets the success label, showing it for true and hiding it for false.
        viewModel.didRecoverSucceed.observe(this, androidx.lifecycle.Observer { didSucceed ->
            requireView().findViewById<TextView>(R.id.tvSuccess).visibility = if (didSucceed) View.VISIBLE else View.GONE
        })
    }
}
