/*
 * Holds the Bananas screen state: quest and reward lists from their repos, a merged loading flag
 * and the onboarding event. Both ListBinders run in viewModelScope, so their work ends when the
 * view model is cleared. The banana count is fetched once on construction and again on every
 * refresh, along with both lists and ZendeRexRewarded.load().
 */
package com.ralrivel.monkingmeapp.ui.bananas

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrivel.monkingmeapp.helper.classes.livedata.combined.Combine
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.onboarding.OnBoardingManager
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.zenderex.ZendeRexRewarded
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.QuestRepo
import com.ralrivel.monkingmeapp.repo.RewardRepo

class BananasViewModel(
    questRepo: QuestRepo,
    rewardRepo: RewardRepo,
    private val profileRepo: ProfileRepo,
    onBoardingManager: OnBoardingManager
) : ViewModel() {

    val questList: ListBinder<QuestEntity> = ListBinder(
        questRepo.getQuests(),
        viewModelScope,
        3
    )

    val rewardList: ListBinder<RewardEntity> = ListBinder(
        rewardRepo.getRewards(),
        viewModelScope,
        3
    )

    /**
     * True while either list is in LOAD_FIRST or LOAD_REFETCH. For example, quests in LOAD_REFETCH
     * and rewards in any other status give true. A null status is in neither list, so it counts as
     * not loading.
     */
    val isLoading: LiveData<Boolean> = Combine(
        questList.listState.map { it.status },
        rewardList.listState.map { it.status }
    ).combineLatest { (quest: ListState.Status?, reward: ListState.Status?) ->

        listOf(
            ListState.Status.LOAD_FIRST,
            ListState.Status.LOAD_REFETCH
        ).let { quest in it || reward in it }
    }

    val showOnBoardingDialog: LiveData<Event<Boolean>> =
        onBoardingManager
            .shouldShow(OnBoardingManager.OnBoardingDialog.BANANAS)

    init {

        this.refreshBananas()
    }

    /**
     * Reloads both lists, the banana count and the ZendeRexRewarded load together.
     */
    fun refresh() {

        this.questList.refresh()

        this.rewardList.refresh()

        this.refreshBananas()

        ZendeRexRewarded.load()
    }

    /**
     * Shared by init and refresh, so both paths fetch the count the same way.
     */
    private fun refreshBananas() {

        this.profileRepo.fetchBananas()
    }
}
