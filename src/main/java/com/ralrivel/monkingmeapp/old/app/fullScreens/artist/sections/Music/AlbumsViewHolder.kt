/*
 * Shows an artist's album preview as one section row: the holder fetches the activity-scoped
 * FullscreenArtistViewModel, binds its initialAlbumsList into a two-column grid, and reports
 * through onSectionUpdated whether the section is empty. The See all button opens the AllAlbums
 * fragment, which gets the same ViewModel instance when hosted by the same activity, so no album
 * data is handed over.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.artist.sections.Music

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.ApplicationClass
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.adapters.AlbumGridAdapter
import com.ralrivel.monkingmeapp.listing.old.adapters.support.EmptyListAlert
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenArtistViewModel
import javax.inject.Inject

/**
 * onSectionUpdated receives true when the list turns out empty and false once it has items.
 */
class AlbumsViewHolder(itemView: View, val onSectionUpdated: ((Boolean) -> Unit)) : BaseArtistMusicViewHolder(itemView) {

    private var viewModel: FullscreenArtistViewModel? = null
    private var activity: FragmentActivity? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    init {
        // Both the ViewModel and the See all navigation depend on this cast; if the context is not
        // a FragmentActivity, bind observes nothing and the button does nothing.
        this.activity = itemView.context as? FragmentActivity

        this.activity?.let { activity ->
            (activity.application as? ApplicationClass)?.appComponent?.inject(this)

            // Injection above must have set viewModelFactory before this read, because the
            // lateinit field is filled only by inject.
            viewModel = ViewModelProviders.of(activity, viewModelFactory).get(FullscreenArtistViewModel::class.java)
        }
    }

    override fun bind() {
        val adapter = AlbumGridAdapter(this.itemView.findViewById<RecyclerView>(R.id.recyclerView), GridLayoutManager(this.itemView.context, 2), false)
            .alertOnEmptyList(EmptyListAlert(
                onEmptyCallback = {
                    this.onSectionUpdated(true)
                },
                onFilledCallback = { ct ->
                    this.onSectionUpdated(false)
                    // "See all" is only offered when there are more albums than the preview shows
                    this.itemView.findViewById<LinearLayout>(R.id.btSeeAll).visibility = if (ct <= 3) View.GONE else  View.VISIBLE
                }
            ))

        viewModel?.initialAlbumsList?.observeList(this, adapter)

        // With nested scrolling off, the grid does not scroll on its own inside the enclosing
        // list.
        ViewCompat.setNestedScrollingEnabled(this.itemView.findViewById<RecyclerView>(R.id.recyclerView), false)
        this.itemView.findViewById<LinearLayout>(R.id.btSeeAll).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                (this@AlbumsViewHolder.activity as? MainActivity)?.newFullscreenFragment(AllAlbums())
            }
        })
    }
}
