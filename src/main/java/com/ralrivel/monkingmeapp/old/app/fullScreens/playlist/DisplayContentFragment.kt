/*
 * Shows the read-only page of a playlist: name, author line, song count and cover, plus a bottom
 * button that only the owner sees. The fragment takes its FullscreenPlaylistViewModel from its
 * parent fragment, so it shares one view model with the sibling pages. After the activity is
 * created, it listens to that model's fetching entity. Each time a fetched playlist arrives,
 * setContent fills the inflated layout. Clicking the bottom button sets the shared editingMode
 * flag to true.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel

import javax.inject.Inject

@Track.Skip class DisplayContentFragment : Fragment(), Injectable {

    /**
     * Must be injected before onCreate runs, since onCreate reads it and an uninitialized lateinit
     * throws there.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stays null when the fragment has no arguments or no parent fragment, and then no playlist
     * data is ever shown.
     */
    var viewModel: FullscreenPlaylistViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fullscreen_playlist_page_one, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the presence of arguments is checked; the PLAYLIST_ID value itself is not read
        // here.
        if(arguments != null){
            parentFragment?.let {
                // Scoping to the parent returns the same instance that the parent and the other
                // child pages get for this class.
                viewModel = ViewModelProviders.of(it, viewModelFactory).get(FullscreenPlaylistViewModel::class.java)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only onFetched does anything; the fetching, error, no-internet and refetch states leave
        // this page as it is.
        viewModel?.fetchingEntity?.let {
            it.fetchStatusListener(this, object : FetchStatusListener<PlaylistEntity> {
                override fun onFetching() {}

                override fun onFetched(entity: LiveData<PlaylistEntity>?) {
                    // Observed with the fragment as owner, so every later emission runs setContent
                    // again until the fragment is destroyed; null emissions are skipped.
                    entity?.observe(this@DisplayContentFragment, Observer { fetchedEntity ->
                        fetchedEntity?.let {
                            setContent(it)
                        }
                    })
                }

                override fun onError() {}

                override fun onNoInternet() {}

                override fun onRefetching(entity: LiveData<PlaylistEntity>?) {}
            })
        }
    }

    /**
     * Update UI with updated playlist data
     */
    private fun setContent(playlistEntity: PlaylistEntity) {
        requireView().findViewById<AppCompatTextView>(R.id.tvPlaylistName).text = playlistEntity.name
        if(playlistEntity.isowned){
            requireView().findViewById<TextView>(R.id.tvAuthor).visibility = View.GONE
        }
        else{
            requireView().findViewById<TextView>(R.id.tvAuthor).text = this@DisplayContentFragment.getString(R.string.by) + " " + playlistEntity.creator_name
        }
        configureButtonButton(playlistEntity.isowned)
        // The song count both picks the plural form and fills it in, so in English 1 song gives
        // the singular string and 12 gives the plural with 12 inserted.
        requireView().findViewById<AppCompatTextView>(R.id.tvSongNumber).text = resources.getQuantityString(R.plurals.songs, playlistEntity.songs.size,playlistEntity.songs.size)
        GlideApp.with(this).load(playlistEntity.cover_img).centerCrop().into(requireView().findViewById<ImageView>(R.id.ivCover))
    }

    /**
     * Configuration of button at the bottom of page
     */
    private fun configureButtonButton(isPlaylistOwned: Boolean){
        if(isPlaylistOwned) {
            requireView().findViewById<Button>(R.id.btnBottom).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The flag is set on the view model shared with the parent fragment, so
                    // anything observing editingMode there sees the switch to editing.
                    viewModel?.editingMode?.value = true
                }
            })
        }
        else{
            requireView().findViewById<Button>(R.id.btnBottom).visibility = View.GONE
        }
    }


    companion object {
        /**
         * One key holds either a String share code or an Int pk, so a reader must use the getter
         * that matches the way the bundle was built.
         */
        val PLAYLIST_ID = "PLAYLIST_ID"

        fun setArguments(share_code: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PLAYLIST_ID, share_code)
            return bundle
        }

        fun setArguments(pk: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(PLAYLIST_ID, pk)
            return bundle
        }

        /**
         * Sets arguments on the new fragment, which onCreate requires before it will look up the
         * view model.
         */
        fun newInstance(share_code: String): DisplayContentFragment {
            val fragment = DisplayContentFragment()
            fragment.arguments = setArguments(share_code)
            return fragment
        }

        fun newInstance(pk: Int): DisplayContentFragment {
            val fragment = DisplayContentFragment()
            fragment.arguments = setArguments(pk)
            return fragment
        }
    }
}
