/*
 * Full-screen activity that plays an artist's rewarded video ad in the YouTube player and unlocks
 * a song download after five seconds of playback. onCreate reads the ad and listener from
 * ArtistAd, starts player initialisation, and shows a loading state with the download button
 * disabled. When initialisation succeeds, the player loads the video and a pausable countdown is
 * built. The first onPlaying then shows the player, reports onAdStarted and starts the countdown,
 * and the countdown's finish enables the button. Pausing playback pauses the countdown, pausing
 * the activity saves the playback position, and the close, back and error exits report to the
 * listener before finishing.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.extra.dp2px
import com.ralrivel.monkingmeapp.old.libraries.CountDownTimerWithPause
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods
import com.ralrivel.monkingmeapp.repo.old.SongRepository
import com.ralrivel.monkingmeapp.vo.ad.RalriVelRewardedAd

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import fr.castorflex.android.circularprogressbar.CircularProgressBar

import javax.inject.Inject

import kotlinx.android.synthetic.main.fullscreen_artist_ad.*

class ArtistAdActivity : YouTubeBaseActivity(), HasAndroidInjector {

    // Returned by androidInjector() so that child components can be injected through this
    // activity.
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    // Passed to SongMethods.downloadSong when the call-to-action button is pressed.
    @Inject
    lateinit var songRepository: SongRepository

    // Null until onInitializationSuccess stores the player, so onResume and onPause do nothing to
    // playback before then.
    var youtubePlayer: YouTubePlayer? = null

    // Playback position in milliseconds. It is saved in onPause and used as the start offset
    // whenever the video is loaded, and starts at zero so the first load plays from the beginning.
    var currentTimeMillis = 0

    var rewardedAd : RalriVelRewardedAd? = null
    var listener: ArtistAdListener? = null

    // Built only after the player initialises successfully. It counts down 5000 ms in 1000 ms
    // steps and enables the download button when it finishes.
    var countDownTimer : CountDownTimerWithPause? = null
    // Set on the first onPlaying so that onAdStarted, the UI switch and start() happen once. A
    // later onPlaying that is not a resume from pause does nothing.
    private var countDownStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        setContentView(R.layout.fullscreen_artist_ad)
        AndroidInjection.inject(this)

        setLoadingUI()

        // Listener and ad come from ArtistAd. If no ad is set there, the player is never
        // initialised and the screen stays in the loading state until it is closed.
        listener = ArtistAd.listener
        ArtistAd.rewardedAd?.let {
            rewardedAd = it
            youtubePlayerView.initialize(getString(R.string.google_api_key), youtubeInitializedListener)
            prepareUI()
        }

        setListeners()
        // The button starts disabled so nothing can be downloaded before the countdown finishes.
        setDownloadButtonState(false)
    }

    private fun setLoadingUI () {
        youtubePlayerView.visibility = View.INVISIBLE
        pbLoadingAd.visibility = View.VISIBLE
    }

    private fun setPlayingUI () {
        youtubePlayerView.visibility = View.VISIBLE
        pbLoadingAd.visibility = View.GONE
    }

    private fun prepareUI () {
        tvCountDown.text = getString(R.string.Loading_ad_)
        rewardedAd?.let {
            // Replaces the <Advertiser> placeholder in the thanks string with the ad's advertiser
            // name.
            tvThanksAdvertiser.text = getString(R.string.thanks_to_advertiser).replace("<Advertiser>", it.advertiser)
        }
    }

    // Changes text colour, card colour, elevation (10 dp when enabled, none when disabled) and
    // clickability together, so the button's look matches whether it responds.
    internal fun setDownloadButtonState (isEnabled : Boolean) {
        btCallToAction.setTextColor (
            if (isEnabled) {
                Color.parseColor("#607D8B")
            } else {
                resources.getColor(R.color.grey_player_elements)
            }
        )
        btCallToActionContainer.setCardBackgroundColor (
            if (isEnabled) {
                resources.getColor(R.color.white)
            } else {
                resources.getColor(R.color.grey_player_bg)
            }
        )
        btCallToActionContainer.cardElevation =
            if (isEnabled) {
                10.dp2px(this).toFloat()
            } else {
                0f
            }
        btCallToAction.isEnabled = isEnabled
    }

    private fun callToAction () {
        // Downloads only while the button is enabled, using the song JSON held in
        // ArtistAd.songJSON and the injected repository.
        if (btCallToAction.isEnabled)
            SongMethods()
                .downloadSong(this, ArtistAd.songJSON, songRepository)
    }

    private fun setListeners () {
        btClose.setOnClickListener {
            // Closing goes through onBackPressed, so the listener receives onAdClosed(false) from
            // both exits.
            onBackPressed()
        }
        btCallToAction.setOnClickListener {
            callToAction ()
        }
    }

    val youtubeInitializedListener = object : YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
            // A missing or empty video code is reported as error 1, and the screen closes before
            // any player setup.
            if (ArtistAd.rewardedAd?.videoCode.isNullOrEmpty()) {
                listener?.onAdError(1)
                finish()
                return
            }

            this@ArtistAdActivity.youtubePlayer = player
            this@ArtistAdActivity.youtubePlayer?.loadVideo(ArtistAd.rewardedAd?.videoCode, currentTimeMillis)
            // The chromeless style hides the player's own controls.
            this@ArtistAdActivity.youtubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS)
            this@ArtistAdActivity.youtubePlayer?.setPlaybackEventListener(this@ArtistAdActivity.youtubePlaybackEventListener)
            this@ArtistAdActivity.youtubePlayer?.setPlayerStateChangeListener(this@ArtistAdActivity.youtubeStateChangeListener)

            // The timer is created here but started only from onPlaying, so the countdown measures
            // playing time rather than load time.
            countDownTimer = object : CountDownTimerWithPause(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    super.onTick(millisUntilFinished)
                    // Shows whole seconds left. For example, 3999 ms remaining gives 3999 / 1000 =
                    // 3, shown as "3" followed by the x_seconds_to_download text.
                    tvCountDown.text = (millisUntilFinished.toInt() / 1000).toString() + " " + getString(R.string.x_seconds_to_download)
                }

                override fun onFinish() {
                    // Enables the download and hides the countdown text once the five seconds have
                    // run.
                    setDownloadButtonState(true)
                    tvCountDown.visibility = View.GONE
                    super.onFinish()
                }
            }
        }

        override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
            // Problems with the YouTube service on the device (missing, disabled, invalid or
            // outdated) open a dialog that offers the store. Any other failure is reported as
            // error 0 and the screen closes.
            when (result) {
                YouTubeInitializationResult.SERVICE_DISABLED,
                YouTubeInitializationResult.SERVICE_INVALID,
                YouTubeInitializationResult.SERVICE_MISSING,
                YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED -> {
                    showYouTubeErrorDialog()
                }
                else -> {
                    listener?.onAdError(0)
                    finish()
                }
            }
        }
    }

    // The positive button reports onAdClosed(false), finishes, then opens YouTube's page in the
    // store app, falling back to the web page if no activity handles the market link. The negative
    // button reports error 0 and finishes.
    internal fun showYouTubeErrorDialog () {
        val myQuittingDialogBox = AlertDialog.Builder(this)
            .setTitle(getString(R.string.YouTube_is_required))
            .setMessage(getString(R.string.YouTube_is_required_message))
            .setPositiveButton(getString(R.string.Play_Store), object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    listener?.onAdClosed(false)
                    finish()

                    try {
                        startActivity(
                            Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.youtube")))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.youtube")))
                    }
                }
            }).setNegativeButton(getString(R.string.Cancel), object : DialogInterface.OnClickListener {
                override fun onClick(dialogInterface: DialogInterface, i: Int) {
                    listener?.onAdError(0)
                    finish()
                }
            }).create()

        // The dialog's buttons can be fetched only once it is shown, so their colours and casing
        // are set in the show listener.
        myQuittingDialogBox.setOnShowListener {
            myQuittingDialogBox.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.mb_blue))
            myQuittingDialogBox.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
            myQuittingDialogBox.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.gray))
            myQuittingDialogBox.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        }

        myQuittingDialogBox.show()
    }

    val youtubeStateChangeListener = object : YouTubePlayer.PlayerStateChangeListener {
        override fun onAdStarted() {}

        override fun onLoading() {}

        override fun onVideoStarted() {}

        override fun onVideoEnded() {}

        override fun onLoaded(p0: String?) {}

        // Any playback error is reported as error 1 and closes the ad.
        override fun onError(error: YouTubePlayer.ErrorReason?) {
            listener?.onAdError(1)
            finish()
        }
    }

    val youtubePlaybackEventListener = object : YouTubePlayer.PlaybackEventListener {
        override fun onPlaying() {
            // A paused timer is resumed. Otherwise only the first play starts the countdown,
            // reports the ad start and reveals the player.
            countDownTimer?.also {
                if (it.ismPaused()) {
                    it.resume()
                } else if (!countDownStarted) {
                    countDownStarted = true
                    listener?.onAdStarted()
                    setPlayingUI()
                    it.start()
                }
            }
        }

        override fun onSeekTo(millis: Int) {}

        override fun onBuffering(isBuffering: Boolean) {}

        override fun onStopped() {}

        override fun onPaused() {
            // Pausing playback also pauses the countdown, so only played time counts toward
            // unlocking the download.
            countDownTimer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the video from the position saved in onPause. Nothing happens while the player
        // is still null.
        youtubePlayer?.loadVideo(ArtistAd.rewardedAd?.videoCode, currentTimeMillis)
    }

    override fun onPause() {
        super.onPause()
        youtubePlayer?.pause()
        // Saves the position so the reload in onResume continues where playback stopped.
        youtubePlayer?.currentTimeMillis?.let {
            currentTimeMillis = it
        }
    }

    override fun onBackPressed() {
        // Backing out reports the ad as not finished.
        listener?.onAdClosed(false)
        finish()
    }

    override fun onDestroy() {
        countDownTimer?.pause()
        super.onDestroy()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    companion object {
        val TAG = "PMM - MMAd"
    }
}
