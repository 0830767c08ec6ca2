/*
 * Lets the user pick liked hashtags from the popular ones, shown as checkable tags. The view model
 * comes from Koin and is bound to the layout. onViewCreated first attaches the check listener,
 * which forwards each toggle to like or unlike. It then observes hashtags, which rebuilds the tag
 * list and re-checks the liked ones on every emission.
 */
package com.ralrivel.monkingmeapp.ui.profile.sections.selectHashtags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentUpdateLikedHashtagsBinding
import com.ralrivel.monkingmeapp.old.libraries.taggroup.TagGroup
import com.ralrivel.monkingmeapp.old.libraries.taggroup.setOnTagCheckChangeListener

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.getKoin

class UpdateLikedHashtagsFragment : Fragment() {

    /**
     * NONE skips lazy synchronization; the property is read only from lifecycle callbacks on the
     * main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UpdateLikedHashtagsViewModel>() }

    //region [MAIN FUNS]
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentUpdateLikedHashtagsBinding>(
            inflater,
            R.layout.fragment_update_liked_hashtags,
            container,
            false
        )

        binding.apply {
            viewModel = this@UpdateLikedHashtagsFragment.viewModel
            lifecycleOwner = this@UpdateLikedHashtagsFragment.viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        bindObservables()
    }
    //endregion

    //region [SET LISTENERS]
    private fun setListeners() {
        setTagGroupListener()
    }

    private fun setTagGroupListener() {
        requireView().findViewById<TagGroup>(R.id.tagGroup)
            .setOnTagCheckChangeListener { tag, checked ->
                tag?.let {
                    if (checked) viewModel.like(it)
                    else viewModel.unlike(it)
                }
            }
    }
    //endregion

    //region [BIND OBSERVABLES]
    private fun bindObservables() {
        bindHashtags()
    }
    //endregion

    //region [BIND HASHTAGS]
    private fun bindHashtags() {
        viewModel.hashtags.observe(viewLifecycleOwner, { hashtags ->
            requireView().findViewById<TagGroup>(R.id.tagGroup)
                .setTags(hashtags.popular)

            // Each liked hashtag is located by its position in popular: for example, popular [a,
            // b, c] with liked [c] checks the tag at index 2. A liked hashtag missing from popular
            // maps to -1, and ?. marks a tag only when getTagAtPosition returns one.
            hashtags.liked.map { hashtags.popular.indexOf(it) }
                .forEach { likedHashtagIndex ->
                    requireView().findViewById<TagGroup>(R.id.tagGroup).apply {
                        getTagAtPosition(likedHashtagIndex)?.isChecked = true
                    }
                }
        })
    }
    //endregion
}
