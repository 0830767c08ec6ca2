/*
 * Signs a user in through a given AuthSource and then starts a session. The session step fetches
 * the profile from the API, wipes the local database, stores the parsed profile in ProfileRepo,
 * and passes the same JSON to the legacy user repository. authenticate returns an error Response
 * if the source fails, and startNewSession does the same if no profile data came back. Both checks
 * happen before anything is cleared. The work runs on the IO dispatcher, and the call finishes
 * only when the legacy repository's callback fires.
 */
package com.ralrivel.monkingmeapp.features.auth.repo

import com.ralrivel.monkingmeapp.apiservice.ProfileApiService
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.features.auth.source.AuthSource
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.vo.data.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AuthRepo(
    private val profileApiService: ProfileApiService,
    private val database: AppDatabase,
    private val profileRepo: ProfileRepo,
    private val legacyProfileRepo: UserRepositoryLegacy
) {

    suspend fun authenticate(source: AuthSource): Response {
        return withContext(Dispatchers.IO) {
            val authResponse = source.authenticate()
            if (!authResponse.isSuccess())
                return@withContext Response.error(authResponse.message)

            startNewSession()
        }
    }

    private suspend fun startNewSession(): Response {
        return withContext(Dispatchers.IO) {
            val fetchedProfileResponse = profileApiService.fetchProfileLegacyCompat()

            val profileData = fetchedProfileResponse.data
                ?: return@withContext Response.error(fetchedProfileResponse.response.message)

            // Runs only after profile data is known to be present, so a failed fetch leaves the
            // previously stored data untouched.
            database.clear()

            val profileEntity = ModelParser.parseToProfileEntity(profileData)

            profileRepo.updateProfile(profileEntity)

            startLegacySession(profileData)
        }
    }

    /**
     * Turns the legacy repository's callback into a suspend call. The caller stays suspended until
     * the callback runs, so the callback must run exactly once.
     */
    private suspend fun startLegacySession(profileData: JSONObject) = suspendCoroutine<Response> { cont ->

        val userModel = ModelParser.parseToUserModel(profileData)

        legacyProfileRepo.updateLoggedUser(userModel) {
            legacyProfileRepo.initSyncServices(profileData)
            cont.resume(Response.success())
        }

    }

}
