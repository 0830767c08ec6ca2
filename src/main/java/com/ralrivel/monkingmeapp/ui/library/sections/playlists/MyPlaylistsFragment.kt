/*
 * Shows the user's own playlists in a vertical list and followed playlists in a horizontal one,
 * each fed by its own ListBinder in MyPlaylistsViewModel. It also reacts to view model events by
 * opening the create-playlist dialog or going back. It asks the view model to refresh on every
 * resume and whenever PlaylistRefresher emits true. All observers are registered from
 * onViewCreated with the fragment itself as lifecycle owner.
 */
package com.ralrivel.monkingmeapp.ui.library.sections.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentMyPlaylistsBinding
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistHorizontalListAdapter
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistVerticalListAdapter
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPlaylistsFragment : Fragment() {

    private val viewModel: MyPlaylistsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<FragmentMyPlaylistsBinding>(
            inflater, R.layout.fragment_my_playlists, container, false).apply {
                this.viewModel = this@MyPlaylistsFragment.viewModel
                // The binding observes with the fragment's lifecycle rather than the view's.
                this.lifecycleOwner = this@MyPlaylistsFragment
            }.root

    //region --------------------- OVERRIDDEN ----------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservables()
    }//onViewCreated

    override fun onResume() {
        super.onResume()
        // Refreshing here reloads the lists each time the screen comes back to the foreground, so
        // changes made elsewhere show up on return.
        viewModel.refresh()
    }
    //endregion

    //region ---------------------- BINDERS ------------------------
    private fun bindObservables() {
        bindMyPlaylistsList()
        bindFollowedPlaylists()
        bindShowCreatePlaylistDialog()
        bindGoBack()
        bindPlaylistReloader()
    }//bindObservables

    private fun bindMyPlaylistsList() {
        val adapter = PlaylistVerticalListAdapter()
        requireView().findViewById<RecyclerView>(R.id.rvYourPlaylists).adapter = adapter
        viewModel.myPlaylistsListBinder.bindTo(adapter, this)
    }//bindMyPlaylistsList

    private fun bindFollowedPlaylists() {
        val adapter = PlaylistHorizontalListAdapter(true)
        requireView().findViewById<RecyclerView>(R.id.rvFollowedPlaylists).adapter = adapter
        viewModel.followedPlaylistsListBinder.bindTo(adapter, this)
    }//bindFollowedPlaylists

    private fun bindShowCreatePlaylistDialog() {
        viewModel.showCreatePlaylistDialog.observe(this, Observer<Event<Boolean>> { event ->
            if (event.getContentIfNotHandled() == true) {
                CreatePlaylistDialog
                    .newInstance()
                    .show(childFragmentManager, "")
            }
        })
    }//bindShowCreatePlaylistDialog

    private fun bindGoBack() {
        viewModel.goBack.observe(this, Observer<Event<Boolean>> { event ->
            if (event.getContentIfNotHandled() == true) (activity as? MainActivity)?.manualBack()
        })
    }//bindGoBack

    private fun bindPlaylistReloader() {
        PlaylistRefresher.observe(this) {
            // Only a true value triggers a refresh; false or null emissions are ignored.
            if (it == true) viewModel.refresh()
        }
    }//bindPlaylistReloader
    //endregion

}//MyPlaylistsFragment
