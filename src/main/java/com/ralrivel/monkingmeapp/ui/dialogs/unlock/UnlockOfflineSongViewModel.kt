/*
 * Handles unlocking a song for offline use. It logs the intention when created, then on unlock()
 * checks the network and either unlocks at once or shows a rewarded ad first. Unlocking updates
 * the song's lock date through SongRepo, logs success and emits dismiss(true). Failures emit
 * either a message or dismiss(false). The dialog observes both events.
 */
package com.ralrivel.monkingmeapp.ui.dialogs.unlock

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.MutableLiveEvent
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.singletons.NetworkStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UnlockOfflineSongViewModel(
    private val songPk: Int,
    private val songRepo: SongRepo,
    private val eventManager: EventManager
): ViewModel() {
    private val _dismiss = MutableLiveEvent<Boolean>()
    /**
     * The cast exposes a read-only type, so only this class can post to the event.
     */
    val dismiss = _dismiss as LiveEvent<Boolean>
    private val _message = MutableLiveEvent<Int>()
    val message = _message as LiveEvent<Int>

    init {
        // This is logged once per view model instance.
        eventManager.logEvent(TrackEvent.SONG_UNLOCK_INTENTION)
    }

    fun unlock() {
        // When offline, a failure is logged and a message is posted, but no dismiss event is sent,
        // so the dialog stays open.
        if (!NetworkStatus.isInternetAvailable()) {
            eventManager.logEvent(TrackEvent.SONG_UNLOCK, mapOf("status" to "failed"))
            _message.postValue(R.string.unlock_offline_song_no_internet)
            return
        }

        // Without a loaded ad the song is unlocked right away
        if (!IronSourceRewardedAd.isLoaded()) {
            IronSourceRewardedAd.load()
            onUnlocked()
        } else {
            // The delegate is set before show() so that the ad's callbacks reach this view model.
            IronSourceRewardedAd.delegate = adDelegate
            IronSourceRewardedAd.show(AdPlacement.UNLOCK_SONG)
        }
    }

    private fun onUnlocked() {
        // The update, the success log and dismiss(true) run in order on one coroutine, so the
        // dialog closes only after updateLockDate returns.
        GlobalScope.launch {
            songRepo.updateLockDate(songPk)
            eventManager.logEvent(TrackEvent.SONG_UNLOCK, mapOf("status" to "succeed"))
            dismiss(true)
        }
    }

    fun dismiss (unlocked: Boolean = false) {
        // With the default of false, a plain dismiss counts as not unlocked.
        _dismiss.postValue(unlocked)
    }

    private val adDelegate = object : AdDelegateInterface {
        override fun onAvailabilityChanged(isAvailable: Boolean) {}
        override fun onAdStarted() {}
        override fun onLeftApplication() {}
        override fun onReward() {}
        override fun onAdClosed(didAdFinish: Boolean) {
            // A new ad is loaded for the next unlock. A finished ad unlocks the song, and an ad
            // closed early logs a failure and closes the dialog with false.
            IronSourceRewardedAd.load()
            if (didAdFinish) {
                onUnlocked()
            } else {
                eventManager.logEvent(TrackEvent.SONG_UNLOCK, mapOf("status" to "failed"))
                dismiss()
            }
        }
        // An ad error still unlocks the song
        override fun onAdError(error: Int) {
            IronSourceRewardedAd.load()
            onUnlocked()
        }
    }
}
