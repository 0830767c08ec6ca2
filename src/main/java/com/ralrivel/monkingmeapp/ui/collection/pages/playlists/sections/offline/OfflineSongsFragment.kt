/*
 * Shows the downloaded songs in a list, backed by a data-bound layout and OfflineSongsViewModel.
 * onCreateView inflates the layout and passes the view model to it. onViewCreated then creates a
 * SongListAdapter, attaches it to the RecyclerView and hands it to the view model's list binder.
 * Both the layout and the binder use the fragment itself as their lifecycle owner.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentOfflineSongsBinding
import com.ralrivel.monkingmeapp.listing.adapters.song.SongListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track(context = ScreenContext.Type.GENERATED_PLAYLIST, name = "Offline_Songs")
class OfflineSongsFragment : Fragment() {

    /**
     * Resolved on first access without locking, since the fragment's callbacks read it on the main
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<OfflineSongsViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentOfflineSongsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_offline_songs, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservables()
    }

    private fun bindObservables() {
        bindSongsList()
    }

    private fun bindSongsList() {
        val adapter = SongListAdapter()
        // view is non-null only after onCreateView has returned, so this runs from onViewCreated.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        viewModel.songsListBinder.bindTo(adapter, this)
    }

}
