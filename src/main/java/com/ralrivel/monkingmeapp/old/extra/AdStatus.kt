/*
 * Five named ad states, from SHOW to SKIP_WITH_BANANAS.
 */
package com.ralrivel.monkingmeapp.old.extra

enum class AdStatus {
    SHOW,
    MESSAGE,
    FINISH,
    DOWNLOAD,
    SKIP_WITH_BANANAS
}
