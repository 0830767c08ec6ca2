/*
 * Process-wide Boolean LiveData with no initial value, shared by all code that references it.
 */
package com.ralrivel.monkingmeapp.singletons.notifiers

import androidx.lifecycle.MutableLiveData

object PlaylistRefreshNotifier: MutableLiveData<Boolean>()
