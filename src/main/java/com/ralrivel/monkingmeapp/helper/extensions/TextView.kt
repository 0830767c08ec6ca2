/*
 * Puts drawable icons into a TextView. replaceTextWithIcon turns a placeholder into a
 * CenteredImageSpan, and addIcon sets a start or end compound drawable. The resource overload of
 * addIcon loads the drawable and passes it to the Drawable overload, which waits in post for a
 * layout before it measures.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.ralrivel.monkingmeapp.helper.classes.CenteredImageSpan

fun TextView.replaceTextWithIcon(
        @DrawableRes iconRes: Int,
        key: String = "<icon>",
        matchTextSize: Boolean = true
) {
    val string = SpannableString(this.text)
    // Only the first match is replaced. If the key is absent, indexOf gives -1 and the text stays
    // as it is. For "Tap <icon> now", start is 4 and end is 10.
    val start = string.indexOf(key)
    val end = kotlin.run {
        start + key.length
    }
    if (start > -1) {
        val drawable = context.getDrawable(iconRes) ?: return
        val iconSpan = if (matchTextSize) {
            drawable.apply {
                // The bounds form a square as wide as the text size in pixels, so the icon matches
                // the font height.
                setBounds(0, 0, textSize.toInt(), textSize.toInt())
            }.let {
                CenteredImageSpan(it)
            }
        } else CenteredImageSpan(context, iconRes)

        string.setSpan(
                iconSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = string
    }
}

fun TextView.addIcon(
  @DrawableRes iconRes: Int,
  gravity: TextIconGravity = TextIconGravity.TEXT_START,
  size: Int? = null,
  padding: Int = 0
) {
  ContextCompat.getDrawable(context, iconRes)?.let {
    addIcon(it, gravity, size, padding)
  }
}

/**
 * Sets [icon] as a start or end compound drawable. For the TEXT_* gravities the icon
 * is shifted so that it sits next to the text instead of the view edge.
 */
fun TextView.addIcon(
  icon: Drawable,
  gravity: TextIconGravity = TextIconGravity.TEXT_START,
  size: Int? = null,
  padding: Int = 0
) {
  post {
    // If there is no layout yet, nothing is set and the icon is dropped.
    val layout = layout ?: return@post
    val textWidth = paint.measureText(text.toString()).toInt()

    // For TEXT_* gravities the offset is half the width left over after the text, icon, padding
    // and view paddings. For example, width 500, text 200, paddings 20 each, icon 24 and padding 8
    // give 114, which becomes -114 for TEXT_END.
    val stepOffset: Int = when {
      gravity in arrayOf(TextIconGravity.START, TextIconGravity.END) -> 0
      else -> (if (gravity == TextIconGravity.TEXT_END) -1 else 1) * ((measuredWidth
        - minOf(textWidth, layout.ellipsizedWidth)
        - ViewCompat.getPaddingEnd(this)
        - (size ?: icon.intrinsicWidth)
        - padding
        - ViewCompat.getPaddingStart(this)
        ) / 2)
    }

    fun Drawable.setBoundsWithOffset() = setBounds(
      stepOffset,
      0,
      stepOffset + (size ?: intrinsicWidth),
      (size ?: intrinsicHeight)
    )

    icon.setBoundsWithOffset()

    // START and TEXT_START fill the start slot. Every other gravity fills the end slot.
    TextViewCompat.setCompoundDrawablesRelative(
      this,
      icon.takeIf { gravity in arrayOf(TextIconGravity.START, TextIconGravity.TEXT_START) },
      null,
      icon.takeIf { gravity !in arrayOf(TextIconGravity.START, TextIconGravity.TEXT_START) },
      null
    )
  }
}
