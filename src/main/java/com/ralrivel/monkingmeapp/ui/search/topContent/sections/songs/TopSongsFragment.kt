/*
 * Shows the search screen's top songs in a RecyclerView. Once the layout is inflated,
 * onViewCreated builds a SongListAdapter tagged with the TOP_SONGS section at position 1 and
 * attaches it to the list. It then lets the view model's songsListBinder feed the adapter, with
 * this fragment passed as owner.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.songs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.song.SongListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section

import org.koin.androidx.viewmodel.ext.android.viewModel

class TopSongsFragment : Fragment() {

    // ViewModel
    private val viewModel: TopSongsViewModel by viewModel()

    // region Fragment lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_top_songs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding waits for onViewCreated because it looks up the RecyclerView in the inflated
        // view.
        bindList()
    }

    // endregion

    // region Setup

    private fun bindList() {
        val adapter = SongListAdapter(
            ScreenSection(
                section = Section.TOP_SONGS,
                position = 1
            )
        )
        // view!! holds only because bindList runs from onViewCreated; calling it before the view
        // exists would throw.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.songsListBinder.bindTo(
            adapter,
            this@TopSongsFragment
        )
    }

    // endregion
}
