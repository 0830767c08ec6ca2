/*
 * Shows a paged list of unwrapped models of mixed kinds, using each item's model type ordinal as
 * the RecyclerView view type. That type picks one of five wrapping cell holders when a holder is
 * created. Binding then passes the item, which may be null, together with the optional screen
 * section to the holder.
 */
package com.ralrivel.monkingmeapp.listing.adapters.wrapping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.listing.adapters.abstractions.BasePagedListAdapter
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.abstractions.BaseWrappingCellViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.album.WrappingAlbumCellViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.artist.WrappingArtistCellViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.generatedPlaylist.WrappingGeneratedPlaylistCellViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.hashtag.WrappingHashtagCellViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.wrapping.playlist.WrappingPlaylistCellViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.WrappingModel
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel

/**
 * Adapter for wrapping cells list
 */
class WrappingListAdapter(private val section: ScreenSection? = null) : BasePagedListAdapter<UnwrappedModel>() {

    override fun getItemTypeId(position: Int): Int {
        // When getItemOrNull gives null, the position reports the ALBUM type and gets an album
        // cell. For example, a HASHTAG item reports HASHTAG.ordinal and later gets a hashtag cell.
        return getItemOrNull(position)?.modelType?.ordinal ?: WrappingModel.ModelType.ALBUM.ordinal
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The ids are enum ordinals, so reordering ModelType shifts them, but this mapping still
        // matches getItemTypeId. Any ordinal not listed here, such as a newly added model type,
        // throws.
        return when (viewType) {
            WrappingModel.ModelType.ALBUM.ordinal -> WrappingAlbumCellViewHolder.create(parent)
            WrappingModel.ModelType.ARTIST.ordinal -> WrappingArtistCellViewHolder.create(parent)
            WrappingModel.ModelType.PLAYLIST.ordinal -> WrappingPlaylistCellViewHolder.create(parent)
            WrappingModel.ModelType.GENERATED_PLAYLIST.ordinal -> WrappingGeneratedPlaylistCellViewHolder.create(parent)
            WrappingModel.ModelType.HASHTAG.ordinal -> WrappingHashtagCellViewHolder.create(parent)

            else -> throw Exception("Unsupported wrapping view holder type")
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseWrappingCellViewHolder<*>)?.bindTo(getItemOrNull(position), section)
    }
}
