/*
 * Hosts the artist's music page as a single vertical RecyclerView whose rows come from
 * ArtistMusicAdapter. Like the other screens in this package, it fetches the activity-scoped
 * FullscreenArtistViewModel in onCreate, from a factory that must already be injected at that
 * point.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import javax.inject.Inject

@Track.Skip
class ArtistMusic : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: FullscreenArtistViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.artist_music, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.let { activity ->
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no context attached, the list gets neither layout manager nor adapter and stays
        // empty; onActivityCreated runs after onCreateView, so requireView finds the inflated
        // artist_music layout.
        this.context?.let {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(it)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = ArtistMusicAdapter()
        }
    }
}
