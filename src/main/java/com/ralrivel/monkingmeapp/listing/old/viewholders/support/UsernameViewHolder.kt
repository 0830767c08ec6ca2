/*
 * Specialises the view-model-backed holder for entities keyed by username, so each username gets
 * its own activity-scoped view model through the string store key.
 */
package com.ralrivel.monkingmeapp.listing.old.viewholders.support

import android.view.View
import com.ralrivel.monkingmeapp.model.old.support.UsernameEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellUsernameViewModel

abstract class UsernameViewHolder<Entity: UsernameEntity, ViewModel: CellUsernameViewModel<Entity>>(
  itemView: View,
  viewModelClass: Class<ViewModel>
) : BaseViewHolder<Entity, String, ViewModel>(itemView, viewModelClass) {

  override fun getCellEntityId(entity: Entity): String {
    return entity.username
  }

}
