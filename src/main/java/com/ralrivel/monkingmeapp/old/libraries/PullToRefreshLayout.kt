/*
 * Wraps one scrolling child and shows a header with a circular progress view above it, which the
 * user reveals by pulling the child down while it is scrolled to the top. Touch handling works in
 * two steps: onInterceptTouchEvent decides whether a gesture belongs to the layout and records the
 * start point, and onTouchEvent then moves the child by changing its y and decides on release. A
 * release past the threshold, or a call to setRefreshStatus, starts an animation that moves the
 * child to the refresh position or back to rest. The animation listeners switch the progress view
 * between determinate and spinning modes, hide the header and call the OnRefreshListener. Both
 * animations and the touch code share currentTopOffset and from, which are recomputed from the
 * child's y after every move.
 */
package com.ralrivel.monkingmeapp.old.libraries

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.Transformation
import android.widget.AbsListView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.rey.material.widget.ProgressView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * Pull to refresh container that shows a circular progress view above its scrolling child
 * and notifies an [OnRefreshListener] once the user has pulled far enough.
 */
class PullToRefreshLayout constructor(context: Context, attributeSet: AttributeSet? = null) : ViewGroup(context) {

    /**
     * Assigning this directly changes only the flag, with no animation. setRefreshStatus compares
     * against it, so it also decides whether a later status change has any effect.
     */
    var isRefreshing = false
    /**
     * When false and no refresh is running, onInterceptTouchEvent declines every gesture, so
     * pulling cannot start a refresh.
     */
    var isPullToRefreshActive = true
    /**
     * When false, the return to the rest position runs with a duration of 0 and completes at once.
     */
    var isInitialRefreshActive = true
    /**
     * Durations are in milliseconds. Both start from the platform medium animation time set in
     * init and can be replaced through setDurations.
     */
    var durationToStartPosition = 0
    var durationToCorrectPosition = 0

    /**
     * Release threshold in pixels, compared with the finger distance multiplied by DRAG_RATE. At
     * density 2 this is 160px, so the finger must travel more than 320px.
     */
    private var totalDragDistance: Int = 0
    /**
     * Offset captured when an animation starts. Both animations interpolate from it, so it must be
     * set before each animation is started.
     */
    private var from: Int = 0
    /**
     * Slingshot distance used while pulling. The drawn position can reach twice this value.
     */
    var finalOffset: Int = 0
    private var onRefreshListener: OnRefreshListener? = null

    /**
     * Equals the target's y plus refreshHeaderHeight, or 0 without a target. With zero padding it
     * is 0 at rest and refreshHeaderHeight at the refresh position.
     */
    private var currentTopOffset: Int = 0
    /**
     * Value of currentTopOffset when the finger went down. Drags during a refresh are measured
     * from it.
     */
    private var initialTopOffset: Int = 0
    /**
     * Used both as the top padding given to the child and as the offset the child rests at while
     * refreshing.
     */
    private var refreshHeaderHeight: Int = 0
    /**
     * Upper limit for the child's offset while a refresh is dragged: header height plus the
     * progress bar margin.
     */
    private var maxRefreshHeight: Int = 0

    /**
     * Decides whether reaching the refresh position calls the listener. Only the private
     * setRefreshStatus sets it, with true on a user release and false from the public overload.
     */
    private var notify: Boolean = false
    /**
     * Besides marking a drag, this also blocks setTargetOffsetTop while a refresh is running.
     */
    private var isBeingDragged: Boolean = false
    /**
     * Pull progress from 0 to 1. moveToStart winds the progress view back from this value.
     */
    private var dragPercentage: Float = 0.toFloat()
    private var initialMotionY: Float = 0.toFloat()

    private var refreshView: ConstraintLayout? = null
    private var refreshProgress: ProgressView? = null
    /**
     * Picked once by defineTarget and never cleared.
     */
    private var targetView: View? = null
    private val touchSlop: Int
    /**
     * Set to INVALID_POINTER after a release. The ACTION_MOVE branches check this before reading
     * coordinates.
     */
    private var activePointerId: Int = 0
    /**
     * During a refresh, true once a synthetic ACTION_DOWN has been sent to the target. Later moves
     * are then forwarded as they are, and a cancel or up resets it.
     */
    private var dispatchTargetTouchDown: Boolean = false

