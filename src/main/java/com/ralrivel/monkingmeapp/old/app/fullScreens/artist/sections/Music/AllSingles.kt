/*
 * Full-screen vertical list of an artist's singles, built like the albums screen but with a
 * SongListAdapter and LinearLayoutManager. onCreate fetches the FullscreenArtistViewModel scoped
 * to the host activity, so it shares data already loaded by other fragments of that activity;
 * onActivityCreated then titles the header with the Singles string and feeds singlesList into the
 * list.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import javax.inject.Inject

class AllSingles : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: FullscreenArtistViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_titled_list_fullscreen, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // viewModel is set only when an activity is attached; onActivityCreated reads it without a
        // check, so that order must hold.
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.requireView().findViewById<View>(R.id.header)
            .findViewById<CollapsingToolbarLayoutWithCustomFont>(R.id.titleLayout).title = getString(R.string.Singles)

        val adapter = SongListAdapter(this.requireView().findViewById<RecyclerView>(R.id.recyclerView), LinearLayoutManager(this.context))
            .initialPlaceholders(15)

        // The safe call skips observing when singlesList is null, leaving the list without data.
        viewModel.singlesList?.observeList(this, adapter)
    }
}
