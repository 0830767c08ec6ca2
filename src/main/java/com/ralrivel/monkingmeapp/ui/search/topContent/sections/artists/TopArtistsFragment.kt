/*
 * Shows the top artists grid. It inflates its layout and, once the view exists, creates a grid
 * adapter, attaches it to the RecyclerView and hands it to the ViewModel's list binder with this
 * fragment as owner. The ViewModel comes from Koin and outlives view recreation.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.artist.ArtistVerticalGridAdapter
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section
import org.koin.androidx.viewmodel.ext.android.viewModel

class TopArtistsFragment : Fragment() {

    // ViewModel

    private val viewModel by viewModel<TopArtistsViewModel>()

    // Inflation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_top_artists, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is bound here, not in `onCreateView`, because `bindList` calls `requireView()`,
        // which throws before the view is returned.
        bindList()
    }

    // List

    private fun bindList() {
        val adapter = ArtistVerticalGridAdapter(section = ScreenSection(Section.TOP_ARTISTS, 0))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Each view creation builds a fresh adapter and binds it again to the same binder held by
        // the ViewModel.
        viewModel.artistsListBinder.bindTo(adapter = adapter, owner = this)
    }

}
