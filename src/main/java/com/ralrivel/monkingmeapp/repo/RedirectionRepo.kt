/*
 * Reports a pending redirection whenever the DAO holds any rows.
 */
package com.ralrivel.monkingmeapp.repo

import com.ralrivel.monkingmeapp.database.old.RedirectionDAO

class RedirectionRepo(private val dao: RedirectionDAO) {
    fun isPendingRedirection() = dao.getAllSync().isNotEmpty()
}
