/*
 * Exposes a nullable error message and a retry action for load-failure views.
 */
package com.ralrivel.monkingmeapp.ui.stateViews.error

import androidx.lifecycle.LiveData

interface LoadErrorViewModel {

    val errorMessage: LiveData<String?>

    /**
     * Retry last action
     */
    fun retry()
}
