/*
 * Shows an ad before a song download, using the shared ad layout. The song arrives as a JSON
 * string in the arguments. Its id is passed to the Koin-provided DownloadAdScreenViewModel, and
 * the full JSON is parsed again whenever an observer needs it. Observers registered in onCreate
 * react to the view model's LiveData by dismissing through MainActivity, showing the ad with music
 * paused, or starting a normal or banana-paid download.
 */
package com.ralrivel.monkingmeapp.ui.ads.download.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.BaseAdScreenBinding
import com.ralrivel.monkingmeapp.helper.extensions.withArguments
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.AdPlacement
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.ralrivel.RalriVelAd
import com.ralrivel.monkingmeapp.old.extra.getIntIfAvailable
import com.ralrivel.monkingmeapp.old.musicManager.MusicService
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreen
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DownloadAdScreen : BaseAdScreen() {
    companion object {
        private const val SONG = "SONG"

        /**
         * Returns 0 when there are no arguments; otherwise it parses the stored JSON and passes 0
         * as the fallback to getIntIfAvailable for the "pk" field.
         */
        private fun getSongId(arguments: Bundle?): Int {
            return if (arguments != null) {
                val song = JSONObject(arguments.getString(SONG, ""))

                song.getIntIfAvailable("pk", 0)
            } else 0
        }

        /**
         * Stores the song in its string form, because getSongId and every observer parse it back
         * from that string.
         */
        fun newInstance(song: JSONObject): DownloadAdScreen {
            return DownloadAdScreen().withArguments(SONG to song.toString())
        }
    }

    /**
     * Koin creates this lazily on first access, with the song id as its parameter. That first
     * access happens in onCreate, after the arguments are attached.
     */
    private val viewModel: DownloadAdScreenViewModel by viewModel { parametersOf(getSongId(arguments)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BaseAdScreenBinding>(inflater,
            R.layout.base_ad_screen,
            container,
            false
        )

        // Without a lifecycle owner, the LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing in onCreate with the fragment itself as owner registers each observer once per
        // fragment instance, not again each time the view is recreated.
        bindObservables()
    }

    private fun bindObservables() {
        bindShouldDismiss()

        bindAdToShow()
        bindDownloadSong()
        bindDownloadSongWithBananas()
    }

    private fun bindShouldDismiss() {
        // Only a true value triggers going back, and only when the host is MainActivity.
        viewModel.shouldDismiss.observe(this, Observer { shouldDismiss ->
            if (shouldDismiss) {
                (activity as? MainActivity)?.manualBack()
            }
        })
    }

    private fun bindAdToShow() {
        // A RalriVelAd gets the song JSON before show is called. Playback is paused first when
        // MainActivity holds a music service, and a null ad shows nothing.
        viewModel.adToShow.observe(this, Observer {
            (it as? RalriVelAd)?.songJSON = JSONObject(arguments?.getString(SONG))

            if ((activity as? MainActivity)?.musicService != null) {
                MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.PAUSE", context)
            }

            it?.show(AdPlacement.DOWNLOAD_SONG)
        })
    }

    private fun bindDownloadSong() {
        viewModel.downloadSong.observe(this, Observer { shouldDownload ->
            if (shouldDownload && context != null) {
                (activity as? MainActivity)?.let {
                    // Needs both a context and a MainActivity host, which supplies the music
                    // service and song repository for the download.
                    SongMethods().downloadSong(context!!, it.musicService, JSONObject(arguments?.getString(SONG)), it.songRepository)
                }
            }
        })
    }

    private fun bindDownloadSongWithBananas() {
        viewModel.downloadSongWithBananas.observe(this, Observer { shouldDownload ->
            if (shouldDownload && context != null) {
                (activity as? MainActivity)?.let {
                    // Follows the same path as bindDownloadSong, but calls the banana-paid
                    // download method.
                    SongMethods().downloadSongWithBananas(context!!, it.musicService, JSONObject(arguments?.getString(SONG)), it.songRepository)
                }
            }
        })
    }
}
