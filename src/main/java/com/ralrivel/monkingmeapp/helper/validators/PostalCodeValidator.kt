/*
 * Validates a Spanish postal code, returning a localized message for empty or non-matching input
 * and null when valid.
 */
package com.ralrivel.monkingmeapp.helper.validators

import android.content.Context
import com.ralrivel.monkingmeapp.R
import kotlin.text.Regex

class PostalCodeValidator(private val context: Context) {

    /**
     * Matches five digits whose first two lie between 01 and 52; for example 28001 passes, while
     * 53001 and 00123 fail.
     */
    private val postalCodeRegexSpain = Regex("^(?:0[1-9]|[1-4]\\d|5[0-2])\\d{3}\$")

    fun validateSpanishPostalCode(postalCode: String): String? =
            when {
                postalCode.isEmpty() -> context.getString(R.string.Empty_postal_code_error)
                !postalCodeRegexSpain.matches(postalCode) -> context.getString(R.string.Invalid_postal_code_error)
                else -> null
            }
}
