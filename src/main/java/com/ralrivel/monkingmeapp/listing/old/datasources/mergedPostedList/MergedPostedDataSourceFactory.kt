/*
 * Factory returned by the merged list manager's getDataSourceFactory. Each buildDataSource call
 * makes a new MergedPostedDataSource with the same context, list manager and fetch mode, so every
 * source built after an invalidation keeps the same single-page or multi-page behaviour.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.mergedPostedList

import android.content.Context

import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSource
import com.ralrivel.monkingmeapp.listing.old.datasources.support.BaseDataSourceFactory
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListManager
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

class MergedPostedDataSourceFactory<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType>(
    context: Context,
    listManager: ListManager<PkType, Entity, Relation, ResponseType>,
    val fetchMode: MergedPostedListManager.FetchMode
)
    : BaseDataSourceFactory<PkType, Entity, Relation, ResponseType>(context, listManager) {

    override fun buildDataSource(): BaseDataSource<PkType, Entity, Relation, ResponseType> {
        return MergedPostedDataSource(context, listManager, fetchMode)
    }
}
