/*
 * Full-screen grid of all of an artist's albums, opened from the album preview's See all button.
 * onCreate fetches the FullscreenArtistViewModel scoped to the host activity, and
 * onActivityCreated, which runs after the layout is inflated, titles the header and feeds
 * albumsList into a two-column AlbumGridAdapter.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.listing.old.adapters.AlbumGridAdapter
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import javax.inject.Inject

class AllAlbums : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: FullscreenArtistViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_titled_list_fullscreen, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If no activity is attached here, viewModel stays uninitialized and the read in
        // onActivityCreated throws.
        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.requireView().findViewById<View>(R.id.header)
            .findViewById<CollapsingToolbarLayoutWithCustomFont>(R.id.titleLayout).title = getString(R.string.Albums)

        // The adapter starts with 15 placeholders, and albumsList, not the shorter
        // initialAlbumsList used by the preview, then feeds it.
        val adapter = AlbumGridAdapter(this.requireView().findViewById<RecyclerView>(R.id.recyclerView), GridLayoutManager(this.context, 2))
            .initialPlaceholders(15)

        viewModel.albumsList?.observeList(this, adapter)
    }
}
