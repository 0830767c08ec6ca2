/*
 * Callbacks an ad source sends to its listener: start, close with completion flag, error code,
 * reward, availability and leaving the app.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper

interface AdDelegateInterface {
    fun onAdStarted()
    fun onAdClosed(didAdFinish: Boolean)
    fun onAdError(error: Int)
    fun onReward()
    fun onAvailabilityChanged(isAvailable: Boolean)
    fun onLeftApplication()
}
