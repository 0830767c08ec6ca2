/*
 * Takes all fetching behaviour from FetchingViewModel, keyed by String and returning ProfileEntity
 * from ProfileRepository. It only sets fetchingFrequency to ALWAYS.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    val profileRepository: ProfileRepository
) : FetchingViewModel<String, ProfileEntity>(profileRepository) {
    override val fetchingFrequency = FetchingFrequency.ALWAYS
}
