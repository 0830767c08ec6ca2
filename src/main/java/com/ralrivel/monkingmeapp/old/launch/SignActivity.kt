/*
 * Hosts the sign-in and onboarding flow in one container, showing SignMainFragment on a fresh
 * start and swapping in later steps through setFragment, which tags them from the SignTags names.
 * goBack and the system back key both lead to manualBack, which pops the top back stack entry
 * unless the stack is empty or that entry is the hashtag step; in either of those cases the task
 * is moved to the background instead. onCreate also creates the Facebook callback manager and
 * initialises AuthProvider with this activity, and activity results are passed on to AuthProvider.
 */
package com.ralrivel.monkingmeapp.old.launch

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.facebook.CallbackManager
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.features.auth.source.providers.AuthProvider
import com.ralrivel.monkingmeapp.features.auth.ui.SignMainFragment
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.ui.onboarding.selectArtists.SelectLikedArtistsFragment
import com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags.SelectLikedHashtagsFragment

import trikita.log.Log

@Track(name = "Landing")
class SignActivity : KotlinCompatSignActivity() {
    /**
     * The names of these constants are the fragment tags, and manualBack compares the top back
     * stack entry name against SELECT_HASHTAGS.
     */
    enum class SignTags {
        SIGN_MAIN,
        SELECT_HASHTAGS,
        SELECT_ARTISTS
    }

    /**
     * Null until onCreate runs, and replaced with a new instance on every onCreate.
     */
    var facebookCallbackManager: CallbackManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i(TAG, "Creating SignActivity with SignMain")
        // Seteamos la vista
        setContentView(R.layout.sign_activity)

        // Only on a first start; after recreation the FragmentManager restores the current
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null)
            setFragment(SignMainFragment(), SignTags.SIGN_MAIN.name)

        facebookCallbackManager = CallbackManager.Factory.create()

        AuthProvider.init(this)
    }

    override fun openFragment(fragment: Fragment) {
        setFragment(fragment, "")
    }

    override fun goBack() {
        this.manualBack()
    }

    /**
     * The tag comes from the fragment type when it is one of the two onboarding screens and from
     * the caller otherwise. For example, openFragment(SelectLikedArtistsFragment()) passes "" but
     * ends up tagged "SELECT_ARTISTS".
     */
    fun setFragment(fragment: Fragment, tag: String) {
        val newTag: String =
            when(fragment) {
                is SelectLikedHashtagsFragment -> SignTags.SELECT_HASHTAGS.name
                is SelectLikedArtistsFragment -> SignTags.SELECT_ARTISTS.name
                else -> tag
            }

        Log.d(TAG, "setFragment: $newTag")

        // Both flags are false only for the SIGN_MAIN tag, so any other fragment, including an
        // untagged one from openFragment, gets them set to true.
        replaceFragment(R.id.mainContainer, fragment, newTag, newTag != SignTags.SIGN_MAIN.name, newTag != SignTags.SIGN_MAIN.name)
    }

    override fun manualBack() {
        Log.d(TAG, "manualBack " + supportFragmentManager.backStackEntryCount)
        // Escondemos el keyboard
        Utils.hideKeyboard(this)

        // With an empty back stack there is nothing to pop, so the method falls through and sends
        // the app to the background.
        if (supportFragmentManager.backStackEntryCount > 0) {
            val fm: FragmentManager = supportFragmentManager

            val entry =  supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)

            // The hashtag selection step is not left by going back; the app is sent to background instead
            if (entry.name != SignTags.SELECT_HASHTAGS.name) {
                fm.popBackStack()

                return
            }
        }

        // moveTaskToBack(true) keeps the activity alive in the background rather than finishing
        // it, so the current step is still there when the user returns.
        moveTaskToBack(true)
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed")
        this.manualBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // AuthProvider needs these results to finish sign-in flows that it started for this
        // activity.
        AuthProvider.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val TAG = "PMM-SAc"
    }
}
