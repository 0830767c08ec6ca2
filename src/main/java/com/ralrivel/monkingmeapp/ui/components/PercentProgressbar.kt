/*
 * Shows a percentage as a progress bar and a text label. The bar and label come from an inflated
 * layout, and an optional fraction attribute gives the starting value. Each assignment to
 * percentage redraws both views and tints the bar green once it reaches 100.
 */
package com.ralrivel.monkingmeapp.ui.components

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralrivel.monkingmeapp.R
import kotlinx.android.synthetic.main.percent_progressbar.view.*
import kotlin.math.max
import kotlin.math.min

class PercentProgressbar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var percentage: Int = 0
        set(value) {
            // Only the upper end is capped, so 130 becomes 100, while lower values are stored as
            // given.
            field = min(value, 100)
            updateUI()
        }

    init {
        // The layout must be inflated before percentage is set below, because updateUI reads
        // progressBar and tvPercentage.
        ConstraintLayout.inflate(context, R.layout.percent_progressbar, this)

        context.obtainStyledAttributes(attrs, R.styleable.PercentProgressbar).apply {
            // index 0: percentage attribute
            percentage = (getFloat(
                0,
                0f
            ) * 100).toInt()
            updateUI()
            recycle()
        }
    }

    private fun updateUI() {
        // The bar never drops below 15, so a small value still shows some fill while the label
        // stays exact: 5 shows a bar at 15 and the text "5%".
        this.progressBar.progress = max(percentage, 15)
        tvPercentage.text = "$percentage%"
        if (percentage >= 100) {
            progressBar.progressDrawable.apply {
                val completeColor: Int = ContextCompat.getColor(context, R.color.theme_green)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    colorFilter = BlendModeColorFilter(completeColor, BlendMode.SRC_ATOP)
                } else {
                    setColorFilter(completeColor, PorterDuff.Mode.SRC_ATOP)
                }
            }
        } else {
            // Clearing the filter removes the green tint if the value falls back below 100.
            progressBar.progressDrawable.clearColorFilter()
        }
    }
}
