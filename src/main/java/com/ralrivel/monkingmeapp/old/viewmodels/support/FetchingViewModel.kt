/*
 * Loads one entity through a FetchingRepository, either by key or by share code, into a
 * MutableLiveData of NetworkBoundEntity that is handed to the repository. Each init replaces
 * fetchingEntity and then fetches in the background. The refresh calls refetch into the current
 * LiveData with ALWAYS frequency, so init must run first or they fetch nothing.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.model.old.NetworkBoundEntity
import com.ralrivel.monkingmeapp.model.old.support.FetchingEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.repo.old.support.FetchingRepository

import org.jetbrains.anko.doAsync

abstract class FetchingViewModel<PkType, Entity : FetchingEntity>(
        val fetchingRepository: FetchingRepository<PkType, Entity>
): ViewModel() {

    /**
     * Subclasses set how often the normal fetch path refetches, and the refresh calls ignore it.
     */
    abstract val fetchingFrequency: FetchingFrequency

    open fun init(pk: PkType) = initAndFetch { fetchEntity(pk) }

    open fun initWithShareCode(share_code: String) = initAndFetch { fetchEntityWithShareCode(share_code) }

    // Creates a fresh LiveData and runs the given fetch in the background
    private fun initAndFetch(fetchEntity: () -> Unit) {
        val entity = MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>()
        fetchingEntity = entity
        // Skips the fetch if a later init has already replaced this LiveData
        doAsync { if (fetchingEntity === entity) fetchEntity() }
    }

    fun fetchEntity(
            pk: PkType,
            frequency: FetchingFrequency = fetchingFrequency
    ) {
        // The repository receives this LiveData as its target, and when no init has run,
        // fetchingEntity is null and nothing is fetched.
        fetchingEntity?.apply { fetchingRepository.fetchEntityViaPk(this, pk, frequency) }
    }

    private fun fetchEntityWithShareCode(
            share_code: String,
            frequency: FetchingFrequency = fetchingFrequency
    ) {
        fetchingEntity?.apply { fetchingRepository.fetchEntityViaShareCode(this, share_code, frequency) }

    }

    fun refreshEntity(pk: PkType) {
        // Passes ALWAYS in place of fetchingFrequency, and runs off the caller's thread.
        doAsync { fetchEntity(pk, FetchingFrequency.ALWAYS) }
    }

    fun refreshEntityWithShareCode(share_code: String) {
        doAsync { fetchEntityWithShareCode(share_code, FetchingFrequency.ALWAYS) }
    }


    /**
     * It is public and mutable, and initAndFetch compares it by identity to drop stale background
     * fetches.
     */
    var fetchingEntity: MutableLiveData<NetworkBoundEntity<LiveData<Entity>>>? = null

}
