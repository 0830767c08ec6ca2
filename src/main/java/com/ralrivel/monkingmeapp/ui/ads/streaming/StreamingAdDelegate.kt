/*
 * Callback the streaming ad screen invokes once its ad flow is dismissed.
 */
package com.ralrivel.monkingmeapp.ui.ads.streaming

interface StreamingAdDelegate {
    fun onAdFinished()
}
