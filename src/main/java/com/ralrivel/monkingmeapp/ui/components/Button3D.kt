/*
 * Gives a button a pressed, raised or disabled look by swapping among three background drawables
 * and moving its top padding. The init block stores the starting top padding. Every touch
 * listener, including the default one set in init, is wrapped so that press and release events
 * switch the look. setEnabled picks the released or disabled look. Each state change sets the
 * drawable first and the padding second, so the drawable cannot undo the padding shift.
 */
package com.ralrivel.monkingmeapp.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.extra.dp2px

class Button3D @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    private val originalPaddingTop: Int

    init {
        setBackgroundResource(R.drawable.button_3d_theme_blue_default)
        // Read after the background is set, since the drawable may change the padding
        originalPaddingTop = paddingTop
        // Installs a listener that does nothing, so the press/release wrapper below is in place
        // even if no caller ever sets one.
        setOnTouchListener { _, _ -> return@setOnTouchListener false }
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        // Any listener set from outside is wrapped rather than replaced, so the visual state keeps
        // working alongside it.
        super.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onPressed()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onReleased()
            }
            // Returning false when there is no listener leaves the event unconsumed, so normal
            // click handling still runs.
            listener?.onTouch(v, event) ?: false
        }
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled) onReleased() else onDisabled()
        super.setEnabled(enabled)
    }

    private fun onPressed() {
        setBackgroundResource(R.drawable.button_3d_theme_blue_pressed)
        // PRESSED_PADDING is 3 and is converted with dp2px, so the content moves down by that
        // amount from the stored top padding.
        val paddingTop = originalPaddingTop + PRESSED_PADDING.dp2px(context)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        requestLayout()
    }

    private fun onReleased() {
        setBackgroundResource(R.drawable.button_3d_theme_blue_default)
        setPadding(paddingLeft, originalPaddingTop, paddingRight, paddingBottom)
        requestLayout()
    }

    private fun onDisabled() {
        setBackgroundResource(R.drawable.button_3d_theme_blue_disabled)
        // Disabled uses the same shifted padding as pressed, with its own drawable.
        val paddingTop = originalPaddingTop + PRESSED_PADDING.dp2px(context)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        requestLayout()
    }

    companion object {
        private const val PRESSED_PADDING = 3
    }
}
