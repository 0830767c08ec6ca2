/*
 * Base activity that holds injected services, the logged-user view model and the display size, and
 * tracks whether it is running so fragment replacements can be held back. replaceFragment hands
 * the running flag and the shared pending list to MMTransactions, and onPostResume later commits
 * every entry in that list and starts a new one. The running flag is set in onResume and
 * onActivityResult and cleared in onPause. The application object is told about each pause and
 * resume while it is still referenced.
 */
package com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.managers.remoteConfig.remoteConfig
import com.ralrivel.monkingmeapp.old.viewmodels.LoggedUserViewModel
import com.ralrivel.monkingmeapp.repo.old.ArtistRepository
import com.ralrivel.monkingmeapp.repo.old.PlaylistRepository
import com.ralrivel.monkingmeapp.repo.old.UserRepositoryLegacy
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Custom subclass of AppCompatActivity that defers fragment transactions while the activity isn't running and
 * commits them once it is resumed again
 */
abstract class MMAppCompatActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Returned from androidInjector(), so components hosted by this activity are injected through
     * it.
     */
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var api: API

    @Inject lateinit var userStatusRepository: UserStatusRepository
    @Inject lateinit var userRepositoryLegacy: UserRepositoryLegacy
    @Inject lateinit var artistRepository: ArtistRepository
    @Inject lateinit var playlistRepository: PlaylistRepository

    /**
     * Read in onCreate to build the view model, so it must be injected before that call or the
     * lateinit read throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    val superTAG = "PMM-MACA"

    lateinit var vmLoggedUser: LoggedUserViewModel

    var applicationClass: ApplicationClass? = null

    var deferredFragmentTransactions = arrayListOf<DeferredFragmentTransaction>()

    /**
     * Defaults only until initDisplay overwrites both values in onCreate with the default
     * display's size.
     */
    var screenSizeX = 1440
    var screenSizeY = 2392

    lateinit var uerr: Array<String>

    // True between onResume and onPause, and after onActivityResult
    protected var isRunning: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationClass = application as ApplicationClass

        initDisplay()

        uerr = resources.getStringArray(R.array.uerr)

        // Scoped to this activity, so a recreated activity, for example after rotation, gets back
        // the same LoggedUserViewModel instance.
        vmLoggedUser = ViewModelProviders.of(this, viewModelFactory).get(LoggedUserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        applicationClass = application as ApplicationClass

        initDisplay()

        vmLoggedUser = ViewModelProviders.of(this, viewModelFactory).get(LoggedUserViewModel::class.java)
    }

    fun initDisplay() {
        screenSizeX = screenSize.x
        screenSizeY = screenSize.y
    }

    abstract fun manualBack()

    /////////////////////
    // Activity Lifecycle
    /////////////////////
    override fun onPause() {
        super.onPause()
        // Null after onDestroy, and then the null check skips this notice.
        applicationClass?.activityPaused()
        this@MMAppCompatActivity.isRunning = false
    }

    override fun onResume() {
        super.onResume()
        applicationClass?.activityResumed()
        this@MMAppCompatActivity.isRunning = true
    }

    override fun onPostResume() {
        super.onPostResume()
        // Commit the fragment transactions deferred while the activity wasn't running
        for (transaction in deferredFragmentTransactions) {
            transaction.commit()
        }
        // A fresh list replaces the drained one, so no transaction is committed a second time on a
        // later resume.
        deferredFragmentTransactions = arrayListOf()
        remoteConfig().update()

    }

    /////////////////////
    // Fragment Logic
    /////////////////////
    fun replaceFragment(contentFrameId: Int, replacingFragment: Fragment, tag: String, addToBackStack: Boolean,
                        doAnimation: Boolean) {
        // The tag is passed both as the fragment tag and as the last argument. While isRunning is
        // false the call receives the same list that onPostResume drains.
        MMTransactions().replaceFragment(
            isRunning, deferredFragmentTransactions, supportFragmentManager, contentFrameId,
            replacingFragment, tag, addToBackStack, doAnimation, tag
        )
    }

    fun isActivityRunning() : Boolean {
        return isRunning
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // onActivityResult is delivered before onResume, so fragment replacements made while
        // handling a result go through at once instead of waiting.
        isRunning = true
    }

    private val screenSize: Point
        get() {
            val size = Point()
            // Fills the point with the default display's width and height in pixels, read anew on
            // each access.
            windowManager.defaultDisplay.getSize(size)
            return size
        }

    /////////////////////
    // Daggers
    /////////////////////
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /////////////////////
    // Cleaners
    /////////////////////
    override fun onDestroy() {
        super.onDestroy()
        // After the reference is dropped, later pause or resume notices are skipped by the null
        // checks.
        applicationClass = null
    }
}
