/*
 * Supplies the inner list view model with its data: for any path, getListProvider returns the
 * wrapping repository's remote list provider of unwrapped models for that path.
 */
package com.ralrivel.monkingmeapp.listing.viewholders.innerList.remote

import com.ralrivel.monkingmeapp.listing.providers.ListProvider
import com.ralrivel.monkingmeapp.listing.viewholders.innerList.base.BaseInnerListViewModel
import com.ralrivel.monkingmeapp.model.wrap.UnwrappedModel
import com.ralrivel.monkingmeapp.repo.WrappingRepo

class RemoteInnerListViewModel(
    private val wrappingRepo: WrappingRepo,
) : BaseInnerListViewModel() {
    override fun getListProvider(
        path: String,
    ): ListProvider<UnwrappedModel> {
        return wrappingRepo.getRemoteList(path)
    }
}
