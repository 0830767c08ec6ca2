/*
 * Pushes edits of a user's profile to the repository's sync mechanism. updateProfile loads the
 * stored profile for a username on a background thread. Only if that profile exists does it run
 * the text-field diff and then the image diff against it. Each diff puts only the changed fields
 * into paired old/new JSON objects and calls syncEntity once with its own request type, so one
 * call can produce zero, one or two sync requests.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64

import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.old.extra.FetchingFrequency
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.old.viewmodels.support.FetchingViewModel
import com.ralrivel.monkingmeapp.repo.old.ProfileRepository
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface

import java.io.ByteArrayOutputStream

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.json.JSONObject

class AccountSettingsViewModel
@Inject constructor(
    val profileRepository: ProfileRepository
) : FetchingViewModel<String, ProfileEntity>(profileRepository) {
    override val fetchingFrequency: FetchingFrequency = FetchingFrequency.AT_APP_STARTUP

    // Name and bio are compared separately, and an unchanged field is left out of both JSON
    // objects. Changing only bio therefore sends bio alone in the old and new values, with no name
    // key.
    private fun updateProfileData(profileEntity: ProfileEntity, name: String, bio: String) {
        var toSync = false
        val newValues = JSONObject()
        val oldValues = JSONObject()

        if (profileEntity.name != name) {
            toSync = true
            oldValues.put("name", profileEntity.name)
            newValues.put("name", name)
        }
        if (profileEntity.bio != bio) {
            toSync = true
            oldValues.put("bio", profileEntity.bio)
            newValues.put("bio", bio)
        }

        if (toSync) {
            (profileRepository as SynchronizingInterface<String, ProfileEntity>).syncEntity(
                SyncRequestType.PROFILE_DATA,
                profileEntity,
                newValues,
                oldValues
            )
        }
    }

    private fun updateProfileImage(profileEntity: ProfileEntity, profImgPath: String) {
        var toSync = false
        val newValues = JSONObject()
        val oldValues = JSONObject()

        // An empty path is never synced, even when the stored prof_img differs from it.
        if (profileEntity.prof_img != profImgPath && profImgPath != "") {
            toSync = true
            oldValues.put("prof_img", profileEntity.prof_img)
            val bos = ByteArrayOutputStream()
            val uri = Uri.parse(profImgPath)
            // If the file cannot be decoded, the method returns before syncEntity is called, so
            // the image change is dropped without any sync request.
            val bitmap = BitmapFactory.decodeFile(uri.path) ?: return
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val b64 = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
            newValues.put("prof_img", profImgPath)
            newValues.put("base64", "data:image/.JPEG;base64,$b64")
            // The name is the file name up to its first dot: for .../pics/me.photo.jpg this gives
            // me.
            newValues.put("name", profImgPath.split("/").last().split(".").first())
        }

        if (toSync) {
            (profileRepository as SynchronizingInterface<String, ProfileEntity>).syncEntity(
                SyncRequestType.PROFILE_IMAGE,
                profileEntity,
                newValues,
                oldValues
            )
        }
    }

    fun updateProfile(username: String, name: String, bio: String, profImgPath: String) {
        doAsync {
            // getEntitySync runs inside doAsync, off the calling thread. A null result means
            // neither diff runs.
            val entity = profileRepository.getEntitySync(username)

            if (entity != null) {
                updateProfileData(entity, name, bio)
                updateProfileImage(entity, profImgPath)
            }
        }
    }
}
