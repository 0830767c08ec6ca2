/*
 * Sends error reports and the user's identity to every error reporting platform in the list, which
 * currently holds only Firebase Crashlytics. initialize starts observing the current profile from
 * ProfileRepo under the given lifecycle owner, then initializes each platform. After that, each
 * profile change either sets or clears the identity on all platforms. report passes a non-fatal
 * error unchanged to each platform.
 */
package com.ralrivel.monkingmeapp.managers.error

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.managers.error.errors.NonFatalError
import com.ralrivel.monkingmeapp.managers.error.platforms.FirebaseCrashlytics
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.repo.ProfileRepo

class ErrorReportingManager(
        profileRepo: ProfileRepo
) {

    /**
     * Built once for each manager. A platform added here receives the initialize, profile and
     * report calls.
     */
    private val platforms: List<ErrorReportingPlatform> = listOf(
            FirebaseCrashlytics()
    )

    private val profile: LiveData<ProfileEntity?> = profileRepo.currentProfileObservable

    fun initialize(lifecycleOwner: LifecycleOwner) {
        listenForProfileChanges(lifecycleOwner)
        platforms.forEach { it.initialize() }
    }

    private fun setProfile(username: String?, name: String?, email: String?) {
        platforms.forEach {
            // Platforms take non-null strings, so missing fields become empty strings; a profile
            // with a null email still sets its username and name.
            it.setProfile(
                    username ?: "",
                    name ?: "",
                    email ?: ""
            )
        }
    }

    private fun clearProfile() {
        platforms.forEach { it.clearProfile() }
    }

    fun report(error: NonFatalError) {
        platforms.forEach { it.report(error) }
    }

    private fun listenForProfileChanges(lifecycleOwner: LifecycleOwner) {
        // The observation is tied to the owner's lifecycle. A null profile clears the identity on
        // every platform.
        profile.observe(lifecycleOwner, object : Observer<ProfileEntity?> {
            override fun onChanged(profile: ProfileEntity?) {
                if (profile != null) {
                    setProfile(profile.username, profile.name, profile.email)
                } else {
                    clearProfile()
                }
            }
        })
    }

}
