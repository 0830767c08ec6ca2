/*
 * Supplies the paging library with data sources built by subclasses, and publishes each new source
 * through dataSourceLD so observers can reach the current one.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.support

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.relations.support.entities.BaseEntityPagingRequestRelationEntity

abstract class BaseDataSourceFactory<PkType, Entity : BaseEntity, Relation : BaseEntityPagingRequestRelationEntity, ResponseType>(
    val context: Context,
    val listManager: ListManager<PkType, Entity, Relation, ResponseType>
) : DataSource.Factory<Int, Entity>() {

    val dataSourceLD = MutableLiveData<BaseDataSource<PkType, Entity, Relation, ResponseType>>()

    override fun create(): BaseDataSource<PkType, Entity, Relation, ResponseType> {
        val source = buildDataSource()
        // postValue works from any thread, which matters because create can run off the main
        // thread; if several sources are posted quickly, observers may see only the last.
        dataSourceLD.postValue(source)

        return source
    }

    abstract fun buildDataSource(): BaseDataSource<PkType, Entity, Relation, ResponseType>
}
