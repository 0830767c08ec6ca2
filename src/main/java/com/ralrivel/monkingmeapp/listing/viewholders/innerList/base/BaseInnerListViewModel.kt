/*
 * Base view model that turns a path into a ListBinder: subclasses supply the provider for a path,
 * and getListBinder wraps it with viewModelScope, so work launched in that scope ends when the
 * view model is cleared.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.innerList.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralrivel.monkingmeapp.listing.binder.ListBinder
import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel

abstract class BaseInnerListViewModel : ViewModel() {

  protected abstract fun getListProvider(path: String): ListProvider<UnwrappedModel>

  fun getListBinder(path: String): ListBinder<UnwrappedModel> {
    // Each call builds a new ListBinder.
    return ListBinder(getListProvider(path), viewModelScope, 6)
  }
}
