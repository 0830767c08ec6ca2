/*
 * Lists an artist's singles and tells the adapter whether the singles section should be shown. In
 * init, the holder injects a view model factory through the application's component. It then gets
 * a FullscreenArtistViewModel scoped to the hosting activity. bind connects that view model's
 * initial singles list to a fresh song list adapter. The adapter's empty and filled callbacks feed
 * onSectionUpdated and set the "See all" button's visibility. That button opens AllSingles in full
 * screen.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.SongListAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.EmptyListAlert
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import javax.inject.Inject

class SinglesViewHolder(itemView: View, val onSectionUpdated: (Boolean) -> Unit) : BaseArtistMusicViewHolder(itemView) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var activity: FragmentActivity? = null
    private var viewModel: FullscreenArtistViewModel? = null

    /**
     * Injection has to finish before viewModelFactory is read, which is why it comes first inside
     * apply. If the context is not a FragmentActivity, viewModel stays null and bind shows no
     * songs.
     */
    init {
        activity = itemView.context as? FragmentActivity
        activity?.apply {
            (application as? ApplicationClass)?.appComponent?.inject(this@SinglesViewHolder)
            viewModel = ViewModelProviders.of(this, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun bind() {
        itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            // An empty list reports true, which hides the section. A filled list reports false,
            // which restores the section.
            val songsListAdapter =
                SongListAdapter(this, LinearLayoutManager(context), false)
                    .alertOnEmptyList(EmptyListAlert(
                        onEmptyCallback = { onSectionUpdated(true) },
                        onFilledCallback = { size ->
                            onSectionUpdated(false)
                            // "See all" is only offered when more than 9 singles are listed
                            itemView.findViewById<LinearLayout>(R.id.btSeeAll).visibility = if (size > 9) View.VISIBLE else View.GONE
                        }
                    ))
            // The holder is the lifecycle owner here, so the observation is tied to this cell's
            // lifecycle.
            viewModel?.initialSinglesList?.observeList(this@SinglesViewHolder, songsListAdapter)
        }
        // Turning off nested scrolling stops the inner list from scrolling separately from the
        // outer list.
        ViewCompat.setNestedScrollingEnabled(itemView.findViewById<RecyclerView>(R.id.recyclerView), false)
        itemView.findViewById<LinearLayout>(R.id.btSeeAll).setOnClickListener { (activity as? MainActivity)?.newFullscreenFragment(AllSingles()) }
    }

}
