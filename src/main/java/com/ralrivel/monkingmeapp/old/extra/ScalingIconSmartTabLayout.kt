/*
 * A FrameLayout with no added behavior; JvmOverloads generates the constructors needed for XML
 * inflation.
 */
package com.ralrivel.monkingmeapp.old.extra

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ScalingIconSmartTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):FrameLayout(context, attrs, defStyleAttr) {

}
