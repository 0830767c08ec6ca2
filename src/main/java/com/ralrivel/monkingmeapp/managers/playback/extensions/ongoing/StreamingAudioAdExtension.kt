/*
 * Inserts streaming audio ads into playback and reports their progress. start registers four sets
 * of observers, all bound to the given lifecycle owner. A position source built from the
 * remote-config intervals triggers fetching an ad from AdRepo and queuing it with playNext, unless
 * a skip-ads reward is active. Changes to the current item switch the player controls off while an
 * ad plays. Progress ticks and item completion report played fractions to the ad's track, and a
 * completed ad still in the current queue is removed from it.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope

import com.ralrivel.audioplayback.state.PlaybackState.PlaybackStatus
import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import com.ralrivel.monkingmeapp.helper.functions.suspendIn
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.remoteConfig.Config
import com.ralrivel.monkingmeapp.managers.remoteConfig.remoteConfig
import com.ralrivel.monkingmeapp.repo.AdRepo
import com.ralrivel.monkingmeapp.repo.RewardRepo
import com.ralrivel.monkingmeapp.vo.ad.StreamingAd

import kotlinx.coroutines.flow.collect

import org.koin.core.KoinComponent
import org.koin.core.inject

class StreamingAudioAdExtension(private val playbackManager: PlaybackManager) : OngoingExtension(), KoinComponent {

    private val adRepo by inject<AdRepo>()
    private val rewardRepo by inject<RewardRepo>()
    /**
     * Remote config holds seconds, so both intervals are scaled to milliseconds: 30 seconds
     * becomes 30000. They are read once at construction, so later config changes do not reach this
     * instance.
     */
    private val firstAdInterval = remoteConfig().getLong(Config.SECONDS_BEFORE_FIRST_AUDIO_AD) * 1000
    private val defaultAdInterval = remoteConfig().getLong(Config.SECONDS_BETWEEN_AUDIO_AD) * 1000

    override fun start(lifecycleOwner: LifecycleOwner) {
        bindAdThreshold(lifecycleOwner)
        bindCurrentItem(lifecycleOwner)
        bindCurrentPosition(lifecycleOwner)
        // Each bind call only registers observers, so the order here does not change behaviour;
        // the observers stop when the owner is destroyed.
        bindCompletedItem(lifecycleOwner)
    }

    /**
     * Injects a streaming ad at interval in [remoteConfig]
     */
    private fun bindAdThreshold(lifecycleOwner: LifecycleOwner) {
        val liveData = MediatorLiveData<Long>()
        // Both sources are created up front with a filter that skips items tagged as StreamingAd,
        // but only the first feeds the mediator until it emits.
        val firstAdThreshold = playbackManager.getOnDemandPosition(firstAdInterval) { it.tag !is StreamingAd }
        val defaultAdThreshold = playbackManager.getOnDemandPosition(defaultAdInterval) { it.tag !is StreamingAd }

        liveData.addSource(firstAdThreshold) {
            /** use the first threshold once, and then switch to threshold for every ad  */
            liveData.postValue(it)
            liveData.removeSource(firstAdThreshold)
            liveData.addSource(defaultAdThreshold) { liveData.postValue(it) }
        }

        liveData.observe(lifecycleOwner) {
            lifecycleOwner.lifecycleScope.launchWhenStarted {
                suspendIn(Dispatcher.IO) {
                    // The reward check runs on IO at every threshold emission. An active reward
                    // skips only that ad; later thresholds still check again.
                    if (areRewardsActive()) return@suspendIn
                    // Each ad the flow emits is queued right after the current item, and collect
                    // suspends until the flow completes.
                    adRepo.getStreamingAd().collect { playbackManager.playNext(it) }
                }
            }
        }
    }

    /**
     * Determines if the [PlaybackManager] should enable or disable controls, so that they are
     * disabled while a [StreamingAd] plays
     */
    private fun bindCurrentItem(lifecycleOwner: LifecycleOwner) {
        playbackManager.currentItem.observe(lifecycleOwner) {
            if (it.description.tag is StreamingAd) {
                playbackManager.disableControls()
            } else {
                playbackManager.enableControls()
            }
        }
        // An ad that ends the queue is no item's predecessor: the player stops on it, and the
        // controls come back there
        playbackManager.playbackStatus.observe(lifecycleOwner) {
            if (it == PlaybackStatus.STOPPED) playbackManager.enableControls()
        }
    }

    /**
     * Tracks the playback progress of playing ads
     */
    private fun bindCurrentPosition(lifecycleOwner: LifecycleOwner) {
        playbackManager.getOnDemandPosition(1000) { it.tag is StreamingAd }.observe(lifecycleOwner) {
            // The tracked fraction is position over duration: 15000 ms into a 30000 ms ad reports
            // 0.5. A tick is dropped when either the duration or the current ad is unknown.
            val duration = playbackManager.playbackDuration.value ?: return@observe
            val ad = playbackManager.currentItem.value?.description?.tag as? StreamingAd ?: return@observe
            lifecycleOwner.lifecycleScope.launchWhenStarted {
                ad.track(it.toDouble() / duration.toDouble())
            }
        }
    }

    /**
     * Track completion of an ad
     */
    private fun bindCompletedItem(lifecycleOwner: LifecycleOwner) {
        playbackManager.completedItemDescription.observe(lifecycleOwner) {
            val ad = it.tag as? StreamingAd ?: return@observe
            lifecycleOwner.lifecycleScope.launchWhenStarted {
                // Completion always reports 1.0, whatever fraction the last progress tick sent.
                ad.track(1.0)
                // An ad that ended a queue completes once another queue plays, without it
                if (playbackManager.currentQueue.value?.contains(it) == true) playbackManager.removeFromQueue(it.mediaId)
            }
        }
    }

    /**
     * True when any one of the three skip-ads reward types is active.
     */
    private fun areRewardsActive() = rewardRepo.isRewardActive(RewardActionType.SKIP_ADS_ALL)
            || rewardRepo.isRewardActive(RewardActionType.SKIP_ADS_ALL_MONTH)
            || rewardRepo.isRewardActive(RewardActionType.SKIP_ADS_STREAMING)

}
