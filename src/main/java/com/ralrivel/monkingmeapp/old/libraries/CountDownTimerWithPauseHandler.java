/*
 * Runs a CountDownTimerWithPause's schedule on this Handler's thread. Each message compares the
 * timer's stop time to elapsedRealtime, then either calls onFinish, waits out the remainder, or
 * calls onTick and posts the next message. The timer is held through a WeakReference, so pending
 * messages do not keep it reachable. Once the timer is collected, messages do nothing.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class CountDownTimerWithPauseHandler extends Handler {

    private WeakReference<CountDownTimerWithPause> countDownTimerWithPauseWeakReference;

    CountDownTimerWithPauseHandler(CountDownTimerWithPause countDownTimerWithPause){
        countDownTimerWithPauseWeakReference = new WeakReference<>(countDownTimerWithPause);
    }

    @Override
    public void handleMessage(Message msg) {

        if(countDownTimerWithPauseWeakReference != null && countDownTimerWithPauseWeakReference.get() != null) {
            // Locks the same monitor that the synchronized start() takes, so a message is not
            // handled while start() resets the stop time.
            synchronized (countDownTimerWithPauseWeakReference.get()) {
                // While paused, the message is dropped without a repost. This ends the chain until
                // resume() posts a new message.
                if (!countDownTimerWithPauseWeakReference.get().ismPaused()) {
                    final long millisLeft = countDownTimerWithPauseWeakReference.get().getmStopTimeInFuture() - SystemClock.elapsedRealtime();
                    // Once time is up, onFinish is called and nothing more is posted.
                    if (millisLeft <= 0) {
                        countDownTimerWithPauseWeakReference.get().onFinish();
                    } else if (millisLeft < countDownTimerWithPauseWeakReference.get().getmCountdownInterval()) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(countDownTimerWithPauseWeakReference.get().getMSG()), millisLeft);
                    } else {
                        // Example: with a 1000 ms interval and 5000 left, onTick(5000) runs. If
                        // onTick took 200 ms, the next message is delayed 800 ms.
                        final long lastTickStart = SystemClock.elapsedRealtime();
                        countDownTimerWithPauseWeakReference.get().onTick(millisLeft);

                        // take into account user's onTick taking time to execute
                        long delay = lastTickStart + countDownTimerWithPauseWeakReference.get().getmCountdownInterval() - SystemClock.elapsedRealtime();

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            // Example: if onTick took 2300 ms, the delay goes from -1300 to -300
                            // to 700, so the next tick falls on the next whole interval.
                            delay += countDownTimerWithPauseWeakReference.get().getmCountdownInterval();
                        }
                        // A cancel() inside onTick has already removed pending messages. This
                        // check stops the repost that would otherwise restart the chain.
                        if (!countDownTimerWithPauseWeakReference.get().ismCancelled()) {
                            sendMessageDelayed(obtainMessage(countDownTimerWithPauseWeakReference.get().getMSG()), delay);
                        }
                    }
                }
            }
        }
    }
}
