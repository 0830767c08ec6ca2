/*
 * Exposes a user's banana profile data together with quest and reward lists, plus one combined
 * fetch status for the screen. initWithCurrentUser creates the combined status once and then
 * initialises with the logged-in username, which also loads quests and rewards on a background
 * thread. Three per-section statuses feed a MediatorLiveData through updateGlobalFetchStatus. It
 * reports ERROR or FETCHING as soon as any section does, and FETCHED only when all three are.
 * refreshBananasCounter asks the profile repository to refetch the counter for the current
 * fetching entity.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.model.old.RewardEntity
import com.ralrivel.monkingmeapp.old.extra.FetchStatus
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import com.ralrivel.monkingmeapp.repo.old.QuestRepository
import com.ralrivel.monkingmeapp.repo.old.RewardRepository
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository

import javax.inject.Inject

import org.jetbrains.anko.doAsync

class BananasViewModel
@Inject constructor(
    val profileRepository: ProfileRepository,
    val userStatusRepository: UserStatusRepository,
    val questRepository: QuestRepository,
    val rewardRepository: RewardRepository
) : FetchingViewModel<String, ProfileEntity>(profileRepository) {
    override val fetchingFrequency: FetchingFrequency = FetchingFrequency.ALWAYS

    // Null until initFetchStatus runs. The null check in initWithCurrentUser keeps the three
    // sources from being added again on repeat calls.
    var globalFetchStatus: MediatorLiveData<FetchStatus>? = null

    val bananasFetchStatus = MutableLiveData<FetchStatus>()
    val questsFetchStatus = MutableLiveData<FetchStatus>()
    val rewardsFetchStatus = MutableLiveData<FetchStatus>()

    // Assigned from a background thread after init, so readers may still see null for a while
    // after init returns.
    var quests: ListWrapper<QuestEntity>? = null
    var rewards: ListWrapper<RewardEntity>? = null

    fun initWithCurrentUser() {
        if (globalFetchStatus == null) {
            initFetchStatus()
        }
        init(userStatusRepository.getActualUserStatusModel().loggedUsername)
    }

    override fun init(pk: String) {
        super.init(pk)
        doAsync {
            quests = questRepository.getBananasQuests()
            rewards = rewardRepository.getBananasRewards()
        }
    }

    private fun initFetchStatus() {
        // The mediator is created on the calling thread, so globalFetchStatus can be observed
        // as soon as this method returns.
        globalFetchStatus = MediatorLiveData()
        globalFetchStatus?.value = FetchStatus.FETCHED
        globalFetchStatus?.addSource(
            bananasFetchStatus
        ) { updateGlobalFetchStatus(it) }
        globalFetchStatus?.addSource(
            questsFetchStatus
        ) { updateGlobalFetchStatus(it) }
        globalFetchStatus?.addSource(
            rewardsFetchStatus
        ) { updateGlobalFetchStatus(it) }

        // These values are posted rather than set, so the three FETCHED updates reach the mediator
        // later on the main thread. Each one triggers updateGlobalFetchStatus.
        doAsync {
            bananasFetchStatus.postValue(FetchStatus.FETCHED)
            questsFetchStatus.postValue(FetchStatus.FETCHED)
            rewardsFetchStatus.postValue(FetchStatus.FETCHED)
        }
    }

    // Combines the per-section statuses into the overall status.
    internal fun updateGlobalFetchStatus(specificStatus: FetchStatus?) {
        if (specificStatus != null) {
            when (specificStatus) {
                FetchStatus.ERROR, FetchStatus.NO_INTERNET ->
                    globalFetchStatus?.postValue(FetchStatus.ERROR)
                FetchStatus.FETCHING, FetchStatus.REFETCHING ->
                    globalFetchStatus?.postValue(FetchStatus.FETCHING)
                // Only the update that finds all three sections FETCHED posts FETCHED. For
                // example, bananas FETCHED while quests is still FETCHING leaves the global status
                // at FETCHING.
                FetchStatus.FETCHED ->
                    if (bananasFetchStatus.value == FetchStatus.FETCHED
                        && questsFetchStatus.value == FetchStatus.FETCHED
                        && rewardsFetchStatus.value == FetchStatus.FETCHED
                    ) {
                        globalFetchStatus?.postValue(FetchStatus.FETCHED)
                    }
                else -> { }
            }
        }
    }

    fun refreshBananasCounter() {
        doAsync {
            // The inherited value is copied into a local so that the null check and the call use
            // the same value.
            val fetchingEntity = fetchingEntity
            if (fetchingEntity != null) {
                profileRepository.fetchBananas(
                    userStatusRepository.getActualUserStatusModel().loggedUsername,
                    fetchingEntity
                )
            }
        }
    }
}
