package com.ralrivel.monkingmeapp.listing.old.adapters.support

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.old.viewholders.support.PkViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel

/**
 * (Default) RecyclerView base adapter for entities which have Int PK
 * [Entity] the entity to base the adapter on
 * [ViewModel] the view model to show view based on the entity
 */
abstract class PkEntityAdapter<Entity, ViewModel, ViewHolder>
    (
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        enableNetworkStatusLayout: Boolean = true,
        section: ScreenSection? = null
) : BaseAdapter<Entity, Int, ViewModel, ViewHolder>
(
        recyclerView,
        layoutManager,
        enableNetworkStatusLayout,
        section,
        PkEntityDiffCallback()
)
        where Entity : PkEntity,
              ViewModel : CellPkViewModel<Entity>,
              ViewHolder : PkViewHolder<Entity, ViewModel>
