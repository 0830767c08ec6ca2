/*
 * Lets the user pick liked hashtags during onboarding and routes the result through the view
 * model. The inflated layout gets the view model and this fragment as lifecycle owner, then
 * onViewCreated wires the tag group, the observers and the title text, in that order. Each tag
 * check or uncheck goes straight to the view model. Its LiveData outputs fill the tag group,
 * choose the next onboarding step and raise error dialogs.
 */
package com.ralrivel.monkingmeapp.ui.onboarding.selectHashtags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentSelectLikedHashtagsBinding
import com.ralrivel.monkingmeapp.helper.extensions.singleObserve
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup
import com.ralrivel.monkingmeapp.old.libraries.taggroup.setOnTagCheckChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track(name = "Onboarding_Genres")
class SelectLikedHashtagsFragment : Fragment() {

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access and scopes it to this
     * fragment.
     */
    private val viewModel: SelectLikedHashtagsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentSelectLikedHashtagsBinding>(
            inflater,
            R.layout.fragment_select_liked_hashtags,
            container,
            false
        )
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh as
        // values change.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these steps calls requireView(), which throws before onCreateView has returned a
        // view, so they run here and not earlier.
        setListeners()
        bindObservables()
        prepareStaticUI()
    }

    private fun setListeners() {
        val tagGroup = requireView().findViewById<TagGroup>(R.id.tagGroup)
        // A null tag is ignored, so neither select nor unselect runs for it.
        tagGroup.setOnTagCheckChangeListener { tag, isChecked ->
            tag?.let {
                if (isChecked) {
                    viewModel.select(it)
                } else {
                    viewModel.unselect(it)
                }
            }
        }
    }

    private fun bindObservables() {
        bindHashtags()
        bindIsArtistsOnboardingAvailable()
        bindSelectErrorMessage()
    }


    private fun bindHashtags() {
        // Each emission replaces the whole tag list. Observing with viewLifecycleOwner drops the
        // observer when the view is destroyed but the fragment is kept.
        viewModel.popularHashtags.observe(
            viewLifecycleOwner,
            Observer { hashtags ->
                requireView().findViewById<TagGroup>(R.id.tagGroup).setTags(hashtags)
            })
    }

    private fun bindIsArtistsOnboardingAvailable() {
        // A null value does nothing. True moves on to the artist step, and false enters the app
        // directly.
        viewModel.isArtistsOnboardingAvailable.singleObserve(
            viewLifecycleOwner,
            observer = { showOnboardingArtists ->
                showOnboardingArtists?.let {
                    if (showOnboardingArtists) {
                        viewModel.showOnboardingArtists()
                    } else {

                        viewModel.enterApp()
                    }
                }
            })
    }

    private fun bindSelectErrorMessage() {
        viewModel.selectErrorMessage.observe(viewLifecycleOwner,
            Observer { message ->

                message?.let {
                    // The dialog is built only while the fragment has a context. The Close button
                    // has a null listener, so it just dismisses.
                    context?.let { safeContext ->
                        AlertDialog.Builder(safeContext).setTitle(
                            safeContext.getString(R.string.error)
                        ).setMessage(it).setNegativeButton(
                            safeContext.getString(R.string.Close), null
                        ).show()
                    }
                }
            })
    }

    private fun prepareStaticUI() {
        requireView().findViewById<TextView>(R.id.tvTitleEmoji).run {
            // The code point is above 0xFFFF, so toChars returns a surrogate pair of two chars
            // that must be wrapped in a String.
            text = String(Character.toChars(0x1F60D))
        }
    }
}
