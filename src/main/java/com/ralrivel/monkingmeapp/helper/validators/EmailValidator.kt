/*
 * Returns a localized error for an empty email or for one that the AndroidX PatternsCompat email
 * pattern rejects, and null otherwise. The empty check runs first, so blank input gets its own
 * message.
 */
package com.ralrivel.monkingmeapp.helper.validators

import android.content.Context
import androidx.core.util.PatternsCompat
import com.ralrivel.monkingmeapp.R

class EmailValidator(private val context: Context) {

    fun validateEmail(email: String): String? = when {

        email.isEmpty() -> context.getString(R.string.Empty_email_error)

        !PatternsCompat.EMAIL_ADDRESS.matcher(email).matches() -> context.getString(R.string.Invalid_email_error)

        else -> null
    }
}
