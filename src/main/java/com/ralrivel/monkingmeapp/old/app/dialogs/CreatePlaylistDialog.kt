/*
 * Shows a dialog where the user names a new playlist and can pick a square cropped cover image.
 * Save sends the name and the cover path to the view model, then closes the dialog. Tapping the
 * cover opens the cropper, which writes into a private folder. Its result returns through
 * onActivityResult, which saves the URI in coverPath and shows a preview. onActivityCreated gets
 * the view model before attaching listeners, so the injected factory must already be set by then.
 */
package com.ralrivel.monkingmeapp.old.app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.viewmodels.CreatePlaylistDialogViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import java.io.File

import javax.inject.Inject

class CreatePlaylistDialog: DialogFragment(), Injectable {

    /**
     * Set by dependency injection, since the class is Injectable; it is used once in
     * onActivityCreated to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CreatePlaylistDialogViewModel

    companion object {
        val TAG = "PMM-DialogCreatPlayl"

        fun newInstance(): CreatePlaylistDialog {
            return CreatePlaylistDialog()
        }
    }

    /**
     * Holds the cropped image's file URI as a string; if no cover was picked it stays empty, and
     * that empty value is what createPlaylist receives.
     */
    private var coverPath: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar; requestFeature must run before the window gets its content, so it
        // is called on the freshly created dialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.create_playlist_dialog, container, false)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setListeners must run after this assignment, because the Save handler calls viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CreatePlaylistDialogViewModel::class.java)

        setListeners()

    }

    private fun setListeners() {
        requireView().findViewById<Button>(R.id.btCancel).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btSave).setOnClickListener {
            // Only an exactly empty name is rejected, so whitespace-only names pass; on rejection
            // the field turns red and the dialog stays open.
            if (requireView().findViewById<AppCompatEditText>(R.id.etName).text.toString() != "") {

                viewModel.createPlaylist(name = requireView().findViewById<AppCompatEditText>(R.id.etName).text.toString(), cover = coverPath)

                dismiss()
            } else {
                val CL = ColorStateList.valueOf(resources.getColor(R.color.red))

                ViewCompat.setBackgroundTintList(requireView().findViewById<AppCompatEditText>(R.id.etName), CL)
            }
        }

        requireView().findViewById<CardView>(R.id.ivCoverContainer).setOnClickListener {
            context?.let { context ->
                var coverDir = File("${context.filesDir}/.playlists_covers")
                if (!coverDir.exists()) {
                    coverDir.mkdir()
                }

                // The crop is started from this fragment, so its result comes back to this
                // fragment's onActivityResult. Output is square, fits inside 500x500, and uses the
                // current time in milliseconds as its file name, so each pick writes a new file.
                CropImage.activity()
                    .setAllowFlipping(false)
                    .setFixAspectRatio(true)
                    .setCropMenuCropButtonTitle(resources.getString(R.string.CROP))
                    .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                    .setOutputCompressQuality(100)
                    .setOutputUri(Uri.fromFile(File(coverDir, "cover_${System.currentTimeMillis()}.jpg")))
                    .start(context, this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 203 is the request code the crop activity answers with
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)

            // On cancel or failure coverPath keeps its earlier value, so the previous cover, or
            // none, is still used.
            if (resultCode == Activity.RESULT_OK) {
                result?.let {
                    coverPath = it.uri.toString()

                    GlideApp.with(this)
                        .load(coverPath)
                        .centerCrop()
                        .into(requireView().findViewById<ImageView>(R.id.ivCover))
                }
            }
        }
    }

}
