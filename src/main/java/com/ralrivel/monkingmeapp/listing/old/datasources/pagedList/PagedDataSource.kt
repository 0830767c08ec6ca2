/*
 * Supplies a page-keyed data source whose first load starts at key 0 and always names page 1 as
 * the next key. Loading itself comes from BaseDataSource; only the log tag, the starting key and
 * the report of the first result are set here.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.pagedList

import android.content.Context

import androidx.paging.PageKeyedDataSource

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

class PagedDataSource<PkType: Any, Entity: BaseEntity, Relation: BaseEntityPagingRequestRelationEntity, ResponseType: Any>(
        context: Context,
        listManager: ListManager<PkType, Entity, Relation, ResponseType>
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
        // A null previous key tells the paging library nothing comes before the first page, and
        // next key 1 lets it request the following page.
        return callback.onResult(entitiesList, null, 1)
    }

}
