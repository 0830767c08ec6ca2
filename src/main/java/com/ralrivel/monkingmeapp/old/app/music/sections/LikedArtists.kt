/*
 * Shows the user's liked artists as a two-column grid in the shared full-screen titled list
 * layout. onCreate gets the view model through the injected factory and calls init.
 * onActivityCreated runs after the layout is inflated: it sets the header title, builds the grid
 * adapter and passes it to the view model's likedArtists list to observe.
 */
package com.ralrivel.monkingmeapp.old.app.music.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.listing.old.adapters.ArtistGridAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.EmptyListAlert
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.libraries.CollapsingToolbarLayoutWithCustomFont
import com.ralrivel.monkingmeapp.old.libraries.DeferredFragmentTransactionsClasses.MMFragment
import com.ralrivel.monkingmeapp.old.viewmodels.LikedArtistsViewModel
import javax.inject.Inject

class LikedArtists : MMFragment(), Injectable {

    /**
     * Filled by dependency injection and read in onCreate; if it is still unset there, the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vmLikedArtists: LikedArtistsViewModel

    companion object {
        val TAG = "PMM-FSLikedArtists"
        fun newInstance() = LikedArtists()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_titled_list_fullscreen, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders ties the view model to this fragment, so a fragment recreated after a
        // configuration change gets the same instance back.
        vmLikedArtists = ViewModelProviders.of(this, viewModelFactory).get(LikedArtistsViewModel::class.java)
        vmLikedArtists.init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Prepare UI
        requireView().findViewById<View>(R.id.header)
                .findViewById<CollapsingToolbarLayoutWithCustomFont>(R.id.titleLayout).title = getString(R.string.followedArtists)

        // Recycler view
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A span count of 2 lays the artists out in two columns.
        val layoutManager = GridLayoutManager(context, 2)

        // The empty-list action first clicks btBack to leave this screen, then clicks tab index 1
        // of the main menu; the as? cast turns the tab click into a no-op when the host is not a
        // MainActivity.
        val adapter = ArtistGridAdapter(recyclerView, layoutManager).enableAutoRefresh(true)
                .enablePullToRefresh(true)
                .alertOnEmptyList(EmptyListAlert(R.drawable.ic_artist, getString(R.string.Empty_Liked_Artists_Title), getString(R.string.Empty_Liked_Artists_Message), getString(R.string.Go_to_explore), {
                    // Return to previous screen
                    requireView().findViewById<ImageView>(R.id.btBack).performClick()

                    // Tap on the Explore tab in Main Menu
                    (activity as? MainActivity)?.appMainMenu?.getTabAt(1)?.performClick()
                }))

        // Because of the safe call, no adapter is attached when likedArtists is null.
        vmLikedArtists.likedArtists?.observeList(this, adapter)
    }
}
