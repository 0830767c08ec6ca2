/*
 * Shows a full-screen list of song search results titled Songs, reading from a SearchOldViewModel
 * that belongs to the parent fragment rather than to this one. The caller sets parent first.
 * onCreate then gets the view model from the parent's store with the injected factory.
 * onActivityCreated sets the header title and hooks a song adapter with 15 placeholders to the
 * view model's songs list.
 */
package com.ralrivel.monkingmeapp.old.app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont
import com.ralrivel.monkingmeapp.old.viewmodels.SearchOldViewModel

import javax.inject.Inject

class SearchSongsFullscreen : Fragment(), Injectable {
    /* -------------------------------------------------------------------- */
    // Vars
    /* -------------------------------------------------------------------- */
    var viewModel: SearchOldViewModel? = null

    /**
     * Must be set before onCreate; otherwise viewModel stays null and no list is observed. Kept as
     * the target fragment, so the framework gives it back when it re-creates this screen.
     */
    var parent: Fragment?
        get() = targetFragment
        set(value) = setTargetFragment(value, 0)

    /**
     * Read only in onCreate, and only when parent is set. Because it is lateinit, that read throws
     * if injection has not yet happened.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* -------------------------------------------------------------------- */
    // System
    /* -------------------------------------------------------------------- */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_titled_list_fullscreen, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to parent means any fragment asking the parent's store for this class gets this
        // same instance, so the songs data is shared.
        if (parent != null) {
            viewModel = ViewModelProviders.of(parent!!, viewModelFactory).get(SearchOldViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireView().findViewById<View>(R.id.header).findViewById<View>(R.id.titleLayout) as CollapsingToolbarLayoutWithCustomFont).setTitle(context?.getString(R.string.Songs))

        // Runs here so that requireView succeeds. Observing with viewLifecycleOwner ends the
        // subscription when the view is destroyed.
        bindObservers()
    }

    /* -------------------------------------------------------------------- */
    // Data
    /* -------------------------------------------------------------------- */
    private fun bindObservers() {
        // Set data to adapter
        val adapter = SongListAdapter(requireView().findViewById(R.id.recyclerView), LinearLayoutManager(context), section = ScreenSection(Section.RESULT_SONGS, 0)).initialPlaceholders(15)

        // Observe pagination
        viewModel?.songs?.observeList(viewLifecycleOwner, adapter)
    }
}
