/*
 * Fans user identity and properties out to three analytics platforms. initialize registers
 * observers on the current profile and on the followed-artist, followed-playlist and liked-hashtag
 * lists. It then initializes each platform and sets the source property. A change of username
 * pushes the new profile to every platform, or clears it when the profile is null. List updates
 * are flattened into pipe-delimited strings and set as user properties on all platforms.
 */
package com.ralrivel.monkingmeapp.managers.analytics

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.managers.analytics.platforms.FirebaseAnalytics
import com.ralrivel.monkingmeapp.managers.analytics.platforms.GoogleAnalytics
import com.ralrivel.monkingmeapp.managers.analytics.platforms.IntercomAnalytics
import com.ralrivel.monkingmeapp.managers.analytics.platforms.UserProperty
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.repo.ArtistRepo
import com.ralrivel.monkingmeapp.repo.HashtagRepo
import com.ralrivel.monkingmeapp.repo.PlaylistRepo
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import trikita.log.Log

class AnalyticsManager(
    application: Application,
    profileRepo: ProfileRepo,
    private val artistRepo: ArtistRepo,
    private val playlistRepo: PlaylistRepo,
    private val hashtagRepo: HashtagRepo
) {

    companion object {
        private const val TAG = "AnalyticsManager"
    }

    private val platforms = listOf<AnalyticsPlatform>(
        GoogleAnalytics(application),
        FirebaseAnalytics(application),
        IntercomAnalytics(application)
    )

    /**
     * Starts as an empty string rather than null, so a first null profile still counts as a change
     * and triggers clearProfile.
     */
    private var currentUser: String? = ""
    private val profile: LiveData<ProfileEntity?> = profileRepo.currentProfileObservable

    fun initialize(lifecycleOwner: LifecycleOwner) {
        listenForProfileChanges(lifecycleOwner)
        listenForLiveProperties(lifecycleOwner)

        platforms.forEach { it.initialize() }

        setProperty(UserProperty.SOURCE, "Android")
    }

    fun setProperty(key: UserProperty, value: Any) {
        // Keys come from key.toString() lowercased. For an enum constant with the default
        // toString, FOLLOWED_ARTISTS becomes followed_artists.
        platforms.forEach { it.setProperty(key.toString().lowercase(), value) }
    }

    private fun setProfile(username: String?, name: String?, email: String?) {
        Log.d(TAG, "Setting profile -> Username: $username | Name: $name | Email: $email")
        // Null fields are sent as empty strings.
        platforms.forEach { it.setProfile(username ?: "", name ?: "", email ?: "") }
    }

    private fun clearProfile() {
        Log.d(TAG, "Clearing profile")
        platforms.forEach { it.clearProfile() }
    }

    private fun listenForProfileChanges(lifecycleOwner: LifecycleOwner) {
        profile.observe(lifecycleOwner, Observer { profileEntity ->
            if (currentUser != profileEntity?.username) {
                currentUser = profileEntity?.username

                Log.d(TAG, "New user: $currentUser")
                updateProfile(profileEntity)
            }
        })
    }

    private fun updateProfile(newProfile: ProfileEntity?) {
        if (newProfile != null) {
            setProfile(newProfile.username, newProfile.name, newProfile.email)
        } else {
            clearProfile()
        }
    }

    private fun listenForLiveProperties(lifecycleOwner: LifecycleOwner) {
        listenForFollowedArtists(lifecycleOwner)
        listenForFollowedPlaylists(lifecycleOwner)
        listenForLikedHashtags(lifecycleOwner)
    }

    private fun listenForFollowedArtists(lifecycleOwner: LifecycleOwner) {
        // Example: [a, b] becomes |a|b|, so every value sits between delimiters, and an empty list
        // gives ||.
        artistRepo.getFollowedArtistsUsernamesObservable().observe(lifecycleOwner, Observer { usernames ->
            setProperty(
                UserProperty.FOLLOWED_ARTISTS,
                usernames.joinToString(separator = "|", prefix = "|", postfix = "|")
            )
        })
    }

    private fun listenForFollowedPlaylists(lifecycleOwner: LifecycleOwner) {
        // Same pipe format as followed artists, built from playlist primary keys.
        playlistRepo.getFollowedPlaylistsPksObservable().observe(lifecycleOwner, Observer { pks ->
            setProperty(
                UserProperty.FOLLOWED_PLAYLISTS,
                pks.joinToString(separator = "|", prefix = "|", postfix = "|")
            )
        })
    }

    private fun listenForLikedHashtags(lifecycleOwner: LifecycleOwner) {
        // Same pipe format, built from liked hashtag ids.
        hashtagRepo.getLikedHashtagsIdsObservable().observe(lifecycleOwner, Observer { ids ->
            setProperty(
                UserProperty.LIKED_HASHTAGS,
                ids.joinToString(separator = "|", prefix = "|", postfix = "|")
            )
        })
    }
}
