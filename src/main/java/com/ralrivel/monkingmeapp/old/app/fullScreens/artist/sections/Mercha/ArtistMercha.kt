/*
 * Shows an artist's merchandise grid inside a fragment. onCreate takes the
 * FullscreenArtistViewModel shared by the activity, and onActivityCreated waits for its
 * fetchingEntity to be fetched, then observes the artist. Each artist with a new username gets a
 * fresh MerchaGridViewContent child, built from a search query for that user. onCreate must assign
 * viewModel before onActivityCreated reads it.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Mercha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.model.old.ArtistEntity
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.old.app.absListViewsContents.MerchaGridViewContent
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

@Track.Skip
class ArtistMercha: Fragment(), Injectable {

    /**
     * Must be injected before onCreate builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so it shares the fetched artist with other fragments of that
     * activity.
     */
    lateinit var viewModel: FullscreenArtistViewModel

/**
 * Holds the last username shown; setContent rebuilds only when it changes, so repeated emissions
 * for the same artist keep the current grid.
 */
private var username: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.artist_mercha, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            viewModel = ViewModelProviders.of(it, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no fetchingEntity, nothing is observed and the container stays empty.
        viewModel.fetchingEntity?.let { fetchingEntityOfType ->
            fetchingEntityOfType.fetchStatusListener(viewLifecycleOwner, object : FetchStatusListener<ArtistEntity> {
                override fun onFetched(entity: LiveData<ArtistEntity>?) {
                    // Observing with the fragment's view as owner stops updates once the view is
                    // destroyed; null artists are ignored.
                    entity?.observe(viewLifecycleOwner, Observer { it?.let { artist -> setContent(artist) } })
                }


                // Only onFetched acts; the error, refetch, loading and offline states leave the
                // screen unchanged.
                override fun onError() {}
                override fun onRefetching(entity: LiveData<ArtistEntity>?) {}
                override fun onFetching() {}
                override fun onNoInternet() {}
            })
        }
    }

    internal fun setContent(artist: ArtistEntity){
        if( artist.username != username)
        {
            username = artist.username
            // Asks for the user's items by name, ordered by "-pub_date", in the first page of ten:
            // page_size 10, page_offset 0.
            val infoTop = JSONObject()
            try{
                infoTop
                        .put("query", "")
                        .put("field", "name")
                        .put("order_by", "-pub_date")
                        .put("set", "user")
                        .put("which", artist.username)
                        .put("page_size", 10)
                        .put("page_offset", 0)

            }catch(e: JSONException){
                // The stack trace is printed and the partly filled query is still used.
                e.printStackTrace()
            }
            // The arguments are positional, so each value must stay at the position newInstance
            // expects; the empty-list text, the endpoint path and infoTop are among them.
            val merchaFragment = MerchaGridViewContent.newInstance(
                    false,
                    getString(R.string.artistHasNoMerchaYet),
                    null,
                    false,
                    true,
                    null,
                    "v2/search/merchandising/",
                    infoTop,
                    true,
                    false,
                    true,
                    false,
                    null,
                    null,
                    false,
                    false,
                    1,
                    false,
                    -1,
                    "Artist profile clicked on mercha",
                    false)
            (childFragmentManager.beginTransaction())
                    .replace(R.id.relativeLayout, merchaFragment, "merchaGridViewContent")
                    .commit()
        }
    }


}
