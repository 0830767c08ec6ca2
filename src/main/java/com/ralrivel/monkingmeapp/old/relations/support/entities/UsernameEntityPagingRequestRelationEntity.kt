/*
 * Paging-request relation whose entity is referenced by a String username.
 */
package com.ralrivel.monkingmeapp.old.relations.support.entities

abstract class UsernameEntityPagingRequestRelationEntity : BaseEntityPagingRequestRelationEntity() {
    abstract val entityUsername: String

}
