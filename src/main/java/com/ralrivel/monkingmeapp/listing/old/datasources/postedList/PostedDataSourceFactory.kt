/*
 * Creates a PostedDataSource for the shared context and ListManager on each buildDataSource call,
 * passing along the fetchMode it was given so that every source it builds pages the same way.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.postedList

import android.content.Context

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSourceFactory
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

class PostedDataSourceFactory<PkType: Any, Entity: BaseEntity, Relation: BaseEntityPagingRequestRelationEntity, ResponseType: Any>(
        context: Context,
        listManager: ListManager<PkType, Entity, Relation, ResponseType>,
        val fetchMode: PostedListManager.FetchMode
): BaseDataSourceFactory<PkType, Entity, Relation, ResponseType>(context, listManager) {

    /**
     * A fresh source is built per call, and fetchMode is fixed when the factory is constructed.
     */
    override fun buildDataSource(): BaseDataSource<PkType, Entity, Relation, ResponseType> = PostedDataSource(context, listManager, fetchMode)

}
