/*
 * Lists the places an ad can be shown, each with an id string; two entries replace the derived id
 * with their own.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper

enum class AdPlacement {
    DOWNLOAD_SONG,
    STREAMING_SONG,
    UNLOCK_SONG,
    MULTIPLY_DAILY_REWARD,
    REWARDED_VIDEO {
        override var id = "Watch_Rewarded_Video"
    },
    QUIZ {
        override var id = "RalriVel_Survey"
    },
    OFFERWALL;

    /**
     * Each underscore part is lowercased and then capitalized, so DOWNLOAD_SONG becomes
     * Download_Song.
     */
    open var id = name.split("_").joinToString("_") { it.lowercase().capitalize() }
}
