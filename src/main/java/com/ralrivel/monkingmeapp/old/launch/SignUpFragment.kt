/*
 * The button first checks name, email and password for emptiness, then the email's format, and
 * writes the matching message to tvError. Only a form that passes both checks clears the message,
 * hides the keyboard and calls the inherited vmLoggedUser. Each value of vmLoggedUser.authenticate
 * opens a SignInDialog over this screen. That observer is bound to the view's lifecycle.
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
 * Registers a new user, or turns a signed-in guest into a registered one, with a name, an email and a
 * password; the request goes out through SignInDialog.
 */
class SignUpFragment : OpenSignInUpFragment() {
    @Inject
    lateinit var appDatabase: AppDatabase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sign_up_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ivGoBack).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.btCreateAccount).setOnClickListener {
            // Name and email are trimmed, so "  Ann " counts as "Ann" and a name of only spaces
            // counts as empty; the password is kept as typed.
            val name = view.findViewById<EditText>(R.id.etName).text.toString().trim()
            val email = view.findViewById<EditText>(R.id.etEmail).text.toString().trim()
            val password = view.findViewById<EditText>(R.id.etPassword).text.toString()
            val error = view.findViewById<TextView>(R.id.tvError)
            when {
                name.isEmpty() || email.isEmpty() || password.isEmpty() -> error.setText(R.string.all_fields_are_required)
                !Utils.isEmailValid(email) -> error.setText(R.string.wrongEmail)
                else -> {
                    error.text = ""
                    Utils.hideKeyboard(activity)
                    // When someone is already signed in, the account goes through
                    // convertToRegistered; otherwise requestRegister gets the same three values.
                    if (vmLoggedUser.isUserLoggedIn()) vmLoggedUser.convertToRegistered(name, email, password) else vmLoggedUser.requestRegister(name, email, password)
                }
            }
        }
        vmLoggedUser.authenticate.observe(viewLifecycleOwner) { source ->
            SignInDialog.newInstance(source).show(childFragmentManager, null)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SignUpFragment()
    }
}
