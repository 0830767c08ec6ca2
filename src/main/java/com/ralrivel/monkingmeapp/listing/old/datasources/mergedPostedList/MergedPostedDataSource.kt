/*
 * A paging source for the merged list that always starts at page key 0. When the first page
 * arrives, it passes the entities on with no previous key. It gives next key 1 only in MULTI_PAGE
 * mode; in SINGLE_PAGE mode the next key is null, so no later page is requested.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.mergedPostedList

import android.content.Context

import androidx.paging.PageKeyedDataSource

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

class MergedPostedDataSource<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType>(
    context: Context,
    listManager: ListManager<PkType, Entity, Relation, ResponseType>,
    val fetchMode: MergedPostedListManager.FetchMode
) : BaseDataSource<PkType, Entity, Relation, ResponseType>(context, listManager) {
    override val TAG = "PMM - MergPagedDS"
    override val initialKey: Int?
        get() = 0

    override fun onInitialLoaded(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Entity>, entitiesList: List<Entity>) {
        callback.onResult(entitiesList, null, if (fetchMode == MergedPostedListManager.FetchMode.MULTI_PAGE) 1 else null)
    }
}
