/*
 * Lets the user change a playlist's name and cover, and hands both back when the parent asks to
 * save. Like the display page, it takes the FullscreenPlaylistViewModel scoped to its parent
 * fragment. It fills its fields from each fetched playlist and remembers the cover path and pk.
 * Tapping the photo area opens the crop-image activity with an output file named after pk. A
 * successful crop result replaces coverPath and reloads the preview, and onContentSave returns the
 * current name text together with coverPath.
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.model.old.PlaylistEntity
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.libraries.EditTextWithCursorAtTheEnd
import com.ralrivel.monkingmeapp.old.viewmodels.FullscreenPlaylistViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import javax.inject.Inject

@Track.Skip class EditContentFragment : Fragment(), Injectable, FullscreenPlaylistMain.EditPlaylistContentDelegate {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    var viewModel: FullscreenPlaylistViewModel? = null

    /**
     * Set in onCreate only when a context is attached; the photo click listener reads it, so it
     * must be set before any tap.
     */
    lateinit var ctx: Context
    /**
     * Empty until a playlist arrives, then the entity's cover_img, then the cropped file's URI
     * string after a successful crop; onContentSave returns whatever it holds at that moment.
     */
    var coverPath = ""
    /**
     * Holds -1 until setContent runs, and is used only in the cropped file's name.
     */
    var pk = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            ctx = it
            if(arguments != null){
                parentFragment?.let {
                    viewModel = ViewModelProviders.of(it, viewModelFactory).get(FullscreenPlaylistViewModel::class.java)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fullscreen_playlist_page_three, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel?.fetchingEntity?.let {
            it.fetchStatusListener(this, object : FetchStatusListener<PlaylistEntity> {
                override fun onFetching() {}

                override fun onFetched(entity: LiveData<PlaylistEntity>?) {
                    // Each emission runs setContent again, which rewrites the name field and
                    // coverPath and so replaces any edits made before it.
                    entity?.observe(this@EditContentFragment, Observer { fetchedEntity ->
                        fetchedEntity?.let {
                            setContent(it)
                        }
                    })
                }

                override fun onError() {}

                override fun onNoInternet() {}

                override fun onRefetching(entity: LiveData<PlaylistEntity>?) {}
            })
        }
        // Called here because setListeners uses requireView, and the view already exists by the
        // time onActivityCreated runs.
        setListeners()
    }

    /**
     * Update UI with updated playlist data
     */
    private fun setContent(playlistEntity: PlaylistEntity) {
        requireView().findViewById<EditTextWithCursorAtTheEnd>(R.id.etPlaylistName).setText(playlistEntity.name)
        coverPath = playlistEntity.cover_img
        GlideApp.with(this).load(coverPath).centerCrop().into(requireView().findViewById<ImageView>(R.id.ivCover))
        pk = playlistEntity.pk
    }

    /**
     * Interact with fragment - go to crop image
     */
    private fun setListeners(){
        requireView().findViewById<RelativeLayout>(R.id.rlEditPhoto).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // mkdir creates only this last folder, which is enough because its parent is the
                // app's files directory.
                val file = File(ctx.filesDir.toString() + "/.playlists_covers")
                if (!file.exists()) {
                    file.mkdir()
                }
                // The crop screen disables flipping and fixes the aspect ratio, and the result is
                // resized to fit inside 500 by 500 pixels at compress quality 100.
                CropImage.activity()
                        .setAllowFlipping(false)
                        .setFixAspectRatio(true)
                        .setCropMenuCropButtonTitle(this@EditContentFragment.resources.getString(R.string.CROP))
                        .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                        .setOutputCompressQuality(100)
                        .setOutputUri(Uri.fromFile(File(file, "cover_${this@EditContentFragment.pk}_" + System.currentTimeMillis() + ".jpg")))
                        .start(ctx, this@EditContentFragment)
            }
        })
    }

    /**
     * Retrieve image and update UI with it
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the crop image activity
        if (requestCode == 203) {
            val result: CropImage.ActivityResult? = CropImage.getActivityResult(data)
            // A cancelled or failed crop leaves coverPath and the preview unchanged.
            if (resultCode == Activity.RESULT_OK && result != null) {
                coverPath = result.uri.toString()
                GlideApp.with(this).load(coverPath).centerCrop().into(requireView().findViewById<ImageView>(R.id.ivCover))
            }
        }
    }

    override fun onContentSave(): Pair<String, String> {
        val playlistName = requireView().findViewById<EditTextWithCursorAtTheEnd>(R.id.etPlaylistName).text.toString()
        // The name is the raw field text without trimming, so an empty or blank name is returned
        // as it is.
        return Pair(playlistName, coverPath)
    }

    companion object {
        val PLAYLIST_ID = "PLAYLIST_ID"

        fun setArguments(share_code: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PLAYLIST_ID, share_code)
            return bundle
        }

        fun setArguments(pk: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(PLAYLIST_ID, pk)
            return bundle
        }

        fun newInstance(share_code: String): EditContentFragment {
            val fragment = EditContentFragment()
            fragment.arguments = setArguments(share_code)
            return fragment
        }

        fun newInstance(pk: Int): EditContentFragment {
            val fragment = EditContentFragment()
            fragment.arguments = setArguments(pk)
            return fragment
        }
    }
}
