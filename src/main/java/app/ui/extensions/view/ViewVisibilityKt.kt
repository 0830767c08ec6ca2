/*
 * Shows the view when true, otherwise hides it without reserving space.
 */
package app.ui.extensions.view

import android.view.View

fun View.visibilityGoneUnless(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
