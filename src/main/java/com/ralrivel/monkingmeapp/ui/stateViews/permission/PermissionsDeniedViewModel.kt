package com.ralrivel.monkingmeapp.ui.stateViews.permission

/**
 * The message resource is nullable, so views must handle its absence.
 */
interface PermissionsDeniedViewModel {

    /**
     * Message resource to indicate why the app doesn't have permissions
     */
    val permissionsMessageRes: Int?

    /**
     * Go to the app settings to fix this.
     */
    fun goToAppSettings()

}
