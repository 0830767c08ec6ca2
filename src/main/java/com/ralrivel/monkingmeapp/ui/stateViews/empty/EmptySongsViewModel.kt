package com.ralrivel.monkingmeapp.ui.stateViews.empty

/**
 * State view for an empty song list; discover() is its one action.
 */
interface EmptySongsViewModel {

    /**
     * Try discovering new music.
     */
    fun discover()
}
