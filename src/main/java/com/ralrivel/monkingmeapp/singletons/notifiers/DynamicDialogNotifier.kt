/*
 * Process-wide LiveData for dialog requests; notify wraps each model in an Event and posts it, so
 * any thread may call it.
 */
package com.ralrivel.monkingmeapp.singletons.notifiers

import androidx.lifecycle.MutableLiveData
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.vo.dynamicDialog.DynamicDialogModel

object DynamicDialogNotifier: MutableLiveData<Event<DynamicDialogModel>>() {
    fun notify(dynamicDialog: DynamicDialogModel){
        postValue(Event(dynamicDialog))
    }
}
