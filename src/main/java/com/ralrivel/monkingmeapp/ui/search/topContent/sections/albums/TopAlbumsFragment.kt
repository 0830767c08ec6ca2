/*
 * Full-screen list of top albums. Its view is inflated from a layout, then a grid adapter is
 * placed on the RecyclerView. The ViewModel's album binder feeds that adapter for as long as this
 * fragment's lifecycle lasts.
 */
package com.ralrivel.monkingmeapp.ui.search.topContent.sections.albums

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.album.AlbumVerticalGridAdapter
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.managers.tracking.section.Section

import org.koin.androidx.viewmodel.ext.android.viewModel

class TopAlbumsFragment : Fragment() {

    private val viewModel by viewModel<TopAlbumsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_top_albums, container, false)
    }

    /**
     * The list is bound here because requireView() throws until onCreateView has returned a view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindList()
    }

    private fun bindList() {
        // A new adapter is made each time the view is created, so a recreated view never keeps the
        // old one.
        val adapter = AlbumVerticalGridAdapter(ScreenSection(Section.TOP_ALBUMS, 3))

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The fragment itself is passed as the lifecycle owner, not its view lifecycle.
        viewModel.albumsListBinder.bindTo(adapter, this)
    }

}
