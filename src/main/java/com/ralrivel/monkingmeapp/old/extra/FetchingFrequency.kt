package com.ralrivel.monkingmeapp.old.extra

/**
 * Fetching frequency.
 * It is used to specify how frequently to re-fetch a resource.
 */
enum class FetchingFrequency(var value: Long) {
    /**
    * Request an update of a resource every time this is accessed with this frequency option.
    */
    ALWAYS(0) {
        override fun shouldFetch(lastTimeFetched: Long): Boolean {
            return true
        }
    },

    /**
    * Request an update of a resource every time the app is re-opened following this frequency.
    */
    AT_APP_STARTUP(System.currentTimeMillis()) {
        // value is the time this enum was first loaded in the process, so anything fetched earlier
        // counts as stale.
        override fun shouldFetch(lastTimeFetched: Long): Boolean {
            return lastTimeFetched < value
        }
    },

    /**
    * Request an update of a resource every 5 minutes, following this frequency.
    */
    AFTER_5_MINUTES(5.mins2secs().secs2millis());
    // Express as millis

    /**
     * Check if the given timestamp matches the value specified on the frequency.
     *
     * @param lastTimeFetched The last timestamp registered after the fetching of data. The value should be in millis.
     */
    open fun shouldFetch(lastTimeFetched: Long): Boolean {
        // Default rule, used by AFTER_5_MINUTES: refetch if the data predates startup or value
        // millis have passed. With value 300,000 and a fetch at 1,000,000, it refetches from
        // 1,300,000.
        return AT_APP_STARTUP.shouldFetch(lastTimeFetched) || lastTimeFetched.plus(value) <= System.currentTimeMillis()
    }
}
