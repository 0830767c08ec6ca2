/*
 * Callback contract for the stages of fetching a FetchingEntity, with results passed as LiveData
 * that may be null.
 */
package com.ralrivel.monkingmeapp.model.old

import androidx.lifecycle.LiveData

import com.ralrivel.monkingmeapp.model.old.support.FetchingEntity

interface FetchStatusListener<Entity : FetchingEntity> {
    fun onFetching()
    fun onFetched(entity: LiveData<Entity>?)
    fun onRefetching(entity: LiveData<Entity>?)
    fun onNoInternet()
    fun onError()
}
