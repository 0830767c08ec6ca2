/*
 * ViewPager whose touch swiping can be turned off from XML or from code. When it is off, touch
 * interception, touch handling and horizontal scroll checks all return false.
 */
package com.ralrivel.monkingmeapp.old.libraries

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.ralrivel.monkingmeapp.R

class SwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ViewPager(context, attrs) {

    var isSwipeable: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = this.isSwipeable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = this.isSwipeable && super.onTouchEvent(ev)

    override fun canScrollHorizontally(direction: Int): Boolean = this.isSwipeable && super.canScrollHorizontally(direction)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwipeableViewPager)
        try {
            // Reads the styleable's attribute at index 0 and defaults to true when it is absent.
            // The finally block recycles the array even if the read throws.
            this.isSwipeable = typedArray.getBoolean(0, true)
        } finally {
            typedArray.recycle()
        }
    }

}
