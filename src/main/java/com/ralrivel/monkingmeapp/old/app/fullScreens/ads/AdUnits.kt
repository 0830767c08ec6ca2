/*
 * Keeps a fixed list of ad network units and passes lifecycle calls on to each one, so callers
 * start or stop every network with a single call. init gives the same Activity to each unit in
 * list order, and deinit walks the list in that same order. What each unit does with these calls
 * is decided by BaseAd and by the unit objects.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads

import android.app.Activity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.adgem.AdGemOfferWall
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.admob.AdmobInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.admob.AdmobRewardedAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.zenderex.ZendeRexRewarded
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ogury.OguryInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ogury.OguryRewardedAd

object AdUnits {
    /**
     * The order here is the order in which init and deinit reach the units. Each entry is a Kotlin
     * object, so the list holds the one shared instance of each unit.
     */
    private val units = listOf<BaseAd>(
        // RalriVel
        ArtistAd,
        RalriVelAd,

        // Quiz Rewarded Ad
        ZendeRexRewarded,

        // Ironsource
        IronSourceInterstitialAd,
        IronSourceRewardedAd,

        // Adgem
        AdGemOfferWall,

        // Ogury
        OguryInterstitialAd,
        OguryRewardedAd,

        // Admob
        AdmobInterstitialAd,
        AdmobRewardedAd
    )

    fun init(activity: Activity) {
        // If one unit's init throws, the units after it in the list are never initialized.
        for(unit in units) {
            unit.init(activity)
        }
    }

    fun deinit() {
        // Runs in list order, the same as init.
        for(unit in units) {
            unit.deinit()
        }
    }
}
