/*
 * Keeps quests in a local DAO in step with a remote quest service and grants banana rewards
 * optimistically. getQuests builds a list provider whose load step turns the callback-based fetch
 * into a suspend call. Both completion methods credit bananas and emit feedback before calling the
 * server. If the server call fails, they subtract the same reward again, so the balance is changed
 * first and reversed on error.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.apiservice.QuestApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.apiservice.helpers.Result
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.common.enums.QuestActionType
import com.ralrivel.monkingmeapp.database.old.QuestDAO
import com.ralrivel.monkingmeapp.helper.classes.dispatcher.Dispatcher
import com.ralrivel.monkingmeapp.helper.functions.suspendIn
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.providers.LiveListProvider
import com.ralrivel.monkingmeapp.model.old.QuestEntity
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import com.ralrivel.monkingmeapp.vo.QuestMultiplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class QuestRepo(
    private val questDao: QuestDAO,
    internal val apiService: QuestApiService,
    private val profileRepo: ProfileRepo,
    private val feedbackNotifier: FeedbackNotifier
) {
    fun getQuest(pk: Int) = questDao.getByPkSync(pk)

    fun getQuest(actionType: QuestActionType) = questDao.getByActionType(actionType)

    /**
     * The DAO takes availability as an integer, so true is stored as 1 and false as 0.
     */
    fun updateQuestAvailability(pk: Int, isAvailable: Boolean) =
        questDao.updateAvailability(pk, if (isAvailable) 1 else 0)

    fun getQuests(): ListProvider<QuestEntity> {
        return LiveListProvider(questDao, questDao.getQuestsDataSource())
            .load {
                // suspendCoroutine wraps the success and error callbacks into one Resource result,
                // and each path resumes the continuation once.
                suspendCoroutine<Resource<List<QuestEntity>>> { continuation ->
                    apiService.fetchQuests(
                        onSuccess = {
                            it.forEach { quest ->
                                quest.action_type?.relatedAction?.init(quest.pk, this)
                            }
                            continuation.resume(Resource.success(it))
                        },
                        onError = {
                            continuation.resume(Resource.error(it))
                        }
                    )
                }
            }
    }

    suspend fun completeQuest(pk: Int, computedReward: Int? = null): Result =
        withContext(Dispatchers.IO) {
            // A missing quest or action type returns an error before any local state is changed.
            val quest = questDao.getByPkSync(pk) ?: return@withContext Result.error()
            val actionType = quest.action_type ?: return@withContext Result.error()
            // The previous claim time and the reward are kept so a server failure can be undone.
            val lastClaimedBckp = quest.last_claimed
            // A passed computedReward replaces the stored banana_reward.
            val rewardBackup = computedReward ?: quest.banana_reward

            // The claim time is saved as epoch milliseconds formatted as a double string, before
            // the server is asked.
            questDao.updateLastClaimed(pk, System.currentTimeMillis().toDouble().toString())
            profileRepo.addBananas(rewardBackup)
            feedbackNotifier.emit(FeedbackEvent.BananasEarned(rewardBackup))
            val result = apiService.completeQuest(actionType.toString().lowercase(Locale.ROOT))
            if (result.status == RequestStatus.ERROR) {
                // Roll back the local claim when the server rejects it
                questDao.updateLastClaimed(pk, lastClaimedBckp.toString())
                profileRepo.substractBananas(rewardBackup)
                return@withContext Result.error(result.message)
            }

            // The cooldown notification is scheduled only after the server accepts the claim.
            actionType.relatedAction.scheduleCooldownNotification()
            Result.success()
        }

    suspend fun completeMultipliedQuest(questId: Int, multiplier: QuestMultiplier) {
        suspendIn(Dispatcher.IO) {
            val quest = questDao.getByPkSync(questId) ?: return@suspendIn
            val actionType = quest.action_type ?: return@suspendIn
            // For example, a reward of 10 with factor 2 credits 20 bananas.
            val rewardBackup = quest.banana_reward * multiplier.factor

            profileRepo.addBananas(rewardBackup)
            feedbackNotifier.emit(FeedbackEvent.BananasEarned(rewardBackup))
            // This makes two server calls, first for the base action type and then for the
            // multiplier's questId. If either fails, the whole multiplied reward is removed.
            // Unlike completeQuest, last_claimed is left unchanged and no result is returned.
            var result = apiService.completeQuest(actionType.toString().lowercase(Locale.ROOT))
            if (result.isSuccess().not()) {
                profileRepo.substractBananas(rewardBackup)
                return@suspendIn
            }

            result = apiService.completeQuest(multiplier.questId)
            if (result.isSuccess().not()) {
                profileRepo.substractBananas(rewardBackup)
            }
        }
    }
}
