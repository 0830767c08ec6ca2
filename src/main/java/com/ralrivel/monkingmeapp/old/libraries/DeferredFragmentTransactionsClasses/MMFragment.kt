package com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses

import androidx.fragment.app.Fragment
import android.os.Bundle
import com.ralrivel.monkingmeapp.ApplicationClass

/**
 * Custom subclass of Fragment that defers child fragment transactions while the fragment isn't running and
 * commits them once it is resumed again
 */
abstract class MMFragment : Fragment() {

    var deferredFragmentTransactions = arrayListOf<DeferredFragmentTransaction>()
    var applicationClass: ApplicationClass? = null

    // True from onActivityCreated / onResume until onPause
    protected var isRunning: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By onCreate the fragment is attached, so activity is set here.
        applicationClass = activity!!.application as ApplicationClass
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Running from here lets replaceFragment calls during first setup go through before
        // onResume.
        isRunning = true
    }

    ////////////////////////
    // Fragment Lifecycles
    ////////////////////////

    override fun onPause() {
        super.onPause()
        isRunning = false
    }

    override fun onResume() {
        super.onResume()
        // Set before the loop so transactions commit while the fragment counts as running.
        isRunning = true
        // Commit the fragment transactions deferred while the fragment wasn't running
        for (transaction in deferredFragmentTransactions) {
            transaction.commit()
        }
        // A new list replaces the old one, so each deferred transaction commits only once.
        deferredFragmentTransactions = arrayListOf()
    }

    /////////////////////
    // Fragment Logic
    /////////////////////
    fun replaceFragment(contentFrameId: Int, replacingFragment: Fragment, tag: String, addToBackStack: Boolean, doAnimation: Boolean) {
        // Only when the fragment is added to its activity, so its child fragment manager exists
        if (isAdded) {
            // Calls made while paused reach MMTransactions with a false running flag, so they are
            // queued until onResume.
            MMTransactions().replaceFragment(
                isRunning && isAdded,
                deferredFragmentTransactions,
                childFragmentManager,
                contentFrameId,
                replacingFragment,
                tag,
                addToBackStack,
                doAnimation,
                tag
            )
        } else {
            // Calls made before the fragment is added are queued as they are and made again on
            // onResume, once the child fragment manager exists.
            deferredFragmentTransactions.add(object : DeferredFragmentTransaction() {
                override fun commit() = replaceFragment(contentFrameId, replacingFragment, tag, addToBackStack, doAnimation)
            })
        }
    }

    fun isFragmentRunning(): Boolean {
        return isRunning
    }

    /////////////////////
    // Cleaners
    /////////////////////
    override fun onDestroy() {
        super.onDestroy()
        // After this, applicationClass is null.
        applicationClass = null
    }

}
