/*
 * Wraps one Android permission id: isGranted asks ContextCompat directly, while updateGranted
 * posts that answer to a LiveData that holds false until the first update.
 */
package com.ralrivel.monkingmeapp.managers.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

data class Permission(val id: String) {

    private val isGranted = MutableLiveData(false)

    fun isGrantedObservable(): MutableLiveData<Boolean> {
        return isGranted
    }

    fun isGranted(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, id) == PackageManager.PERMISSION_GRANTED
    }

    fun updateGranted(context: Context) {
        isGranted.postValue(isGranted(context))
    }
}
