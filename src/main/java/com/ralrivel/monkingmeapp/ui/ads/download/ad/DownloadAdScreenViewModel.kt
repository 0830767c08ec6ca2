/*
 * Drives the download-ad screen. It requests a queue of ads for the given id, picks the first
 * loaded one (or the RalriVelAd fallback) and publishes it through adToShow. The ad is published
 * only once the screen also signals waitingForAd. The picked ad's callbacks become LiveData
 * updates: an end message, a download flag on reward, and leaving the screen when it closes.
 * Skipping with bananas spends the balance, posts a separate download flag and logs the spend.
 * Every exit path goes through onBackButtonClick, which also cancels the pending ad request for
 * this id.
 */
package com.ralrivel.monkingmeapp.ui.ads.download.ad

import android.app.Application
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.LiveResource
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.tintFormattedSubstring
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAd
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel
import com.ralrivel.monkingmeapp.vo.ad.AdQueueModel
import org.jetbrains.anko.doAsync

class DownloadAdScreenViewModel(
    private val id: Int,
    private val context: Application,
    private val adRepo: AdRepo,
    profileRepo: ProfileRepo,
    private val redirectionRepo: RedirectionRepository,
    remoteConfig: FirebaseRemoteConfig,
    private val eventManager: EventManager
) : BaseAdScreenViewModel(context, profileRepo, remoteConfig) {

    /**
     * Holds the chosen ad between the load result and the moment the screen is ready for it. It
     * stays null until a SUCCESS result with data arrives.
     */
    private var _adToShow: BaseAd? = null

    override val message: SpannableString = context.getString(R.string.download_ad_screen_message)
        .tintFormattedSubstring(ContextCompat.getColor(context, R.color.violet_base))

    /**
     * Set to true only from the ad's onReward callback. The screen reads true as leave to start
     * the normal download.
     */
    private val _downloadSong = MutableLiveData<Boolean>()
    val downloadSong get() = _downloadSong as LiveData<Boolean>

    /**
     * Set to true only when the user pays bananas to skip the ad.
     */
    private val _downloadSongWithBananas = MutableLiveData<Boolean>()
    val downloadSongWithBananas get() = _downloadSongWithBananas as LiveData<Boolean>

    /**
     * Fed by two sources, adResource and waitingForAd, so it emits whichever of "ad chosen" and
     * "screen waiting" happens last.
     */
    val adToShow = MediatorLiveData<BaseAd>()

    private val adResource: LiveResource<AdQueueModel>

    /**
     * Attached to whichever ad is chosen. It turns ad events into LiveData updates: a start or
     * load error becomes an end message, a reward triggers the download, and a close leaves the
     * screen.
     */
    private val adDelegate = object : AdDelegateInterface {
        override fun onAdStarted() {
            _endMessage.postValue(context.getString(R.string.thanksForWatchingDownloadStarted))
        }

        override fun onReward() {
            _downloadSong.postValue(true)
        }

        // Closing leaves the screen whether or not the ad finished. The download depends only on
        // onReward having fired.
        override fun onAdClosed(didAdFinish: Boolean) {
            onBackButtonClick()
        }

        override fun onLeftApplication() {
        }

        override fun onAdError(error: Int) {
            _endMessage.postValue(context.getString(R.string.error_while_loading_ad))
        }

        override fun onAvailabilityChanged(isAvailable: Boolean) {
        }

    }

    /**
     * adResource must be assigned before the sources are wired, because addSource subscribes to it
     * right away.
     */
    init {
        adResource = adRepo.getDownloadAd(id)
        prepareObservableAdSources()
    }

    override fun getMoreBananas() {
        redirectionRepo.insertEntityAsync(RedirectionEntity().apply { page = Redirection.Page.BANANAS })
        onBackButtonClick()
    }

    /**
     * The balance is reduced on a background thread, while the download flag is posted at once.
     * The download therefore does not wait for the subtraction.
     */
    override fun onSkipWithBananasButtonClick() {
        doAsync { profileRepo.substractBananas(bananasPrice) }
        _downloadSongWithBananas.postValue(true)
        onBackButtonClick()

        eventManager.logEvent(
            TrackEvent.TOKEN_SPEND,
            mapOf("entity_id" to "skip_single_download_ad", "quantity" to bananasPrice)
        )
    }


    private fun prepareObservableAdSources() {
        adToShow.addSource(adResource) {
            when (it?.status) {
                RequestStatus.SUCCESS -> {
                    val data = it?.data
                    if (data != null) {
                        // Pick the first ad in the queue that is already loaded
                        for (ad in data.adQueue) {
                            if (ad.isLoaded()) {
                                _adToShow = ad
                                break
                            }
                        }

                        // If no queued ad reports isLoaded, RalriVelAd is used and is given the
                        // response's fallbackAd below.
                        if (_adToShow == null) {
                            _adToShow = RalriVelAd
                        }

                        // The delegate is set before the ad can be posted, so its callbacks reach
                        // this view model once it is shown.
                        _adToShow?.delegate = adDelegate

                        if (_adToShow is RalriVelAd) {
                            (_adToShow as RalriVelAd).rewardedAd = data.fallbackAd
                        }

                    } else {
                        _endMessage.postValue(context.getString(R.string.error_while_loading_ad))
                    }

                    // The ad is pushed only if the screen is already waiting. Otherwise the
                    // waitingForAd source below posts it later.
                    if (waitingForAd.value == true) {
                        adToShow.postValue(_adToShow)
                    }
                }

                RequestStatus.ERROR -> {
                    _endMessage.postValue(it?.message)
                }

                RequestStatus.LOADING, null -> {}
            }
        }

        // This covers the other order of events. If the ad is chosen first and the user taps
        // later, waitingForAd turning true posts the stored ad. A false value or a still-null ad
        // does nothing.
        adToShow.addSource(waitingForAd) {
            if (it == true && _adToShow != null) {
                adToShow.postValue(_adToShow)
            }
        }
    }

    /**
     * The ongoing ad request for this id is cancelled after the base handling. This also runs from
     * onAdClosed, getMoreBananas and the banana skip.
     */
    override fun onBackButtonClick() {
        super.onBackButtonClick()
        adRepo.cancelOngoingAd(id)
    }
}
