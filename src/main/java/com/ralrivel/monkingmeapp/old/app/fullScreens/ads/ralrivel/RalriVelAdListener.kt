/*
 * Ad events: start, error code, leaving the app, and close with a finish flag.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel

interface RalriVelAdListener {
    fun onLeftApplication()
    fun onAdClosed(didAdFinish: Boolean)
    fun onAdError(error: Int)
    fun onAdStarted()
}
