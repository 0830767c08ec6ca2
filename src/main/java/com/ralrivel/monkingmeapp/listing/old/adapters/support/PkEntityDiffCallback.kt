/*
 * Treats two list entities as the same item exactly when their pk values are equal.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters.support

import com.ralrivel.monkingmeapp.model.old.support.PkEntity

open class PkEntityDiffCallback<Entity : PkEntity> : BaseEntityDiffCallback<Entity>() {

    override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean = oldItem.pk == newItem.pk

}
