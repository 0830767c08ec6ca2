package com.ralrivel.audioplayback.notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ralrivel.audioplayback.di.InjectionComponent
import com.ralrivel.audioplayback.state.PlaybackState
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.core.get

/**
 * Adapter that provides the description of the current media
 */
internal class DescriptionAdapter(
    private val context: Context
) : PlayerNotificationManager.MediaDescriptionAdapter, InjectionComponent {

    /**
     * Last requested artwork URI and its loaded bitmap, so repeated calls for the same item don't
     * reload the image.
     */
    private var currentLargeIconUri: String? = null
    private var currentLargeIconBitmap: Bitmap? = null

    private val playbackState by lazy(NONE) { get<PlaybackState>() }
    /**
     * Read once at construction; later config changes are not seen here.
     */
    private val notificationConfig = NotificationConfigManager.config

    /**
     * Generate intent to be launched when the notification is pressed
     *
     * @param player Current player instance
     * @return The [PendingIntent] to be set
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Null when no intent is configured, so pressing the notification opens nothing.
        return notificationConfig.notificationIntent?.let {
            PendingIntent.getActivity(
                context,
                0,
                it,
                0
            )
        }
    }

    /**
     * Text to be displayed as author in notification
     *
     * @param player Current player instance
     * @return Author string
     */
    override fun getCurrentContentText(player: Player): String? {
        return playbackState.currentItemDescription.value?.artist
    }

    /**
     * Title to be displayed in notification
     *
     * @param player Current player instance
     * @return Title string
     */
    override fun getCurrentContentTitle(player: Player): String {
        // The title cannot be null, so a missing item gives an empty title.
        return playbackState.currentItemDescription.value?.title ?: ""
    }

    /**
     * Get the icon of the current item
     *
     * @param player Current player instance
     * @param callback Callback after loading the icon
     * @return Icon bitmap
     */
    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        val uri = playbackState.currentItemDescription.value?.artworkUri
        // Only a changed URI starts a load; the same URI returns the cached bitmap, or null while
        // it is still loading.
        if (currentLargeIconUri != uri) {
            currentLargeIconUri = uri
            // Cleared so the previous item's artwork is not returned for the new item.
            currentLargeIconBitmap = null

            val request = ImageRequest.Builder(context)
                .data(currentLargeIconUri ?: "")
                .target(
                    object : Target {
                        // On failure the bitmap stays null, and since the URI is already recorded
                        // the same URI is not retried.
                        override fun onError(error: Drawable?) {}
                        override fun onStart(placeholder: Drawable?) {}
                        override fun onSuccess(result: Drawable) {
                            if (currentLargeIconUri != uri) return
                            currentLargeIconBitmap = result.toBitmap()
                            currentLargeIconBitmap?.let {
                                // Delivers the bitmap asynchronously, so the notification updates
                                // once loading finishes.
                                callback.onBitmap(it)
                            }
                        }
                    }
                )
                .build()
            Coil.imageLoader(context).enqueue(request)
        }

        // Null on the first call for a new URI; the image arrives later through the callback.
        return currentLargeIconBitmap
    }
}
