/*
 * Draws a skeleton in place of the children while it is on: one cached bitmap with a black rounded
 * block over each visible child's bounds, drawn through a grey paint whose alpha is animated.
 * onLayout records the child bounds and drops the cached bitmap, and dispatchDraw rebuilds the
 * bitmap lazily through the shared static pool. animate, finishAnimation and
 * finishAnimationInstantly switch the mode. Each of them cancels the other animator before it
 * starts its own, because the pulse and the fade both write the same skeletonPaint alpha. The
 * attach and detach hooks restart and stop the pulse along with the window.
 */
package com.ralrivel.monkingmeapp.old.libraries.customskeletonview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A loading placeholder: while the skeleton shows, each child is drawn as a grey rounded block that
 * pulses, instead of its content. finishAnimation fades the blocks out and shows the children;
 * finishAnimationInstantly shows them at once; animate shows the skeleton again.
 */
public class CustomSkeletonGroup extends LinearLayout {

    /**
     * Static, so every group in the process shares one pool; getBitmapForGroup receives the group
     * itself, with its recorded bounds.
     */
    private static final SkeletonBitmapPool POOL = new SkeletonBitmapPool();

    /** The bounds of the children, which shape the skeleton (and key its pooled bitmap). */
    final List<Rect> skeletonAttributesChildren = new ArrayList<>();

    /**
     * The bitmap is drawn through this paint, so the alpha that the pulse and the fade set decides
     * how opaque the skeleton looks.
     */
    private final Paint skeletonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fills each block inside the cached bitmap; the on-screen fading comes from skeletonPaint,
     * not from this paint.
     */
    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts true, so a new group shows the skeleton before animate is ever called; the pulse
     * itself only begins on attach.
     */
    private boolean showSkeleton = true;
    /**
     * Null means the bitmap is rebuilt on the next draw.
     */
    private Bitmap skeletonBitmap;
    private ValueAnimator pulse;
    private ValueAnimator fadeOut;

    public CustomSkeletonGroup(Context context) {
        this(context, null);
    }

    public CustomSkeletonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSkeletonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clears the will-not-draw flag that a LinearLayout has by default, so the group is drawn
        // as a view of its own and not only as a container.
        setWillNotDraw(false);
        skeletonPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        blockPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Read after super has placed the children, so the rects are in this group's coordinates,
        // the same ones the bitmap is drawn in at 0,0. GONE children get no block; INVISIBLE ones
        // still do.
        skeletonAttributesChildren.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            skeletonAttributesChildren.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        // Dropped on every layout, changed or not, so the next draw rebuilds the blocks from the
        // new bounds.
        skeletonBitmap = null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With the skeleton on, super.dispatchDraw is never called, so the children's own content
        // is not drawn at all.
        if (!showSkeleton) {
            super.dispatchDraw(canvas);
            return;
        }
        // A zero-sized group draws nothing and requests no bitmap from the pool.
        if (getWidth() == 0 || getHeight() == 0) return;
        if (skeletonBitmap == null) {
            skeletonBitmap = POOL.getBitmapForGroup(this);
            Canvas blocks = new Canvas(skeletonBitmap);
            // 4 dp in pixels; at density 2.0, for example, the corners get an 8 px radius.
            float radius = 4 * getResources().getDisplayMetrics().density;
            for (Rect rect : skeletonAttributesChildren) blocks.drawRoundRect(new RectF(rect), radius, radius, blockPaint);
        }
        // Drawn at the origin, to match the group-relative rects recorded in onLayout.
        canvas.drawBitmap(skeletonBitmap, 0, 0, skeletonPaint);
    }

    public boolean isShowingSkeleton() {
        return showSkeleton;
    }

    public void setShowSkeleton(boolean show) {
        // True restarts the pulse; false hides the skeleton at once and skips the fade.
        if (show) animate(); else finishAnimationInstantly();
    }

    /** Shows the skeleton again, pulsing, until one of the finish methods is called. */
    @Override
    public android.view.ViewPropertyAnimator animate() {
        // The field is cleared before cancel, so the fade's end listener, which cancel fires, sees
        // fadeOut != animation and does not switch the skeleton off.
        ValueAnimator running = fadeOut;
        fadeOut = null;
        if (running != null) running.cancel();
        showSkeleton = true;
        // Restores full opacity after a fade that had already lowered it.
        skeletonPaint.setAlpha(255);
        startPulse();
        invalidate();
        return super.animate();
    }

    /** Fades the skeleton out, then draws the children. */
    public void finishAnimation() {
        stopPulse();
        // Already hidden means there is nothing to fade; the pulse has still been stopped above.
        if (!showSkeleton) return;
        // Fades from whatever alpha the pulse left, say 180, down to 0 over 200 ms.
        ValueAnimator fade = ValueAnimator.ofInt(skeletonPaint.getAlpha(), 0).setDuration(200);
        fade.addUpdateListener(a -> {
            skeletonPaint.setAlpha((int) a.getAnimatedValue());
            invalidate();
        });
        fade.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Only the latest fade may finish the skeleton. A fade replaced by a second
                // finishAnimation call, or cancelled by animate, leaves the state alone.
                if (fadeOut != animation) return;
                fadeOut = null;
                finishAnimationInstantly();
            }
        });
        fadeOut = fade;
        fade.start();
    }

    public void finishAnimationInstantly() {
        stopPulse();
        // Leaves the paint alpha where it was; animate sets it back to 255.
        showSkeleton = false;
        invalidate();
    }

    private void startPulse() {
        // Cancels any running pulse first, so two pulses never write the alpha at once.
        stopPulse();
        // Alpha swings from 255 down to 120 and back, each leg taking 800 ms, until stopPulse
        // runs.
        pulse = ValueAnimator.ofInt(255, 120);
        pulse.setDuration(800);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(a -> {
            skeletonPaint.setAlpha((int) a.getAnimatedValue());
            invalidate();
        });
        pulse.start();
    }

    private void stopPulse() {
        // A call with no pulse running does nothing.
        if (pulse != null) pulse.cancel();
        pulse = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the pulse that detaching stopped, but only while the skeleton is showing.
        if (showSkeleton) startPulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the infinite pulse so it no longer invalidates a view that is off the window.
        stopPulse();
        super.onDetachedFromWindow();
    }
}
