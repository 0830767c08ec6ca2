/*
 * ImageSpan whose draw override works out its own vertical offset. Measuring and both constructors
 * come from ImageSpan.
 */
package com.ralrivel.monkingmeapp.helper.classes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An ImageSpan drawn centred on the line's text, not on its baseline.
 */
class CenteredImageSpan : ImageSpan {

    constructor(drawable: Drawable) : super(drawable)

    constructor(context: Context, @DrawableRes resourceId: Int) : super(context, resourceId)

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // Middle of text is y plus half of ascent plus descent (ascent negative), less half the
        // drawable's height: y 100, ascent -40, descent 10, height 20 gives 75.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        // save/restore keeps the translation from reaching later drawing.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
