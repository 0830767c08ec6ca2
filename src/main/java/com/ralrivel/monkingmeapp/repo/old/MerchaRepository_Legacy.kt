/*
 * Stores legacy merchandise models that are looked up either by Room id or by server pk.
 * insertOrUpdateMercha upserts by pk and reports the resulting Room id.
 */
package com.ralrivel.monkingmeapp.repo.old

import androidx.lifecycle.LiveData
import com.ralrivel.monkingmeapp.database.old.MerchaDAO_Legacy
import com.ralrivel.monkingmeapp.model.old.MerchaModel
import javax.inject.Singleton
import trikita.log.Log

@Singleton
class MerchaRepository_Legacy(private val merchaDAO: MerchaDAO_Legacy) {

    fun getMerchaLiveData(merchaID: Int): LiveData<MerchaModel> {
        return merchaDAO.getLiveDataByRoomID(merchaID)
    }

    fun getMerchaSync(merchaID: Int): MerchaModel? {
        return merchaDAO.getByRoomID(merchaID)
    }

    /**
     * Returns the row's Room id. A new pk is inserted and the DAO's id is converted to Int. For a
     * known pk, the stored roomId is copied in so the update targets that row: pk 42 stored at
     * roomId 7 updates and returns 7. A pk of 0 only logs an error, writes nothing and returns 0.
     */
    fun insertOrUpdateMercha(merchaObject: MerchaModel): Int {
        if(merchaObject.pk != 0) {
            val merchaSync = merchaDAO.getByPk(merchaObject.pk)
            if(merchaSync == null) {
                return merchaDAO.insert(merchaObject).toInt()
            } else {
                merchaObject.roomId = merchaSync.roomId
                merchaDAO.update(merchaObject)
                return merchaObject.roomId
            }
        } else {
            Log.e(TAG, "mercha object has no pk")
        }
        return 0
    }

    companion object {
        val TAG = "PMM-MR"
    }
}
