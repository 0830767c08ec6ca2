/*
 * Shows the user's saved songs in a list. onCreateView inflates a data-bound layout tied to a view
 * model that is fetched lazily through Koin. onViewCreated then attaches a fresh SongListAdapter
 * to the recycler view and hands it to the view model's list binder. The adapter step must run
 * after inflation, because requireView needs the root that onCreateView returned.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentSavedSongsBinding
import com.ralrivel.monkingmeapp.listing.adapters.song.SongListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track(context = ScreenContext.Type.GENERATED_PLAYLIST, name = "Saved_Songs")
class SavedSongsFragment : Fragment() {

    /**
     * NONE skips lazy's locking; the property is only read from lifecycle callbacks, which Android
     * runs on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SavedSongsViewModel>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSavedSongsBinding>(
            inflater,
            R.layout.fragment_saved_songs,
            container,
            false
        )
        binding.viewModel = viewModel
        // Using the view lifecycle rather than the fragment's stops LiveData updates once the view
        // is destroyed, even while the fragment waits on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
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
        val songsListAdapter = SongListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = songsListAdapter
        // A new adapter is created and bound each time the view is recreated, so each binding
        // lives only as long as that view.
        viewModel.songsListBinder.bindTo(songsListAdapter, viewLifecycleOwner)
    }

}
