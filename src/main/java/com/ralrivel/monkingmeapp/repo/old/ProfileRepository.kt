/*
 * Manages the signed-in user's profile in the legacy repository layer. It covers email sign-in,
 * registration, Facebook, a guest device token and guest-to-registered conversion, then downloads
 * the profile and stores it locally. Each auth flow sends LOADING to an optional listener and
 * copies its status onto the legacy user repository. Every successful sign-in route ends in
 * fetchProfile, which wipes the local database, saves the parsed user model, and only then inserts
 * the ProfileEntity and starts the sync services. Sync hooks let the inherited synchronizing
 * machinery push name, bio and image edits. Banana balance is read with a separate request and
 * spent through the newer ProfileRepo.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath
import com.ralrivel.monkingmeapp.apiservice.old.RemoteResponse
import com.ralrivel.monkingmeapp.apiservice.old.RemoteResponseListener
import com.ralrivel.monkingmeapp.apiservice.old.Request
import com.ralrivel.monkingmeapp.database.old.ProfileDAO
import com.ralrivel.monkingmeapp.database.support.AppDatabase
import com.ralrivel.monkingmeapp.model.old.NetworkBoundEntity
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.extra.FetchStatus
import com.ralrivel.monkingmeapp.old.extra.Installation
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.extra.getStringIfAvailable
import com.ralrivel.monkingmeapp.old.extra.SyncRequestType
import com.ralrivel.monkingmeapp.repo.ProfileRepo
import com.ralrivel.monkingmeapp.repo.old.support.BaseRepository
import com.ralrivel.monkingmeapp.repo.old.support.SynchronizingInterface
import com.ralrivel.monkingmeapp.repo.old.support.UsernameRepository
import com.ralrivel.monkingmeapp.repo.old.support.dbThread

import javax.inject.Singleton

import org.jetbrains.anko.doAsync
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.get

import trikita.log.Log

/**
 * Keyed by username string through UsernameRepository, and implements SynchronizingInterface so
 * queued profile sync requests are resolved, built and applied here; KoinComponent exists for the
 * lazy ProfileRepo and the AppDatabase lookup in fetchProfile.
 */
