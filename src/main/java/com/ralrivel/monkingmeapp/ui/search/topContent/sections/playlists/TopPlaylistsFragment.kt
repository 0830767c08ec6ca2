/*
 * Hosts the top playlists search section as a RecyclerView grid. After the layout is inflated, it
 * creates a grid adapter tagged with the TOP_PLAYLISTS section and hands it to the ViewModel's
 * list binder. The ViewModel comes from Koin and is scoped to this fragment.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistVerticalGridAdapter
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopPlaylistsFragment : Fragment() {

    private val viewModel: TopPlaylistsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_top_playlists, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because bindList reads the fragment's view, which exists only after
        // onCreateView has returned it.
        bindList()
    }

    private fun bindList() {
        val adapter = PlaylistVerticalGridAdapter(ScreenSection(Section.TOP_PLAYLISTS, 2))
        // view!! throws if called while there is no view, which is why bindList is called only
        // from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).also {
            it.adapter = adapter
        }
        // The fragment itself is passed as the second argument along with the adapter the binder
        // should fill.
        viewModel.playlistsListBinder.bindTo(adapter, this)
    }

}
