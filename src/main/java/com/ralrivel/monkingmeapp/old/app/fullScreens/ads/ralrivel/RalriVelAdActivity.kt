/*
 * Plays a rewarded video ad in a full-screen YouTube player and runs a countdown; when the
 * countdown ends, a song download starts. onCreate takes the ad and listener from the RalriVelAd
 * holder, starts player initialization and fills in the text, banner and button. The first
 * onPlaying callback creates the timer, capped to the video length, and starts it. After that,
 * pausing the video pauses the timer and playing resumes it. onPause and onResume save and restore
 * the playback position in currentTimeMillis, and each path that calls finish() first notifies the
 * listener.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.libraries.CountDownTimerWithPause
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods
import com.ralrivel.monkingmeapp.repo.old.SongRepository
import com.ralrivel.monkingmeapp.vo.ad.RalriVelRewardedAd
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.android.synthetic.main.fullscreen_ralrivel_ad.*
import javax.inject.Inject
import kotlin.math.min

class RalriVelAdActivity : YouTubeBaseActivity(), HasAndroidInjector {

    companion object {
        val TAG = "PMM - MMAd"
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> { return androidInjector }

    var youtubePlayer: YouTubePlayer? = null
    /**
     * Countdown length in milliseconds. initCountDownTimer lowers it to the video duration when
     * the video is shorter. onBackPressed and the close dialog read it to decide whether the ad
     * was watched.
     */
    var totalAdDuration: Long = 20000
    /**
     * Playback offset in milliseconds, saved in onPause and passed to loadVideo. It stays 0 until
     * the activity is first paused, so the first load starts at the beginning.
     */
    var currentTimeMillis = 0

    var listener: RalriVelAdListener? = null

    var rewardedAd: RalriVelRewardedAd? = null

    private var countDownTimer: CountDownTimerWithPause? = null

    /**
     * Set only once the banner image has loaded. onVideoEnded hides the player only in that case,
     * so the banner shows instead of an empty area.
     */
    var hasEndBanner = false

    @Inject
    lateinit var songRepository: SongRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off the enter transition animation.
        overridePendingTransition(0, 0)

        setContentView(R.layout.fullscreen_ralrivel_ad)


        setLoadingUI()

        // The listener and ad are read from the RalriVelAd holder, so they must be set before
        // this activity starts.
        listener = RalriVelAd.listener

        // Without an ad in the holder the player is never initialized, so the loading UI stays on
        // screen.
        RalriVelAd.rewardedAd?.let {

            rewardedAd = it

            youtubePlayerView.initialize(getString(R.string.google_api_key),youtubeInitializedListener)

            prepareUI()
        }


        setListeners()
    }




    /**
     * Hides the player and banner behind the spinner until playback starts; setPlayingUI reverses
     * this.
     */
    private fun setLoadingUI() {

        youtubePlayerView.visibility = View.INVISIBLE
        ivEndBanner.visibility = View.INVISIBLE
        pbLoadingAd.visibility = View.VISIBLE

    }

    private fun setPlayingUI() {

        youtubePlayerView.visibility = View.VISIBLE
        ivEndBanner.visibility = View.VISIBLE
        pbLoadingAd.visibility = View.GONE

    }



    private fun prepareUI() {
        rewardedAd?.let {ad ->

            tvCountDown.text = getString(R.string.Loading_ad_)

            tvAdText.text = ad.message

            tvThanksAdvertiser.text = getString(R.string.thanks_to_advertiser).replace("<Advertiser>", ad.advertiser)

            // submit() has no view target, so onResourceReady sets the drawable itself and returns
            // true. On failure hasEndBanner stays false.
            GlideApp.with(this)
                .load(ad.bannerImage)
                .centerCrop()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        ivEndBanner.setImageDrawable(resource)

                        hasEndBanner = true

                        return true
                    }
                })
                .submit()


            // Turns the one-letter button code into a label; any other value falls back to Buy.
            val callToActionButtonText = when (ad.buttonType) {
                "T" -> getString(R.string.Travel)
                "O" -> getString(R.string.Get_Offer)
                "I" -> getString(R.string.Install)
                "D" -> getString(R.string.Donate)
                "M" -> getString(R.string.More_Info)
                else -> getString(R.string.Buy)
            }

            btCallToAction.text = callToActionButtonText.toUpperCase()

        }
    }


    /**
     * The listener is told about leaving the app before the intent is sent. A null callToActon
     * gives an empty URI, and if no activity handles the intent the exception is caught and the ad
     * stays open.
     */
    private fun callToAction() {

        listener?.onLeftApplication()

        val urlWithProtocol: String = rewardedAd?.callToActon ?: ""
        val uri: Uri = Uri.parse(urlWithProtocol)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
        }
    }



    private fun setListeners() {

        btClose.setOnClickListener {

            onBackPressed()
        }

        btCallToAction.setOnClickListener {

            callToAction()
        }

        ivEndBanner.setOnClickListener {

            callToAction()
        }
    }


    /**
     * Pausing here also pauses the timer through onPaused. Cancel plays the video again, and
     * onPlaying resumes the paused timer. The message shows the duration in seconds, for example
     * 20000 gives 20.
     */
    private fun showCloseAdDialog() {

        youtubePlayer?.pause()

        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.Close_ad))
            .setMessage(String.format(resources.getString(R.string.close_ad_alert_message),totalAdDuration/1000))
            .setPositiveButton(getString(R.string.Cancel)) { _, _ ->
                youtubePlayer?.play()
            }
            .setNegativeButton(getString(R.string.Close_ad)) { _, _ ->
                listener?.onAdClosed(false)

                finish()
            }
            .create()

        alertDialog.setOnShowListener {

            alertDialog.apply {

                getButton(AlertDialog.BUTTON_POSITIVE).apply {

                    setTextColor(ContextCompat.getColor(this@RalriVelAdActivity,R.color.mb_blue))
                    isAllCaps = false
                }

                getButton(AlertDialog.BUTTON_NEGATIVE).apply {

                    setTextColor(ContextCompat.getColor(this@RalriVelAdActivity,R.color.gray))
                    isAllCaps = false
                }
            }
        }

        alertDialog.show()


    }

    /**
     * Reached when the YouTube service is missing, disabled, invalid or outdated. The Play Store
     * button closes the ad as not rewarded and opens the store app, falling back to the web page
     * when no store app exists. Cancel reports error code 0.
     */
    private fun showYouTubeErrorDialog() {

        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.YouTube_is_required))
            .setMessage(getString(R.string.YouTube_is_required_message))
            .setPositiveButton(getString(R.string.Play_Store)) { dialogInterface, _ ->

                listener?.onAdClosed(false)

                finish()

                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.youtube")))
                } catch (e: ActivityNotFoundException) {

                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.youtube"))
                    )
                }
            }
            .setNegativeButton(getString(R.string.Cancel)) { dialogInterface, _ ->

                listener?.onAdError(0)

                finish()
            }
            .create()

        alertDialog.setOnShowListener {

            alertDialog.apply {

                getButton(AlertDialog.BUTTON_POSITIVE).apply {

                    setTextColor(ContextCompat.getColor(this@RalriVelAdActivity,R.color.mb_blue))
                    isAllCaps = false
                }

                getButton(AlertDialog.BUTTON_NEGATIVE).apply {

                    setTextColor(ContextCompat.getColor(this@RalriVelAdActivity,R.color.gray))
                    isAllCaps = false
                }
            }
        }

        alertDialog.show()
    }



    /**
     * Runs only on the first onPlaying, once the player exists. For example, a 15,000 ms video
     * makes the countdown 15,000 ms, while a 45,000 ms video keeps the 20,000 ms default. The
     * timer ticks every 1000 ms.
     */
    private fun initCountDownTimer() {

        // The countdown never runs longer than the video itself
        totalAdDuration = youtubePlayer?.let {

            min(totalAdDuration, it.durationMillis.toLong())

        } ?: totalAdDuration


        countDownTimer = object : CountDownTimerWithPause(totalAdDuration,1000){

                override fun onTick(millisUntilFinished: Long) {

                    super.onTick(millisUntilFinished)

                    // Integer division truncates, so 14,500 ms left shows 14.
                    tvCountDown.text = "${millisUntilFinished.toInt() / 1000} ${getString(R.string.x_seconds_to_download)}"
                }

                override fun onFinish() {

                    // Starts the download for the song stored in RalriVelAd.songJSON. The activity
                    // stays open so the user can still close or tap the ad.
                    SongMethods().downloadSong(this@RalriVelAdActivity,RalriVelAd.songJSON,songRepository)

                    tvCountDown.text = getString(R.string.Download_started)

                    super.onFinish()
                }
            }
    }




    /**
     * Passed to youtubePlayerView.initialize in onCreate; on success it keeps the player and
     * attaches the other two listeners.
     */
    val youtubeInitializedListener = object : YouTubePlayer.OnInitializedListener {

        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider?,
            player: YouTubePlayer?,
            wasRestored: Boolean
        ) {

            youtubePlayer = player

            // Reads videoCode from the holder rather than the rewardedAd field, and starts at the
            // saved offset.
            youtubePlayer?.loadVideo(RalriVelAd.rewardedAd?.videoCode,currentTimeMillis)

            youtubePlayer?.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS)

            youtubePlayer?.setPlaybackEventListener(youtubePlaybackEventListener)

            youtubePlayer?.setPlayerStateChangeListener(youtubeStateChangeListener)
        }

        override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {

            result?.let {
                when(it){

                    // These results point to a problem with the YouTube app, so the user is
                    // offered the Play Store instead of the ad closing at once. Any other failure
                    // reports error code 0 and finishes.
                    YouTubeInitializationResult.SERVICE_DISABLED,
                    YouTubeInitializationResult.SERVICE_INVALID,
                    YouTubeInitializationResult.SERVICE_MISSING,
                    YouTubeInitializationResult.SERVICE_VERSION_UPDATE_REQUIRED -> {

                        showYouTubeErrorDialog()

                        return
                    }
                    else ->{}
                }
            }

            listener?.onAdError(0)

            finish()
        }
    }


    val youtubeStateChangeListener = object : YouTubePlayer.PlayerStateChangeListener {

        override fun onLoaded(p0: String?) { }

        override fun onAdStarted() { }

        override fun onVideoStarted() { }

        override fun onVideoEnded() {


            if(hasEndBanner) {
                youtubePlayerView.visibility = View.INVISIBLE
            }
        }

        // Playback errors report code 1, unlike initialization failures and the cancelled install
        // prompt, which report 0.
        override fun onError(p0: YouTubePlayer.ErrorReason?) {

            countDownTimer?.pause()

            listener?.onAdError(1)

            finish()
        }

        override fun onLoading() {   }
    }


    val  youtubePlaybackEventListener = object :YouTubePlayer.PlaybackEventListener {

        // The first call finds no timer, so it creates and starts one, switches to the playing UI
        // and reports onAdStarted. Later calls only resume a paused timer, so the start work runs
        // once.
        override fun onPlaying() {
            countDownTimer?.let {

                if(it.ismPaused()) it.resume()

            } ?: run {

                initCountDownTimer()

                listener?.onAdStarted()

                setPlayingUI()

                countDownTimer?.start()
            }
        }

        override fun onBuffering(p0: Boolean) { }

        override fun onStopped() {    }

        override fun onPaused() {

            countDownTimer?.pause()
        }

        override fun onSeekTo(p0: Int) {}
    }





    /**
     * Reloads the video at the saved offset; while youtubePlayer is still null this does nothing.
     */
    override fun onResume() {
        super.onResume()

        youtubePlayer?.loadVideo(RalriVelAd.rewardedAd?.videoCode,currentTimeMillis)
    }

    /**
     * Keeps the position so that onResume continues from the same point instead of restarting the
     * video.
     */
    override fun onPause() {
        super.onPause()

        youtubePlayer?.let {

            it.pause()

            currentTimeMillis = it.currentTimeMillis
        }
    }


    /**
     * The ad counts as watched when the player position reaches totalAdDuration; for example,
     * 20,500 ms against 20,000 reports onAdClosed(true). Earlier positions, or no player at all,
     * show the confirmation dialog.
     */
    override fun onBackPressed() {


        youtubePlayer?.let {

            if(it.currentTimeMillis >= totalAdDuration){

                listener?.onAdClosed(true)

                finish()
            } else{

                showCloseAdDialog()
            }
        } ?: run {

            showCloseAdDialog()
        }

    }




}
