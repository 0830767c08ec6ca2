/*
 * Paged list adapter that builds artist rows and passes every row the same selection LiveData and
 * tap callback.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.selectArtists

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.model.old.ArtistEntity

class SelectArtistsAdapter(val selectedItems: LiveData<List<String>>,
                            val onItemSelected: (String) -> Unit): BasePagedListAdapter<ArtistEntity>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelectArtistViewHolder.create(parent)
    }

    /**
     * getItemOrNull can return null for an unloaded position, and bindTo then clears the row; a
     * holder of any other type is skipped by the safe cast.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SelectArtistViewHolder)?.bindTo(getItemOrNull(position), selectedItems, onItemSelected)
    }
}
