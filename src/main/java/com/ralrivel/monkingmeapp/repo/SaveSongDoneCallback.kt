package com.ralrivel.monkingmeapp.repo

/**
 * Stateless, so one shared instance serves every save request.
 */
internal object SaveSongDoneCallback : () -> Unit {
    override fun invoke() {
        // Song is already saved.
        // Nothing to do here.
    }
}
