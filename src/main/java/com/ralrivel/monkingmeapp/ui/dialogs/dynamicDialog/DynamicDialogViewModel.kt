/*
 * Holds a dialog's display fields, copied once from an optional model, and signals closing by
 * posting an Event to LiveData.
 */
package com.ralrivel.monkingmeapp.ui.dialogs.dynamicDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.vo.dynamicDialog.DynamicDialogModel

class DynamicDialogViewModel(data: DynamicDialogModel?) : ViewModel() {
    val title = data?.title
    val body = data?.body
    val image = data?.image
    val button = data?.button
    /**
     * All fields are null when no model was given.
     */
    private val action = data?.action

    private val _close = MutableLiveData<Event<Boolean>>()
    val close: LiveData<Event<Boolean>> = _close

    fun callToAction() {
        action?.execute()
        close()
    }

    fun close() {
        // postValue delivers on the main thread, so callToAction may run from any thread.
        _close.postValue(Event(true))
    }
}
