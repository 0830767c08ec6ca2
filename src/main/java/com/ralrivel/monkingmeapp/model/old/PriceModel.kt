/*
 * Formats an amount counted in hundredths, so 1999 becomes 19.99, as currency text in the default
 * locale.
 */
package com.ralrivel.monkingmeapp.model.old

import java.text.NumberFormat
import java.util.Currency

class PriceModel(val amount: Int, val currencyCode: String) {

    fun getFormattedPrice(): String {

        val nf = NumberFormat.getCurrencyInstance()
        val currency = Currency.getInstance(currencyCode)
        nf.currency = currency
        return nf.format(amount / 100.0)
    }
}
