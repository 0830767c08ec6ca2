/*
 * Models the feedback notices the app can raise as a sealed set of subtypes. Each subtype builds
 * its own FeedbackSnackbar from a root view and may carry a RedirectionEntity saying where the
 * notice leads. Fixed messages are singleton objects, while NotEnoughBananas and BananasEarned are
 * classes because their text includes an amount. notification only builds the snackbar and does
 * not show it. The redirection is a plain property for callers to read.
 */
package com.ralrivel.monkingmeapp.common.enums

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.model.old.RedirectionEntity
import com.ralrivel.monkingmeapp.ui.snackbar.feedback.FeedbackSnackbar

/**
 * redirection defaults to null; BananasEarned passes null, so it has no destination.
 */
sealed class FeedbackEvent (val redirection: RedirectionEntity? = null) {
    object SongSaved : FeedbackEvent(
        redirection = RedirectionEntity().apply {
            page = Redirection.Page.COLLECTION
            subPage = Redirection.SubPage.PLAYLISTS
            tab = Redirection.Tab.SAVED_SONGS
        }
    ) {
        override fun notification(root: View): FeedbackSnackbar {
            return FeedbackSnackbar.make(
                root,
                style = FeedbackSnackbar.Style.NOTIFICATION
            ).apply {
                setTitle(R.string.song_added_to_collection_feedback)
            }
        }
    }

    object ArtistFollowed : FeedbackEvent(
        redirection = RedirectionEntity().apply {
            page = Redirection.Page.COLLECTION
            subPage = Redirection.SubPage.ARTISTS
        }
    ) {
        override fun notification(root: View): FeedbackSnackbar {
            return FeedbackSnackbar.make(
                root,
                style = FeedbackSnackbar.Style.NOTIFICATION
            ).apply {
                setTitle(R.string.artist_added_to_collection_feedback)
            }
        }
    }

    object PlaylistFollowed : FeedbackEvent(
        redirection = RedirectionEntity().apply {
            page = Redirection.Page.COLLECTION
            subPage = Redirection.SubPage.PLAYLISTS
        }
    ) {
        override fun notification(root: View): FeedbackSnackbar {
            return FeedbackSnackbar.make(
                root,
                style = FeedbackSnackbar.Style.NOTIFICATION
            ).apply {
                setTitle(R.string.playlist_added_to_collection_feedback)
            }
        }
    }

    object SongDownloaded : FeedbackEvent(
        redirection = RedirectionEntity().apply {
            page = Redirection.Page.COLLECTION
            subPage = Redirection.SubPage.PLAYLISTS
            tab = Redirection.Tab.OFFLINE_SONGS
        }
    ) {
        override fun notification(root: View): FeedbackSnackbar {
            return FeedbackSnackbar.make(
                root,
                style = FeedbackSnackbar.Style.NOTIFICATION
            ).apply {
                setTitle(R.string.song_downloaded_feedback)
            }
        }
    }

    /**
     * This is a class so each instance keeps its own amount and gets its own RedirectionEntity.
     */
    class NotEnoughBananas (private val amount: Int) : FeedbackEvent(
        redirection = RedirectionEntity().apply {
            page = Redirection.Page.BANANAS
        }
    ) {
        override fun notification(root: View): FeedbackSnackbar {
            return FeedbackSnackbar.make(
                root,
                style = FeedbackSnackbar.Style.HUD,
                duration = 5000
            ).apply {
                // amount is the format argument of the title string.
                setTitle(root.context.getString(R.string.not_enough_bananas_feedback_title, amount))
                setSubtitle(R.string.not_enough_bananas_feedback_subtitle)
            }
        }
    }

    class BananasEarned (private val amount: Int) : FeedbackEvent(
        redirection = null
    ) {
        override fun notification(root: View): FeedbackSnackbar {
            return FeedbackSnackbar.make(
                root,
                style = FeedbackSnackbar.Style.HUD
            ).apply {
                // Inside apply, context is the snackbar's own rather than root.context.
                setTitle(context.getString(R.string.You_earned_tokens, amount))

                (view.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.gravity = Gravity.TOP
                    // The params are reassigned so the top gravity takes effect; if they are not
                    // FrameLayout params, the let block is skipped and both the position and the
                    // fade animation stay unchanged.
                    view.layoutParams = params
                    animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
                }
            }
        }
    }

    /**
     * Every subtype must supply its snackbar, and the sealed hierarchy keeps a when over
     * FeedbackEvent exhaustive.
     */
    abstract fun notification (root: View): FeedbackSnackbar
}
