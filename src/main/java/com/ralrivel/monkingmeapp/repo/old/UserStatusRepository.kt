/*
 * Keeps the user's login and session flags in one cached model object, copied to a private
 * shared-preferences file. getActualUserStatusModel fills the cache from preferences when it is
 * still at its default; each setter then changes that same cached instance and passes it to
 * updateUserStatusSync, which writes every field back. Most setters do this inside doAsync on a
 * background thread. updateUserStatusSync and setNotificationsWhereSettedSync write on the
 * caller's thread. The companion init creates the single instance, since the constructor is
 * private.
 */
package com.ralrivel.monkingmeapp.repo.old

import android.content.Context
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.model.old.UserStatusModel
import com.ralrivel.monkingmeapp.singletons.SessionInfo
import javax.inject.Singleton
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import trikita.log.Log

@Singleton
class UserStatusRepository private constructor(
    context: Context,
    private val api: API) {

    /**
     * Preference keys are the field names prefixed with "userStatusModel-", and reads and writes
     * must use the same strings.
     */
    private val sp = context.getSharedPreferences("RalriVel", Context.MODE_PRIVATE)
    /**
     * Starts as a default model, so the first getActualUserStatusModel call treats it as unloaded.
     */
    private var actualUserStatusModel: UserStatusModel = UserStatusModel()

    init {
        // Loads the stored values into the cache when the instance is built.
        getActualUserStatusModel()
    }

    companion object {
        private var instance: UserStatusRepository? = null
        private val TAG = "PMM-USR"
        fun getTAG(): String {
            return TAG
        }

        /**
         * On later calls this returns the existing instance and ignores the new context and api.
         */
        fun init(context: Context, api: API): UserStatusRepository {
            if (instance == null) {
                instance = UserStatusRepository(context, api)
            }
            return instance!!
        }
    }

    private fun setActualUserStatusModel(userStatusModel: UserStatusModel) {
        // The cache is replaced first, so readers see the new model before the commit returns.
        actualUserStatusModel = userStatusModel
        with(sp.edit()) {
            val playlistToOpenStringMap = userStatusModel.playlistOpened
            putBoolean("userStatusModel-isLoggedIn", userStatusModel.isLoggedIn)
            putLong("userStatusModel-loggedInMillis", userStatusModel.loggedInMillis)
            putString("userStatusModel-loggedUsername", userStatusModel.loggedUsername)
            // Every save also sets SessionInfo.currentUsername to the saved username.
            SessionInfo.currentUsername =  userStatusModel.loggedUsername
            putBoolean("userStatusModel-showAgainRatingDialog", userStatusModel.showAgainRatingDialog)
            putBoolean("userStatusModel-hasPlayedSongThisSession", userStatusModel.hasPlayedSongThisSession)
            putBoolean("userStatusModel-dialogPlaySongShowedThisSession", userStatusModel.dialogPlaySongShowedThisSession)
            putBoolean("userStatusModel-hasOpenedPlaylist", userStatusModel.hasOpenedPlaylist)
            putString("userStatusModel-playlistOpened", playlistToOpenStringMap) //JSON FORMAT
            putLong("userStatusModel-lastSendedNotifMillis", userStatusModel.lastSendedNotifMillis)
            putLong("userStatusModel-whenNotificationsWhereSetted", userStatusModel.whenNotificationsWhereSetted)
            // commit writes synchronously and blocks the calling thread until the file is written.
            commit()
        }
    }

    fun getActualUserStatusModel(): UserStatusModel {

        // The cache counts as unloaded while it equals a freshly built default model, and every
        // call in that state reads preferences again.
        if (actualUserStatusModel == UserStatusModel()) {
            var userStatusModel = UserStatusModel() //inicializamos

            userStatusModel.isLoggedIn = sp.getBoolean("userStatusModel-isLoggedIn", false)
            userStatusModel.loggedInMillis = sp.getLong("userStatusModel-loggedInMillis", 0)
            userStatusModel.loggedUsername = sp.getString("userStatusModel-loggedUsername", "") ?: ""
            // On a first run with nothing stored, this gives: not logged in, zero timestamps, an
            // empty username, the rating dialog on and "{}" for the playlist.
            userStatusModel.showAgainRatingDialog = sp.getBoolean("userStatusModel-showAgainRatingDialog", true)
            userStatusModel.hasPlayedSongThisSession = sp.getBoolean("userStatusModel-hasPlayedSongThisSession", false)
            userStatusModel.dialogPlaySongShowedThisSession = sp.getBoolean("userStatusModel-dialogPlaySongShowedThisSession", false)
            userStatusModel.hasOpenedPlaylist = sp.getBoolean("userStatusModel-hasOpenedPlaylist", false)
            var playlistToOpenJsonFormated = sp.getString("userStatusModel-playlistOpened", "{}")
            userStatusModel.playlistOpened = playlistToOpenJsonFormated?: "{}" //JSON FORMAT
            userStatusModel.lastSendedNotifMillis = sp.getLong("userStatusModel-lastSendedNotifMillis", 0)
            userStatusModel.whenNotificationsWhereSetted = sp.getLong("userStatusModel-whenNotificationsWhereSetted", 0)

            // keep the loaded model so later changes apply to the same instance
            actualUserStatusModel = userStatusModel
            return userStatusModel
        } else {
            return actualUserStatusModel
        }

    }

    fun updateUserStatusSync(userStatusModel: UserStatusModel) {
        setActualUserStatusModel(userStatusModel)
    }

    fun setUserSignedIn(boo: Boolean) {
        Log.d(TAG, "setUserSignedIn")
        doAsync {

            // Works on the cached instance, so other callers see these changes before they are
            // saved.
            var userStatusModel = getActualUserStatusModel()

            userStatusModel.isLoggedIn = boo

            // Signing in starts a new session with a fresh timestamp and cleared per-session
            // flags. Signing out zeroes the timestamp and forgets the opened playlist.
            if (boo) {
                userStatusModel.loggedInMillis = System.currentTimeMillis()
                userStatusModel.hasPlayedSongThisSession = false
                userStatusModel.dialogPlaySongShowedThisSession = false
            } else {
                userStatusModel.loggedInMillis = 0
                userStatusModel.hasOpenedPlaylist = false
                userStatusModel.playlistOpened = "{}"
            }

            if (!boo)
                // The "sessionid" cookie is removed through the api only on sign-out.
                api.deleteCookie("sessionid")
            updateUserStatusSync(userStatusModel)
        }
    }

    fun setUserOpenedPlaylist(jsonPlaylist: JSONObject) {

        doAsync {
            // Once the cache is loaded, each getActualUserStatusModel call returns the same
            // object, so both fields end up on one model before it is saved.
            getActualUserStatusModel().hasOpenedPlaylist = true
            getActualUserStatusModel().playlistOpened = jsonPlaylist.toString()
            updateUserStatusSync(getActualUserStatusModel())
        }
    }

    fun setPlayedSongThisSession(bo: Boolean) {
        doAsync {
            getActualUserStatusModel().hasPlayedSongThisSession = bo
            updateUserStatusSync(getActualUserStatusModel())
        }
    }

    fun setDialogPlaySongShownThisSession(bo: Boolean) {
        doAsync {
            getActualUserStatusModel().dialogPlaySongShowedThisSession = bo
            updateUserStatusSync(getActualUserStatusModel())
        }
    }

    /**
     * Clears the same per-session flags that sign-in clears, without changing the login state.
     */
    fun setInitialSession() {
        doAsync {
            getActualUserStatusModel().hasPlayedSongThisSession = false
            getActualUserStatusModel().dialogPlaySongShowedThisSession = false
            updateUserStatusSync(getActualUserStatusModel())
        }
    }

    fun setLastSendedNotificationMillis() {
        doAsync {
            getActualUserStatusModel().lastSendedNotifMillis = System.currentTimeMillis()
            updateUserStatusSync(getActualUserStatusModel())
        }
    }

    fun setNotificationsWhereSettedSync() {
        // Runs on the caller's thread, unlike the doAsync setters, so the timestamp is stored
        // before this returns.
        getActualUserStatusModel().whenNotificationsWhereSetted=System.currentTimeMillis()
        Log.d(TAG, "setNotificationWhereSettedSync " +getActualUserStatusModel().whenNotificationsWhereSetted)
        updateUserStatusSync(getActualUserStatusModel())
    }

}
