/*
 * Creates a PagedDataSource bound to the same context and ListManager each time buildDataSource is
 * called, and keeps no state beyond what BaseDataSourceFactory holds.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.pagedList

import android.content.Context

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSourceFactory
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

class PagedDataSourceFactory<PkType: Any, Entity: BaseEntity, Relation: BaseEntityPagingRequestRelationEntity, ResponseType: Any>(
        context: Context,
        listManager: ListManager<PkType, Entity, Relation, ResponseType>
): BaseDataSourceFactory<PkType, Entity, Relation, ResponseType>(context, listManager) {

    /**
     * Each call returns a new source, while all of them share the one listManager given to this
     * factory.
     */
    override fun buildDataSource(): BaseDataSource<PkType, Entity, Relation, ResponseType> = PagedDataSource(context, listManager)

}
