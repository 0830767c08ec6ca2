/*
 * Shows the user's own playlists as a vertical list in the shared full-screen titled layout, with
 * a plus button that opens a playlist-creation dialog. onCreate gets the view model through the
 * injected factory and calls init. onActivityCreated sets the title and icon, wires the button and
 * builds an adapter that personalPlaylists observes. The empty-list alert clicks that same button,
 * so both routes open the same dialog.
 */
package com.ralrivel.monkingmeapp.old.app.music.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.listing.old.adapters.PlaylistListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.EmptyListAlert
import com.ralrivel.monkingmeapp.old.app.dialogs.CreatePlaylistDialog
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.PersonalPlaylistsViewModel
import javax.inject.Inject

class PersonalPlaylists : MMFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    lateinit var vmPersonalPlaylists: PersonalPlaylistsViewModel

    companion object {
        val TAG = "PMM-FSPersPlaylists"
        fun newInstance() = PersonalPlaylists()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_titled_list_fullscreen, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vmPersonalPlaylists = ViewModelProviders.of(this, viewModelFactory).get(PersonalPlaylistsViewModel::class.java)
        vmPersonalPlaylists.init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Prepare the UI
        prepareUI()
        // The click listener is in place before the adapter is built, so a later empty-list
        // performClick on btRightAction reaches the dialog listener.
        setListeners()

        // Prepare recycler
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A LinearLayoutManager built from only a context gives a vertical list.
        val layoutManager = LinearLayoutManager(context)

        val adapter = PlaylistListAdapter(recyclerView, layoutManager)
                .initialPlaceholders(15)
                .enableAutoRefresh(true)
                .alertOnEmptyList(EmptyListAlert(R.drawable.ic_playlist, getString(R.string.Empty_Playlists_Title), getString(R.string.Empty_Playlists_Message), getString(R.string.Create_Playlist), {
                    requireView().findViewById<ImageView>(R.id.btRightAction).performClick()
                }))

        // Because of the safe call, no adapter is attached when personalPlaylists is null.
        vmPersonalPlaylists.personalPlaylists?.observeList(this, adapter)
    }

    private fun prepareUI() {
        requireView().findViewById<View>(R.id.header)
                .findViewById<CollapsingToolbarLayoutWithCustomFont>(R.id.titleLayout).title = getString(R.string.playlists)
        // btRightAction is the header's right-hand button; here it becomes the plus button that
        // creates playlists.
        requireView().findViewById<ImageView>(R.id.btRightAction).setImageResource(R.drawable.ic_plus)
    }

    private fun setListeners() {
        requireView().findViewById<ImageView>(R.id.btRightAction).setOnClickListener {
            val dialog = CreatePlaylistDialog.newInstance()
            activity?.let {
                // let skips the dialog when the fragment has no activity; the dialog is shown with
                // an empty tag.
                dialog.show(it.supportFragmentManager, "")
            }
        }
    }
}
