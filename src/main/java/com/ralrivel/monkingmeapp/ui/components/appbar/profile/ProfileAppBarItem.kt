/*
 * Shows the current profile picture in the app bar and opens a profile screen when tapped. The
 * view takes its view model from the hosting activity's ViewModelStore and observes the profile
 * image URL while attached to a window. Each emitted value becomes a circle-cropped Coil load into
 * ivProfile.
 */
package com.ralrivel.monkingmeapp.ui.components.appbar.profile

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.apiservice.old.API
import com.ralrivel.monkingmeapp.helper.extensions.ImageSize
import com.ralrivel.monkingmeapp.helper.extensions.livedata.observe
import com.ralrivel.monkingmeapp.ui.components.helper.MVVMView
import com.ralrivel.monkingmeapp.ui.components.helper.lifecycleOwner
import com.ralrivel.monkingmeapp.ui.components.helper.viewModelStoreOwner
import kotlinx.android.synthetic.main.appbar_item_profile.view.ivProfile
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileAppBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), MVVMView {
    /**
     * Resolved lazily from the activity's store, so edit-mode previews, which skip binding, never
     * create it.
     */
    private val viewModel: ProfileAppBarItemViewModel by viewModel()

    init {
        inflate(context, R.layout.appbar_item_profile, this)
        setListeners()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            bindProfileImage()
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // The observer is tied to the activity's lifecycle, so without this it would stay
            // registered and keep loading into the detached view.
            viewModel.profileImage.removeObserver(profileImageObserver)
        }
        super.onDetachedFromWindow()
    }

    private fun bindProfileImage() {
        viewModel.profileImage.observe(lifecycleOwner, profileImageObserver)
    }

    /**
     * This is initialized after the init block runs, which works only because attach and detach
     * use it and init does not.
     */
    private val profileImageObserver = Observer<Any?> { url ->
            val size = ImageSize.SMALL
            val request = ImageRequest.Builder(ivProfile.context)
                .data(API.IMG_URL + size.value + "_" + url)
                .target(ivProfile)
                .transformations(CircleCropTransformation())
                .build()
            Coil.imageLoader(ivProfile.context).enqueue(request)
        }

    private fun setListeners() {
        setOnClickListener {
            viewModel.openProfile()
        }
    }

    override fun getViewModelStore(): ViewModelStore = viewModelStoreOwner.viewModelStore

    /**
     * The empty override means neither View's nor MVVMView's version runs.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}
}
