/*
 * Models implement Fetchable to record when they were last fetched, and each FetchingFrequency
 * policy uses that timestamp to decide whether to fetch again.
 */
package com.ralrivel.monkingmeapp.model.helper

import com.ralrivel.monkingmeapp.old.extra.mins2secs
import com.ralrivel.monkingmeapp.old.extra.secs2millis

interface Fetchable {
    var lastTimeFetched: Long

    enum class FetchingFrequency(val thresholdInMillis: Long) {
        ALWAYS(0) {
            override fun shouldFetch(lastTimeFetched: Long) = true
        },
        // Threshold is the moment this enum is first loaded, i.e. the app launch
        AT_APP_LAUNCH(System.currentTimeMillis()) {
            // This is true only for models fetched before this enum was loaded.
            override fun shouldFetch(lastTimeFetched: Long) = lastTimeFetched < thresholdInMillis
        },
        WHEN_NOT_STORED(0) {
            // A stored model is never refetched, so fetching happens only through the null path of
            // the model overload.
            override fun shouldFetch(lastTimeFetched: Long) = false
        },
        AFTER_5_MINS(5.mins2secs().secs2millis()) {
            // This fetches once more than thresholdInMillis has passed since the last fetch.
            override fun shouldFetch(lastTimeFetched: Long) = lastTimeFetched + thresholdInMillis < System.currentTimeMillis()
        }
        ;

        /**
         * A null model is treated as not stored, so every policy fetches it.
         */
        fun shouldFetch(model: Fetchable?) = if(model != null) shouldFetch(model.lastTimeFetched) else true

        abstract fun shouldFetch(lastTimeFetched:Long):Boolean
    }

}
