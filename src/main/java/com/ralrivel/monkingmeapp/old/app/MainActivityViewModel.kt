/*
 * Exposes the main activity's navigation, feedback, onboarding, playback and quest streams, and
 * starts background refreshes when it is built. Most of the LiveData fields pass manager or
 * repository streams straight through; two of them map their source to a Boolean. The init block
 * runs once per instance. It refreshes followed artists, playlists, saved songs and liked
 * hashtags, starts playback activity tracking, refreshes downloaded songs in viewModelScope, and
 * starts quest loading on a private IO scope that onCleared cancels.
 */
package com.ralrivel.monkingmeapp.old.app

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.common.enums.QuestActionType
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.LiveDataEvent
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.managers.playback.activity.PlaybackActivityManager
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier

import kotlin.reflect.KClass

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

class MainActivityViewModel(
        redirectionRepo: RedirectionRepository,
        private val navManager: NavigationManager,
        private val eventManager: EventManager,
        artistRepo: ArtistRepo,
        playlistRepo: PlaylistRepo,
        songRepo: SongRepo,
        hashtagRepo: HashtagRepo,
        questRepo: QuestRepo,
        feedbackNotifier: FeedbackNotifier,
        onBoardingManager: OnBoardingManager,
        playbackManager: PlaybackManager,
        playbackActivityManager: PlaybackActivityManager
) : ViewModel(), KoinComponent {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in ioScope;
     * onCleared cancels the job and all of its children.
     */
    private val viewModelJob: CompletableJob = SupervisorJob()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)

    val redirections: LiveData<List<RedirectionEntity>> = redirectionRepo.getAllLD()

    /**
     * This is an unchecked cast, so the ViewModel throws ClassCastException when it is built if
     * the injected notifier is not a LiveDataEvent.
     */
    val feedbackNotification = feedbackNotifier as LiveDataEvent<FeedbackEvent>

    val fragmentToOpen: LiveEvent<Fragment> = navManager.fragmentToOpen
    val activityToLaunch: LiveEvent<KClass<*>> = navManager.activityToLaunch
    val goBack: LiveData<Event<Boolean>> = navManager.goBack

    val showOnBoardingDialog: LiveData<Event<Boolean>> = onBoardingManager.shouldShow(OnBoardingManager.OnBoardingDialog.WELCOME, true)

    /**
     * This is true only for STOPPED; every other playback status, paused included, maps to false.
     */
    val isEndOfQueue: LiveData<Boolean> = playbackManager.playbackStatus.map { it == PlaybackState.PlaybackStatus.STOPPED }

    /**
     * When the repository has no daily reward quest, the null result maps to false rather than to
     * an empty value.
     */
    val isDailyRewardActive: LiveData<Boolean> = questRepo.getQuest(QuestActionType.DAILY_REWARD).map { it?.isActive ?: false }

    fun redirectTo(redirection: RedirectionEntity) {
        navManager.redirectTo(redirection)
    }

    fun open(fragment: Fragment) {
        navManager.open(fragment)
    }

    fun reachedEndOfQueue() {
        eventManager.logEvent(TrackEvent.QUEUE_END)
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they are declared, so ioScope
     * and the LiveData fields above already exist when this block uses them.
     */
    init {
        artistRepo.updateFollowedArtists()
        playlistRepo.updateFollowedPlaylists()
        songRepo.updateSavedSongs()
        hashtagRepo.updateLikedHashtags()

        playbackActivityManager.start()

        // This coroutine is tied to viewModelScope, which the ViewModel cancels on its own when it
        // is cleared.
        viewModelScope.launch {
            songRepo.refreshDownloadedSongs()
        }

        // The quest source is given ioScope through prepare before start is called, so its work
        // stops when onCleared cancels viewModelJob.
        with(questRepo.getQuests()) {
            prepare(ioScope, 1)
            start()
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Only ioScope needs cancelling by hand here; viewModelScope is cancelled by the ViewModel
        // itself.
        viewModelJob.cancel()
    }

}
