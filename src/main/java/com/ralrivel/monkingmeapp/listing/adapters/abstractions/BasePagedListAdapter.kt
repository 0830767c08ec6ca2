package com.ralrivel.monkingmeapp.listing.adapters.abstractions

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.listing.viewholders.FooterViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.abstractions.MVVMViewHolder
import com.ralrivel.monkingmeapp.model.helper.Identifiable

import dev.sarquella.lifecyclecells.LifecycleViewHolder

/**
 * Base adapter for lists
 */
abstract class BasePagedListAdapter<T: Identifiable>(): PagedListAdapter<T, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<T>() {
            /**
             * Rows count as the same item when their ids match, so a reloaded item keeps its row.
             */
            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                // Relies on the item's equals; any difference rebinds the row.
                return oldItem == newItem
            }
        }) {

    // Enums
    enum class FooterState {NONE, FOOTER_LOADING, FOOTER_ERROR}

    // Constants
    private val DEFAULT_ITEM_ID: Int = 0
    // Reserved for the footer row; getItemTypeId must never return it, or getItemViewType throws.
    private val FOOTER_VIEW_ID: Int = -1

    // Variables
    var placeholdersCount : Int = 0
    protected var showPlaceholders : Boolean = false
    private var footerState : FooterState = FooterState.NONE

    /**
     * Get the type of the item. Used to specify which layout view should display.
     * Implementation is shown with [onCreateViewHolder] and [onBindViewHolder]
     * @param position the position in the adapter
     * @return an integer representing its type
     * - [DEFAULT_ITEM_ID]: Default value
     * - [FOOTER_VIEW_ID]: This value is used to identify the bottom view. It's reserved to this.
     */
    open fun getItemTypeId(position: Int): Int {
        return DEFAULT_ITEM_ID
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Any position past the paged items is the footer, except while placeholders show,
            // when every position goes to getItemTypeId.
            position >= getTotalItemCount() && !showPlaceholders-> FOOTER_VIEW_ID
            else -> {
                // Should be something well known
                val viewTypeId: Int = getItemTypeId(position)

                if (viewTypeId == FOOTER_VIEW_ID) {
                    throw Exception("Item type id $FOOTER_VIEW_ID is reserved for identifying list's footer view")
                }
                viewTypeId
            }
        }
    }

    /**
     * Implementation of [onCreateViewHolder]
     * @param parent the view's parent
     * @param viewType should correspond to ids returned by [getItemTypeId]
     * @return [RecyclerView.ViewHolder] to be inserted in adapter
     */
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            FOOTER_VIEW_ID -> FooterViewHolder.create(parent)
            else -> onCreateItemViewHolder(parent, viewType)
        }
    }

    /**
     * Implementation of [onBindViewHolder]
     * @param holder the current view holder
     * @param position the position in the adapter
     */
    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same rule as getItemViewType, so a footer holder is bound with the current
        // footer state.
        if (getItemViewType(position) == FOOTER_VIEW_ID) {
            (holder as? FooterViewHolder)?.bind(footerState)
        } else {
            onBindItemViewHolder(holder, position)
        }
    }

    /**
     * The number of list items, without footer or placeholders
     * @return the number of items in the paged list. [getItemCount] is superior or equal to it
     */
    open fun getTotalItemCount(): Int {
        return super.getItemCount()
    }

    override fun getItemCount(): Int {
        // Placeholders replace the list while they show; no footer row is counted then.
        return if (showPlaceholders) {
            placeholdersCount
        } else {
            // A loading or error footer adds exactly one row after the items.
            getTotalItemCount() + if (footerState == FooterState.NONE) 0 else 1
        }
    }

    /**
     * Get the item provided
     * @param position the offset position
     * @return the item at this place, or null if never loaded or out of range
     */
    protected fun getItemOrNull(position: Int) : T? {
        // Positions past the list, such as placeholder rows, give null instead of throwing.
        return try {
            this.getItem(position)
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? LifecycleViewHolder)?.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? LifecycleViewHolder)?.onDetached()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MVVMViewHolder)?.onRecycle()
        (holder as? LifecycleViewHolder)?.onRecycled()
    }

    fun submitState(listState: ListState) {
        val shouldShowPlaceholders = listState.status == ListState.Status.LOAD_FIRST

        // A placeholder change takes priority; the footer state is left as is until a later call.
        if (showPlaceholders != shouldShowPlaceholders) {
            showPlaceholders = shouldShowPlaceholders

            val itemCount = getTotalItemCount()
            if (showPlaceholders) {
                // Example: 6 placeholders over 4 items changes rows 0-3 and inserts 2 at 4; 3
                // placeholders over 5 items removes 2 at 3, then changes 0-2.
                if (placeholdersCount < itemCount) {
                    notifyItemRangeRemoved(
                            placeholdersCount,
                            itemCount - placeholdersCount)
                }
                notifyItemRangeChanged(0, Math.min(placeholdersCount, itemCount))
                if (placeholdersCount > itemCount) {
                    notifyItemRangeInserted(itemCount, placeholdersCount - itemCount)
                }
            } else {
                // Example: hiding 6 placeholders over 4 items removes rows 4-5 and changes 0-3, so
                // placeholder rows turn into loaded items.
                if (placeholdersCount > itemCount) {
                    notifyItemRangeRemoved(
                            itemCount,
                            placeholdersCount - itemCount)
                }
                notifyItemRangeChanged(0, Math.min(placeholdersCount, itemCount))
                if (placeholdersCount < itemCount) {
                    notifyItemRangeInserted(placeholdersCount, itemCount - placeholdersCount)
                }
            }
        } else {
            val wantedFooterState = when (listState.status) {
                ListState.Status.LOAD_PAGE -> FooterState.FOOTER_LOADING
                ListState.Status.ERROR_PAGE -> FooterState.FOOTER_ERROR
                else -> FooterState.NONE
            }

            if (footerState != wantedFooterState) {
                footerState = wantedFooterState

                val itemCount = getTotalItemCount()
                if (footerState == FooterState.NONE) {
                    // The footer row always sits at itemCount, the first position after the items.
                    notifyItemRemoved(itemCount)
                } else {
                    notifyItemInserted(itemCount)
                }
            }
        }
    }
}
