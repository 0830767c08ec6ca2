/*
 * Subclass of FullscreenPlaylistMain that adds nothing and inherits all its behavior.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist

class FullscreenPlaylistExternal : FullscreenPlaylistMain() {

}
