/*
 * Keeps one Permission per id in a list, created on first use, so callers observing the same id
 * share one LiveData. Checks and refreshes go through that list. Requests go to ActivityCompat
 * with the fixed REQUEST_CODE, and the result has to be passed back through updatePermission or
 * updatePermissions before observers see a change.
 */
package com.ralrivel.monkingmeapp.managers.permissions

import android.app.Activity
import android.content.Context

import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData

class PermissionsManager {

    private val permissions = mutableListOf<Permission>()

    companion object {
        const val REQUEST_CODE = 9999
    }

    fun isPermissionGrantedObservable(context: Context, id: String): LiveData<Boolean> {

        // A new Permission is refreshed straight away so its observers don't sit on the initial
        // false; an existing one keeps its last posted value.
        val permission = getPermission(id) ?: createPermission(id).apply {

            updateGranted(context)
        }

        return permission.isGrantedObservable()
    }

    fun isPermissionGranted(context: Context, id: String): Boolean {

        return getOrCreatePermission(id).isGranted(context)
    }

    fun canDeniedPermissionBeAskedAgain(activity: Activity, id: String): Boolean {
        // True when the user denied before but can still be prompted; false also covers a
        // permission that was never requested.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, id)
    }

    fun updatePermission(context: Context, id: String) {
        getOrCreatePermission(id).apply {

            updateGranted(context)
        }
    }

    fun updatePermissions(context: Context, ids: Array<String>) {
        ids.forEach { updatePermission(context, it) }
    }

    fun askForPermission(activity: Activity, id: String) {
        askForPermissions(activity, arrayOf(id))
    }

    fun askForPermissions(activity: Activity, ids: Array<String>) {
        ActivityCompat.requestPermissions(
            activity,
            ids,
            REQUEST_CODE
        )
    }

    private fun getOrCreatePermission(id: String): Permission {
        return getPermission(id) ?: createPermission(id)
    }

    private fun getPermission(id: String): Permission? {
        return permissions.firstOrNull {
            it.id == id
        }
    }

    private fun createPermission(id: String): Permission {
        return Permission(id).also { permissions.add(it) }
    }
}
