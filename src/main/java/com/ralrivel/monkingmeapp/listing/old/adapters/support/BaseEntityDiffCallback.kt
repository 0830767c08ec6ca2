package com.ralrivel.monkingmeapp.listing.old.adapters.support

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity

/**
 * Rows of the old lists: which entities are the same row is told by the subclass (pk, username);
 * the same row is redrawn when the entity is another instance.
 */
abstract class BaseEntityDiffCallback<Entity : BaseEntity> : DiffUtil.ItemCallback<Entity>() {

    abstract override fun areItemsTheSame(oldItem: Entity, newItem: Entity): Boolean

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Entity, newItem: Entity): Boolean = oldItem == newItem
}
