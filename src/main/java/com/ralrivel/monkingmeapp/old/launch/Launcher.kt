/*
 * Decides at startup which screen the app opens with, and saves any incoming deep link as a
 * redirection. onCreate first passes Android app links and Firebase dynamic links from the
 * launching intent through RedirectionManager into the injected RedirectionRepository. Then
 * initApp checks the signed-in flags and the "sessionid" cookie, starts either MainActivity or
 * SignActivity, and finishes itself. onNewIntent repeats only the link handling for later intents.
 * vmLoggedUser must be created before initApp runs, because every sign-in decision reads or
 * updates it.
 */
package com.ralrivel.monkingmeapp.old.launch

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.StrictMode

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.managers.RedirectionManager
import com.ralrivel.monkingmeapp.managers.tracking.TrackingManager
import com.ralrivel.monkingmeapp.model.helper.Converters
import com.ralrivel.monkingmeapp.model.old.UserModel
import com.ralrivel.monkingmeapp.model.old.support.ModelParser
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel
import com.ralrivel.monkingmeapp.repo.old.RedirectionRepository
import com.ralrivel.monkingmeapp.repo.old.support.uiThread

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.util.Date

import javax.inject.Inject

import org.json.JSONArray

import trikita.log.Log

class Launcher : AppCompatActivity(), HasAndroidInjector {
    @Inject
    lateinit var api: API

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var redirectionRepository: RedirectionRepository

    /**
     * Created in onCreate from viewModelFactory; every sign-in state change made in initApp goes
     * through it.
     */
    lateinit var vmLoggedUser: LoggedUserViewModel

    companion object {
        public const val TAG = "PMM-La"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        // The StrictMode policies are set before super.onCreate so that violations during the rest
        // of startup are reported; with penaltyLog they are only written to the log.
        if (ApplicationClass.IS_DEBUG) {
            if (ApplicationClass.IS_STRICT_MODE) {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog()
                        .build());
            }
        }

        super.onCreate(savedInstanceState)

        Log.d(TAG, "onCreate super")

        // viewModelFactory must already be injected here, otherwise reading the lateinit property
        // throws.
        vmLoggedUser = ViewModelProviders.of(this, viewModelFactory)
                .get(LoggedUserViewModel::class.java)

        (application as ApplicationClass).activityCreated()

