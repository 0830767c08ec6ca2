/*
 * Hosts the streaming ad as a fragment that inflates the shared base ad layout, bound to a
 * Koin-provided StreamingAdViewModel keyed by song id. It then observes two streams from that view
 * model. When adToShow emits, the ad is shown with the streaming-song placement. When
 * shouldDismiss turns true, the optional delegate is told and MainActivity navigates back.
 */
package com.ralrivel.monkingmeapp.ui.ads.streaming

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
import com.ralrivel.monkingmeapp.ui.ads.abstractions.BaseAdScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StreamingAdScreen : BaseAdScreen() {

    companion object {
        private const val SONG_ID = "SONG_ID"
        /**
         * The song id travels in the fragment arguments, which survive recreation, and the view
         * model reads it back from there.
         */
        fun newInstance(songId: Int): StreamingAdScreen {
            return StreamingAdScreen().withArguments(SONG_ID to songId)
        }
    }

    /**
     * Set by the caller after creation; when it is null, dismissal still navigates back but no one
     * is notified.
     */
    var delegate: StreamingAdDelegate? = null

    private val viewModel: StreamingAdViewModel by viewModel {
       // Missing arguments fall back to id 0, which then reaches the view model and adRepo on a
       // banana skip.
       parametersOf(arguments?.getInt(SONG_ID) ?: 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: BaseAdScreenBinding = DataBindingUtil.inflate(inflater, R.layout.base_ad_screen, container, false)
        binding.apply {
            lifecycleOwner = this@StreamingAdScreen
            this.viewModel = this@StreamingAdScreen.viewModel
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers are registered in onCreate against the fragment's own lifecycle, before
        // any view exists.
        bindObservables()
    }

    private fun bindObservables() {
        bindShouldDismiss()

        bindAdToShow()
    }

    private fun bindShouldDismiss() {
        viewModel.shouldDismiss.observe(this, Observer {
            if (it) {
                delegate?.onAdFinished()
                (activity as? MainActivity)?.manualBack()
            }
        })
    }

    private fun bindAdToShow() {
        viewModel.adToShow.observe(this, Observer {
            it?.show(AdPlacement.STREAMING_SONG)
        })
    }
}
