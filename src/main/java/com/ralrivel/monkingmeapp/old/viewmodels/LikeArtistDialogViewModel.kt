/*
 * Flips whether the user follows an artist. The isFollowed LiveData holds the dialog's state.
 * updateFollowStatus inverts that state at once, then on a background thread loads the artist from
 * ArtistRepository and passes it to syncFollowStatus. syncFollowStatus calls follow or unfollow on
 * the Koin-injected ArtistRepo.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject

class LikeArtistDialogViewModel @Inject constructor(
    val artistRepository: ArtistRepository
) : FetchingViewModel<String, ArtistEntity>(artistRepository), KoinComponent {
    private val artistRepo by inject<ArtistRepo>()

    override val fetchingFrequency: FetchingFrequency = FetchingFrequency.AT_APP_STARTUP

    var isFollowed: MutableLiveData<Boolean>? = MutableLiveData()

    /**
     * Does nothing while isFollowed is null or has no value yet, so the caller must seed it first.
     * For example, a current value of true posts false and then calls unfollowArtist.
     */
    fun updateFollowStatus(artistUsername: String) {
        isFollowed?.let { isFollowedLD ->
            isFollowedLD.value?.let { isFollowed ->
                this.isFollowed?.postValue(!isFollowed)
                doAsync {
                    // Uses the captured old value, so the remote call matches what was posted. If
                    // no entity is found, the posted value stays flipped and no follow call
                    // happens.
                    artistRepository.getEntitySync(artistUsername)?.let {
                        syncFollowStatus(it, !isFollowed)
                    }
                }
            }
        }
    }

    private fun syncFollowStatus(
        artistEntity: ArtistEntity,
        isFollowed: Boolean
    ) {
        if (isFollowed)
            artistRepo.followArtist(artistEntity.username)
        else
            artistRepo.unfollowArtist(artistEntity.username)
    }
}
