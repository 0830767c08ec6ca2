/*
 * Exposes the profile's banana count to an app bar item and sends the user to the bananas page on
 * request.
 */
package com.ralrivel.monkingmeapp.ui.components.appbar.bananas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrivel.monkingmeapp.common.enums.Redirection
import com.ralrivel.monkingmeapp.helper.extensions.flow.subscriptionState
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import kotlinx.coroutines.flow.StateFlow

class BananasAppBarItemViewModel(profileRepo: ProfileRepo, private val navManager: NavigationManager) : ViewModel() {
	/**
	 * Held in viewModelScope so collection ends with the view model; 0 is the value before the
	 * repository emits.
	 */
	val currentBananas: StateFlow<Int> = profileRepo.getCurrentBananas().subscriptionState(viewModelScope, 0)

	fun goToBananasScreen() {
		navManager.redirectTo(Redirection.Page.BANANAS)
	}
}
