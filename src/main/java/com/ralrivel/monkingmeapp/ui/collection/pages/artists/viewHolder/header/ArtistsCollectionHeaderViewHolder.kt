/*
 * Displays the header cell of the artists collection with a play-mix button. create inflates the
 * cell layout, and bind first attaches the click handler and then starts observing the header view
 * model. While a mix is being generated, the button shows progress instead of its icon and label.
 * Any error from generating the mix is shown in an alert dialog.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.artists.viewHolder.header

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.listing.viewholders.abstractions.MVVMViewHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ArtistsCollectionHeaderViewHolder(itemView: View): MVVMViewHolder(itemView) {
    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so the view model has to be first accessed
     * from a single thread; here that happens inside bind.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<ArtistsCollectionHeaderViewModel>() }

    companion object {
        fun create(parent: ViewGroup): ArtistsCollectionHeaderViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_artists_collection_header, parent, false)

            return ArtistsCollectionHeaderViewHolder(itemView)
        }
    }

    fun bind() {
        setListeners()
        bindObservables()
    }

    private fun setListeners() {
        itemView.findViewById<ConstraintLayout>(R.id.btPlayMix).setOnClickListener { viewModel.playMix() }
    }

    private fun bindObservables() {
        bindIsLoadingMix()
        bindLoadMixErrorMessage()
    }

    private fun bindIsLoadingMix() {
        // For example, true hides playMixIcon, shows playMixProgress and sets the label to the
        // Generating_your_mix string. false restores the icon and the Mix label.
        viewModel.isLoadingMix.observe(this, Observer { isLoading ->
            itemView.findViewById<ImageView>(R.id.playMixIcon).visibility = if (isLoading) View.GONE else View.VISIBLE
            itemView.findViewById<ProgressBar>(R.id.playMixProgress).visibility = if (isLoading) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.playMixText).text =
                itemView.resources.getString(if (isLoading) R.string.Generating_your_mix else R.string.Mix)
        })
    }

    private fun bindLoadMixErrorMessage() {
        // Each error event that is delivered opens a dialog whose Close button only dismisses it.
        // A null message shows nothing.
        viewModel.loadMixErrorMessage.singleObserve(this) { errorMessage ->
            errorMessage?.let {
                AlertDialog.Builder(itemView.context)
                    .setTitle(itemView.resources.getString(R.string.error))
                    .setMessage(errorMessage)
                    .setNegativeButton(itemView.resources.getString(R.string.Close), null)
                    .show()
            }
        }
    }
}
