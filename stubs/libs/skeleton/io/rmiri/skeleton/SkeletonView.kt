// Stand-in for the Skeleton library's placeholder view (io.rmiri.skeleton, not served by the registry): a plain
// container that shows its children; the app only shows and hides it.
package io.rmiri.skeleton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
