/*
 * Base for cells that show a titled, horizontally scrolling nested list. createView inflates the
 * cell and gives its inner RecyclerView a horizontal layout manager and a shared view pool. bindTo
 * sets the title and subtitle, then asks the subclass's viewModel for a ListBinder for the list's
 * innerPath. That binder feeds a WrappingListAdapter and also drives a state observer that swaps
 * between the list and an error view. The adapter and its section stay in fields between binds.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.innerList.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.adapters.wrapping.WrappingListAdapter
import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.listing.viewholders.abstractions.MVVMViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.InnerList
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel
import com.ralrivel.monkingmeapp.old.libraries.AutoResizeTextView
import com.ralrivel.monkingmeapp.old.libraries.NpaLinearLayoutManager
import com.ralrivel.monkingmeapp.old.libraries.customskeletonview.CustomSkeletonGroup

import io.rmiri.skeleton.SkeletonView

abstract class BaseInnerListViewHolder constructor(itemView: View): MVVMViewHolder(itemView) {

  private var adapter: WrappingListAdapter? = null
  private var adapterSection: ScreenSection? = null

  companion object {
    fun createView(parent: ViewGroup, viewPool: RecyclerView.RecycledViewPool): View {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.inner_list_cell, parent, false)
      view.findViewById<RecyclerView>(R.id.recyclerView).apply {
        layoutManager = NpaLinearLayoutManager(view.context, RecyclerView.HORIZONTAL).apply {
          // Prefetches four inner items when the outer list is about to show this cell.
          initialPrefetchItemCount = 4
        }
      }
      // One pool shared across cells lets inner item views be reused between different nested
      // lists.
      view.findViewById<RecyclerView>(R.id.recyclerView).setRecycledViewPool(viewPool)
      return view
    }
  }

  /**
   * Supplied by subclasses; its getListBinder builds the binder that feeds the nested adapter.
   */
  protected abstract val viewModel: BaseInnerListViewModel

  fun bindTo(innerList: InnerList?) {
    // A null list skips binding, so the placeholder skeleton keeps running.
    innerList?.let {
      setContent(it)
    }
  }

  private fun setContent(innerList: InnerList) {
    itemView.findViewById<CustomSkeletonGroup>(R.id.placeholderGroup).finishAnimationInstantly()
    itemView.findViewById<TextView>(R.id.tvTitle).text = innerList.getLocalizedTitle()
    innerList.getLocalizedSubtitle().let {
      itemView.findViewById<TextView>(R.id.tvSubtitle).text = it
      // The subtitle container is hidden when the subtitle is null or empty, so no blank gap
      // remains.
      itemView.findViewById<SkeletonView>(R.id.subtitleContainer).visibility =
          if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    val listBinder = viewModel.getListBinder(innerList.innerPath)
    // The section is built from the list type and this cell's absolute position, so the same list
    // moving from position 2 to 3 counts as a new section and gets a new adapter.
    bindList(listBinder, ScreenSection.raw(innerList.type, absoluteAdapterPosition))
    bindListState(listBinder)
  }

  private fun bindList(listBinder: ListBinder<UnwrappedModel>, section: ScreenSection) {
    // The adapter is kept across rebinds of the same section, and only the binder feeding it
    // changes. It is built again when the section differs from the one it was built for.
    if (adapter == null || adapterSection != section) {
      adapterSection = section
      adapter = WrappingListAdapter(section).apply {
        // Registered once per new adapter; on insertions or moves the nested list jumps back to
        // its first item so that new or reordered head items are visible.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
          override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
          }
          override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
          }
        })
      }
    }
    itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
      adapter = this@BaseInnerListViewHolder.adapter
      // The non-null assertion holds because the block above always assigns the adapter when it is
      // null; the holder itself is passed to the binder as its owner.
      listBinder.bindTo(this@BaseInnerListViewHolder.adapter!!, this@BaseInnerListViewHolder)
    }
  }

  private fun bindListState(listBinder: ListBinder<UnwrappedModel>) {
    // Uses the holder as the lifecycle owner; an ERROR_FIRST status replaces the list with the
    // error view, and any other status shows the list again.
    listBinder.listState.observe(this@BaseInnerListViewHolder, { state ->
      if (state.status == ListState.Status.ERROR_FIRST) {
        itemView.findViewById<View>(R.id.errorView).visibility = View.VISIBLE
        itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        // Falls back to the generic error string when the state carries no message.
        itemView.findViewById<AutoResizeTextView>(R.id.tvMessage).text =
            state.message?.let { it } ?: itemView.context.getString(R.string.someErrorOcurr)
      } else {
        itemView.findViewById<View>(R.id.errorView).visibility = View.GONE
        itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
      }
    })
    // Retry reloads through the binder created by the current bind.
    itemView.findViewById<Button>(R.id.btRetry).setOnClickListener { listBinder.reload() }
  }

}
