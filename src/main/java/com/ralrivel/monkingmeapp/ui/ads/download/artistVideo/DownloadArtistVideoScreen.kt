/*
 * Shows the shared ad-screen layout for downloading a song tied to an artist video. The song
 * arrives as a JSON string argument and is handed to the view model through Koin. The fragment
 * reacts to the view model's LiveData: it leaves via MainActivity when dismissed, pauses music and
 * shows the ad, and starts either the normal or the banana-paid download through SongMethods. All
 * observers need the host to be MainActivity; with any other host they do nothing.
 */
package com.ralrivel.monkingmeapp.ui.ads.download.artistVideo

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
import com.ralrivel.monkingmeapp.old.app.fullScreens.ads.helper.BaseAd
import com.ralrivel.monkingmeapp.old.musicManager.MusicService
import com.ralrivel.monkingmeapp.old.synchronizedSongs.SongMethods
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreen
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class DownloadArtistVideoScreen : BaseAdScreen() {

    /**
     * Created on first access, which happens in onCreate through bindObservables. It is built
     * without locking, so it must be used only from the main thread.
     */
    private val viewModel: DownloadArtistVideoScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel {
            parametersOf(JSONObject(arguments?.getString(SONG) ?: ""))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<BaseAdScreenBinding>(inflater, R.layout.base_ad_screen, container, false)

        // Lets the layout's data bindings observe the view model's LiveData for as long as this
        // fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Observers are registered in onCreate with the fragment as owner. They are added once per
     * fragment instance, not each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindObservables()
    }

    private fun bindObservables() {
        bindShouldDismiss()
        bindAdToShow()
        bindDownloadSong()
        bindDownloadSongWithBananas()
    }

    private fun bindShouldDismiss() {
        viewModel.shouldDismiss.observe(this, Observer {
            if (it) {
                val mainActivity = activity as? MainActivity
                // manualBack is used to leave the screen. With no MainActivity host, the dismiss
                // signal is ignored.
                mainActivity?.manualBack()
            }
        })
    }

    private fun bindAdToShow() {
        viewModel.adToShow.observe(this, Observer {
            val mainActivity = activity as? MainActivity
            // Playback is paused only when MainActivity has a music service, so the ad's audio
            // does not play over a song.
            if (mainActivity?.musicService != null) {
                MusicService.startWithCommand("com.ralrivel.monkingmeapp.old.musicManager.action.PAUSE", context)
            }
            it?.show(AdPlacement.DOWNLOAD_SONG)
        })
    }

    private fun bindDownloadSong() {
        viewModel.downloadSong.observe(this, Observer {
            if (it) {
                context?.let { ctx ->
                    (activity as? MainActivity)?.apply {
                        // The song is parsed again from the same argument string, together with
                        // the activity's music service and song repository.
                        SongMethods().downloadSong(
                            ctx,
                            musicService,
                            JSONObject(arguments?.getString(SONG)),
                            songRepository
                        )
                    }
                }
            }
        })
    }

    private fun bindDownloadSongWithBananas() {
        viewModel.downloadSongWithBananas.observe(this, Observer {
            if (it) {
                context?.let { ctx ->
                    (activity as? MainActivity)?.apply {
                        // Same inputs as the normal download, but through the path for downloads
                        // paid with bananas.
                        SongMethods().downloadSongWithBananas(
                            ctx,
                            musicService,
                            JSONObject(arguments?.getString(SONG)),
                            songRepository
                        )
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Argument key. The song is stored as its JSON text and parsed back wherever it is needed.
         */
        private const val SONG = "SONG"

        fun newInstance(song: JSONObject): DownloadArtistVideoScreen =
            DownloadArtistVideoScreen().withArguments(SONG to song.toString())
    }
}
