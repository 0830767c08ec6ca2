/*
 * Base activity that connects view-model and manager streams to abstract UI hooks that a subclass
 * implements. onCreate initialises the playback manager with this activity and then subscribes to
 * all eight streams in bindObservables. Each emission becomes a call such as openFragment, goBack,
 * showPlayer or hidePlayer, or shows a dialog or snackbar. Dynamic dialogs are subscribed
 * separately, and only when a subclass calls listenForNotifiers. Permission results go to the
 * permissions manager after the default handling.
 */
package com.ralrivel.monkingmeapp.old.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrivel.audioplayback.state.PlaybackState
import com.ralrivel.monkingmeapp.helper.extensions.livedata.observe
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.managers.event.EventManager
import com.ralrivel.monkingmeapp.managers.permissions.PermissionsManager
import com.ralrivel.monkingmeapp.managers.playback.PlaybackManager
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMAppCompatActivity
import com.ralrivel.monkingmeapp.singletons.notifiers.DynamicDialogNotifier
import com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog.DynamicDialog
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.WelcomeOnBoardingDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class KotlinCompatibleMainActivity: MMAppCompatActivity() {

    protected val viewModel: MainActivityViewModel by viewModel()
    protected val remoteConfig: FirebaseRemoteConfig by inject()
    protected val playbackManager: PlaybackManager by inject()
    protected val permissionsManager: PermissionsManager by inject()
    val eventManager: EventManager by inject()

    abstract val rootView: View
    protected abstract fun hidePlayer()
    protected abstract fun showPlayer()
    protected abstract fun expandPlayer()
    protected abstract fun openFragment(fragment: Fragment)
    protected abstract fun goBack()
    protected abstract fun dailyRewardStateChange(isActive: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the observers are bound, so the playback status subscription attaches to a
        // manager that has already been given this activity.
        playbackManager.init(this)
        bindObservables()
    }

    private fun bindObservables() {
        bindFragmentToOpen()
        bindActivityToLaunch()
        bindGoBack()
        bindPlaybackStatus()
        bindFeedbackNotification()
        bindShowOnBoardingDialog()
        bindEndOfQueue()
        bindQuests()
    }

    /**
     * Nothing in onCreate calls this, so dynamic dialogs appear only if a subclass calls it.
     */
    protected fun listenForNotifiers() {
        listenForDynamicDialog()
    }

    private fun listenForDynamicDialog() {
        DynamicDialogNotifier.singleObserve(this) { dialogData ->
            DynamicDialog.newInstance(dialogData).show(supportFragmentManager, "DYNAMIC_DIALOG")
        }
    }

    private fun bindFragmentToOpen() {
        viewModel.fragmentToOpen.observe(this) { fragmentToOpen ->
            openFragment(fragmentToOpen)
        }
    }
    
    private fun bindActivityToLaunch() {
        viewModel.activityToLaunch.observe(this) { activity ->
            val intent = Intent(this, activity.java)
            // Finishing before starting replaces this activity with the launched one, built from
            // the emitted class, instead of leaving it beneath it.
            this.finish()
            startActivity(intent)
        }
    }

    private fun bindGoBack() {
        // A false emission is ignored, and only true triggers the subclass navigation.
        viewModel.goBack.singleObserve(this) { shouldGoBack ->
            if (shouldGoBack) goBack()
        }
    }

    private fun bindPlaybackStatus() {
        playbackManager.playbackStatus.observe(this, Observer {
            when (it) {
                // Only STOPPED hides the player; any other status shows it.
                PlaybackState.PlaybackStatus.STOPPED -> hidePlayer()
                else -> showPlayer()
            }
        })
    }

    private fun bindFeedbackNotification() {
        viewModel.feedbackNotification.onEmitted(this) {
            val snackbar = it.notification(rootView)

            // The snackbar is clickable only when the notification carries a redirection, and a
            // tap hands that target back to the view model.
            it.redirection?.let { redirectTo ->
                snackbar.setOnClickListener { viewModel.redirectTo(redirectTo) }
            }

            snackbar.show()
        }
    }

    private fun bindShowOnBoardingDialog() {
        viewModel.showOnBoardingDialog.singleObserve(this) {
            if (it) {
                // Only a true emission shows the dialog; false does nothing.
                WelcomeOnBoardingDialog().show(supportFragmentManager, "ONBOARDING_WELCOME")
            }
        }
    }

    private fun bindEndOfQueue() {
        viewModel.isEndOfQueue.observe(this, Observer<Boolean> {
            if (it) {
                // The view model is told only on true; a false value is ignored rather than
                // reported.
                viewModel.reachedEndOfQueue()
            }
        })
    }

    private fun bindQuests() {
        viewModel.isDailyRewardActive.observe(this) {
            dailyRewardStateChange(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the Array<out String> into a new Array<String>, and only the
        // permission names are passed on, without grantResults.
        permissionsManager.updatePermissions(applicationContext, arrayOf(*permissions))
    }
}
