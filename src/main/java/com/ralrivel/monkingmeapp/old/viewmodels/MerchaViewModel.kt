/*
 * Fetches the product list on a background thread as soon as the ViewModel is built. productsList
 * stays null until that fetch returns.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.listing.old.datasources.support.ListWrapper
import com.ralrivel.monkingmeapp.model.old.MerchaEntity
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository
import javax.inject.Inject
import org.jetbrains.anko.doAsync

class MerchaViewModel @Inject constructor(
    merchaRepository: MerchaRepository
) : ViewModel() {

    var productsList: ListWrapper<MerchaEntity>? = null

    init {
        doAsync {
            productsList = merchaRepository.getProductsList()
        }
    }
}
