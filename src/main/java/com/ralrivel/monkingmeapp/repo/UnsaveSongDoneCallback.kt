package com.ralrivel.monkingmeapp.repo

/**
 * Stateless, so one shared instance serves every unsave request.
 */
internal object UnsaveSongDoneCallback : () -> Unit {
    override fun invoke() {
        // Song already unsaved from DB.
        // Nothing to do here.
    }
}
