/*
 * Holds the state for a screen where the user picks liked hashtags. Popular hashtags come from a
 * re-runnable lambda LiveData, and the repo supplies the liked list; both are merged into one
 * Hashtags value. The loading flag, error flag and message are read from that same popular
 * resource. like and unlike change a local copy of the liked list, which reaches the repo only
 * when updateLikedHashtags is called.
 */
package com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestStatus
import com.ralrivel.monkingmeapp.apiservice.helpers.Resource
import com.ralrivel.monkingmeapp.helper.classes.livedata.lambda.LiveLambda
import com.ralrivel.monkingmeapp.helper.extensions.livedata.map
import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.repo.HashtagRepo

class UpdateLikedHashtagsViewModel(
	private val hashtagRepo: HashtagRepo
) : ViewModel() {

	// INPUT
	private val popularHashtagsResource = LiveLambda { hashtagRepo.getPopularHashtagsObservable() }

	// OUTPUT
	private val _hashtags = MediatorLiveData<Hashtags>()
	val hashtags: LiveData<Hashtags> = _hashtags
	private val likedHashtags = MutableLiveData<List<String>>()
	val areLikedHashtagsEmpty = likedHashtags.map { it.isEmpty() }
	/**
	 * A null resource, as before the first emission, gives false here and on the error flag.
	 */
	val isLoading: LiveData<Boolean> = popularHashtagsResource.map { it?.status == RequestStatus.LOADING }
	val isError: LiveData<Boolean> = popularHashtagsResource.map { it?.status == RequestStatus.ERROR }
	val errorMessage: LiveData<String?> = popularHashtagsResource.map { it?.message }


	init {
		getPopularHashtags()
		addHashtagsSources()
	}

	fun refresh() {
		getPopularHashtags()
	}

	/**
	 * Each call runs the repo lambda again, so refresh re-fetches the popular list.
	 */
	private fun getPopularHashtags() {
		popularHashtagsResource.execute()
	}

	private fun addHashtagsSources() {
		// update the view when getting popular hashtags from API
		_hashtags.addSource(popularHashtagsResource) { resource: Resource<out List<HashtagEntity>?>? ->
			val popularHashtagsList = resource?.data?.map { hashtag -> hashtag.value } ?: listOf()
			// Each source sets the value at once, keeping the other half of the last one, so
			// popular and liked refresh independently.
			val liked = _hashtags.value?.liked ?: listOf()
			_hashtags.value = Hashtags(popularHashtagsList, liked)
		}

		// update liked hashtags
		_hashtags.addSource(hashtagRepo.getLikedHashtags()) { likedList ->
			likedHashtags.postValue(likedList)
			val popular = _hashtags.value?.popular ?: listOf()
			_hashtags.value = Hashtags(popular, likedList)
		}
	}

	fun like(name: String) {
		// Edits change likedHashtags but not the liked half of hashtags.
		likedHashtags.value?.toMutableList()?.apply {
			add(name)
			likedHashtags.postValue(this)
		}
	}

	fun unlike(name: String) {
		likedHashtags.value?.toMutableList()?.apply {
			remove(name)
			likedHashtags.postValue(this)
		}
	}

	fun updateLikedHashtags() {
		// If the repo has not emitted yet, nothing is sent.
		likedHashtags.value?.let { list -> hashtagRepo.updateLikedHashtags(list) }
	}

	data class Hashtags(val popular: List<String>, val liked: List<String>)
}
