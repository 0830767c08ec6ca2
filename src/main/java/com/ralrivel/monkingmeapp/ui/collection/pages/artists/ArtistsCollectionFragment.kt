/*
 * Shows the followed-artists page. onCreateView inflates the data-bound layout, gives it the view
 * model, and makes this fragment its lifecycle owner. It also creates a new adapter. onViewCreated
 * then puts that adapter on the list and hands it to the view model's list binder.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentArtistsCollectionBinding
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import kotlinx.android.synthetic.main.fragment_artists_collection.*
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track(name = "Collection_Artists")
class ArtistsCollectionFragment : Fragment() {

    private val viewModel by viewModel<ArtistsCollectionViewModel>()
    /**
     * Set in onCreateView and replaced each time the view is recreated. bindFollowedArtists does
     * nothing while it is null.
     */
    private var artistsAdapter: ArtistsCollectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentArtistsCollectionBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_artists_collection,
                container,
                false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        artistsAdapter = ArtistsCollectionAdapter()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rvArtists is looked up from the created view, so binding waits until here rather than
        // onCreateView.
        bindObservables()
    }

    private fun bindObservables() {
        bindFollowedArtists()
    }

    private fun bindFollowedArtists() {
        // The list gets the adapter before the view model's binder is connected to it, using this
        // fragment as the owner.
        artistsAdapter?.let { adapter ->
            rvArtists.adapter = adapter
            viewModel.artistsListBinder.bindTo(adapter, this)
        }
    }

}
