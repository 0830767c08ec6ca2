package com.ralrivel.monkingmeapp.listing.viewholders.innerList.local

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.viewholders.innerList.base.BaseInnerListViewHolder
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.base.BaseInnerListViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class LocalInnerListViewHolder(
    itemView: View,
) : BaseInnerListViewHolder(itemView) {

    override val viewModel: BaseInnerListViewModel get() {
        // The explicit type argument calls Koin's generic extension rather than reading
        // this override, and resolves the local view model.
        return getViewModel<LocalInnerListViewModel>()
    }

    companion object {
        /**
         * Builds the item view through the base class's createView, sharing the given pool.
         */
        fun create(
            parent: ViewGroup,
            viewPool: RecyclerView.RecycledViewPool,
        ) = LocalInnerListViewHolder(
            createView(parent, viewPool)
        )

    }

}
