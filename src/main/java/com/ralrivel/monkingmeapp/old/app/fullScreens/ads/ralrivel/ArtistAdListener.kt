package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel

/**
 * ArtistAdActivity calls onAdClosed and onAdError just before finishing itself, so each marks the
 * end of the ad screen.
 */
interface ArtistAdListener {

    /**
     * Called when the ad begins to play
     */
    fun onAdStarted()

    /**
     * Called when the Ad is over or is closed
     *
     * @param didAdFinish = if Ad was watched until the end or is closed
     */
    fun onAdClosed(didAdFinish: Boolean)

    /**
     * Return the error code
     *
     * @param error = 0 if cancelled by User or the player could not be initialized | 1 if there is no Ad to show or playback failed
     */
    fun onAdError(error: Int)

    /**
     * Called when the user clicks on an Ad
     */
    fun onLeftApplication()
}
