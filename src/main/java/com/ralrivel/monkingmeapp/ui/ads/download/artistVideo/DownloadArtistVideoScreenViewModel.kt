/*
 * Runs the ad screen gating an artist song download: when the base progress animation ends, it
 * loads this song into the shared ArtistAd and posts it for the view to show. Ad callbacks come
 * back through LiveData: a reward posts downloadSong, closing the ad calls the base back handling,
 * and start or error set _endMessage. Paying bananas instead subtracts the price in the
 * background, posts downloadSongWithBananas and logs the spend.
 */
package com.ralrivel.monkingmeapp.ui.ads.download.artistVideo

import android.app.Application
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.tintFormattedSubstring
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.ArtistAd
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreenViewModel
import com.ralrivel.monkingmeapp.vo.ad.RalriVelRewardedAd
import org.jetbrains.anko.doAsync
import org.json.JSONObject

class DownloadArtistVideoScreenViewModel(
    private val song: JSONObject,
    private val context: Application,
    adRepo: AdRepo,
    profileRepo: ProfileRepo,
    private val redirectionRepo: RedirectionRepository,
    remoteConfig: FirebaseRemoteConfig,
    private val eventManager: EventManager
) : BaseAdScreenViewModel(context, profileRepo, remoteConfig) {

    /**
     * Set true only when the ad grants its reward; nothing here resets it to false.
     */
    private val _downloadSong = MutableLiveData<Boolean>()
    val downloadSong: LiveData<Boolean> = _downloadSong

    /**
     * Set true only on the banana skip path, so observers can tell a paid skip apart from a
     * watched ad.
     */
    private val _downloadSongWithBananas = MutableLiveData<Boolean>()
    val downloadSongWithBananas: LiveData<Boolean> = _downloadSongWithBananas

    private val _adToShow = MutableLiveData<BaseAd>()
    val adToShow: LiveData<BaseAd> = _adToShow

    override val message: SpannableString = context.getString(R.string.download_ad_screen_message).tintFormattedSubstring(
        ContextCompat.getColor(context, R.color.violet_base)
    )

    private val adDelegate = object : AdDelegateInterface {
        override fun onAdStarted() {
            _endMessage.postValue(context.getString(R.string.thanksForWatchingDownloadStarted))
        }

        override fun onAvailabilityChanged(isAvailable: Boolean) {
        }

        override fun onReward() {
            // postValue works from any thread and delivers on the main thread; several posts
            // before delivery collapse into the last value.
            _downloadSong.postValue(true)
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

    override fun getMoreBananas() {
        val entity = RedirectionEntity()
        entity.page = Redirection.Page.BANANAS

        redirectionRepo.insertEntityAsync(entity)

        onBackButtonClick()
    }

    override fun onSkipWithBananasButtonClick() {
        // The subtraction runs in the background and is not awaited, so the flag and the back
        // handling below go ahead at once.
        doAsync { profileRepo.substractBananas(bananasPrice) }

        _downloadSongWithBananas.postValue(true)

        onBackButtonClick()

        eventManager.logEvent(TrackEvent.TOKEN_SPEND, mapOf("entity_id" to "skip_single_download_ad", "quantity" to bananasPrice))

    }

    override fun animatedProgressCompleted() {
        super.animatedProgressCompleted()

        // ArtistAd is a shared singleton, so all three fields are set before it is posted;
        // otherwise the shown ad could carry an earlier song's delegate or video.
        ArtistAd.delegate = adDelegate
        // The ad code is the song's video_to_show value, with an empty string passed as the
        // fallback when that key is absent.
        ArtistAd.rewardedAd = RalriVelRewardedAd(JSONObject().put("advertiser", context.getString(R.string.this_video)).put("code", song.getStringIfAvailable("video_to_show", "")))
        ArtistAd.songJSON = song

        _adToShow.postValue(ArtistAd)
    }
}
