/*
 * Shows the songs stored on the device in a list, backed by a data-bound layout and
 * DeviceSongsViewModel. onCreateView inflates the layout and gives it the view model.
 * onViewCreated then subscribes the list adapter, the storage-permission state and the settings
 * event, each tied to the view lifecycle. A denied permission leads to a request through the
 * activity, a granted one reloads the list, and a settings event opens the system details screen
 * for this app.
 */
package com.ralrivel.monkingmeapp.ui.collection.pages.playlists.sections.device

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentDeviceSongsBinding
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.listing.adapters.song.DeviceSongListAdapter
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.managers.tracking.context.ScreenContext

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track(context = ScreenContext.Type.GENERATED_PLAYLIST, name = "Device_Songs")
class DeviceSongsFragment : Fragment() {

    /**
     * Created on first access without locking, which relies on every read coming from the
     * fragment's lifecycle callbacks on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<DeviceSongsViewModel>() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentDeviceSongsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_device_songs, container, false)
        binding.viewModel = viewModel
        // Layout expressions observe LiveData only while the view exists, not for the whole
        // fragment lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservables()
    }

    private fun bindObservables() {
        bindSongsList()
        bindIsPermissionGranted()
        bindGoToAppSettings()
    }

    private fun bindSongsList() {
        val adapter = DeviceSongListAdapter()
        // view is non-null only between onCreateView and onDestroyView, so this must run from
        // onViewCreated or later.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        viewModel.songsListBinder.bindTo(adapter, viewLifecycleOwner)
    }

    private fun bindIsPermissionGranted() {
        context?.let {
            // The view model caches this LiveData, so a recreated view observes the same source
            // again. If no context is attached, nothing is observed.
            viewModel.isPermissionGranted(it).observe(viewLifecycleOwner, {
                if (!it) {
                    activity?.let { viewModel.askForPermission(it) }
                } else {
                    viewModel.refresh()
                }
            })
        }
    }

    private fun bindGoToAppSettings() {
        viewModel.goToAppSettings.singleObserve(viewLifecycleOwner) {
            if (it) {
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                // Builds a "package:" URI from this app's package name, so the settings screen
                // opens on this app's own details page.
                intent.data = Uri.parse("package:" + context?.packageName)
                startActivity(intent)
            }
        }
    }
}
