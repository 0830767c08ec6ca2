/*
 * Wraps the AdGem offer wall as a BaseAd unit. instantiate attaches player metadata built from the
 * session username and registers a callback object. That callback turns AdGem events into delegate
 * reward and close calls and into availability updates, and deinit unregisters the same object.
 * Readiness is read straight from the SDK's offer wall flag, since there is no load step here.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.adgem

import com.adgem.android.AdGem
import com.adgem.android.OfferWallCallback
import com.adgem.android.PlayerMetadata
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.singletons.SessionInfo

object AdGemOfferWall: BaseAd() {
    override val TAG = "AdGem"

    /**
     * Fetched through AdGem.get() on every access instead of being cached.
     */
    private val adGem: AdGem
        get() = AdGem.get()

    /**
     * The placement 1 and the custom field are fixed, so every player gets the same values apart
     * from the username.
     */
    override fun instantiate() {
        val playerMetadata = PlayerMetadata.Builder()
                .id(SessionInfo.currentUsername)
                .placement(1)
                .customFields("offerwall")
                .build()

        adGem.playerMetaData = playerMetadata
        adGem.registerOfferWallCallback(offerWallCallback)
    }

    override fun isLoaded(): Boolean {
        return adGem.isOfferWallReady
    }

    override fun show(placement: AdPlacement) {
        // The placement argument is ignored, and if application is null nothing is shown.
        application?.let {
            adGem.showOfferWall(it)
        }
    }

    override fun deinit() {
        super.deinit()
        adGem.unregisterOfferWallCallback(offerWallCallback)
    }

    private val offerWallCallback = object : OfferWallCallback {
        override fun onOfferWallReward(amount: Int) {
            super.onOfferWallReward(amount)
            delegate?.onReward()
        }

        override fun onOfferWallClosed() {
            super.onOfferWallClosed()
            // Always reports true, whether or not a reward came before the close.
            delegate?.onAdClosed(true)
        }

        override fun onOfferWallStateChanged(availableOffers: Int) {
            super.onOfferWallStateChanged(availableOffers)
            // -2 means the offer wall has no offers
            onAvailabilityChanged(availableOffers != -2)
        }
    }
}
