/*
 * Touch listener that classifies a finished gesture as a horizontal or vertical swipe from its
 * down and up positions and times. ACTION_DOWN records the start and resets the result; ACTION_UP
 * compares distances, stores the direction for getAction and swipeDetected, and calls the matching
 * onSwipe hook when the gesture was quick. The hooks are empty so a subclass can override the ones
 * it needs. Every path returns false, so other touch and click handling still runs.
 */
package com.ralrivel.monkingmeapp.old.extra;

import android.view.MotionEvent;
import android.view.View;

import trikita.log.Log;

public class SwipeDetector implements View.OnTouchListener {

    public static enum Action {
        LR, // Left to Right
        RL, // Right to Left
        TB, // Top to bottom
        BT, // Bottom to Top
        None // when no action was detected
    }

    /**
     * Pixels of travel along an axis needed for a swipe; exactly 50 is not enough.
     */
    private static final int MIN_DISTANCE = 50;
    /**
     * Compared with the time between down and up, which comes from event times in milliseconds, so
     * a gesture must finish in under 500 ms to fire a hook.
     */
    private static final int MAX_VELOCITY = 500;
    private float downX, downY, upX, upY;
    private Action mSwipeDetected = Action.None;
    private float downVelocity;
    private float upVelocity;

    public boolean swipeDetected() {
        return mSwipeDetected != Action.None;
    }

    public void onSwipeLeft() {}

    public void onSwipeRight() {}

    public void onSwipeBottom() {}

    public void onSwipeTop() {}

    public Action getAction() {
        return mSwipeDetected;
    }

    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                downVelocity = event.getEventTime();
                // Clears the previous gesture's result so swipeDetected reflects only the current
                // gesture.
                mSwipeDetected = Action.None;
                return false; // allow other events like Click to be processed
            }
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();
                upVelocity = event.getEventTime();

                // Deltas are start minus end, so a finger moving right gives a negative deltaX:
                // down at x=100 and up at x=300 gives -200, recorded as LR and reported through
                // onSwipeRight. Horizontal travel is checked first; the vertical check runs only
                // when horizontal travel is 50 pixels or less.
                float deltaX = downX - upX;
                float deltaY = downY - upY;
                float velocity = upVelocity - downVelocity;

                Log.d("PRINTMM", "VELOCITY IS: " + upVelocity + " - " + downVelocity + " = " + velocity);

                // swipe horizontal?
                if (Math.abs(deltaX) > MIN_DISTANCE) {
                    // left or right
                    if (deltaX < 0) {
                        mSwipeDetected = Action.LR;

                        // The direction is stored even for a slow gesture; only the hook call
                        // depends on the time limit.
                        if (velocity < MAX_VELOCITY) {
                            this.onSwipeRight();
                        }
                        return false;
                    }
                    if (deltaX > 0) {
                        mSwipeDetected = Action.RL;

                        if (velocity < MAX_VELOCITY) {
                            this.onSwipeLeft();
                        }
                        return false;
                    }
                } else

                // swipe vertical?
                if (Math.abs(deltaY) > MIN_DISTANCE) {
                    // top or down
                    if (deltaY < 0) {
                        // Screen y grows downward, so a negative deltaY means the finger moved
                        // down, hence TB and onSwipeBottom.
                        mSwipeDetected = Action.TB;

                        if (velocity < MAX_VELOCITY) {
                            this.onSwipeBottom();
                        }
                        return false;
                    }
                    if (deltaY > 0) {
                        mSwipeDetected = Action.BT;

                        if (velocity < MAX_VELOCITY) {
                            this.onSwipeTop();
                        }
                        return false;
                    }
                }
                return false; // no swipe horizontally and no swipe vertically
            } // case MotionEvent.ACTION_UP:
        }
        return false;
    }
}