    /**
     * Runs on refreshView but moves the target: each frame calls moveToStart.
     */
    private val animateToStartPosition = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            moveToStart(interpolatedTime)
        }
    }

    private val animateToCorrectPosition = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Interpolates the target offset from `from` to refreshHeaderHeight. Subtracting the
            // current offset turns the absolute goal into the relative step setTargetOffsetTop
            // expects. Example: from 0 and header 120 at half progress gives targetTop 60; if the
            // current offset is 40, the child moves 20px.
            val targetTop = from + ((refreshHeaderHeight - from) * interpolatedTime).toInt()
            val targetHeight = if (targetView != null) targetView!!.y.toInt() + refreshHeaderHeight else 0
            setTargetOffsetTop(targetTop - targetHeight, false)
        }
    }

    /**
     * Listener for the move to the refresh position.
     */
    private val refreshListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            refreshView?.visibility = View.VISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            // If a refresh is still wanted, the spinner starts and the listener may be notified.
            // If the status was cleared during the animation, the header is hidden and the child
            // is sent back to rest.
            if (isRefreshing) {
                setProgressMode(determinate = false)
                if (notify && onRefreshListener != null) {
                    onRefreshListener?.onRefresh()
                }
            } else {
                setProgressMode(determinate = true)
                refreshView?.visibility = View.GONE
                animateOffsetToStartPosition()
            }
            // Resyncs currentTopOffset with the child's final y for the next gesture or animation.
            currentTopOffset = if (targetView != null) targetView!!.y.toInt() + refreshHeaderHeight else 0
        }
    }

    private val toStartListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // Determinate mode is needed here so that moveToStart can wind the progress down frame
            // by frame.
            setProgressMode(determinate = true)
        }

        override fun onAnimationRepeat(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            refreshView?.visibility = View.GONE
            // Resyncs currentTopOffset after the child reaches rest.
            currentTopOffset = if (targetView != null) targetView!!.y.toInt() + refreshHeaderHeight else 0
        }
    }

    private val decelerateInterpolator: Interpolator = DecelerateInterpolator(DECELERATE_INTERPOLATION_FACTOR)

    /**
     * The dimensions are converted to pixels before buildUi and before any touch handling runs,
     * because every offset calculation uses them.
     */
    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        durationToStartPosition = resources.getInteger(android.R.integer.config_mediumAnimTime)
        durationToCorrectPosition = durationToStartPosition
        totalDragDistance = dp2px(DRAG_MAX_DISTANCE)
        finalOffset = totalDragDistance
        maxRefreshHeight = dp2px(REFRESH_MAX_DISTANCE + PROGRESSBAR_MARGIN)
        refreshHeaderHeight = dp2px(REFRESH_MAX_DISTANCE)
        buildUi()
        setRefreshStatus(false)
        refreshView?.visibility = View.GONE
        // The header is added before any content child, so defineTarget can tell it apart by
        // identity.
        addView(refreshView, 0)
        setWillNotDraw(false)
        ViewCompat.setChildrenDrawingOrderEnabled(this, true)
    }

    /**
     * Builds the header: a ConstraintLayout holding a 40dp progress view, centered horizontally
     * and placed PROGRESSBAR_MARGIN below the top.
     */
    private fun buildUi() {
        refreshView = ConstraintLayout(context)
        refreshProgress = ProgressView(context)
        refreshProgress?.layoutParams = LinearLayout.LayoutParams(dp2px(40), dp2px(40))
        refreshView?.addView(refreshProgress, 0)
        // The ids are assigned before ConstraintSet.clone, because constraints are keyed by view
        // id.
        refreshView?.id = R.id.pullToRefreshConstraintLayout
        refreshProgress?.id = R.id.pullToRefreshCircularProgressbar
        refreshProgress?.let {
            val constraint = ConstraintSet()
            constraint.clone(refreshView)
            constraint.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dp2px(PROGRESSBAR_MARGIN))
            constraint.connect(it.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            constraint.connect(it.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)
            constraint.applyTo(refreshView)
        }
        // The header starts in determinate mode so a first pull can show progress.
        setProgressMode(true)
    }

    /**
     * Wraps the given view into this layout: the layout takes the view's place in its parent
     * and the view becomes the scrolling child.
     */
    fun attachToView(view: View) {
        // Taking the view's layout params lets this layout occupy the same space. It is inserted
        // at the view's index before the view is removed, so the sibling order stays the same.
        layoutParams = view.layoutParams
        val vg = (view.parent) as? ViewGroup
        vg?.addView(this, vg.indexOfChild(view))
        vg?.removeView(view)
        // The view must have been removed from its old parent first, otherwise addView would throw
        // because the child already has a parent.
        addView(view, 0)
        // Setting the flag to true first makes setRefreshStatus(false, true) see a change, so it
        // runs the start-position animation that places the child and hides the header.
        isRefreshing = true
        setRefreshStatus(false, true)
    }

    /**
     * Set the circular progress bar to a specific state, either using determinate or
     * indeterminate progress. While determinate reflects the amount the user has scrolled, the
     * indeterminate progress will just tell the user "You can let go now and something is
     * happening".
     *
     * @param determinate set to true if determinate progress/scroll rather than indeterminate
     * progress is required.
     */
    private fun setProgressMode(determinate: Boolean) {
        if (determinate) {
            refreshProgress?.stop()
            // Puts the progress view back at its layout top, undoing any shift applied by the
            // RecyclerView scroll listener during a refresh.
            refreshProgress?.let { it.y = it.top.toFloat() }
            refreshProgress?.applyStyle(R.style.DeterminateCircularProgressBar)
        } else {
            refreshProgress?.start()
            refreshProgress?.applyStyle(R.style.IndeterminateCircularProgressBar)
        }
    }

    /**
     * Measure our view now that it is attached
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Returns early while no content child exists, so children are measured only once a target
        // is known.
        defineTarget()
        if (targetView == null) {
            return
        }

        // The target and the header are both measured exactly to the padded inner size.
        val widthMeasure = View.MeasureSpec.makeMeasureSpec(
                measuredWidth - paddingRight - paddingLeft, View.MeasureSpec.EXACTLY)

        val heightMeasure = View.MeasureSpec.makeMeasureSpec(
                measuredHeight - paddingTop - paddingBottom, View.MeasureSpec.EXACTLY)
        targetView?.measure(widthMeasure, heightMeasure)
        refreshView?.measure(widthMeasure, heightMeasure)
    }

    /**
     * Runs from measure, layout and setRefreshStatus, but returns at once after the first success.
     */
    private fun defineTarget() {
        if (targetView != null) {
            return
        }
        if (childCount > 0) {
            val nChildren = childCount
            // The loop has no break, so every qualifying child is set up in turn and the last one
            // remains the target.
            for (i in 0 until nChildren) {
                val child = getChildAt(i)
                if (child !== refreshView && child !== refreshProgress) {
                    targetView = child
                    // The top padding equal to the header height, together with clipToPadding off
                    // and the upward shift below, keeps the content where it was while leaving
                    // room above it for the header.
                    targetView?.setPadding(0, refreshHeaderHeight, 0, 0)
                    (targetView as? ViewGroup)?.clipToPadding = false
                    setTargetOffsetTop(-refreshHeaderHeight, true)
                    (targetView as? RecyclerView)?.run {
                        addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                if (isRefreshing) {
                                    // During a refresh the spinner moves with the list's scroll,
                                    // so it scrolls away together with the content.
                                    refreshProgress?.let { it.y -= dy }
                                }
                                super.onScrolled(recyclerView, dx, dy)
                            }
                        })
                        overScrollMode = View.OVER_SCROLL_NEVER
                    }
                }
            }
        }
    }

    /**
     * During interception we are called when a motion event occurs. We use this method to check
     * whether the event is expected (using [.canChildScrollUp] and [View.isEnabled]
     * and decide whether to interfere with the scroll (see return value below.
     *
     * @return true if the target is being dragged, false otherwise.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While a refresh runs, interception continues even when the child can scroll, so the
        // layout can route the gesture itself in onTouchEvent.
        if (!isEnabled || (canChildScrollUp() && !isRefreshing)) {
            // Fail fast if we are in disabled mode or if the child can still scroll up.
            return false
        }

        if (!isRefreshing && !isPullToRefreshActive) {
            // Pull to refresh is disabled and no refresh is running.
            return false
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

                // Update the current offset of the target
                if (!isRefreshing) {
                    // An offset of 0 moves nothing but recomputes currentTopOffset from the
                    // child's current y.
                    setTargetOffsetTop(0, true)
                }
                activePointerId = ev.getPointerId(0)
                isBeingDragged = false

                // getMotionEventY returns -1 when the pointer is not in the event.
                val initialMotionY = getMotionEventY(ev, activePointerId)
                if (initialMotionY == -1f) {
                    return false
                }
                this.initialMotionY = initialMotionY
                initialTopOffset = currentTopOffset
                dispatchTargetTouchDown = false
                dragPercentage = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == INVALID_POINTER) {
                    return false
                }
                val motionEventY = getMotionEventY(ev, activePointerId)
                if (motionEventY == -1f) {
                    return false
                }
                val yDiff = motionEventY - initialMotionY
                if (isRefreshing) {
                    // During a refresh no touch slop applies. Any move claims the drag except an
                    // upward finger move while the offset is at or above the rest position.
                    isBeingDragged = if (yDiff < 0 && currentTopOffset <= 0) {
                        // User is now scrolling down and we are close to the top.
                        false
                    } else {
                        true
                    }
                } else if (yDiff > touchSlop && !isBeingDragged) {
                    isBeingDragged = true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isBeingDragged = false
                activePointerId = INVALID_POINTER
            }

            // Hands the gesture to another finger when the tracked one lifts.
            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(ev)

        }

        return isBeingDragged
    }

    /**
     * During the event handling we are called on movements and gesture based decisions where we
     * need to act on scrolling behaviour. We are handling both the normal release/cancel as well
     * as
     * the user drag.
     *
     * @return true while the drag is being handled, or false once the gesture has been
     * released or cannot be handled.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isBeingDragged) {
            return super.onTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return false
                }
                // Coordinates are read through the tracked pointer's index, which can change
                // between events.
                val newMovementOffset = ev.getY(pointerIndex)
                var targetOffsetTop = 0
                val overScrollTop = newMovementOffset - initialMotionY
                if (isRefreshing) {
                    // Drag position during a refresh, measured from the offset at touch down.
                    val movedOffsetTop = (initialTopOffset + overScrollTop).toInt()
                    // If the child can scroll, the gesture goes to it and the start point is
                    // rebased. The first forwarded event is a copy turned into ACTION_DOWN so the
                    // child starts a fresh gesture.
                    if (canChildScrollUp()) {
                        targetOffsetTop = -1
                        initialTopOffset = 0
                        initialMotionY = newMovementOffset
                        if (dispatchTargetTouchDown) {
                            targetView?.dispatchTouchEvent(ev)
                        } else {
                            with(MotionEvent.obtain(ev)) {
                                action = MotionEvent.ACTION_DOWN
                                dispatchTargetTouchDown = true
                                targetView?.dispatchTouchEvent(this)
                            }
                        }
                    } else if (movedOffsetTop - refreshHeaderHeight < 0) {
                        if (dispatchTargetTouchDown) {
                            targetView?.dispatchTouchEvent(ev)
                        } else {
                            with(MotionEvent.obtain(ev)) {
                                action = MotionEvent.ACTION_DOWN
                                dispatchTargetTouchDown = true
                                targetView?.dispatchTouchEvent(this)
                            }
                        }
                    } else {
                        // Dragged past the header: the offset is clamped to maxRefreshHeight.
                        // Within the range, a forwarded gesture is cancelled once and the offset
                        // follows the finger.
                        targetOffsetTop = maxRefreshHeight
                        if (movedOffsetTop <= maxRefreshHeight) {
                            if (dispatchTargetTouchDown) {
                                with(MotionEvent.obtain(ev)) {
                                    action = MotionEvent.ACTION_CANCEL
                                    dispatchTargetTouchDown = false
                                    targetView?.dispatchTouchEvent(this)
                                }
                            }
                            targetOffsetTop = movedOffsetTop
                        }
                    }
                } else {
                    // Example with density 2 (totalDragDistance and finalOffset 160): a 400px
                    // finger move gives 200, so the raw percentage is 1.25 and dragPercentage is
                    // 1.
                    val originalOverScrollTop = overScrollTop * DRAG_RATE
                    val rawDragPercentage = originalOverScrollTop / totalDragDistance
                    // An upward move from the start returns without moving anything.
                    if (rawDragPercentage < 0) {
                        return false
                    }

                    dragPercentage = min(1f, abs(rawDragPercentage))
                    // Extra slingshot movement once the drag goes beyond the total drag distance
                    val extraOS = abs(originalOverScrollTop) - totalDragDistance
                    val slingshotDist = finalOffset.toFloat()
                    // Continuing the example: extraOS is 40, so the tension is 0.25, tensionBase
                    // 0.0625 and tensionPercent 0.1171875. extraMove is 37.5, so the position is
                    // 197. The tension is capped at 2, which limits the position to 2 × 160 = 320.
                    val tensionSlingshotPercent = max(0f, min(extraOS, slingshotDist * 2f) / slingshotDist)
                    val tensionBase = (tensionSlingshotPercent / 4).toDouble()
                    val tensionPercent = (tensionBase - tensionBase.pow(2.0)).toFloat() * 2f
                    val extraMove = slingshotDist * tensionPercent * 2
                    var targetPosition = (slingshotDist * dragPercentage + extraMove).toInt()
                    if (refreshView?.visibility != View.VISIBLE) {
                        refreshView?.visibility = View.VISIBLE
                    }
                    // Progress is updated only below the threshold, so past it the view keeps the
                    // last value set.
                    if (originalOverScrollTop < totalDragDistance) {
                        refreshProgress?.let { it.setProgress(dragPercentage) }
                    }
                    targetOffsetTop = targetPosition
                }

                // Outside a refresh this moves the child until currentTopOffset equals
                // targetOffsetTop. During a refresh drag, setTargetOffsetTop returns without
                // moving, so only the forwarding above takes effect.
                setTargetOffsetTop(targetOffsetTop - currentTopOffset, true)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                if (activePointerId == INVALID_POINTER) {
                    return false
                }

                // During a refresh, the release only ends the drag and the gesture that was
                // forwarded to the target.
                if (isRefreshing) {
                    // The up or cancel is passed on only if a gesture was forwarded, which closes
                    // that gesture in the child.
                    isBeingDragged = false
                    if (dispatchTargetTouchDown) {
                        targetView?.dispatchTouchEvent(ev)
                        dispatchTargetTouchDown = false
                    }
                    return false
                }

                val pointerIndex = ev.findPointerIndex(activePointerId)
                val y = ev.getY(pointerIndex)
                // The same DRAG_RATE scaling as during the move is applied, so the release
                // threshold matches the drawn progress.
                val overScrollTop = (y - initialMotionY) * DRAG_RATE
                isBeingDragged = false
                if (overScrollTop > totalDragDistance) {
                    // A user release passes notify = true, so the listener is called once the
                    // refresh position is reached.
                    setRefreshStatus(true, true)
                } else {
                    isRefreshing = false
                    animateOffsetToStartPosition()
                }
                activePointerId = INVALID_POINTER
                return false
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = ev.actionIndex
                // The newest finger becomes the tracked pointer.
                activePointerId = ev.getPointerId(index)
            }

            MotionEvent.ACTION_POINTER_UP -> onSecondaryPointerUp(ev)

        }

        return true
    }

    /**
     * The new values apply the next time an animation starts.
     */
    fun setDurations(durationToStartPosition: Int, durationToCorrectPosition: Int) {
        this.durationToStartPosition = durationToStartPosition
        this.durationToCorrectPosition = durationToCorrectPosition
    }

    /**
     * `from` is captured first because moveToStart reads it on every frame.
     */
    private fun animateOffsetToStartPosition() {
        from = currentTopOffset
        animateToStartPosition.reset()
        // isInitialRefreshActive only decides between the configured duration and an instant
        // return.
        animateToStartPosition.duration = (if (isInitialRefreshActive) durationToStartPosition else 0).toLong()
        animateToStartPosition.interpolator = decelerateInterpolator
        animateToStartPosition.setAnimationListener(toStartListener)
        // Clearing the current animation lets a new status take over from an animation still
        // running.
        refreshView?.clearAnimation()
        refreshView?.startAnimation(animateToStartPosition)
    }

    /**
     * Same setup as the start animation, but the listener here may notify and starts the spinner.
     */
    private fun animateOffsetToCorrectPosition() {
        from = currentTopOffset
        animateToCorrectPosition.reset()
        animateToCorrectPosition.duration = durationToCorrectPosition.toLong()
        animateToCorrectPosition.interpolator = decelerateInterpolator
        animateToCorrectPosition.setAnimationListener(refreshListener)
        refreshView?.clearAnimation()
        refreshView?.startAnimation(animateToCorrectPosition)
    }

    private fun moveToStart(interpolatedTime: Float) {
        // Interpolates the absolute offset from `from` down to 0 and converts it into the relative
        // step setTargetOffsetTop expects.
        val targetTop = from - (from * interpolatedTime).toInt()
        val targetHeight = if (targetView != null) targetView!!.y.toInt() + refreshHeaderHeight else 0
        setTargetOffsetTop(targetTop - targetHeight, false)
        // Winds the progress down in step with the movement.
        refreshProgress?.setProgress(dragPercentage * (1 - interpolatedTime))
    }

    /**
     * Set the refresh status to a specific state. Default is without notification.
     *
     * @param refreshing the new refresh state.
     */
    fun setRefreshStatus(refreshing: Boolean) {
        // Calls made by code never notify the listener, and repeating the current status does
        // nothing.
        if (isRefreshing != refreshing) {
            setRefreshStatus(refreshing, false)
        }
    }

    private fun setRefreshStatus(refreshing: Boolean, notify: Boolean) {
        if (isRefreshing != refreshing) {
            // notify is stored before the animation starts because refreshListener reads it when
            // the animation ends.
            this.notify = notify
            // Makes sure a target exists, in case this is called before the first layout.
            defineTarget()
            isRefreshing = refreshing
            if (isRefreshing) {
                // A full progress ring is shown while the child moves to the refresh position.
                refreshProgress?.setProgress(1.0f)
                animateOffsetToCorrectPosition()
            } else {
                animateOffsetToStartPosition()
            }
        }
    }

    private fun onSecondaryPointerUp(ev: MotionEvent) {
        val pointerIndex = ev.actionIndex
        val pointerId = ev.getPointerId(pointerIndex)

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            activePointerId = ev.getPointerId(newPointerIndex)
        }
    }

    /**
     * Returns -1 when the pointer is missing. Callers treat that value as "not tracked".
     */
    private fun getMotionEventY(ev: MotionEvent, activePointerId: Int): Float {
        val index = ev.findPointerIndex(activePointerId)
        return if (index < 0) {
            -1f
        } else ev.getY(index)

    }

    /**
     * Moves the child by a relative amount through its y, then recomputes currentTopOffset.
     * Nothing happens while a refresh is running and being dragged.
     */
    private fun setTargetOffsetTop(offset: Int, requiresUpdate: Boolean) {
        if (!isRefreshing || !isBeingDragged) {
            targetView?.let { it.y += offset }
            currentTopOffset = if (targetView != null) targetView!!.y.toInt() + refreshHeaderHeight else 0
            // Only below API 11 is a redraw requested here.
            if (requiresUpdate && Build.VERSION.SDK_INT < 11) {
                invalidate()
            }
        }
    }

    /**
     * Returns true when the child can scroll toward its top, meaning a pull should scroll the
     * child rather than reveal the header.
     */
    private fun canChildScrollUp(): Boolean {
        // Below API 14, a list counts as scrolled when its first visible item is not item 0 or
        // when that item's top is above the padding. Other views use scrollY.
        if (Build.VERSION.SDK_INT < 14) {
            if (targetView is AbsListView) {
                val absListView = targetView as AbsListView?
                return (absListView?.childCount ?: 0) > 0 && (absListView!!.firstVisiblePosition > 0 || absListView.getChildAt(0).y < absListView.paddingTop)
            } else {
                return (targetView?.scrollY ?: 0) > 0
            }
        } else {
            return targetView?.let { ViewCompat.canScrollVertically(it, -1) } ?: false
        }
    }

    /**
     * Like onMeasure, nothing is laid out until a content child exists.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        defineTarget()
        if (targetView == null) {
            return
        }
        val height = measuredHeight
        val width = measuredWidth
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom

        targetView?.let {
            // Outside a refresh the child is made taller by its own top padding. The child is
            // shifted up by that amount through y, so this keeps its bottom at the layout's
            // bottom.
            it.layout(paddingLeft, paddingTop,
                    paddingLeft + width - paddingRight,
                    paddingTop + height - paddingBottom + if (isRefreshing) 0 else it.paddingTop)
        }
        // The header fills the padded inner area behind the child.
        refreshView?.layout(paddingLeft, paddingTop,
                width + paddingLeft - paddingRight,
                height + paddingTop - paddingBottom)
    }

    /**
     * Calculates the pixel size from a dp value
     */
    private fun dp2px(dp: Int): Int {
        val resources = context.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    /**
     * Calculates the dp size from a pixel value
     */
    private fun px2dp(px: Int): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return (px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        onRefreshListener = listener
    }

    /**
     * Called when the move to the refresh position ends, only if the refresh came from a user
     * release.
     */
    interface OnRefreshListener {
        fun onRefresh()
    }

    companion object {
        /**
         * Sizes are in dp and converted to pixels in init.
         */
        private const val DECELERATE_INTERPOLATION_FACTOR = 2f
        private var DRAG_MAX_DISTANCE = 80
        private var REFRESH_MAX_DISTANCE = 60
        private var PROGRESSBAR_MARGIN = 10
        private const val INVALID_POINTER = -1
        /**
         * Halves the finger distance before it is compared with totalDragDistance.
         */
        private const val DRAG_RATE = .5f
    }
}
