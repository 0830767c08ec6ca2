/*
 * Gives a hashtag list cell a HashtagEntity LiveData, looked up by String key through
 * HashtagRepository via the CellUsernameViewModel base.
 */
package com.ralrivel.monkingmeapp.old.viewmodels.cells

import com.ralrivel.monkingmeapp.model.old.HashtagEntity
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellUsernameViewModel
import com.ralrivel.monkingmeapp.repo.old.HashtagRepository

import javax.inject.Inject

class CellHashtagListViewModel @Inject constructor(hashtagRepository: HashtagRepository) : CellUsernameViewModel<HashtagEntity>(
    hashtagRepository)
