/*
 * Validates a Spanish phone number, returning a localized message for empty or non-matching input
 * and null when valid.
 */
package com.ralrivel.monkingmeapp.helper.validators

import android.content.Context
import com.ralrivel.monkingmeapp.R
import kotlin.text.Regex

class PhoneNumberValidator(private val context: Context) {

    /**
     * Accepts an optional +34, 0034 or 34 prefix, followed by nine digits that start with 6, 7 or
     * 9; spaces are not allowed.
     */
    private val phoneNumberRegexSpain = Regex("^(\\+34|0034|34)?[679][0-9]{8}\$")

    fun validateSpanishPhoneNumber(phoneNumber: String): String? =
            when {
                phoneNumber.isEmpty() -> context.getString(R.string.Empty_phone_number_error)
                !phoneNumberRegexSpain.matches(phoneNumber) -> context.getString(R.string.Invalid_phone_number_error)
                else -> null
            }
}
