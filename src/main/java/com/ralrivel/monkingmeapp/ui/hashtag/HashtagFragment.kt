/*
 * Shows the playlists featured in one hashtag as a two-column grid. The hashtag id travels in the
 * fragment arguments under HASHTAG_ID and is handed to HashtagViewModel at creation, and that view
 * model also feeds the data-binding layout. Once the view exists, the retry button calls reload,
 * the view model's ListBinder fills a grid adapter, and a failed first load puts its message on
 * screen.
 */
package com.ralrivel.monkingmeapp.ui.hashtag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentHashtagBinding
import com.ralrivel.monkingmeapp.helper.extensions.withArguments
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistVerticalGridAdapter
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The Track annotation maps the HASHTAG_ID argument to the tracking key "pk".
 */
@Track(
    name = "Hashtag_Detail",
    argsMap = [ArgMap(
        originalKey = HashtagFragment.HASHTAG_ID,
        trackingKey = "pk"
    )]
)
class HashtagFragment : Fragment() {

    companion object {
        const val HASHTAG_ID = "HASHTAG_ID"
        /**
         * Build the screen through newInstance so that the id is in the arguments the view model
         * reads.
         */
        fun newInstance(id: String) = HashtagFragment().withArguments(HASHTAG_ID to id)
    }

    private val viewModel: HashtagViewModel by viewModel() {
        // If the arguments or the id are missing, the view model gets an empty string as its id.
        parametersOf(arguments?.getString(HASHTAG_ID) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        DataBindingUtil.inflate<FragmentHashtagBinding>(
            inflater, R.layout.fragment_hashtag, container, false
        ).apply {
            this.viewModel = this@HashtagFragment.viewModel
            // With the view lifecycle, binding observers stop when the view is destroyed, even if
            // the fragment itself lives on.
            this.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, so they must run here, after onCreateView has returned a
        // view.
        setListeners()
        bindObservables()
    }

    private fun setListeners() {
        requireView().findViewById<Button>(R.id.btRetry).setOnClickListener {
            viewModel.reload()
        }
    }

    private fun bindObservables() {
        bindPlaylistsList()
        bindListState()
    }

    private fun bindPlaylistsList() {
        val adapter = PlaylistVerticalGridAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.playlistsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    private fun bindListState() {
        viewModel.playlistsListBinder.listState.observe(viewLifecycleOwner) {
            // Only ERROR_FIRST changes the message text; every other status leaves it as it is.
            when(it.status) {
                ListState.Status.ERROR_FIRST -> {
                    requireView().findViewById<AutoResizeTextView>(R.id.tvMessage).text = it.message
                }
                else -> {}
            }
        }
    }
}
