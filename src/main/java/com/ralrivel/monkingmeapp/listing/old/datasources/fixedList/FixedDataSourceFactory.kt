/*
 * Builds FixedDataSource instances, handing each one the context and ListManager this factory was
 * constructed with, so every source it produces loads through that same manager.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.fixedList

import android.content.Context

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSourceFactory
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

/**
 * Generates FixedDataSources.
 */
class FixedDataSourceFactory<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType>
(
        context: Context,
        listManager: ListManager<PkType, Entity, Relation, ResponseType>
) : BaseDataSourceFactory<PkType, Entity, Relation, ResponseType>(context, listManager) {


    /**
     * Creates a fresh FixedDataSource on every call; that source hands back the whole list in one
     * initial load, with null previous and next page keys.
     */
    override fun buildDataSource(): BaseDataSource<PkType, Entity, Relation, ResponseType> = FixedDataSource(context, listManager)

}
