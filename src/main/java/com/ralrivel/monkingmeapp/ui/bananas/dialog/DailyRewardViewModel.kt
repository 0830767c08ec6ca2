/*
 * Backs the daily reward dialog: it exposes the quest's banana reward and lets the user either
 * collect it directly or watch a rewarded ad to multiply it. collect logs the earning, completes
 * the quest and dismisses. multiply shows an already loaded ad, or otherwise watches the ad state
 * until it turns READY or EMPTY. The delegate registered in init completes the multiplied quest
 * after a rewarded close. isWaitingToMultiply links multiply, the state observer and
 * showAdAndCollect, so that a READY state shows the ad only while a request is pending.
 */
package com.ralrivel.monkingmeapp.ui.bananas.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.QuestActionType
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.LiveEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.MutableLiveEvent
import com.ralrivel.monkingmeapp.helper.extensions.mapTo
import com.ralrivel.monkingmeapp.helper.extensions.livedata.asEvent
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.event.TrackEvent
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdDelegateInterface
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ironsource.IronSourceRewardedAd
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.vo.QuestMultiplier

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class DailyRewardViewModel(
    private val questRepo: QuestRepo,
    remoteConfig: FirebaseRemoteConfig,
    private val eventManager: EventManager
) : ViewModel() {


    private val quest = questRepo.getQuest(QuestActionType.DAILY_REWARD)
    /**
     * The remote config string is parsed as JSON here, so text that is not valid JSON makes
     * JSONObject throw while the view model is constructed.
     */
    private val multiplier = QuestMultiplier(JSONObject(remoteConfig.getString(
        "daily_reward_multiplier")))

    /**
     * While the quest is null or has no value yet, the reward reads as 0.
     */
    val dailyReward = quest.map { it?.banana_reward ?: 0 }
    val factor = multiplier.factor

    private val _isLoadingAd = MediatorLiveData<Boolean>()
    val isLoadingAd: LiveData<Boolean> = _isLoadingAd
    /**
     * multiply sets this, and showing the ad or a failed load clears it. A READY state that
     * arrives while it is false shows nothing.
     */
    private var isWaitingToMultiply = false

    private val _error = MediatorLiveData<Int>()
    val error = _error.asEvent()

    private val _dismiss = MutableLiveEvent<Boolean>()
    val dismiss: LiveEvent<Boolean> = _dismiss

    fun collect() {
        quest.value?.let { quest ->

            eventManager.logEvent(TrackEvent.TOKEN_EARN,
                    mapOf("entity_id" to (quest.action_type?.id ?: ""), "quantity" to quest.banana_reward))

            // The completion is launched in GlobalScope instead of viewModelScope, so it is not
            // cancelled when dismissing clears this view model.
            GlobalScope.launch {
                questRepo.completeQuest(quest.pk)
            }
        }
        // The dialog is dismissed even when the quest has not loaded, in which case nothing is
        // logged or completed.
        _dismiss()
    }

    fun multiply() {
        isWaitingToMultiply = true

        when {
            IronSourceRewardedAd.isLoaded() -> showAdAndCollect()
            else -> {
                // Show the ad once it becomes ready, or report an error if loading fails
                val isAdLoading = IronSourceRewardedAd.adState.map {it == BaseAd.AdState.LOADING }
                _isLoadingAd.mapTo(isAdLoading)
                // Removing the source first keeps repeated multiply calls from adding the same
                // LiveData again with a new observer, which MediatorLiveData rejects with an
                // exception.
                _error.removeSource(IronSourceRewardedAd.adState)
                _error.addSource(IronSourceRewardedAd.adState, object : Observer<BaseAd.AdState> {
                    override fun onChanged(state: BaseAd.AdState?) {
                        // A null state returns early and is ignored.
                        when (state ?: return) {
                            // EMPTY means the load failed. The loading flag is turned off, a fresh
                            // load starts for a later try, the error is reported and the pending
                            // request is dropped.
                            BaseAd.AdState.EMPTY -> {
                                _isLoadingAd.removeSource(isAdLoading)
                                _isLoadingAd.postValue(false)
                                IronSourceRewardedAd.load()
                                _error.value = R.string.error_while_loading_ad
                                isWaitingToMultiply = false
                            }
                            BaseAd.AdState.READY -> {
                                if (isWaitingToMultiply) showAdAndCollect()
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
    }

    private fun showAdAndCollect() {
        quest.value?.let {
            eventManager.logEvent(TrackEvent.TOKEN_EARN,
                    mapOf("entity_id" to multiplier.questId,
                            "quantity" to it.banana_reward * (multiplier.factor-1)))
        }
        // Observation stops here, so later READY states cannot show the ad a second time.
        _error.removeSource(IronSourceRewardedAd.adState)
        IronSourceRewardedAd.show(AdPlacement.MULTIPLY_DAILY_REWARD)
        isWaitingToMultiply = false
    }

    fun dismiss() {
        _dismiss()

    }


    private fun _dismiss() {
        _dismiss.postValue(true)
    }


    private fun reloadAd(){
        IronSourceRewardedAd.load()
    }

    private val adDelegate = object : AdDelegateInterface {
        override fun onReward() {}


        override fun onAvailabilityChanged(available: Boolean) {}

        override fun onLeftApplication() {}

        override fun onAdStarted() {}

        override fun onAdError(errorCode: Int) {
            _error.value = R.string.error_while_loading_ad
            reloadAd()
        }



        override fun onAdClosed(rewarded: Boolean) {
            reloadAd()
            // The next ad is always preloaded. The multiplied quest is completed and the dialog
            // dismissed only when the ad granted its reward.
            if (rewarded) viewModelScope.launch {
                quest.value?.let {
                    questRepo.completeMultipliedQuest(it.pk, multiplier)
                }
                _dismiss()
            }
        }
    }

    init {
        IronSourceRewardedAd.delegate = adDelegate
    }

    override fun onCleared() {
        // The identity check leaves alone any delegate that a newer view model has registered
        // since this one.
        if (IronSourceRewardedAd.delegate === adDelegate) IronSourceRewardedAd.delegate = null
        super.onCleared()
    }
}
