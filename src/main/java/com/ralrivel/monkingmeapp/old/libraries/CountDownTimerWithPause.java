/*
 * Counts down a fixed duration, calling onTick once per interval and onFinish at the end, with
 * pause and resume. start() sets a stop time on the elapsedRealtime clock and posts the first
 * message to CountDownTimerWithPauseHandler. The handler then reads the stop time, interval and
 * flags through the getters here and reposts itself. pause() saves the remaining millis, and
 * resume() rebuilds the stop time from them.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.os.SystemClock;

public abstract class CountDownTimerWithPause {

    /**
     * Elapsed realtime in millis when the timer should stop.
     */
    private long mStopTimeInFuture;

    /**
     * The interval in millis that the user receives callbacks
     */
    private final long mCountdownInterval;

    private long mPauseTime;

    private boolean mCancelled = false;

    private boolean mPaused = false;

    private CountDownTimerWithPauseHandler mHandler;

    /**
     * The what code used for every message posted to and removed from mHandler.
     */
    private final int MSG = 1;

    public int getMSG() {
        return MSG;
    }

    public long getmStopTimeInFuture() {
        return mStopTimeInFuture;
    }

    public long getmMillisInFuture() {
        return mMillisInFuture;
    }

    public long getmCountdownInterval() {
        return mCountdownInterval;
    }

    /**
     * The total number of millis in the future
     */
    private final long mMillisInFuture;

    public boolean ismCancelled() {
        return mCancelled;
    }

    public boolean ismPaused() {
        return mPaused;
    }

    public CountDownTimerWithPause(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
        mHandler = new CountDownTimerWithPauseHandler(this);
    }

    /**
     * Removes pending messages and sets the flag the handler checks after onTick. A cancel made
     * inside onTick therefore also stops the repost.
     */
    public final void cancel() {
        mHandler.removeMessages(MSG);
        mCancelled = true;
    }

    public synchronized final CountDownTimerWithPause start() {
        // A zero or negative duration calls onFinish at once, without posting a message or
        // resetting the flags.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        mCancelled = false;
        mPaused = false;
        return this;
    }

    public void onTick(long millisUntilFinished) {}

    public void onFinish() {}

    public long pause() {
        // Pending messages are left in place; the handler drops them while mPaused is true.
        // Example: a stop time of 10000 with now at 7000 saves and returns 3000.
        mPauseTime = mStopTimeInFuture - SystemClock.elapsedRealtime();
        mPaused = true;
        return mPauseTime;
    }

    public long resume() {
        // Example: resuming at 20000 with 3000 saved sets the stop time to 23000. Old messages are
        // removed before one new message is posted, so only one chain runs.
        mStopTimeInFuture = mPauseTime + SystemClock.elapsedRealtime();
        mPaused = false;
        mHandler.removeMessages(MSG);
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return mPauseTime;
    }
}
