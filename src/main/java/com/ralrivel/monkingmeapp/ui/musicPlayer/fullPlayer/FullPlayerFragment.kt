/*
 * Shows the full-screen music player: the layout is bound to FullPlayerViewModel through data
 * binding, and observers on the view model's LiveData then update the screen. These observers
 * format playback times into text views, grey out buttons that are unavailable, or run one-off
 * actions such as the options sheet, share, add to playlist, sync, save, the playing-queue dialog
 * and opening a URL. Actions take the current song from the view model's songCompat and are
 * skipped when it holds null. Observers are attached in onViewCreated, after onCreateView has
 * inflated the layout, because every observer reaches its widgets through requireView().
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentFullPlayerBinding
import com.ralrivel.monkingmeapp.helper.extensions.openInBrowser
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.model.old.song.helper.SongCompat
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue.PlayingQueueDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

class FullPlayerFragment : Fragment() {
    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is tied to this
     * fragment's ViewModelStore and outlives configuration changes.
     */
    private val viewModel by viewModel<FullPlayerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager, not this call, attaches the returned
        // root to the container.
        val binding: FragmentFullPlayerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_full_player, container, false)

        binding.viewModel = this.viewModel
        // Without a lifecycle owner, binding expressions that read LiveData would not refresh when
        // the values change.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding happens here and not in onCreateView because the observers call requireView(),
        // which throws until onCreateView has returned its view.
        this.bindObservables()
    }

    private fun bindObservables() = with(this.viewModel) {
        this@FullPlayerFragment.bindPlaybackPosition()
        this@FullPlayerFragment.bindPlaybackDuration()
        this@FullPlayerFragment.bindShowMoreOptions()
        this@FullPlayerFragment.bindShare()
        this@FullPlayerFragment.bindAddToPlaylist()
        this@FullPlayerFragment.bindSyncType()
        this@FullPlayerFragment.bindPerformSyncAction()
        this@FullPlayerFragment.bindSaveStatus()
        this@FullPlayerFragment.bindPerformSaveAction()
        this@FullPlayerFragment.bindIsPlayingQueueEnabled()
        this@FullPlayerFragment.bindShowPlayingQueue()
        this@FullPlayerFragment.bindAreControlsEnabled()
        this@FullPlayerFragment.bindOpenUrl()
    }

    private fun bindPlaybackPosition() = with(this.viewModel) {
        playbackPosition.observe(this@FullPlayerFragment) {
            // The Long here is milliseconds and prints as total minutes and seconds, so times of
            // an hour or more keep counting minutes: 125000 ms shows "02:05".
            requireView().findViewById<AutoResizeTextView>(com.ralrivel.monkingmeapp.R.id.tvTimeCurrent).text =
                String.format("%02d:%02d", it / 60000, it / 1000 % 60)
        }
    }

    /**
     * Uses the same format as the current position, so 3599000 ms shows "59:59" and 3600000 ms
     * shows "60:00".
     */
    private fun bindPlaybackDuration() = with(this.viewModel) {
        playbackDuration.observe(this@FullPlayerFragment) {
            requireView().findViewById<AutoResizeTextView>(com.ralrivel.monkingmeapp.R.id.tvTimeDuration).text =
                String.format("%02d:%02d", it / 60000, it / 1000 % 60)
        }
    }

    private fun bindShowMoreOptions() = with(this.viewModel) {
        // Only a true value opens the sheet, and a false value does nothing. The sheet is built
        // from the current song and shown on the host activity, so nothing opens while the
        // fragment is detached.
        showMoreOptions.singleObserve(this@FullPlayerFragment) {
            if (it) {
                activity?.let {
                    songCompat.value?.getMoreOptionsSheet(it)?.show(it)
                }
            }
        }
    }

    private fun bindShare() = with(this.viewModel) {
        share.singleObserve(this@FullPlayerFragment) {
            if (it) {
                // activity is passed even when null; what the share action does with a null
                // activity depends on SongCompat.
                songCompat.value?.getShareAction(activity)?.invoke()
            }
        }
    }

    private fun bindAddToPlaylist() = with(this.viewModel) {
        addToPlaylist.singleObserve(this@FullPlayerFragment) {
            if (it) {
                songCompat.value?.getAddToPlaylistAction(activity)?.invoke()
            }
        }
    }

    private fun bindSyncType() = with(this.viewModel) {
        // SyncType.NONE tints the sync button silver_base with SRC_IN, which paints every opaque
        // pixel that colour. Any other type clears the filter and shows the drawable's own colours
        // again.
        syncType.observe(this@FullPlayerFragment) {
            if (it == SongCompat.SyncType.NONE) {
                // context is null once the fragment is detached; the tint is then skipped and the
                // button keeps whatever filter it had.
                context?.let { context ->
                    requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btSync)
                        .setColorFilter(ContextCompat.getColor(context, R.color.silver_base), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            } else {
                requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btSync).clearColorFilter()
            }
        }
    }

    private fun bindPerformSyncAction() = with(this.viewModel) {
        performSyncAction.singleObserve(this@FullPlayerFragment) {
            if (it) {
                songCompat.value?.getSyncAction(activity)?.invoke()
            }
        }
    }

    private fun bindSaveStatus() = with(this.viewModel) {
        saveStatus.observe(this@FullPlayerFragment) {
            // Same grey-out scheme as the sync button, but keyed on SaveStatus.DISABLED.
            if (it == SongCompat.SaveStatus.DISABLED) {
                context?.let { context ->
                    requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btSave)
                        .setColorFilter(ContextCompat.getColor(context, R.color.silver_base), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            } else {
                requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btSave).clearColorFilter()
            }
        }
    }

    private fun bindPerformSaveAction() = with(this.viewModel) {
        performSaveAction.singleObserve(this@FullPlayerFragment) {
            if (it) {
                // Unlike the other actions, the save action takes no activity.
                songCompat.value?.getSaveAction()?.invoke()
            }
        }
    }

    private fun bindIsPlayingQueueEnabled() = with(this.viewModel) {
        // The polarity is the reverse of the sync and save observers: true clears the tint and
        // false greys the queue button.
        isPlayingQueueEnabled.observe(this@FullPlayerFragment) {
            if (it) {
                requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btPlayingQueue).clearColorFilter()
            } else {
                context?.let { context ->
                    requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btPlayingQueue)
                        .setColorFilter(ContextCompat.getColor(context, R.color.silver_base), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    private fun bindShowPlayingQueue() = with(this.viewModel) {
        showPlayingQueue.singleObserve(this@FullPlayerFragment) {
            if (it) {
                // The child fragment manager ties the dialog to this fragment, and the
                // "PLAYING_QUEUE" tag lets that manager look the dialog up again.
                PlayingQueueDialog().show(childFragmentManager, "PLAYING_QUEUE")
            }
        }
    }

    private fun bindAreControlsEnabled() = with(this.viewModel) {
        // Next and previous are always enabled or greyed together from the single
        // areControlsEnabled flag.
        areControlsEnabled.observe(this@FullPlayerFragment) {
            if (it) {
                requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btNext).clearColorFilter()
                requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btPrevious).clearColorFilter()
            } else {
                context?.let { context ->
                    requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btNext)
                        .setColorFilter(ContextCompat.getColor(context, R.color.silver_base), android.graphics.PorterDuff.Mode.SRC_IN)
                    requireView().findViewById<ImageView>(com.ralrivel.monkingmeapp.R.id.btPrevious)
                        .setColorFilter(ContextCompat.getColor(context, R.color.silver_base), android.graphics.PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    private fun bindOpenUrl() = with(this.viewModel) {
        openUrl.singleObserve(this@FullPlayerFragment) {
            // The emitted value goes straight to openInBrowser, with no true/false check as in the
            // other single-event observers.
            openInBrowser(it)
        }
    }
}
