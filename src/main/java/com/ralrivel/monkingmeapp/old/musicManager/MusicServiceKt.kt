/*
 * Abstract Android Service base that declares no members of its own.
 */
package com.ralrivel.monkingmeapp.old.musicManager

import android.app.Service

abstract class MusicServiceKt : Service() {

}
