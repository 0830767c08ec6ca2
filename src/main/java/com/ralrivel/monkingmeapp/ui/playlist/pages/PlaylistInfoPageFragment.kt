/*
 * Shows the playlist info page, whose content comes entirely from data binding against the
 * PlaylistViewModel held by the parent fragment and shared through Koin with the other pages.
 */
package com.ralrivel.monkingmeapp.ui.playlist.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistInfoPageBinding
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track.Skip
class PlaylistInfoPageFragment: Fragment() {

    /**
     * Lazy so the parent is looked up only after attachment.
     */
    private val viewModel by lazy { requireParentFragment().getViewModel<PlaylistViewModel>() }

    //region [MAIN FUNS]
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPlaylistInfoPageBinding>(
            inflater,
            R.layout.fragment_playlist_info_page,
            container,
            false
        )

        binding.apply {
            viewModel = this@PlaylistInfoPageFragment.viewModel
            // The fragment itself, not viewLifecycleOwner, is the lifecycle owner, so bound
            // LiveData stays observed until the fragment, rather than its view, is destroyed.
            lifecycleOwner = this@PlaylistInfoPageFragment
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    //endregion
}
