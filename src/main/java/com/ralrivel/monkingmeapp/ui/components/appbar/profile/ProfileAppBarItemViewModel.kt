/*
 * Exposes the current profile's image name as LiveData and picks which profile screen to open.
 */
package com.ralrivel.monkingmeapp.ui.components.appbar.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.managers.NavigationManager
import com.ralrivel.monkingmeapp.old.app.profile.GuestProfile
import com.ralrivel.monkingmeapp.old.app.profile.Profile
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.singletons.SessionInfo

class ProfileAppBarItemViewModel(profileRepo: ProfileRepo, private val navManager: NavigationManager) : ViewModel() {
    val profileImage: LiveData<String> = Transformations.map(profileRepo.currentProfileObservable) {
        // A null profile or a null prof_img maps to an empty string, so observers always receive a
        // non-null String.
        it?.prof_img ?: ""
    }

    fun openProfile() {
        // Guest status is read at tap time, so a session change between taps opens the matching
        // screen.
        val screen: Fragment = if (SessionInfo.isGuestUser) GuestProfile.newInstance() else Profile.newInstance()
        navManager.open(screen)
    }
}
