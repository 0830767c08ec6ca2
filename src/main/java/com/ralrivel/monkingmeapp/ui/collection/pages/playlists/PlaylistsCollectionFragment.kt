/*
 * Shows the playlists collection page: three fixed shortcut cells for offline, saved and device
 * songs, a horizontal list of followed playlists and a vertical list of the user's own playlists.
 * onCreateView inflates the data-binding layout and hands it the view model, with this fragment as
 * lifecycle owner. onViewCreated then fills the fixed cells and connects the view model's
 * observables to list adapters and to the create-playlist dialog. A shared playlist refresh
 * notifier makes the view model reload.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistsCollectionBinding
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistHorizontalListAdapter
import com.ralrivel.monkingmeapp.listing.adapters.playlist.PlaylistVerticalListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup
import com.ralrivel.monkingmeapp.singletons.notifiers.PlaylistRefreshNotifier
import io.rmiri.skeleton.SkeletonView
import kotlinx.android.synthetic.main.fragment_playlists_collection.*
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track(
        name = "Collection_Playlists"
)
class PlaylistsCollectionFragment: Fragment() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel: PlaylistsCollectionViewModel by viewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding: FragmentPlaylistsCollectionBinding = DataBindingUtil
                .inflate(
                        inflater,
                        R.layout.fragment_playlists_collection,
                        container,
                        false
                )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not update the views
        // when their values change.
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * The synthetic view references used below resolve only once the fragment's view exists, so
     * this work must come after onCreateView has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareStaticUI()
        bindObservables()
    }

    private fun prepareStaticUI() {
        prepareOfflinePlaylist()
        prepareSavedPlaylist()
        prepareDevicePlaylist()
        // Turns off nested scrolling for the own-playlists list, so its scrolling is not passed on
        // as nested scroll to a parent.
        ViewCompat.setNestedScrollingEnabled(rvYourPlaylists, false)
    }

    private fun prepareOfflinePlaylist() {
        // The safe cast ends the skeleton animation only when the cell view is a
        // CustomSkeletonGroup; for any other view type that step is skipped.
        playlistOffline.apply {
            (this as? CustomSkeletonGroup)?.finishAnimationInstantly()
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.Offline_songs)
            // These cells never get a song count, so the count placeholder is hidden rather than
            // left showing.
            findViewById<SkeletonView>(R.id.tvNumSongsPlaceHolder).visibility = View.GONE
            // The cover is a local drawable, but it goes through Glide so it gets the same centre
            // crop as the other covers.
            GlideApp.with(context)
                    .load(ContextCompat.getDrawable(context, R.drawable.cover_offline_songs))
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.ivCover))
        }
    }

    private fun prepareSavedPlaylist() {
        // Same steps as the offline cell, with the saved-songs title and cover.
        playlistSaved.apply {
            (this as? CustomSkeletonGroup)?.finishAnimationInstantly()
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.Saved_songs)
            findViewById<SkeletonView>(R.id.tvNumSongsPlaceHolder).visibility = View.GONE
            GlideApp.with(context)
                    .load(ContextCompat.getDrawable(context, R.drawable.cover_saved_songs))
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.ivCover))
        }
    }

    private fun prepareDevicePlaylist() {
        // Same steps as the offline cell, with the device title and cover.
        playlistDevice.apply {
            (this as? CustomSkeletonGroup)?.finishAnimationInstantly()
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.Device)
            findViewById<SkeletonView>(R.id.tvNumSongsPlaceHolder).visibility = View.GONE
            GlideApp.with(context)
                    .load(ContextCompat.getDrawable(context, R.drawable.cover_device_songs))
                    .centerCrop()
                    .into(findViewById<ImageView>(R.id.ivCover))
        }
    }

    private fun bindObservables() {
        bindFollowedPlaylists()
        bindMyPlaylistsList()
        bindShowCreatePlaylistDialog()
        bindPlaylistRefreshNotifier()
    }

    private fun bindFollowedPlaylists() {
        val adapter = PlaylistHorizontalListAdapter(true)
        rvFollowedPlaylists.adapter = adapter
        // The binder receives the adapter together with the fragment as lifecycle owner for its
        // observation.
        viewModel.followedPlaylistsListBinder.bindTo(adapter, this)
    }

    private fun bindMyPlaylistsList() {
        val adapter = PlaylistVerticalListAdapter()
        rvYourPlaylists.adapter = adapter
        viewModel.myPlaylistsListBinder.bindTo(adapter, this)
    }

    private fun bindShowCreatePlaylistDialog() {
        // The dialog is shown only for a true value; a false value does nothing. Using
        // childFragmentManager makes the dialog belong to this fragment.
        viewModel.showCreatePlaylistDialog.singleObserve(this, { show ->
            if (show) {
                CreatePlaylistDialog.newInstance().show(childFragmentManager, "")
            }
        })
    }

    private fun bindPlaylistRefreshNotifier() {
        // The notifier is shared and observed with the fragment as owner; a true value reloads the
        // view model's data, and a false value is ignored.
        PlaylistRefreshNotifier.observe(this, Observer { notify ->
            if (notify) {
                viewModel.refresh()
            }
        })
    }

}
