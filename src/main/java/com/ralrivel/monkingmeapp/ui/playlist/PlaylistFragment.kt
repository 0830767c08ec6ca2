/*
 * Shows a playlist's detail screen, with a collapsing header that holds a paged header, a song
 * list, and responses to the view model's share intent and hashtag events. The view model is built
 * through Koin from the fragment arguments and handed to the data-bound layout. Once the view
 * exists, the header offset listener, the header pager and the LiveData observers are set up in
 * that order. Every observer uses the view lifecycle, so it stops when the view is destroyed.
 */
package com.ralrivel.monkingmeapp.ui.playlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistBinding
import com.ralrivel.monkingmeapp.helper.extensions.getIntOrNull
import com.ralrivel.monkingmeapp.helper.extensions.getStringOrNull
import com.ralrivel.monkingmeapp.helper.extensions.withArguments
import com.ralrivel.monkingmeapp.listing.adapters.song.SongListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.annotations.ArgMap
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Param
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.ui.hashtag.HashtagFragment
import com.ralrivel.monkingmeapp.ui.playlist.pages.PlaylistPagesAdapter
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.fragment_playlist.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.abs

@Track(
    name = "Playlist_Detail",
    params = [
        Param(key = "is_owned", value = "false")
    ],
    argsMap = [
        ArgMap(originalKey = PlaylistFragment.PLAYLIST_PK, trackingKey = "pk"),
        ArgMap(originalKey = PlaylistFragment.PLAYLIST_SHARE_CODE, trackingKey = "share_code")
    ],
    context = ScreenContext.Type.PLAYLIST
)
class PlaylistFragment : Fragment() {

    /**
     * The view model is created lazily, so the arguments are read on first access. Since each
     * newInstance sets only one key, the other parameter is null.
     */
    private val viewModel: PlaylistViewModel by viewModel {
        parametersOf(
            arguments?.getIntOrNull(PlaylistFragment.PLAYLIST_PK),
            arguments?.getStringOrNull(PlaylistFragment.PLAYLIST_SHARE_CODE)
        )
    }

    // The share intent already started, so a recreated view does not start it again
    private var startedShareIntent: Intent? = null

    // Fades the header pager out and the top title in once the app bar is collapsed past halfway
    private val headerLayoutOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        layout?.let {
            // For example, with a totalScrollRange of 200 and an offset of -150, the fraction is
            // 0.75, so the pager alpha is 0.5 and the title alpha is 0.5. Below halfway the pager
            // stays opaque and the title stays hidden.
            val collapsedFraction = abs(verticalOffset).toFloat() / it.totalScrollRange
            var pagerAlpha = 1f
            if (collapsedFraction >= 0.5f) {
                pagerAlpha = (1 - collapsedFraction) / 0.5f
            }
            headerPager?.alpha = pagerAlpha
            tvTitleTop?.alpha = 1 - pagerAlpha
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Using the view lifecycle owner here means the layout's LiveData bindings only update
        // while this view exists.
        val binding = DataBindingUtil.inflate<FragmentPlaylistBinding>(inflater, R.layout.fragment_playlist, container, false).apply {
            viewModel = this@PlaylistFragment.viewModel
            lifecycleOwner = this@PlaylistFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        setHeaderPages()
        bindObservables()
    }

    private fun setListeners() {
        headerLayout?.addOnOffsetChangedListener(headerLayoutOffsetListener)
    }

    private fun setHeaderPages() {
        // The child fragment manager is used because the header pages are nested inside this
        // fragment.
        headerPager.adapter = PlaylistPagesAdapter(childFragmentManager)
        pageIndicator.setViewPager(headerPager)
    }

    private fun bindObservables() {
        bindSongsList()
        bindShareIntent()
        bindHashtagToOpen()
    }

    private fun bindSongsList() {
        // A new adapter is made for each created view, and the observer below binds the current
        // list into it.
        val adapter = SongListAdapter()
        recyclerView.adapter = adapter

        viewModel.songsList.observe(viewLifecycleOwner, Observer {
            it?.bindTo(adapter, viewLifecycleOwner)
        })
    }

    private fun bindShareIntent() {
        viewModel.shareIntent.observe(viewLifecycleOwner, Observer {
            // LiveData sends its last value again to a new observer after the view is recreated.
            // The identity check skips that same Intent instance, so only a new instance starts an
            // activity.
            it?.takeIf { intent -> intent !== startedShareIntent }?.let {
                startedShareIntent = it
                activity?.startActivity(it)
            }
        })
    }

    private fun bindHashtagToOpen() {
        viewModel.hashtagToOpen.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                // Every '#' is removed from the tag before the screen is built, so "#rock" becomes
                // "rock".
                HashtagFragment.newInstance(it.replace("#", "")).let { fragment ->
                    activity?.let {
                        // The hashtag screen opens only when the host is MainActivity; any other
                        // host gets nothing.
                        if (it is MainActivity) {
                            it.newFullscreenFragment(fragment)
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val PLAYLIST_PK = "PLAYLIST_PK"
        const val PLAYLIST_SHARE_CODE = "PLAYLIST_SHARE_CODE"

        /**
         * The keys written here are the same constants the Track annotation and the view model
         * factory read.
         */
        fun newInstance(pk: Int) = PlaylistFragment().withArguments(PLAYLIST_PK to pk)
        fun newInstance(shareCode: String) = PlaylistFragment().withArguments(PLAYLIST_SHARE_CODE to shareCode)
    }
}
