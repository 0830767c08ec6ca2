/*
 * Shows the explore hashtags as a two-column grid under a full-width title, fed by the view
 * model's hashtagsListBinder, and puts the first-load error message into tvMessage. The retry
 * button calls viewModel.reload, which reloads that same binder. The onboarding dialog event is
 * observed only between onResume and onPause, so the dialog can open only while the fragment is
 * resumed.
 */
package com.ralrivel.monkingmeapp.ui.explore

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentExploreBinding
import com.ralrivel.monkingmeapp.helper.classes.lazyfragment.LazyDataBindingFragment
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.adapters.common.TitleHeaderAdapter
import com.ralrivel.monkingmeapp.listing.adapters.hashtag.HashtagVerticalGridAdapter
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.ExploreOnBoardingDialog
import kotlinx.android.synthetic.main.fragment_explore.*
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track(name = "Explore")
class ExploreFragment : LazyDataBindingFragment<FragmentExploreBinding>() {
    override val fragmentLayout: Int = R.layout.fragment_explore

    private val viewModel: ExploreViewModel by viewModel()

    /**
     * Setting lifecycleOwner to viewLifecycleOwner lets LiveData used by the layout's bindings
     * follow the view's lifetime rather than the fragment's.
     */
    override fun onLazyViewBound(binding: FragmentExploreBinding) {
        binding.let {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onLazyViewCreated() {
        setListeners()
        bindObservables()
    }

    private fun setListeners() {
        btRetry.setOnClickListener { viewModel.reload() }
    }

    private fun bindObservables() {
        bindHashtagsList()
        bindListState()
    }

    private fun bindHashtagsList() {
        val titleAdapter =
            TitleHeaderAdapter(getString(R.string.explore_hashtags_title))
        val hashtagsAdapter = HashtagVerticalGridAdapter()

        val concatAdapter = ConcatAdapter(titleAdapter, hashtagsAdapter)
        // The span lookup relies on titleAdapter coming first in the ConcatAdapter: position 0
        // takes both spans, then positions 1 and 2 share the next row, and 3 and 4 the one after.
        recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            // The title header takes the full row width
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when (position) {
                    0 -> 2
                    else -> 1
                }
            }
        }
        recyclerView.adapter = concatAdapter

        viewModel.hashtagsListBinder.bindTo(hashtagsAdapter, viewLifecycleOwner)
    }

    private fun bindListState() {
        // Only ERROR_FIRST is handled; other statuses leave tvMessage as it was, and no view
        // visibility is changed here.
        viewModel.hashtagsListBinder.listState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ListState.Status.ERROR_FIRST -> {
                    tvMessage.text = it.message
                }
                else -> {}
            }
        })
    }

    private val onBoardingDialogObserver = Observer<Event<Boolean>> { event ->
        val show = event?.getContentIfNotHandled() ?: return@Observer

        if (show) {
            ExploreOnBoardingDialog().show(childFragmentManager, "ONBOARDING_EXPLORE")
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.showOnBoardingDialog.observe(this, onBoardingDialogObserver)
    }

    override fun onPause() {
        super.onPause()

        // Removing the observer in onPause means no dialog is shown while the fragment is paused;
        // onResume adds it again.
        viewModel.showOnBoardingDialog.removeObserver(onBoardingDialogObserver)
    }
}
