/*
 * Runs the ad screen before a song streams, with both base options fixed off. After the base
 * progress animation, it shows the IronSource rewarded ad if it is loaded and routes its callbacks
 * here; otherwise it posts a load error. In either case it starts an interstitial load. Skipping
 * with bananas charges the profile, records the skip for this song id through adRepo and logs a
 * token spend.
 */
package com.ralrivel.monkingmeapp.ui.ads.streaming

import android.app.Application
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.tintFormattedSubstring
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceInterstitialAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel
import org.jetbrains.anko.doAsync

class StreamingAdViewModel(
    private val id: Int,
    private val context: Application,
    private val adRepo: AdRepo,
    profileRepo: ProfileRepo,
    remoteConfig: FirebaseRemoteConfig,
    private val eventManager: EventManager
) : BaseAdScreenViewModel(context, profileRepo, remoteConfig) {

    /**
     * Both flags are fixed to false here, unlike the download screen, which keeps the base values.
     */
    override val canGetMoreBananas = false
    override val canGoBack = false

    override val message: SpannableString = context.getString(R.string.streaming_ad_screen_message).tintFormattedSubstring(
        ContextCompat.getColor(context, R.color.violet_base)
    )

    private val _adToShow = MutableLiveData<BaseAd>()
    val adToShow: LiveData<BaseAd> = _adToShow

    private val adDelegate = object : AdDelegateInterface {
        override fun onAdStarted() {
            _endMessage.postValue(context.getString(R.string.thanks))
        }

        override fun onAvailabilityChanged(isAvailable: Boolean) {
        }

        // There is no reward action; the streaming ad only has to be closed, which onAdClosed
        // handles.
        override fun onReward() {
        }

        override fun onAdClosed(didAdFinish: Boolean) {
            onBackButtonClick()
        }

        override fun onAdError(error: Int) {
            _endMessage.postValue(context.getString(R.string.error_while_loading_ad))
        }

        override fun onLeftApplication() {

        }
    }

    override fun animatedProgressCompleted() {
        super.animatedProgressCompleted()

        // IronSourceRewardedAd is a shared object, so the delegate is swapped in just before
        // posting, and its callbacks then reach this view model.
        if (IronSourceRewardedAd.isLoaded()) {
            IronSourceRewardedAd.delegate = adDelegate

            _adToShow.postValue(IronSourceRewardedAd)
        } else {
            _endMessage.postValue(context.getString(R.string.error_while_loading_ad))
        }

        // This runs on both branches, so an interstitial load is requested even when the rewarded
        // ad was not ready.
        IronSourceInterstitialAd.load()
    }

    override fun onSkipWithBananasButtonClick() {
        // The subtraction runs on a background thread and is not awaited before the steps below.
        doAsync { profileRepo.substractBananas(bananasPrice) }

        // Unlike the download screen, this also passes the song id to adRepo; when the fragment
        // had no arguments, that id is 0.
        adRepo.substractStreamingAdBananas(id)

        onBackButtonClick()

        eventManager.logEvent(TrackEvent.TOKEN_SPEND, mapOf("entity_id" to "skip_single_streaming_ad", "quantity" to bananasPrice))

    }

}
