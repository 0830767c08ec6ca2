package com.ralrivel.monkingmeapp.helper.extensions

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/**
 * The string in each language the app's resources hold, keyed by language code ("en", "es", ...).
 */
fun Context.getStringForAllLocales(@StringRes resId: Int): Map<String, String> =
    (assets.locales.map { Locale.forLanguageTag(it).language } + Locale.getDefault().language)
        .filter { it.isNotEmpty() }
        .distinct()
        .associateWith { language ->
            val configuration = Configuration(resources.configuration).apply { setLocale(Locale(language)) }
            createConfigurationContext(configuration).getString(resId)
        }
