/*
 * Keeps the logged-in user's profile: the current UserModel is mirrored into SharedPreferences
 * under "userModel-*" keys, saved in a local table through UserDAOLegacy, and request progress is
 * published as a LiveData status. Profile requests are Request_Legacy subclasses whose onSucces
 * parses the JSON into a UserModel and passes it to updateLoggedUser on a background thread. The
 * finish callback then posts SUCCESS and starts SynchronizedService twice on the main looper. The
 * logged username is read from UserStatusRepository for every DAO lookup, and the single instance
 * comes from the companion's init.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralrivel.monkingmeapp.database.old.UserDAOLegacy
import com.ralrivel.monkingmeapp.model.helper.Converters
import com.ralrivel.monkingmeapp.model.old.UserModel
import com.ralrivel.monkingmeapp.model.old.UserStatusModel
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SynchronizedService
import com.ralrivel.monkingmeapp.apiservice.old.Request_Legacy
import com.ralrivel.monkingmeapp.model.old.support.ModelParser

import javax.inject.Singleton

import org.jetbrains.anko.doAsync
import org.json.JSONObject

import trikita.log.Log

/**
 * The constructor is private, so instances come only from the companion's init, which hands back
 * one shared object.
 */
@Singleton class UserRepositoryLegacy private constructor(
        private val context: Context,
        private val userDAOLegacy: UserDAOLegacy,
        private val userStatusRepository: UserStatusRepository)
{
    /**
     * Must be assigned before anything reads actualUserModel, because the getter reads its values
     * from these preferences.
     */
    private val sp: SharedPreferences

    /**
     * In-memory copy of the current user; an instance equal to a fresh UserModel() is taken as
     * "not set yet" by the getter.
     */
    private var _actualUserModel: UserModel
    var actualUserModel: UserModel
        get() {
            // Nothing set yet: build the model from the saved preferences
            if(_actualUserModel == UserModel())
            {
                val model = UserModel()

                // Missing keys fall back to the converter's encoding of an empty list, so an
                // unsaved user reads back with empty collections rather than null.
                model.likedArtists = Converters.fromStringToALString(
                    sp.getString(
                        "userModel-likedArtists",
                        Converters.fromALStringToString(arrayListOf())
                    )
                )
                // getString returns a nullable String in Kotlin, so each plain text field is
                // forced to "" when the stored value is null.
                model.bio = sp.getString("userModel-bio", "") ?: ""
                // A missing birth date reads back as BirthDate(0, 0, 0), and missing integers such
                // as dateJoined and numberLikes read back as 0.
                model.birthDate = Converters.fromStringToBirthDate(
                    sp.getString(
                        "userModel-birthDate",
                        Converters.fromBirthDateToString(UserModel.BirthDate(0, 0, 0))
                    )
                )
                model.dateJoined = sp.getInt("userModel-dateJoined", 0)
                model.downloadedSongs = Converters.fromStringToALInt(
                    sp.getString(
                        "userModel-downloadedSongs",
                        Converters.fromALIntToString(arrayListOf())
                    )
                )
                model.email = sp.getString("userModel-email", "") ?: ""
                model.gender = sp.getString("userModel-gender", "") ?: ""
                model.likedHashtags = Converters.fromStringToALHashtag(
                    sp.getString(
                        "userModel-likedHashtags",
                        Converters.fromALHashtagToString(arrayListOf())
                    )
                )
                model.name = sp.getString("userModel-name", "") ?: ""
                model.numberLikes = sp.getInt("userModel-numberLikes", 0)
                model.profileImage = sp.getString("userModel-profileImage", "") ?: ""
                model.songLikes = Converters.fromStringToALInt(
                    sp.getString(
                        "userModel-songLikes",
                        Converters.fromALIntToString(arrayListOf())
                    )
                )
                model.username = sp.getString("userModel-username", "") ?: ""

                return model
            }

            return _actualUserModel
        }

        /**
         * The memory copy changes at once, but the preference write runs later on a background
         * thread, so a getter call right after this sees the new value even before it is saved.
         */
        private set (it) {
            _actualUserModel = it

            doAsync {
                val editor = sp.edit()

                // Each key written here must match the key read in the getter, or that field comes
                // back as its default after a restart.
                editor.putString("userModel-likedArtists", Converters.fromALStringToString(it.likedArtists))
                editor.putString("userModel-bio", it.bio)
                editor.putString("userModel-birthDate", Converters.fromBirthDateToString(it.birthDate))
                editor.putInt("userModel-dateJoined", it.dateJoined)
                editor.putString("userModel-downloadedSongs", Converters.fromALIntToString(it.downloadedSongs))
                editor.putString("userModel-email", it.email)
                editor.putString("userModel-gender", it.gender)
                editor.putString("userModel-likedHashtags", Converters.fromALHashtagToString(it.likedHashtags))
                editor.putString("userModel-name", it.name)
                editor.putInt("userModel-numberLikes", it.numberLikes)
                editor.putString("userModel-profileImage", it.profileImage)
                editor.putString("userModel-songLikes", Converters.fromALIntToString(it.songLikes))
                editor.putString("userModel-username", it.username)

                // commit writes synchronously, which only blocks the doAsync worker thread, not
                // the caller.
                editor.commit()
            }
        }

    /**
     * Observers see NONE first, then LOADING, and then SUCCESS or ERROR for each profile or
     * sign-in request.
     */
    val userRepositoryStatus: MutableLiveData<UserResponseStatus>

    init
    {
        // Private mode preferences file shared by every key this class reads and writes.
        this.sp = context.getSharedPreferences("RalriVel", Context.MODE_PRIVATE)
        this._actualUserModel = UserModel()

        // Read the stored user model (result is not used)
        this.actualUserModel

        // Created after the model read because setStatusNone below needs it to exist.
        this.userRepositoryStatus = MutableLiveData()

        // Uses setValue, which LiveData requires on the main thread, so construction belongs
        // there; the other setters use postValue and can be called from any thread.
        this.setStatusNone()
    }

    private fun setStatusNone()
    { this.userRepositoryStatus.value = UserResponseStatus(UserResponseStatus.ResponseState.NONE, "") }

    /**
     * postValue lets request callbacks and background blocks report status without switching
     * threads.
     */
    fun setStatusError (errorMessage: String)
    { this.userRepositoryStatus.postValue(UserResponseStatus(UserResponseStatus.ResponseState.ERROR, errorMessage)) }

    fun setStatusLoading()
    { this.userRepositoryStatus.postValue(UserResponseStatus(UserResponseStatus.ResponseState.LOADING, "")) }

    fun setStatusSuccess()
    { this.userRepositoryStatus.postValue(UserResponseStatus(UserResponseStatus.ResponseState.SUCCESS, "")) }

    /**
     * errorMessage is "" for every state except ERROR, where it carries the message from onError.
     */
    class UserResponseStatus (val responseState: ResponseState, val errorMessage: String)
    {
        enum class ResponseState
        { NONE, ERROR, LOADING, SUCCESS }
    }

    /**
     * Does the same as requestMyProfile but starts the two service intents inline instead of
     * calling initSyncServices.
     */
    fun getMyProfile()
    {
        Log.d(TAG, "getMyProfile")

        this.setStatusLoading()

        object: Request_Legacy (this@UserRepositoryLegacy.context, "my/profile", null, false, null)
        {
            override fun onSucces(response: JSONObject)
            {
                // Parse user data
                val userModel: UserModel = ModelParser.parseToUserModel(response)

                // The finish block runs on the doAsync worker thread, so status and service starts
                // are posted to the main looper.
                this@UserRepositoryLegacy.updateLoggedUser(userModel) {
                    // This is running on the doAsync{} block

                    Handler(Looper.getMainLooper()).post {
                        this@UserRepositoryLegacy.setStatusSuccess()

                        // Start Synchronized Service
                        val sync_service = Intent(this@UserRepositoryLegacy.context, SynchronizedService::class.java)
                        sync_service.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.INIT_CREATION")
                        this@UserRepositoryLegacy.context.startService(sync_service)

                        // Start Synchronized Service - downloaded songs
                        val sync_service2 = Intent(this@UserRepositoryLegacy.context, SynchronizedService::class.java)
                        sync_service2.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.ACTION_DOWNLOADED_PKS")
                        // getJSONArray throws JSONException when "downloaded_songs" is absent or
                        // not an array, and that happens inside the posted block.
                        sync_service2.putExtra("array", response.getJSONArray("downloaded_songs").toString())
                        this@UserRepositoryLegacy.context.startService(sync_service2)
                    }
                }
            }

            // isUserError is ignored; every failure becomes an ERROR status with the given
            // message.
            override fun onError(message: String, isUserError: Boolean)
            { this@UserRepositoryLegacy.setStatusError(message) } // Set error status
        }
    }

    // Return the LiveData of the logged user
    fun getLoggedUserLD(): LiveData<UserModel>
    {
        Log.d(TAG, "logger user username: ${userStatusRepository.getActualUserStatusModel().loggedUsername}")

        // Uses the username stored in the status table at call time, so a later updateLoggedUser
        // switches which row this LiveData follows only for new calls.
        return userDAOLegacy.getUserLiveDataByUsername(userStatusRepository.getActualUserStatusModel().loggedUsername)
    }

    // Update logged user object
    fun updateLoggedUser(userModel: UserModel)
    { return updateLoggedUser(userModel) {} }

    // Update logged user object and execute a callback after done
    fun updateLoggedUser(userModel: UserModel, onFinish: () -> Unit)
    {
        // Order inside the worker: store the username as logged, then update or insert the user
        // row, then run onFinish on that same background thread.
        Log.d(TAG, "updateLoggedUser username: ${userModel.username}")

        doAsync {

            // Update user in status table
            val status: UserStatusModel = userStatusRepository.getActualUserStatusModel()
            status.loggedUsername = userModel.username
            // The logged username is saved before the user row exists, so getLoggedUserSync may
            // briefly find no row for it.
            userStatusRepository.updateUserStatusSync(status)


            // Query User DB
            val result = userDAOLegacy.getAll()

            // Loop through users saved in db
            for (userInDB in result)
            {
                // If saved user username equal to param user username then
                if (userInDB.username == userModel.username)
                {
                    // The preferences copy is refreshed in both branches before the database
                    // write.
                    this@UserRepositoryLegacy.actualUserModel = userModel
                    userDAOLegacy.update(userModel)
                    onFinish()
                    // Finish method
                    return@doAsync
                }
            }

            // Log in new user
            actualUserModel = userModel
            // The insert branch is reached only when the loop found no row with this username.
            userDAOLegacy.insert(userModel)
            onFinish()
        }
    }

    // Return user registered in LOCAL db
    fun getLoggedUserSync(): UserModel?
    {
        // Returns the local row for the username currently marked as logged in the status table.
        return userDAOLegacy.getUserByUsername(userStatusRepository.getActualUserStatusModel().loggedUsername)
    }

    // User registered in SERVER operations

    fun requestSignInSocialNetwork (url: String, jo: JSONObject)
    {
        // Logs with its own tag instead of TAG.
        Log.d("PMM-SAc", "loginWithSocialNetwork (url: $url, jo: $jo)")

        this.setStatusLoading()

        object: Request_Legacy (context, url, jo, false, null)
        {
            // The sign-in response body is ignored; status stays LOADING until the profile request
            // that follows succeeds or fails.
            override fun onSucces(response: JSONObject) { requestMyProfile() }

            override fun onError(message: String, isUserError: Boolean)
            { this@UserRepositoryLegacy.setStatusError(message) }
        }
    }


    fun requestMyProfile ()
    {
        this.setStatusLoading()

        object: Request_Legacy (this@UserRepositoryLegacy.context,"my/profile", null, false, null)
        {
            override fun onError(message: String, isUserError: Boolean)
            { this@UserRepositoryLegacy.setStatusError(message) }

            override fun onSucces(response: JSONObject)
            {
                // Parse user data
                val userModel: UserModel = ModelParser.parseToUserModel(response)

                // The finish block runs off the main thread; setStatusSuccess uses postValue, and
                // initSyncServices posts its own work to the main looper.
                this@UserRepositoryLegacy.updateLoggedUser(userModel) {

                    this@UserRepositoryLegacy.setStatusSuccess()

                    initSyncServices(response)
                }
            }
        }
    }

    /**
     * Safe to call from any thread because all work is posted to the main looper; the same
     * "downloaded_songs" key rule as in getMyProfile applies.
     */
    fun initSyncServices (response: JSONObject)
    {
        // Start Synchronized Service
        Handler(Looper.getMainLooper()).post {
            val sync_service = Intent(context, SynchronizedService::class.java)
            sync_service.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.INIT_CREATION")
            context.startService(sync_service)

            // Start Synchronized Service - downloaded songs
            val sync_service2 = Intent(context, SynchronizedService::class.java)
            sync_service2.putExtra("action", "com.ralrivel.monkingmeapp.old.synchronizedSongs.action.ACTION_DOWNLOADED_PKS")
            sync_service2.putExtra("array", response.getJSONArray("downloaded_songs").toString())
            context.startService(sync_service2)
        }
    }



    companion object
    {
        val TAG: String = "PMM-UR"

        // Holds the first instance built by init.
        private var instance: UserRepositoryLegacy? = null

        // Only the first call uses its arguments; later calls return that instance and ignore the
        // context and repositories they pass.
        fun init (context: Context, userDAOLegacy: UserDAOLegacy, userStatusRepository: UserStatusRepository)
                : UserRepositoryLegacy
        {
            if (instance == null)
            { instance = UserRepositoryLegacy(context, userDAOLegacy, userStatusRepository) }

            return instance!!
        }
    }
}
