/*
 * Shows the upcoming playing queue in a transparent dialog that slides up, and turns drag and
 * swipe gestures on its list into queue edits. onViewCreated fills the adapter with one empty
 * placeholder and attaches gesture handling. It then wires the adapter's change listener to the
 * view model's removeItem and moveItem, and finally starts observing. Each playingQueue value from
 * the view model replaces the list, and a true dismiss event closes the dialog.
 */
package com.ralrivel.monkingmeapp.ui.musicPlayer.fullPlayer.playingQueue

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.audioplayback.MetadataDescription
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.DialogPlayingQueueBinding
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.old.app.dialogs.support.FullTransparentDialogFragment
import com.thesurix.gesturerecycler.GestureAdapter
import com.thesurix.gesturerecycler.GestureManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayingQueueDialog : FullTransparentDialogFragment() {
    /**
     * Dependencies
     */
    private val viewModel: PlayingQueueViewModel by viewModel()

    /**
     * One instance serves the list, the data listener and the queue observer, so all three act on
     * the same data.
     */
    private val adapter = PlayingQueueAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil
            .inflate<DialogPlayingQueueBinding>(
                inflater,
                R.layout.dialog_playing_queue,
                container,
                false
            ).apply {
                this.viewModel = this@PlayingQueueDialog.viewModel
                // Lets the LiveData bound in the layout update while the dialog's lifecycle is
                // active.
                this.lifecycleOwner = this@PlayingQueueDialog
            }
            .root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The safe calls skip the animation style when the dialog has no window.
            this.window?.attributes?.windowAnimations = R.style.SlideUpDialogBehaviour
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
        setUpGestureAdapter()
        bindObservables()
    }

    private fun setUpRecyclerView() {
        // A single EMPTY item gives the list one row until the first queue value replaces it.
        adapter.setData(listOf(MetadataDescription.EMPTY))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Rows can be dragged up or down, by long press or by manual drag, and swiped away only to
        // the left.
        GestureManager
            .Builder(requireView().findViewById<RecyclerView>(R.id.recyclerView))
            .setManualDragEnabled(true)
            .setLongPressDragEnabled(true)
            .setDragFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            .setSwipeEnabled(true)
            .setSwipeFlags(ItemTouchHelper.LEFT)
            .build()
    }

    private fun setUpGestureAdapter() {
        adapter.setDataChangeListener(object : GestureAdapter.OnDataChangeListener<MetadataDescription> {
            override fun onItemRemoved(item: MetadataDescription, position: Int) {
                // Removal goes by mediaId, so the view model finds the song in the full queue
                // whatever its shown position.
                viewModel.removeItem(item.mediaId)
            }

            override fun onItemReorder(item: MetadataDescription, fromPos: Int, toPos: Int) {
                // Passes a signed offset, not a target index: dragging from 2 to 4 passes 2, and
                // from 4 to 1 passes -3. The view model adds it to the song's index in the full
                // queue, because shown positions leave out the current song.
                viewModel.moveItem(item.mediaId, (toPos - fromPos))
            }
        })
    }

    /**
     * Binding
     */
    private fun bindObservables() {
        bindPlayingQueue()
        bindDismiss()
    }

    private fun bindPlayingQueue() {
        viewModel.playingQueue.observe(this, Observer {
            // Each new queue replaces the adapter data, including the placeholder set earlier.
            adapter.setData(it)
        })
    }

    private fun bindDismiss() {
        viewModel.dismiss.singleObserve(this) {
            // Only a true value closes the dialog.
            if (it) {
                dismiss()
            }
        }
    }
}
