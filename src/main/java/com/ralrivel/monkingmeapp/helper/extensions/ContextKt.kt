package com.ralrivel.monkingmeapp.helper.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/**
 * The string [resId] in every language the app's resources hold, keyed by language code ("en",
 * "es", ...). "en" is always present: it reads the default resources when there is no English set.
 */
fun Context.getStringForAllLocales(@StringRes resId: Int): Map<String, String> =
    (assets.locales.map { Locale.forLanguageTag(it).language } + "en")
        .filter { it.isNotEmpty() }
        .distinct()
        .associateWith { language ->
            val configuration = Configuration(resources.configuration).apply { setLocale(Locale(language)) }
            createConfigurationContext(configuration).getString(resId)
        }
