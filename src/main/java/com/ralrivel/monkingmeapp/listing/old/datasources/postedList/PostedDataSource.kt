/*
 * Supplies a page-keyed data source for POST-based lists that starts at key 0 and uses fetchMode
 * to decide whether any page follows the first. Loading itself is inherited from BaseDataSource.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.postedList

import android.content.Context

import androidx.paging.PageKeyedDataSource

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

class PostedDataSource<PkType: Any, Entity: BaseEntity, Relation: BaseEntityPagingRequestRelationEntity, ResponseType: Any>(
        context: Context,
        listManager: ListManager<PkType, Entity, Relation, ResponseType>,
        val fetchMode: PostedListManager.FetchMode
): BaseDataSource<PkType, Entity, Relation, ResponseType>(context, listManager) {

    override val TAG
        get() = "PMM - PagedDS"

    override val initialKey
        get() = 0

    override fun onInitialLoaded(
            params: PageKeyedDataSource.LoadInitialParams<Int>,
            callback: PageKeyedDataSource.LoadInitialCallback<Int, Entity>,
            entitiesList: List<Entity>
    ) {
        // With MULTI_PAGE the next key is 1. With SINGLE_PAGE it is null, which tells the paging
        // library there is no next page, so only the first load happens.
        return callback.onResult(entitiesList, null, if(fetchMode == PostedListManager.FetchMode.MULTI_PAGE) 1 else null)
    }

}
