package com.ralrivel.monkingmeapp.listing.old.datasources.fixedList

import android.content.Context

import androidx.paging.PageKeyedDataSource

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

/**
 * A DataSource adapted to display just a single list of items without loading more data
 * The [ListManager.fetchList] will be invoked only once. But it must prepare and return the full list
 * or initial chunk for the first time without any [RequestPath] for the next page
 */
class FixedDataSource<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType>(
        context: Context,
        listManager: ListManager<PkType, Entity, Relation, ResponseType>
) : BaseDataSource<PkType, Entity, Relation, ResponseType>(context, listManager) {

    override val TAG: String = "PMM - FixedDS"


    /**
     * No key is needed for the first load, because this source never requests a following page.
     */
    override val initialKey: Int? = null


    override fun onInitialLoaded(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, Entity>, entitiesList: List<Entity>) {
        // Passing null for both the previous and next keys tells PageKeyedDataSource there are no
        // pages on either side. Its loadBefore and loadAfter never run, so the whole list must
        // arrive here. params is unused.
        callback.onResult(entitiesList, null, null)
    }

}
