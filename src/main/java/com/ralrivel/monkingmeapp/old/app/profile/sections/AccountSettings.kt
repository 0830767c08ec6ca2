/*
 * Shows and edits the logged-in user's profile (name, email, bio and picture) and sends changes
 * back through AccountSettingsViewModel. onCreate gets the view model from the injected factory
 * and starts it with the logged username, so the injected fields must be set by then.
 * onActivityCreated watches the fetch status; once the profile LiveData arrives, each emission
 * fills the fields through setContent. Picking a picture opens a cropper whose output file this
 * fragment receives in onActivityResult, which keeps its URI for the Save button to pass on.
 */
package com.ralrivel.monkingmeapp.old.app.profile.sections

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.di.dagger.Injectable
import com.ralrivel.monkingmeapp.model.old.FetchStatusListener
import com.ralrivel.monkingmeapp.model.old.ProfileEntity
import com.ralrivel.monkingmeapp.old.app.MainActivity
import com.ralrivel.monkingmeapp.old.app.profile.ChangePasswordDialog
import com.ralrivel.monkingmeapp.old.extra.GlideModels.GlideApp
import com.ralrivel.monkingmeapp.old.extra.fetchStatusListener
import com.ralrivel.monkingmeapp.old.viewmodels.AccountSettingsViewModel
import com.ralrivel.monkingmeapp.repo.old.UserStatusRepository
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import javax.inject.Inject

class AccountSettings : Fragment(), Injectable {


    companion object {
        fun newInstance(): AccountSettings = AccountSettings()
        val TAG = "PMM-AccSett"
    }

    @Inject
    lateinit var userStatusRepository : UserStatusRepository

    lateinit var viewModel : AccountSettingsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays empty until a crop succeeds; Save passes it as it is, so an empty string goes to
     * updateProfile when no new picture was chosen.
     */
    private var profImgPath : String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.account_settings, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance comes back while the fragment
        // is recreated with its store.
        viewModel = ViewModelProviders.of(this,viewModelFactory).get(AccountSettingsViewModel::class.java)

        // The view model is tied to the username read here; Save reads the username again at click
        // time.
        viewModel.init(userStatusRepository.getActualUserStatusModel().loggedUsername)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If fetchingEntity is null, nothing is observed and the fields keep their layout
        // defaults, but the listeners below are still set.
        viewModel.fetchingEntity?.let {
            it.fetchStatusListener(this, object  : FetchStatusListener<ProfileEntity>{
                override fun onFetched(entity : LiveData<ProfileEntity>?) {
                    // Observed with the fragment as lifecycle owner, so updates stop when it is
                    // destroyed; every new profile value refills the fields.
                    entity?.observe(this@AccountSettings, Observer {
                        profileEntity ->
                        profileEntity?.let {
                            setContent(it)
                        }
                    })
                }
                override fun onRefetching(entity : LiveData<ProfileEntity>?) {
                }
                override fun onFetching() {
                }

                override fun onNoInternet() {
                }
                override fun onError() {
                }
            })
        }

        // Done here and not in onCreate because requireView only works after onCreateView has
        // returned a view.
        setListeners()

    }


    override fun onResume() {
        super.onResume()
        activity?.let {
            // While visible, the window pans to keep the focused field above the keyboard; onPause
            // sets ADJUST_NOTHING again.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    internal fun setContent(profileEntity: ProfileEntity){
        requireView().findViewById<EditText>(R.id.etName).setTextKeepState(profileEntity.name)
        // An empty email shows as "-"; setTextKeepState keeps the cursor position.
        requireView().findViewById<TextView>(R.id.etEmail).setTextKeepState(if(profileEntity.email !=""){profileEntity.email}else{"-"})
        requireView().findViewById<EditText>(R.id.etDescription).setTextKeepState(profileEntity.bio)
        // The default drawable shows while the picture loads.
        GlideApp.with(this).load(profileEntity.prof_img).centerCrop().placeholder(R.drawable.profile_default).into(requireView().findViewById(R.id.ivImage))
    }

    private fun setListeners() {


        requireView().findViewById<TextView>(R.id.btCancel).apply {
            setOnClickListener {
                (activity as? MainActivity)?.manualBack()
            }
        }
        requireView().findViewById<TextView>(R.id.btSave).apply {
            setOnClickListener {
                val loggedUsername = userStatusRepository.getActualUserStatusModel().loggedUsername
                val name = requireView().findViewById<EditText>(R.id.etName)?.text.toString()
                val description = requireView().findViewById<EditText>(R.id.etDescription)?.text.toString()
                // Back navigation follows at once, without waiting for the update to finish.
                viewModel.updateProfile(loggedUsername,name,description,profImgPath)
                (activity as? MainActivity)?.manualBack()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ivImageContainer).apply {
            setOnClickListener {
                this@AccountSettings.context?.let{
                    // Cropped pictures go to a hidden folder in the app's private files directory;
                    // mkdir creates only this last level.
                    val dir = File("${it.filesDir}/.prof_images")
                    if(!dir.exists()) dir.mkdir()
                    CropImage.activity()
                            .setAllowFlipping(false)
                            .setFixAspectRatio(true)
                            .setCropShape(CropImageView.CropShape.OVAL)
                            .setCropMenuCropButtonTitle(this@AccountSettings.resources.getString(R.string.CROP))
                            .setRequestedSize(500, 500, CropImageView.RequestSizeOptions.RESIZE_INSIDE)
                            .setOutputCompressQuality(100)
                            .setOutputUri(Uri.fromFile(File(dir,"prof_img_"+"${userStatusRepository.getActualUserStatusModel().loggedUsername}"+"_"+ "${System.currentTimeMillis()}"+".jpg")))
                            .start(it,this@AccountSettings)

                }
            }
        }
        requireView().findViewById<Button>(R.id.btChangePassword).apply {
            setOnClickListener {
                val cpd = ChangePasswordDialog()
                // The dialog opens only while the fragment is attached to an activity; its tag is
                // a localized string.
                activity?.let { fragManager -> cpd.show(fragManager.supportFragmentManager, this@AccountSettings.resources.getString(R.string.change_password)) }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes only reach super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // On cancel or error nothing changes, and profImgPath keeps any earlier pick.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (result != null) {
                        // The cropped file's URI string is what Save later hands to updateProfile.
                        profImgPath = result.uri.toString()

                        // This preview has no placeholder, unlike setContent; a later profile
                        // emission through setContent would replace it.
                        GlideApp.with(this).load(profImgPath).centerCrop().into(requireView().findViewById(R.id.ivImage))

                    }
                }
            }
        }



    }

}
