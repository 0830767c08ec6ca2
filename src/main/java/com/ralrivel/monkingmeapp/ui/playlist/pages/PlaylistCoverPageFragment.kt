/*
 * Shows the playlist cover page with a follow button whose look tracks the follow state. The view
 * model is fetched through Koin from the parent fragment, so this page shares one
 * PlaylistViewModel with that parent and its sibling pages. onCreateView binds the layout to it,
 * then onViewCreated starts observing isFollowed, which restyles the button on every change.
 */
package com.ralrivel.monkingmeapp.ui.playlist.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.android.material.card.MaterialCardView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentPlaylistCoverPageBinding
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.ui.playlist.PlaylistViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track.Skip
class PlaylistCoverPageFragment : Fragment() {

    /**
     * Lazy so the parent fragment is looked up only on first use, after attachment, when
     * requireParentFragment can return it.
     */
    private val viewModel by lazy { requireParentFragment().getViewModel<PlaylistViewModel>() }

    //region [MAIN FUNS]
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPlaylistCoverPageBinding>(
            inflater,
            R.layout.fragment_playlist_cover_page,
            container,
            false
        )

        binding.apply {
            viewModel = this@PlaylistCoverPageFragment.viewModel
            // The view lifecycle lets layout bindings stop when the view is destroyed while the
            // fragment lives on.
            lifecycleOwner = this@PlaylistCoverPageFragment.viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservables()
    }
    //endregion

    //region [BIND OBSERVABLES]
    private fun bindObservables() {
        bindIsFollowed()
    }
    //endregion

    //region [BIND IS-FOLLOWED]
    private fun bindIsFollowed() {
        // Bound to the view lifecycle, so callbacks arrive only while the view exists, which
        // requireView below relies on; context?.let skips an update if the fragment is detached.
        viewModel.isFollowed.observe(viewLifecycleOwner, {
            context?.let { context ->
                val backgroundColor: Int
                val textColor: Int
                val text: Int

                // Followed gives a transparent card with black Following text; not followed gives
                // a violet card with white Follow text.
                if (it) {
                    backgroundColor = ContextCompat.getColor(context, R.color.transparent)
                    textColor = ContextCompat.getColor(context, R.color.black)
                    text = R.string.Following
                } else {
                    backgroundColor = ContextCompat.getColor(context, R.color.violet_base)
                    textColor = ContextCompat.getColor(context, R.color.white)
                    text = R.string.Follow
                }

                requireView().findViewById<MaterialCardView>(R.id.btFollow)
                    .setCardBackgroundColor(backgroundColor)

                requireView().findViewById<TextView>(R.id.btFollowText)
                    .setTextColor(textColor)

                requireView().findViewById<TextView>(R.id.btFollowText)
                    .text = getString(text)
            }
        })
    }
    //endregion
}
