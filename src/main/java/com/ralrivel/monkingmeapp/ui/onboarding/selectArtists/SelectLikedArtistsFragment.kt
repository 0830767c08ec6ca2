/*
 * Onboarding screen where the user picks liked artists from a paged list. It shows selection
 * errors in an alert and calls enterApp once selection succeeds. onCreateView binds the layout to
 * the view model. onViewCreated then sets the title emoji and starts three observers. Each
 * observer uses viewLifecycleOwner, so it stops when the view is destroyed while the fragment
 * itself may live on.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.selectArtists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentSelectLikedArtistsBinding
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track("Onboarding_Artists")
class SelectLikedArtistsFragment: Fragment() {

    private val viewModel: SelectLikedArtistsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<FragmentSelectLikedArtistsBinding>(
                inflater,
                R.layout.fragment_select_liked_artists,
                container,
                false
        ).apply {
            viewModel = this@SelectLikedArtistsFragment.viewModel
            // Without a lifecycle owner, the LiveData expressions in the layout would not update.
            lifecycleOwner = this@SelectLikedArtistsFragment.viewLifecycleOwner
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareStaticUI()
        bindObservables()
    }

    private fun prepareStaticUI() {
        // Studio microphone emoji
        requireView().findViewById<TextView>(R.id.tvTitleEmoji).text = String(Character.toChars(0x1F399))
    }

    private fun bindObservables() {
        bindArtistsList()
        bindSelectErrorMessage()
        bindArtistSelection()
    }

    private fun bindArtistsList() {
        // Selection state stays in the view model: rows read likedArtists to draw their masks, and
        // taps go back through onSelected with the artist's username.
        val adapter = SelectArtistsAdapter(viewModel.likedArtists) { viewModel.onSelected(it) }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The adapter is attached to the RecyclerView first, then handed with the view lifecycle
        // to artistsListBinder.
        viewModel.artistsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    private fun bindSelectErrorMessage() {
        // A null message is ignored. Each non-null emission opens a new alert. If the fragment has
        // no context, nothing is shown.
        viewModel.selectErrorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                context?.let {
                    AlertDialog.Builder(it)
                            .setTitle(it.getString(R.string.error))
                            .setMessage(message)
                            .setNegativeButton(it.getString(R.string.Close), null)
                            .show()
                }
            }
        })
    }

    private fun bindArtistSelection() {
        // Only a true value moves on to enterApp; false is ignored, so the user stays on this
        // screen.
        viewModel.selectionSucceed.observe(viewLifecycleOwner, Observer {
            if (it) viewModel.enterApp()
        })
    }
}
