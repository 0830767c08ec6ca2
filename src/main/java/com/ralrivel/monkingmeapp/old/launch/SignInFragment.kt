/*
 * The button checks its fields before it calls the view model. An empty email or password is
 * checked first, then the email's format, and each failure writes its own message to tvError. Only
 * when both checks pass does it clear the message, hide the keyboard and call requestSignIn on the
 * inherited vmLoggedUser. Results come back through vmLoggedUser.authenticate, and each of its
 * values opens a SignInDialog over this screen.
 */
package com.ralrivel.monkingmeapp.old.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.old.extra.Utils
import javax.inject.Inject

/**
 * Sign in with email and password, or with Facebook, from a guest's profile; the forgotten
 * password link opens ForgotPasswordDialog. Each request goes out through SignInDialog.
 */
class SignInFragment : OpenSignInUpFragment() {
    @Inject
    lateinit var appDatabase: AppDatabase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sign_in_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivGoBack).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.btSignIn).setOnClickListener {
            val email = view.findViewById<EditText>(R.id.etEmail).text.toString().trim()
            val password = view.findViewById<EditText>(R.id.etPassword).text.toString()
            val error = view.findViewById<TextView>(R.id.tvError)
            when {
                email.isEmpty() || password.isEmpty() -> error.setText(R.string.all_fields_are_required)
                !Utils.isEmailValid(email) -> error.setText(R.string.wrongEmail)
                else -> {
                    error.text = ""
                    // activity is null once the fragment is detached; hideKeyboard then does
                    // nothing.
                    Utils.hideKeyboard(activity)
                    vmLoggedUser.requestSignIn(email, password)
                }
            }
        }
        view.findViewById<View>(R.id.btFacebook).setOnClickListener { vmLoggedUser.signWithFacebook() }
        view.findViewById<View>(R.id.tvForgotPassword).setOnClickListener {
            ForgotPasswordDialog().show(childFragmentManager, null)
        }
        // Bound to the view's lifecycle, so the observer added in each onViewCreated ends with
        // that view; the dialogs go to the child fragment manager.
        vmLoggedUser.authenticate.observe(viewLifecycleOwner) { source ->
            SignInDialog.newInstance(source).show(childFragmentManager, null)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SignInFragment()
    }
}
