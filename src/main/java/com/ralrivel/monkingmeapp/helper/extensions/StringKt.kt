/*
 * String helpers. One validates an email address against the PatternsCompat pattern. The other
 * turns text with braced parts into a SpannableString: the braces are removed, and each part that
 * had them is tinted in the given colour.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.util.PatternsCompat

/**
 * matches() requires the whole string to be an email, not merely to contain one.
 */
fun String.isValidEmail(): Boolean = PatternsCompat.EMAIL_ADDRESS
    .matcher(this)
    .matches()

/**
 * The regex needs at least one character inside the braces, and the first must not be a brace or
 * comma; "a {bc} d {e}" becomes "a bc d e".
 */
fun String.tintFormattedSubstring(@ColorInt color: Int) = "\\{([^\\{,\\}].*?)\\}"
    .toRegex()
    .findAll(this)
    .map {
        it.groupValues.first()
    }
    .map {
        // Drops the surrounding braces, leaving the text to substitute for each "{text}".
        it.substring(1, it.length - 1)
    }.fold(
        this
    ) { formattedString, formattedSubstring ->
        formattedString.replace(
            "{$formattedSubstring}", formattedSubstring
        )
    }.let { formattedString ->
        SpannableString(formattedString)
            .also { spannableString ->
                "\\{([^\\{,\\}].*?)\\}"
                    .toRegex()
                    .findAll(this)
                    .forEachIndexed { index, match ->
                        val substring = match.groupValues.first().let {
                            it.substring(1, it.length - 1)
                        }
                        // Each earlier braced part lost its two braces.
                        val start = match.range.first - 2 * index
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                color
                            ),
                            start,
                            start + substring.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
    }
