/*
 * Lets a back app-bar item go back by forwarding goBack to the injected NavigationManager.
 */
package com.ralrivel.monkingmeapp.ui.appbaritem

import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.managers.NavigationManager

class BackAppBarItemViewModel(
    private val navManager: NavigationManager
) : ViewModel() {

    fun goBack() {

        this.navManager.goBack()
    }
}
