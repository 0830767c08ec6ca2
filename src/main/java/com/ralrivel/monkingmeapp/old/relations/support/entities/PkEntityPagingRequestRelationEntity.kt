/*
 * Paging-request relation whose entity is referenced by an Int pk.
 */
package com.ralrivel.monkingmeapp.old.relations.support.entities

abstract class PkEntityPagingRequestRelationEntity : BaseEntityPagingRequestRelationEntity() {
    abstract val entityPk: Int

}
