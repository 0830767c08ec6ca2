package com.ralrivel.monkingmeapp.managers.playback.extensions.ongoing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.common.enums.RewardActionType
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import com.ralrivel.monkingmeapp.helper.extensions.livedata.observe
import com.ralrivel.monkingmeapp.helper.functions.suspendIn
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.repo.RewardRepo
import com.ralrivel.monkingmeapp.ui.ads.streaming.StreamingAdDelegate
import com.ralrivel.monkingmeapp.ui.ads.streaming.StreamingAdScreen
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Shows the streaming video ad screen before the second playlist of the session, as the legacy
 * player did: only while remote config's "is_streaming_video_ad_enabled" is on, no skip-ads reward
 * is active and the playlist starts from a streamed song (not a downloaded or device one). The
 * playback pauses while the screen is up and resumes when it is done. A playlist that starts right
 * after another interruption (the unlock ad of LockCheckExtension) is let through.
 */
class StreamingVideoAdExtension(private val playbackManager: PlaybackManager) : OngoingExtension(), KoinComponent {

    private val rewardRepo by inject<RewardRepo>()
    private val remoteConfig by inject<FirebaseRemoteConfig>()

    /**
     * Playlists that could have shown the ad so far; the ad goes with the second.
     */
    private var eligiblePlaylists = 0

    override fun start(lifecycleOwner: LifecycleOwner) {
        playbackManager.onNewPlaylist.observe(lifecycleOwner) { event ->
            event.getContentIfNotHandled() ?: return@observe
            if (shouldIgnoreInterruption()) return@observe
            val song = playbackManager.currentQueueInitialItem?.metadataDescription?.tag as? SongEntity ?: return@observe
            if (song.songType == SongType.SYNCHRONIZED || song.songType == SongType.DEVICE) return@observe

            lifecycleOwner.lifecycleScope.launchWhenStarted {
                val enabled = suspendIn(Dispatcher.IO) {
                    remoteConfig.getBoolean("is_streaming_video_ad_enabled") && !areRewardsActive()
                }
                if (enabled && ++eligiblePlaylists == 2) showAd(lifecycleOwner, song.pk)
            }
        }
    }

    private fun showAd(lifecycleOwner: LifecycleOwner, songPk: Int) {
        val activity = lifecycleOwner as? MainActivity ?: return
        playbackManager.pause()
        val screen = StreamingAdScreen.newInstance(songPk)
        screen.delegate = object : StreamingAdDelegate {
            override fun onAdFinished() = playbackManager.play()
        }
        activity.newTopFullScreenFragment(screen)
    }

    private fun areRewardsActive() = rewardRepo.isRewardActive(RewardActionType.SKIP_ADS_ALL)
            || rewardRepo.isRewardActive(RewardActionType.SKIP_ADS_ALL_MONTH)
            || rewardRepo.isRewardActive(RewardActionType.SKIP_ADS_STREAMING)
}
