package com.ralrivel.monkingmeapp.model.old

import com.ralrivel.monkingmeapp.old.extra.FetchStatus

/**
 * Boundary holder to carry entity and fetch status about the entity.
 */
data class NetworkBoundEntity<Resource>
(
    var status: FetchStatus,
    var entity: Resource
)
