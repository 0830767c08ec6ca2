/*
 * Runs a countdown that fires a callback once the time runs out, and can pause and later resume
 * from the remaining time, optionally restarting after each run. start() builds a fresh
 * CountDownTimer from millisUntilFinished, which onTick keeps updating, and pause() cancels it.
 * The callback is captured when the timer is created, so onTrigger must be called before start()
 * to take effect.
 */
package com.ralrivel.audioplayback.helper

import android.os.CountDownTimer
import kotlin.math.min

/**
 * A Timer with implementation of pause and continuing from last tick
 */
internal class PausableTimer(private val time: Long, private val loop: Boolean = false) {

    private var millisUntilFinished: Long = time

    private var timer: CountDownTimer? = null

    var isPaused = true
        private set

    private var action: () -> Unit = {}

    fun onTrigger(action: () -> Unit) {
        this.action = action
    }

    fun start() {
        isPaused = false
        timer?.cancel()
        timer = createTimer(millisUntilFinished, action)
        timer?.start()
    }

    fun pause() {
        isPaused = true
        timer?.cancel()
        timer = null
    }

    @Suppress("SameParameterValue")
    private fun createTimer(time: Long, callback: () -> Unit): CountDownTimer {
        // Ticks come at most every 500 ms, so after a pause up to one tick interval is counted
        // again. For example, with 10000 ms paused 700 ms in, the last tick saved 9500, so the
        // resume restarts from 9500.
        return object : CountDownTimer(time, min(time, 500)) {
            override fun onFinish() {
                if (!isPaused) {
                    callback()
                    if (loop) {
                        // The remaining time is reset to the full duration first, because
                        // otherwise the looped restart would begin from the last tick's near-zero
                        // value.
                        millisUntilFinished = this@PausableTimer.time
                        this@PausableTimer.start()
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                this@PausableTimer.millisUntilFinished = millisUntilFinished
            }
        }
    }
}
