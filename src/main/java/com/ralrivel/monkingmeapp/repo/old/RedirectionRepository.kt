/*
 * Exposes redirection entities through the RoomIdRepository base, passing its DAO along and adding
 * no behavior of its own.
 */
package com.ralrivel.monkingmeapp.repo.old

import com.ralrivel.monkingmeapp.database.old.RedirectionDAO
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.repo.old.support.RoomIdRepository

import javax.inject.Singleton

@Singleton
class RedirectionRepository(

        val redirectionDAO: RedirectionDAO

) : RoomIdRepository<RedirectionEntity>(redirectionDAO)
