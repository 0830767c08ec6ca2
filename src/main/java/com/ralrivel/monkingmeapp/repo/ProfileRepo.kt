/*
 * Keeps the signed-in user's profile and banana count in a local DAO and refreshes them from
 * ProfileApiService. It exposes them as LiveData, Flow or direct reads. Each read filters by
 * SessionInfo.currentUsername when it runs, so it follows whichever user the session holds.
 * Several getters start a network sync before returning the local data, and fetched values are
 * written back through the DAO so observers update from the database.
 */
package com.ralrivel.monkingmeapp.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.ralrivel.monkingmeapp.apiservice.ProfileApiService
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.database.old.ProfileDAO
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import com.ralrivel.monkingmeapp.singletons.notifiers.feedback.FeedbackNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync

class ProfileRepo(
    internal val profileDAO: ProfileDAO,
    internal val profileApiService: ProfileApiService,

    private val feedbackNotifier: FeedbackNotifier
) {
    /**
     * Each read starts syncProfile and builds a new mapped LiveData; find yields null when no
     * stored row matches the session username.
     */
    val currentProfileObservable: LiveData<ProfileEntity?>
        get() {
            syncProfile()
            return this.profileDAO.getAllLD().map { profiles ->
                profiles.find { profile -> profile.username == SessionInfo.currentUsername }
            }
        }

    /**
     * Same mapping as currentProfileObservable but with no profile sync, so the banana observable
     * does not trigger a full profile fetch.
     */
    private val currentProfileObservableMoc: LiveData<ProfileEntity?>
        get() {
            return this.profileDAO.getAllLD().map { profiles ->
                profiles.find { profile -> profile.username == SessionInfo.currentUsername }
            }
        }

    val currentProfile: ProfileEntity?
        get() = this.profileDAO.getByUsername(SessionInfo.currentUsername)

    val currentBananansObservable: LiveData<Int>
        get() {
            syncBananas()
            // A missing profile or null bananas becomes 0, so observers always get a number.
            return this.currentProfileObservableMoc.map {
                Log.d("pmm", "Current bananas are: ${it?.bananas ?: 0}")
                it?.bananas ?: 0
    }
        }

    /**
     * Also starts a banana sync; the Flow emits 0 whenever the DAO yields null.
     */
    fun getCurrentBananas() : Flow<Int> {
        syncBananas()
        return this.profileDAO.getCurrentBananas(SessionInfo.currentUsername).map { it ?: 0 }
    }

    /**
     * Returns silently, without onSpent or feedback, when there is no current profile or its
     * bananas are null; with 5 bananas and amount 8 it emits NotEnoughBananas(8) and subtracts
     * nothing.
     */
    fun spendBananas(amount: Int, onSpent: () -> Unit) {
        val profile = currentProfile
        val currentBananas = profile?.bananas ?: return
        if (currentBananas < amount) {
            feedbackNotifier.emit(FeedbackEvent.NotEnoughBananas(amount))
            return
        }
        substractBananas(amount)
        onSpent()
    }

    fun substractBananas(amount: Int) {
        substractBananas(SessionInfo.currentUsername, amount)
    }

    fun substractBananas(username: String, amount: Int) {
        this.profileDAO.substractBananas(username, amount)
    }

    fun addBananas(amount: Int) = addBananas(SessionInfo.currentUsername, amount)

    fun addBananas(username: String, amount: Int) {
        this.profileDAO.addtBananas(username, amount)
    }

    fun fetchBananas(): LiveData<RequestStatus> {
        // Exposes only the request status; the fetched count is stored by the syncBananas
        // callback.
        return Transformations.map(syncBananas()) { it!!.status }
    }

    /**
     * Stops overlapping profile fetches; both the success and failure callbacks reset it, so a
     * later read can sync again.
     */
    private var isProfileSyncing = false
    private fun syncProfile() {
        if (!isProfileSyncing) {
            isProfileSyncing = true
            doAsync {
                this@ProfileRepo.profileApiService.fetchProfile({ profileFetched ->
                    // The fetched profile keeps the locally stored banana count
                    profileFetched.bananas = this@ProfileRepo.currentProfile?.bananas ?: 0
                    this@ProfileRepo.profileDAO.insert(profileFetched)
                    isProfileSyncing = false
                }, { isProfileSyncing = false })
            }
        }
    }

    /**
     * The callback writes the count on a background thread for the username current at that
     * moment.
     */
    private fun syncBananas() = this.profileApiService.fetchBananas { bananasFetched ->
        doAsync {
            this@ProfileRepo.profileDAO.updateBananas(SessionInfo.currentUsername, bananasFetched)
        }
    }

    @JvmField var justRegistered: Boolean = false
    fun setJustRegistered(value: Boolean) { justRegistered = value }

    suspend fun updateProfile(profile: ProfileEntity) {
        // The insert runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            profileDAO.insert(profile)
        }
    }

}
