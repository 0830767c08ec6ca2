/*
 * Each relation row carries a request path, a position and a fetch time in epoch milliseconds, set
 * when the object is constructed.
 */
package com.ralrivel.monkingmeapp.old.relations.support.entities

import com.ralrivel.monkingmeapp.apiservice.helpers.RequestPath

abstract class BaseEntityPagingRequestRelationEntity : BaseRelationEntity() {
    abstract val requestPath: RequestPath

    abstract val position: Int

    var lastTimeFetched = System.currentTimeMillis()
}