@Singleton
class ProfileRepository(
        val profileDAO: ProfileDAO,
        val context: Context,
        private val oldUserRepository: UserRepositoryLegacy,
        private val userStatusRepository: UserStatusRepository,
        private val rewardRepository: RewardRepository,
        private val questRepository: QuestRepository,
        override val syncRequestRepository: SyncRequestRepository)

    : UsernameRepository<ProfileEntity>(profileDAO, context), SynchronizingInterface<String, ProfileEntity>, KoinComponent {

    /**
     * Used as the tag for every Log.d call in this class.
     */
    override val TAG = "PMM-UserRepo"
    /**
     * Points the synchronizing interface back at this repository, so entity lookups and inserts
     * for sync requests go through the same DAO.
     */
    override val ownerRepository: BaseRepository<String, ProfileEntity> = this
    /**
     * Besides the base fetch, this path is the target for every sync type except PROFILE_IMAGE
     * (see getRequestPath), and fetchProfile requests the same path literally.
     */
    override val fetchUrl = "my/profile"
    override fun getEntityId(entity: ProfileEntity) = entity.username
    /**
     * Blocking local read; callers wait on the DAO lookup.
     */
    override fun getEntityWithId(entityId: String) = getEntitySync(entityId)

    /**
     * Recomputed on each access: reads the logged username from the status repository, then looks
     * the profile up synchronously, so it yields null until fetchProfile has inserted that user's
     * profile.
     */
    val currentUser get() = getEntityWithId(userStatusRepository.getActualUserStatusModel().loggedUsername)

    /**
     * Resolved by Koin on first access, not at construction.
     */
    private val newProfileRepo: ProfileRepo by inject()
    /**
     * Pure delegation; the newer ProfileRepo decides when onSpent is called.
     */
    fun spendBananas(amount: Int, onSpent: () -> Unit) {
        newProfileRepo.spendBananas(amount,onSpent)
    }

    /**
     * Applies a sync request's params to the local entity and mirrors the change into the legacy
     * logged-user model. Each getStringIfAvailable call gets the current value as its fallback.
     * Example: PROFILE_DATA with params {"bio":"hi"} keeps entity.name, sets bio to "hi", and
     * copies both to the user model.
     */
    override fun updateParams(syncRequestType: SyncRequestType, entity: ProfileEntity, params: JSONObject): ProfileEntity {
        val loggedUser = oldUserRepository.actualUserModel
        when (syncRequestType) {
            SyncRequestType.PROFILE_DATA -> {
                entity.name = params.getStringIfAvailable("name", entity.name)
                entity.bio = params.getStringIfAvailable("bio", entity.bio)
                loggedUser.name = entity.name
                loggedUser.bio = entity.bio
            }

            SyncRequestType.PROFILE_IMAGE -> {
                entity.prof_img = params.getStringIfAvailable("prof_img", entity.prof_img)
                loggedUser.profileImage = entity.prof_img
            }

            else -> {
            }
        }
        // Runs for every request type, including types that take the else branch and change
        // nothing, so the user model is re-saved each time.
        oldUserRepository.updateLoggedUser(loggedUser)
        return entity
    }

    /**
     * Image changes are sent to the picture endpoint; all other sync types reuse the profile fetch
     * path.
     */
    override fun getRequestPath(syncRequestType: SyncRequestType, entity: ProfileEntity) =
            when (syncRequestType) {
                SyncRequestType.PROFILE_IMAGE -> RequestPath("my/picture")
                else -> RequestPath(fetchUrl)
            }


    /**
     * One generic message for any failed profile sync; the type, entity and params are not
     * consulted.
     */
    override fun getErrorMessage(syncRequestType: SyncRequestType, entity: ProfileEntity, updatedParms: JSONObject) = context.getString(R.string.could_not_update_profile)

    /**
     * Hook run after a base fetch: the banana count is not part of that response, so it is
     * requested separately, but only when the id is a String, which is always true for this
     * username-keyed repository.
     */
    override fun <IdType> onFetched(id: IdType, networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<ProfileEntity>>>) {
        if (id is String) {
            fetchBananas(id, networkBoundEntity)
        }
    }

    /**
     * Reads the banana balance and writes it onto the stored profile. On success nothing is posted
     * to networkBoundEntity, because the inserted entity reaches observers through the DAO.
     * Failures post ERROR or NO_INTERNET with a null payload when a LiveData is given. Creating
     * the anonymous Request subclass is the whole body; its overrides receive the outcome.
     */
    fun fetchBananas(username: String, networkBoundEntity: MutableLiveData<NetworkBoundEntity<LiveData<ProfileEntity>>>? = null) {
        object : Request.Get(context, RequestPath("v2/my/bananas/")) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                // The get and insert are synchronous DAO calls, so they are wrapped in dbThread
                // instead of running on the callback thread.
                dbThread {
                    // If no profile for this username is stored yet, the fetched count is
                    // discarded.
                    getEntitySync(username)?.let { profile ->
                        profile.bananas=response.getIntIfAvailable("bananas", profile.bananas?:0)
                        insertEntitySync(profile)
                    }
                }
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                // postValue can be called from any thread, unlike setValue, which requires the
                // main thread.
                networkBoundEntity?.postValue(NetworkBoundEntity(FetchStatus.ERROR, null) as NetworkBoundEntity<LiveData<ProfileEntity>>)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                networkBoundEntity?.postValue(NetworkBoundEntity(FetchStatus.NO_INTERNET, null) as NetworkBoundEntity<LiveData<ProfileEntity>>)
            }
        }
    }

    @Throws(JSONException::class)
    fun signIn(email: String, password: String, responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        // Mirrors the listener state into the legacy user repository, which other screens may
        // observe without a listener.
        oldUserRepository.setStatusLoading()
        Log.d(TAG, "Signing in with email: $email")
        val params = JSONObject().put("username", email).put("password", password)

        object : Request.Post(context, RequestPath("sign_in/"), params) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Signing in succeed")
                newProfileRepo.setJustRegistered(false)
                fetchProfile(responseListener)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Signing in failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Signing in failed -> No internet")
                val errorMessage = context.getString(R.string.internet_connection_is_required)
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }
        }

    }

    @Throws(JSONException::class)
    fun signUp(name: String, email: String, password: String, responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        oldUserRepository.setStatusLoading()
        Log.d(TAG, "Signing up with name: $name | email: $email")
        val params = JSONObject()
                .put("name", name).put("email", email).put("password", password).put("gender", "U")

        object : Request.Post(context, RequestPath("register/"), params) {
            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Signing up succeed")
                signIn(email, password, responseListener)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Signing up failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Signing up failed -> No Internet")
                val errorMessage = context.getString(R.string.internet_connection_is_required)
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }
        }

    }


    /**
     * Starts the Facebook SDK login from the fragment. Any existing Facebook session is logged out
     * first, so the user picks an account again. The result only arrives if the fragment forwards
     * its activity results to callbackManager, as the SDK requires. A token obtained here is
     * handed to _signWithFacebook.
     */
    fun signWithFacebook(callingFragment: Fragment, callbackManager: CallbackManager, responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        oldUserRepository.setStatusLoading()
        Log.d(TAG, "Retrieving Facebook token")
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        LoginManager.getInstance().logInWithReadPermissions(callingFragment, arrayListOf("email", "user_photos", "public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {

            override fun onSuccess(loginResult: LoginResult?) {
                // A null result is treated like a generic error, since there is no token to send
                // to the backend.
                if (loginResult == null) {
                    Log.d(TAG, "Facebook token failed to retrieve -> No Result")
                    val errorMessage = context.getString(R.string.someErrorOcurr)
                    responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                    oldUserRepository.setStatusError(errorMessage)
                    return
                }

                Log.d(TAG, "Facebook token retrieved successfully")
                _signWithFacebook(loginResult.accessToken.token, responseListener)
            }

            override fun onCancel() {
                Log.d(TAG, "Facebook token canceled to retrieve")
                val errorMessage = context.getString(R.string.loginCanceled)
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

            override fun onError(error: FacebookException?) {
                // Prefers the SDK's localized exception text and falls back to the generic string
                // when the exception or its message is null.
                val errorMessage = error?.localizedMessage ?: context.getString(R.string.someErrorOcurr)
                Log.d(TAG, "Facebook token failed to retrieve -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

        })

    }


    /**
     * Exchanges the Facebook access token for a backend session and then loads the profile exactly
     * as email sign-in does; it sets LOADING again because the Facebook step may have taken user
     * interaction.
     */
    private fun _signWithFacebook(facebookToken: String, responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        oldUserRepository.setStatusLoading()
        Log.d(TAG, "Signing with Facebook")
        val params = JSONObject().put("token", facebookToken)

        object : Request.Post(context, RequestPath("sign_in/facebook"), params) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Signing with Facebook succeed")
                newProfileRepo.setJustRegistered(false)
                fetchProfile(responseListener)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Signing with Facebook failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Signing with Facebook failed -> No Internet")
                val errorMessage = context.getString(R.string.internet_connection_is_required)
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }
        }
    }


    @Throws(JSONException::class)
    fun signAsGuest(responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        val deviceToken = Installation.id(context)
        Log.d(TAG, "Signing as guest")
        val params = JSONObject().put("token", deviceToken)

        object : Request.Post(context, RequestPath("sign_in_guest/"), params) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Sign as guest succeed")
                newProfileRepo.setJustRegistered(false)
                fetchProfile(responseListener)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Sign as guest failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Sign as guest failed -> No internet")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = context.getString(R.string.internet_connection_is_required))
            }
        }

    }


    @Throws(JSONException::class)
    fun convertToRegistered(name: String, email: String, password: String, responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        oldUserRepository.setStatusLoading()
        Log.d(TAG, "Converting to registered with name: $name | email: $email")
        val params = JSONObject().put("name", name).put("email", email).put("password", password)

        object : Request.Post(context, RequestPath("convert_to_registered/"), params) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Converting to registered succeed")
                newProfileRepo.setJustRegistered(false)
                fetchProfile(responseListener)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Converting to registered failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Converting to registered failed -> No Internet")
                val errorMessage = context.getString(R.string.internet_connection_is_required)
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }
        }

    }


    /**
     * Loads the signed-in user's profile and replaces all local data with it. The listener gets
     * SUCCESS inside the updateLoggedUser callback, before the ProfileEntity is inserted, so an
     * observer reacting at once may still see no stored profile.
     */
    fun fetchProfile(responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        Log.d(TAG, "Fetching profile")

        object : Request.Get(context, RequestPath("my/profile")) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Profile fetch succeed")
                // Database clearing, parsing and inserts block, so the success path moves off the
                // callback thread.
                doAsync {
                    // Drop the previous account's local data before storing the fetched one
                    get<AppDatabase>().clear()
                    val loggedUser = ModelParser.parseToUserModel(response)
                    // Everything that depends on the user model being saved runs in this callback,
                    // after the save.
                    oldUserRepository.updateLoggedUser(loggedUser) {
                        responseListener?.update(RemoteResponse.Status.SUCCESS)
                        oldUserRepository.setStatusSuccess()
                        insertEntitySync(ModelParser.parseToProfileEntity(response))
                        // Receives the whole profile response, so sync services are initialised
                        // from the same payload that was just stored.
                        oldUserRepository.initSyncServices(response)
                    }
                }
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Profile fetch failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Profile fetch failed -> No internet")
                val errorMessage = context.getString(R.string.internet_connection_is_required)
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
                oldUserRepository.setStatusError(errorMessage)
            }
        }

    }


    /**
     * Asks the server to start password recovery for the email. Nothing is stored locally and the
     * legacy user status is not touched; only the listener hears the result.
     */
    fun recoverPassword(email: String, responseListener: RemoteResponseListener? = null) {

        responseListener?.update(RemoteResponse.Status.LOADING)
        Log.d(TAG, "Recovering password")
        val params = JSONObject().put("email", email)

        object : Request.Post(context, RequestPath("recover/"), params) {

            override fun onSuccess(response: JSONObject, statusCode: Int) {
                super.onSuccess(response, statusCode)
                Log.d(TAG, "Recovering password succed")
                responseListener?.update(RemoteResponse.Status.SUCCESS)
            }

            override fun onFailure(errorMessage: String) {
                super.onFailure(errorMessage)
                Log.d(TAG, "Recovering password failed -> $errorMessage")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = errorMessage)
            }

            override fun onNoInternet() {
                super.onNoInternet()
                Log.d(TAG, "Recovering password failed -> No internet")
                responseListener?.update(RemoteResponse.Status.FAILURE, message = context.getString(R.string.internet_connection_is_required))
            }
        }
    }
}
