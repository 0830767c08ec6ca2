package com.ralrivel.monkingmeapp.listing.old.adapters.support

import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity

open class UsernameEntityDiffCallback<Entity : UsernameEntity> : BaseEntityDiffCallback<Entity>() {

    /**
     * Two entities count as the same row whenever their username matches.
     */
    override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean = oldItem.username == newItem.username
}
