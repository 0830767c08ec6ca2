/*
 * Shows the compact player bar: a data-bound layout reads its state from MiniPlayerViewModel,
 * while the fragment turns gestures on the song info area into view-model calls and reacts to the
 * view model's one-off events. Once the view exists, listeners are set first and observers bound
 * second. Expand requests go to the hosting MainActivity, sync requests run the current song's
 * sync action, and ad links open in a browser.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.miniPlayer

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentMiniPlayerBinding
import com.ralrivel.monkingmeapp.helper.classes.OnSwipeTouchListener
import com.ralrivel.monkingmeapp.helper.extensions.openInBrowser
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.old.app.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiniPlayerFragment : Fragment() {

    private val viewModel: MiniPlayerViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentMiniPlayerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_player, container, false)
        binding.viewModel = viewModel
        // Making the fragment the lifecycle owner lets the layout's bound LiveData expressions
        // refresh while the fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps run here and not in onCreateView because they look up child views through
        // view!!, which is null until onCreateView has returned.
        setListeners()
        bindObservables()
    }

    private fun setListeners() {

        // Swipes change the track, a tap opens the full player or the ad link
        view!!.findViewById<ConstraintLayout>(R.id.songInfoContainer).setOnTouchListener(object : OnSwipeTouchListener(context) {

            // A left swipe moves forward in the queue and a right swipe moves back.
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                viewModel.skipToNext()
            }

            override fun onSwipeRight() {
                super.onSwipeRight()
                viewModel.skipToPrevious()
            }

            override fun onSingleTap() {
                super.onSingleTap()
                viewModel.contentClicked()
            }
        })
    }

    private fun bindObservables() {
        bindExpandPlayer()
        bindSyncType()
        bindPerformSyncAction()
        bindOpenUrl()
    }

    private fun bindExpandPlayer() {
        // Expansion is handed to the activity; if the host is not a MainActivity, the safe cast
        // yields null and nothing happens.
        viewModel.expandPlayer.singleObserve(this) {
            if (it == true) {
                (activity as? MainActivity)?.expandPlayer()
            }
        }
    }

    private fun bindSyncType() {
        viewModel.syncType.observe(this, Observer {
            Log.d("pmm", "Song sync type OBTAINED: $it")
            // NONE tints the sync icon silver with SRC_IN, which replaces the drawable's own
            // colours. Any other type clears the tint. The tint is skipped if the fragment has
            // lost its context.
            if (it == SongCompat.SyncType.NONE) {
                context?.let { ctx ->
                    view!!.findViewById<ImageView>(R.id.btSyncIcon).setColorFilter(ContextCompat.getColor(ctx, R.color.silver_base), PorterDuff.Mode.SRC_IN)
                }
            } else {
                view!!.findViewById<ImageView>(R.id.btSyncIcon).clearColorFilter()
            }
        })
    }

    private fun bindPerformSyncAction() {
        viewModel.performSyncAction.singleObserve(this) {
            if (it == true) {
                // The song is read when the event arrives, so the action belongs to whatever item
                // is current at that moment. A null song or a null action from getSyncAction means
                // nothing runs.
                viewModel.songCompat.value?.getSyncAction(activity)?.invoke()
            }
        }
    }

    private fun bindOpenUrl() {
        // The URL comes from contentClicked, which sends one only for streaming ads that carry a
        // call-to-action link.
        viewModel.openUrl.singleObserve(this) {
            openInBrowser(it)
        }
    }
}
