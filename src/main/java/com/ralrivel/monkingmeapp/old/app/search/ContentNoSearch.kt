/*
 * Shows the empty-search placeholder layout and makes a tap on its content area act as a keyboard
 * toggle. isKeyboardShown is not read from the system. It is reset in onActivityCreated and
 * flipped on each tap of llContent, so a tap hides the keyboard only when the tap before it set
 * the flag to true.
 */
package com.ralrivel.monkingmeapp.old.app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.extra.Utils
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment

class ContentNoSearch : MMFragment() {
    /* -------------------------------------------------------------------- */
    // Vars
    /* -------------------------------------------------------------------- */
    var isKeyboardShown = false
    /**
     * Assigned in onActivityCreated. The cast throws if the host activity is not a MainActivity.
     */
    private lateinit var mainActivity: MainActivity

    companion object {
        private const val TAG = "PMM-CNF"

        fun newInstance(): ContentNoSearch {
            val bundle = Bundle()

            val search = ContentNoSearch()
            search.arguments = bundle

            return search
        }
    }

    /* -------------------------------------------------------------------- */
    // System
    /* -------------------------------------------------------------------- */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.search_no_search, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be set before setListeners, because the click handler reads this lateinit field.
        mainActivity = activity as MainActivity

        isKeyboardShown = false

        setListeners()
    }

    /* -------------------------------------------------------------------- */
    // Events & Listeners
    /* -------------------------------------------------------------------- */
    private fun setListeners() {
        requireView().findViewById<LinearLayout>(R.id.llContent).setOnClickListener {
            // Starting from false, the first tap only sets the flag and the second hides the
            // keyboard and clears it, so hiding happens on every other tap.
            if (isKeyboardShown) {
                Utils.hideKeyboard(mainActivity)
            }

            isKeyboardShown = !isKeyboardShown
        }
    }
}
