/*
 * Gives feedback events a dedicated notifier type built on the legacy MutableLiveDataEvent base.
 */
package com.ralrivel.monkingmeapp.singletons.notifiers.feedback

import com.ralrivel.monkingmeapp.common.enums.FeedbackEvent
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.MutableLiveDataEvent

class FeedbackNotifier : MutableLiveDataEvent<FeedbackEvent>()
