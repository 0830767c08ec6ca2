package com.ralrivel.monkingmeapp.listing.old.adapters.support

import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.listing.old.viewholders.support.UsernameViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellUsernameViewModel

/**
 * RecyclerView base adapter for entities having username as id
 * [Entity] the entity to base the adapter on
 * [ViewModel] the view model to show view based on the entity
 */
abstract class UsernameEntityAdapter<Entity, ViewModel, ViewHolder>
    (
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        enableNetworkStatusLayout: Boolean = true,
        section: ScreenSection? = null
) : BaseAdapter<Entity, String, ViewModel, ViewHolder>
(
        recyclerView,
        layoutManager,
        enableNetworkStatusLayout,
        section,
        UsernameEntityDiffCallback()
)
        where Entity : UsernameEntity,
              ViewModel : CellUsernameViewModel<Entity>,
              ViewHolder : UsernameViewHolder<Entity, ViewModel>
