/*
 * Checks day, month and year strings and returns a localized error message, or null when the input
 * is valid. validateBirthDate first range-checks the day and month, then expands two-digit years
 * and bounds the year between 1900 and the current year. It then delegates to validateDate's
 * calendar regex and finally rejects dates later than now.
 */
package com.ralrivel.monkingmeapp.helper.validators

import android.content.Context
import com.ralrivel.monkingmeapp.R
import java.util.Calendar
import java.util.Date
import kotlin.text.Regex

class DateValidator(private val context: Context) {

    /**
     * Matches year/month/day with 1–4 digit years, optional leading zeros and per-month day
     * limits, plus a separate branch that admits 29 February only for years the pattern treats as
     * leap years.
     */
    private val dateRegex = Regex("^(?:\\d{1,4}\\/(?:(?:(?:(?:0?[13578]|1[02])\\/(?:0?[1-9]|[1-2][0-9]|3[01]))|(?:(?:0?[469]|11)\\/(?:0?[1-9]|[1-2][0-9]|30))|(?:0?2\\/(?:0?[1-9]|1[0-9]|2[0-8]))))|(?:(?:\\d{1,2}(?:0[48]|[2468][048]|[13579][26]))|(?:(?:0?[48]|[2468][048]|[13579][26]))|(?:(?:[02468][048])|[13579][26])00)\\/0?2\\/29)\$")

    /**
     * The parts are joined in year/month/day order, so for example 2023, 2, 30 fails while 2023,
     * 02, 28 passes.
     */
    fun validateDate(day: String, month: String, year: String): String? =
            if (dateRegex.matches("$year/$month/$day")) null else context.getString(R.string.Invalid_date_error)

    fun validateDay(day: String): String? =
            if (!(day.toIntOrNull()?.let { it <= 31 && it >= 1 } ?: false)) context.getString(R.string.Invalid_day_error)
            else null

    fun validateBirthDate(day: String, month: String, year: String): String? =
            when {
                !(day.toIntOrNull()?.let { it <= 31 && it >= 1 } ?: false) -> context.getString(R.string.Invalid_day_error)
                !(month.toIntOrNull()?.let { it <= 12 && it >= 1 } ?: false) -> context.getString(R.string.Invalid_month_error)
                else -> {
                    var auxYear = year.toIntOrNull()
                    val currentYear = Calendar.getInstance().get(Calendar.YEAR)

                    // Two-digit years up to the current one map to 20xx, the rest to 19xx
                    if (auxYear != null && auxYear >= 0 && auxYear < 100) {
                        // Worked example with current year 2024: 5 becomes "2005" and then 2005,
                        // while 30 becomes 1930.
                        auxYear = "${if (auxYear <= currentYear % 100) "20" else "19"}${(if (auxYear < 10) "0" else "")}$auxYear".toInt()
                    }

                    when {
                        auxYear == null -> context.getString(R.string.Invalid_year_error)

                        // Negative values and four-digit years outside 1900 up to the current
                        // year, such as 1899 or 2999, end up here.
                        !(auxYear.let { it >= 1900 && it <= currentYear }) -> context.getString(R.string.Invalid_year_error)

                        else -> {
                            // toInt cannot throw here because the earlier checks parsed day and
                            // month, and it strips leading zeros, so "07" becomes "7". After the
                            // regex passes, the Calendar is built with a zero-based month, and any
                            // resulting moment later than now is rejected.
                            validateDate(day = day.toInt().toString(), month = month.toInt().toString(), year = auxYear.toString())
                                    ?: Calendar.getInstance().apply { set(auxYear, month.toInt() - 1, day.toInt()) }.time.compareTo(Date()).let { compare -> if (compare > 0) context.getString(R.string.Invalid_date_error) else null }
                        }
                    }
                }
            }

}
