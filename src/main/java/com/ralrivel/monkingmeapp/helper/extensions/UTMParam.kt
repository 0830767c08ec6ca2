/*
 * Builds, for each UTM parameter, a regex whose first group captures its value.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import java.util.Locale

enum class UTMParam {
  CAMPAIGN,
  MEDIUM,
  SOURCE;

  val matchingRegex: Regex
    get() = Regex("utm_${this.toString().toLowerCase(Locale.ROOT)}=([^&]+)(&|$)")
}
