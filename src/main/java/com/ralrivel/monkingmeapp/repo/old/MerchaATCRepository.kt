/*
 * Gives access to a user's stored basket rows through MerchaATCDAO: reads come back as a plain
 * list, as LiveData or as a paging DataSource.Factory, and writes either run on the caller's
 * thread or are handed to an Anko doAsync background task. Adding an item merges it into an
 * identical existing row when there is one, so each product variant occupies a single row per
 * user.
 */
package com.ralrivel.monkingmeapp.repo.old

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import com.ralrivel.monkingmeapp.database.old.MerchaATCDAO
import com.ralrivel.monkingmeapp.model.old.MerchaATCModel
import javax.inject.Singleton
import org.jetbrains.anko.doAsync

@Singleton
class MerchaATCRepository(private val merchaATCDAO: MerchaATCDAO) {

    fun getAllMerchaATCSync(username: String): List<MerchaATCModel> {
        return merchaATCDAO.getAll(username)
    }

    fun getAllLDMerchaATC(username: String): LiveData<List<MerchaATCModel>> {
        return merchaATCDAO.getAllLD(username)
    }

    fun getAllLDPLMerchaATCSync(username: String): DataSource.Factory<Int, MerchaATCModel> {
        return merchaATCDAO.getAllByLivePagedListProvider(username)
    }

    fun getMerchaATCSync(merchaATCID: Int): LiveData<MerchaATCModel> {
        return merchaATCDAO.getLiveDataByRoomID(merchaATCID)
    }

    /**
     * Merges only when pk, pack, collection, color, size, price, extraAttributes and productName
     * all match. For example, an existing quantity of 2 plus an incoming 3 leaves one row with 5,
     * and the incoming model is never inserted. The merged row's update runs asynchronously, so it
     * may not have finished when this returns, while a new insert completes on the calling thread.
     */
    fun insertMerchaATCSync(merchaATCModel: MerchaATCModel, username: String) {
        // Check existence
        for(merchaATC in merchaATCDAO.getAll(username)) {
            if((merchaATC.pk == merchaATCModel.pk) &&
                (merchaATC.pack == merchaATCModel.pack) &&
                (merchaATC.collection == merchaATCModel.collection) &&
                (merchaATC.color == merchaATCModel.color) &&
                (merchaATC.size == merchaATCModel.size) &&
                (merchaATC.price == merchaATCModel.price) &&
                (merchaATC.extraAttributes == merchaATCModel.extraAttributes) &&
                (merchaATC.productName == merchaATCModel.productName)) {
                // Item already exists in the basket
                merchaATC.quantity += merchaATCModel.quantity
                updateMerchaATCAsync(merchaATC)
                return
            }
        }
        merchaATCDAO.insert(merchaATCModel)
    }

    fun updateMerchaATCAsync(merchaATCModel: MerchaATCModel) {
        doAsync {
            merchaATCDAO.update(merchaATCModel)
        }
    }

    fun deleteMerchaATCAsync(merchaATCModel: MerchaATCModel) {
        doAsync {
            merchaATCDAO.delete(merchaATCModel)
        }
    }

    /**
     * Deletes the user's rows one at a time on the calling thread. An empty basket does nothing.
     */
    fun clearBasketSync(username: String) {
        for(merchaATC in getAllMerchaATCSync(username)) {
            merchaATCDAO.delete(merchaATC)
        }
    }

    companion object {
        val TAG = "PMM-MATCR"
    }
}
