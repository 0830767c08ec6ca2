/*
 * Before playback starts, checks the queue for locked synchronized songs. Every such song is
 * reported as dropped. If the starting song is itself locked and an activity context is set, an
 * unlock dialog on the main thread decides the outcome: playback stops, or it goes on with that
 * song kept and interruptions ignored.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.managers.playback.extensions.ContextDependantExtension
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.ui.dialogs.unlock.UnlockOfflineSongDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LockCheckExtension : PrePlayExtension(), ContextDependantExtension {

    override var context: Context? = null

    override suspend fun start(
        items: List<PlaybackItem>,
        initial: PlaybackItem
    ): Result {
        // Items whose tag is not a SongEntity are skipped, so this list holds only locked
        // synchronized songs.
        val loadedLockedItems = items.mapNotNull { it.metadataDescription.tag as? SongEntity }
            .filter { it.songType == SongType.SYNCHRONIZED }
            .filter { it.isLocked() }

        // If the starting item has no SongEntity tag, no dialog is needed, but the locked songs
        // found above are still dropped.
        val initialSong = initial.metadataDescription.tag as? SongEntity ?: return Result.Continue(loadedLockedItems)
        return if (initialSong.songType == SongType.SYNCHRONIZED && initialSong.isLocked()) {
            showUnlockDialog(initialSong.pk, loadedLockedItems)
        } else {
            Result.Continue(loadedLockedItems)
        }
    }

    private suspend fun showUnlockDialog(songPk: Int, lockedItems: List<SongEntity>): Result {
        return withContext(Dispatchers.Main) {
            // Suspends until a dialog listener resumes the continuation, so start does not return
            // while the dialog is open.
            suspendCoroutine<Result> { cont ->
                if (context is AppCompatActivity) {
                    val dialog = UnlockOfflineSongDialog.newInstance(songPk)
                        .setPositiveListener {
                            // Unlocking covers only the starting song, so that song is kept and
                            // the other locked songs stay dropped.
                            val filtered = lockedItems.filter { it.pk != songPk }
                            cont.resume(Result.Continue(filtered, ignoreInterruptions = true))
                        }
                        .setNegativeListener {
                            cont.resume(Result.Stop)
                        }

                    dialog.show(
                        (context as AppCompatActivity).supportFragmentManager,
                        "UnlockOfflineSongDialog"
                    )
                } else {
                    // With no activity to host the dialog, playback goes on and every locked song,
                    // the starting one included, is dropped.
                    cont.resume(Result.Continue(lockedItems))
                }
            }
        }
    }

}
