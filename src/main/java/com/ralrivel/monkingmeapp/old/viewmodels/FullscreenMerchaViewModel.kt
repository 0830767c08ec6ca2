/*
 * Holds one merchandise item for a fullscreen view, loaded once in the background from the legacy
 * repository and exposed as LiveData.
 */
package com.ralrivel.monkingmeapp.old.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralrivel.monkingmeapp.model.old.MerchaModel
import com.ralrivel.monkingmeapp.repo.old.MerchaRepository_Legacy

import javax.inject.Inject

import org.jetbrains.anko.doAsync

class FullscreenMerchaViewModel @Inject constructor(
        val merchaRepository: MerchaRepository_Legacy
) : ViewModel() {

    /**
     * Null until the background load in init assigns it, so a reader right after init may still
     * see null.
     */
    var merchaObject: LiveData<MerchaModel>? = null

    // Quantity values from 1 to 10
    val arrayListQuantity = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10")

    /**
     * The null check means repeated calls keep the first LiveData instead of querying again.
     */
    fun init(merchaID: String) {
        doAsync {
            if (merchaObject == null) {
                merchaObject = loadMerchaObject(merchaID)
            }
        }
    }

    /**
     * merchaID must be a numeric string; toInt throws NumberFormatException otherwise.
     */
    fun loadMerchaObject(merchaID: String): LiveData<MerchaModel> =
        merchaRepository.getMerchaLiveData(merchaID.toInt())

}
