/*
 * Runs before playback starts: among the queued items tagged with a SongEntity, it picks
 * synchronized songs whose expiration timestamp has passed, and if there are any it shows an alert
 * on the main thread and suspends until the alert is dismissed. When the network is available,
 * dismissing the alert shows a progress dialog while the song repository refreshes downloaded
 * songs on the IO dispatcher; offline, it only waits for dismissal. The context must be set before
 * start is called, since every dialog is built from it.
 */
package com.ralrivel.monkingmeapp.managers.playback.extensions.preplay

import android.app.AlertDialog
import android.content.Context
import com.ralrivel.audioplayback.PlaybackItem
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.common.enums.SongType
import com.ralrivel.monkingmeapp.managers.playback.extensions.ContextDependantExtension
import com.ralrivel.monkingmeapp.model.old.song.SongEntity
import com.ralrivel.monkingmeapp.repo.SongRepo
import com.ralrivel.monkingmeapp.singletons.NetworkStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Prompts the user with an alert if one of the songs in a playlist has expired.
 */
class ExpirationCheckExtension :
    PrePlayExtension(),
    ContextDependantExtension,
    KoinComponent {

    /**
     * Supplied through ContextDependantExtension; every dialog below is built from it, so it must
     * be set before start runs.
     */
    override var context: Context? = null

    private val songRepo: SongRepo by inject()

    override suspend fun start(
        items: List<PlaybackItem>,
        initial: PlaybackItem
    ): Result {
        val now = System.currentTimeMillis()
        val songs = items
            .mapNotNull { it.metadataDescription.tag as? SongEntity }

        // A song with no expiration timestamp falls back to now, and now < now is false, so it
        // never counts as expired; a timestamp of now minus 1 ms is kept.
        val expiredSongs = songs
            // Only keep synchronized songs
            .filter { it.songType == SongType.SYNCHRONIZED }
            // Only keep the expired songs
            .filter { (it.getExpirationTimestamp() ?: now) < now }

        val songsToRemovePks = expiredSongs.map { it.pk }

        // Nothing to remove
        if (songsToRemovePks.isEmpty()) return Result.Continue()

        // Both branches suspend until the user dismisses the alert, so start returns only after
        // that.
        if (NetworkStatus.isInternetAvailable()) {
            showOnlineAlert()
        } else {
            showOfflineAlert()
        }

        // Keeps the items whose SongEntity pk is among the expired songs' pks; items without a
        // SongEntity tag are left out.
        return Result.Continue(
            items.filter {
                val song = it.metadataDescription.tag
                song is SongEntity && songsToRemovePks.contains(song.pk)
            }
        )
    }

    private suspend fun showOfflineAlert() {
        withContext(Dispatchers.Main) {
            // suspendCoroutine bridges the callback-based dialog: the coroutine resumes only from
            // the dismiss listener, which fires however the dialog is closed.
            suspendCoroutine<Unit> { cont ->
                AlertDialog
                    .Builder(context, R.style.AlertDialogTheme)
                    .setMessage(context?.getString(R.string.song_expiration_offline_message))
                    .setPositiveButton(context?.getString(R.string.OK)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        cont.resume(Unit)
                    }
                    .show()
            }
        }
    }

    private suspend fun showOnlineAlert() {
        withContext(Dispatchers.Main) {
            // Built here but shown only after the alert is dismissed, covering the refresh.
            val progressDialog = AlertDialog
                .Builder(context)
                .setMessage(context?.getString(R.string.song_expiration_updating_message))
                .create()

            suspendCoroutine<Unit> { cont ->
                AlertDialog
                    .Builder(context, R.style.AlertDialogTheme)
                    .setMessage(context?.getString(R.string.song_expiration_online_message))
                    .setPositiveButton(context?.getString(R.string.update)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setOnDismissListener {
                        progressDialog.show()

                        // This launch runs in the withContext scope, so the continuation resumes
                        // only after refreshDownloadedSongs completes and the progress dialog is
                        // dismissed.
                        launch(Dispatchers.IO) {
                            songRepo.refreshDownloadedSongs()
                            progressDialog.dismiss()
                            cont.resume(Unit)
                        }
                    }
                    .show()
            }
        }
    }
}
