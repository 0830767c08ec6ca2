/*
 * Converts a raw response into entities; being suspend, implementations may await other work while
 * converting.
 */
package com.ralrivel.monkingmeapp.listing.old.datasources.support

import com.ralrivel.monkingmeapp.model.old.support.BaseEntity

interface ResponseConverter<ResponseType, Entity: BaseEntity> {
    suspend fun getEntityListFromResponse(
        response: ResponseType
    ): List<Entity>
}
