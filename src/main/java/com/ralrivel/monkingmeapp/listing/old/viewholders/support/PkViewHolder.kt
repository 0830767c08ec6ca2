/*
 * Specialises the view-model-backed holder for entities keyed by an Int pk, which becomes both the
 * view model's init id and its store key.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders.support

import android.view.View
import com.ralrivel.monkingmeapp.model.old.support.PkEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellPkViewModel

abstract class PkViewHolder<Entity : PkEntity, ViewModel : CellPkViewModel<Entity>>(
    itemView: View,
    viewModelClass: Class<ViewModel>
)
    : BaseViewHolder<Entity, Int, ViewModel>(itemView, viewModelClass) {

  override fun getCellEntityId(entity: Entity): Int {
    return entity.pk
  }

}