        // The app link handler runs before startLauncher picks the next screen; dynamic links
        // resolve asynchronously and may be saved later.
        checkStartIntent()
        startLauncher()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Both handlers read the activity's intent property, which would otherwise keep returning
        // the original launch intent.
        setIntent(intent)
        handleAndroidAppLink()
        handleFirebaseDynamicLink()
    }

    private fun checkStartIntent() {
        handleAndroidAppLink()
        handleFirebaseDynamicLink()
    }

    /**
     * If the activity was opened through an ACTION_VIEW app link,
     * the link is parsed and saved as a redirection.
     */
    private fun handleAndroidAppLink() {
        // Intents that are not ACTION_VIEW, and VIEW intents without data, are ignored.
        if (intent.action == Intent.ACTION_VIEW) intent.data?.let {
            val rm = RedirectionManager()
            val redirectionEntity = rm.parseLink(it)
            rm.saveRedirection(redirectionEntity, redirectionRepository)
        }
    }

    /**
     * If the app is opened through a Firebase dynamic link,
     * the link is prepared for tracking, then parsed and saved as a redirection.
     */
    private fun handleFirebaseDynamicLink() {
        // getDynamicLink returns a Task, so the listener runs only after the lookup completes,
        // possibly after initApp has already started the next activity and finished this one. No
        // failure listener is attached, so a failed lookup saves nothing.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData : PendingDynamicLinkData? ->

                    // Get deep link from result (may be null if no link is found)
                    pendingDynamicLinkData?.let { dld ->
                        TrackingManager.prepareLinkForTracking(dld)
                        //
                        // save Redirection
                        //
                        dld.link?.let {
                            val rm = RedirectionManager()
                            val redirectionEntity = rm.parseLink(it)
                            rm.saveRedirection(redirectionEntity, redirectionRepository)
                        }
                    }
                }
    }

    private fun startLauncher() {
        Log.d(TAG, "startLauncher")
        initApp()
        // This still runs after initApp has started the next activity, because finish() does not
        // end the current method.
        api.doAuthDummy(this)
    }

    private fun initApp() {
        Log.d(TAG, "initApp")
        val userSignedStatus: SharedPreferences = this.getSharedPreferences("User_Signed_Status", 0)
        // Either source of signed-in state is enough, but the user stays signed in only if a
        // session cookie exists and has not expired; every other path falls through to the sign-in
        // screen.
        if (
                vmLoggedUser.isUserLoggedIn()
                || userSignedStatus.getBoolean("isSignedIn", false)
        ) {
            if (api.getCookie("sessionid") != null) {
                val s = api.getCookie("sessionid")
                // For example, a cookie that expires one second from now passes this check, while
                // one that expired a second ago falls through to setUserSignedIn(false).
                if (s.expiryDate.after(Date())) {
                    // A user stored in the "userInfo" preferences is loaded once into the view model
                    if (userSignedStatus.contains("isSignedIn")) {
                        val settings = getSharedPreferences("userInfo", 0)
                        val uM = UserModel()

                        uM.likedArtists = Converters.fromStringToALString(
                                settings.getString("a_likesArray", Converters.fromALStringToString(arrayListOf()))
                        )

                        uM.bio = settings.getString("bio", "") ?: ""

                        // If these keys are missing, year, day and month are all 0; the arguments
                        // are passed in year, day, month order.
                        uM.birthDate = UserModel.BirthDate(
                                settings.getInt("year", 0),
                                settings.getInt("day", 0),
                                settings.getInt("month", 0)
                        )

                        uM.dateJoined = settings.getInt("date_joined", 0)
                        uM.email = settings.getString("email", "") ?: ""
                        uM.gender = settings.getString("gender", "") ?: ""
                        uM.likedHashtags = ModelParser.getHashtagsFromUserJSONArray(
                                JSONArray(settings.getString("liked_hashtags", "[]")))
                        uM.name = settings.getString("name", "") ?: ""
                        uM.numberLikes = settings.getInt("n_likes", 0)
                        uM.profileImage = settings.getString("profile_photo", "") ?: ""

                        uM.songLikes = Converters.fromStringToALInt(
                                settings.getString("s_likesArray", Converters.fromALIntToString(arrayListOf()))
                        )

                        uM.username = settings.getString("username", "") ?: ""

                        userSignedStatus.edit().remove("isSignedIn").apply()

                        // Navigation waits for this callback, so MainActivity starts only after
                        // the stored user is in the view model; getMyProfile and startMainActivity
                        // are wrapped in uiThread to run on the UI thread.
                        vmLoggedUser.updateLoggedUser(uM) {
                            vmLoggedUser.setUserSignedIn(true)
                            uiThread {
                                vmLoggedUser.getMyProfile()
                                startMainActivity()
                            }
                        }
                        // Returning here keeps the code below from marking the user signed out
                        // while the update is still pending.
                        return
                    } else {
                        startMainActivity()
                        return
                    }
                }
            }
        }

        // Reached when neither flag is set, when there is no session cookie, or when it has
        // expired.
        vmLoggedUser.setUserSignedIn(false)
        startSignMain()
    }

    fun startMainActivity() {
        Log.d(TAG, "startMainActivity")
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the launcher from the back stack, and the transition is overridden right
        // after startActivity and finish so that it applies to this switch.
        this.finish()
        overridePendingTransition(R.anim.fade_in_slow, R.anim.static_slow)
    }

    private fun startSignMain() {
        Log.d(TAG, "startSignMain")
        val i = Intent(this, SignActivity::class.java)
        // If SignActivity is already in the task, the activities above it are cleared.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        this.finish()
        overridePendingTransition(R.anim.fade_in_slow, R.anim.static_slow)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onBackPressed() {
        // Pressing back here ends the whole process with System.exit instead of returning to a
        // previous screen.
        overridePendingTransition(0,0)
        this.finish()
        System.exit(0)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        (application as ApplicationClass).activityResumed()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        (application as ApplicationClass).activityPaused()
    }
}
