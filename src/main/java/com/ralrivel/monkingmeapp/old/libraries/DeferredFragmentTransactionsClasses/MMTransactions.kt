/*
 * Replaces the fragment shown in a container, either at once or later, depending on the isRunning
 * flag the caller passes in. When the flag is false, the whole replacement is wrapped in a
 * DeferredFragmentTransaction and appended to the caller's list. Replaying it by calling commit()
 * is left to whoever holds that list. Both paths end in replaceFragmentInternal, which builds one
 * replace transaction, optionally adds a back stack entry and an open transition, and commits it.
 */
package com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.util.ArrayList

import trikita.log.Log

class MMTransactions {

    companion object {
        const val TAG = "PMM-MMT"
    }

    fun replaceFragment(isRunning: Boolean,
                        deferredFragmentTransactions: ArrayList<DeferredFragmentTransaction>,
                        fragmentManager: FragmentManager,
                        contentFrameId: Int,
                        replacingFragment: Fragment,
                        tag:String,
                        addToBackStack:Boolean,
                        doAnimation:Boolean,
                        backStackName:String) {

        if (!isRunning) {
            Log.d(TAG, "Save fragment to deferred fragments because activity was NOT running")
            // The anonymous subclass captures every argument, so a later commit() repeats exactly
            // this replacement against the same FragmentManager.
            val deferredFragmentReplace = object : DeferredFragmentTransaction() {
                override fun commit() {
                    replaceFragmentInternal(fragmentManager,contentFrameId,
                        replacingFragment,tag,addToBackStack,doAnimation,backStackName)
                }
            }
            // The frame id and fragment are also copied onto the deferred object's fields, but
            // commit() itself uses the captured values, not these fields.
            deferredFragmentReplace.contentFrameId = contentFrameId
            deferredFragmentReplace.replacingFragment = replacingFragment
            deferredFragmentTransactions.add(deferredFragmentReplace)
        } else {
            Log.d(TAG, "Fragment replaced succesfully bacause activity was running")
            replaceFragmentInternal(fragmentManager,contentFrameId,
                replacingFragment,tag,addToBackStack,doAnimation,backStackName)
        }

    }

    private fun replaceFragmentInternal(fragmentManager: FragmentManager,
                                        contentFrameId: Int,
                                        replacingFragment: Fragment?,
                                        tag:String,
                                        addToBackStack:Boolean,
                                        doAnimation:Boolean,
                                        backStackName:String) {
        // A null fragment makes the call do nothing at all, and no transaction is started.
        if (replacingFragment != null) {
            var fragmentTransaction = fragmentManager
                    .beginTransaction()
                    .replace(contentFrameId, replacingFragment,tag)

            if (addToBackStack){
                fragmentTransaction.addToBackStack(backStackName)
            }

            if (doAnimation) {
               fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            }

            fragmentTransaction.commit()

        }
    }
}
