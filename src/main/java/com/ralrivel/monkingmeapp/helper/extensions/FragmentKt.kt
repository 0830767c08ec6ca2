/*
 * Fragment helpers for arguments, opening a link and the soft keyboard. The keyboard helpers act
 * on the activity's focused view, fall back to the fragment's own view, and do nothing when
 * neither exists.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Sets the fragment's arguments from the pairs and returns the fragment.
 */
fun <T : Fragment> T.withArguments(vararg arguments: Pair<String, Any?>): T = apply {
    // bundleOf throws on a value type a Bundle cannot hold.
    this.arguments = bundleOf(*arguments)
}

/**
 * The argument stored under [key]; it must be there.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.arg(key: String): T = requireArguments().get(key) as T

fun Fragment.openInBrowser(url: String) {
    // A blank URL is skipped. With no app to handle the intent, startActivity throws.
    if (url.isBlank()) return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun Fragment.hideKeyboard() {
    val view: View = activity?.currentFocus ?: view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showKeyboard() {
    // SHOW_IMPLICIT marks the request as not asked for by the user, so the system may ignore it.
    val view: View = activity?.currentFocus ?: view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
