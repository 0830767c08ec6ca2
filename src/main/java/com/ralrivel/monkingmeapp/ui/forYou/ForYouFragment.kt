/*
 * Shows local recommended sections followed by remote ones in a single vertical list, each section
 * adapter bound to its own binder from ForYouViewModel. Only the remote binder's list state drives
 * the screen: a first-load error hides the list and shows errorView with a message, and any other
 * status shows the list again. The retry button reloads the remote binder alone. The onboarding
 * dialog is observed only between onResume and onPause and opens under the tag ONBOARDING_FORYOU.
 */
package com.ralrivel.monkingmeapp.ui.forYou

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentForYouBinding
import com.ralrivel.monkingmeapp.helper.classes.lazyfragment.LazyDataBindingFragment
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.adapters.innerList.local.LocalInnerListAdapter
import com.ralrivel.monkingmeapp.listing.adapters.innerList.remote.RemoteInnerListAdapter
import com.ralrivel.monkingmeapp.listing.providers.helpers.ListState
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.old.libraries.NpaLinearLayoutManager
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.ForYouOnBoardingDialog
import kotlinx.android.synthetic.main.fragment_for_you.*
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track(name = "For_You")
class ForYouFragment : LazyDataBindingFragment<FragmentForYouBinding>() {
    override val fragmentLayout: Int = R.layout.fragment_for_you

    private val viewModel: ForYouViewModel by viewModel()

    /**
     * Nothing is set on the binding here; views are reached through synthetic properties in
     * onLazyViewCreated instead.
     */
    override fun onLazyViewBound(binding: FragmentForYouBinding) {}

    override fun onLazyViewCreated() {
        setListeners()
        bindObservables()
    }

    override fun onResume() {
        super.onResume()

        viewModel.showOnBoardingDialog.observe(this, onBoardingDialogObserver)
    }

    override fun onPause() {
        super.onPause()

        viewModel.showOnBoardingDialog.removeObserver(onBoardingDialogObserver)
    }

    private fun setListeners() {
        btRetry.setOnClickListener { viewModel.remoteSections.reload() }
    }

    private fun bindObservables() {
        bindSections()
        bindListState()
    }

    private fun bindSections() {
        val localSectionsAdapter = LocalInnerListAdapter()
        val remoteSectionsAdapter = RemoteInnerListAdapter()

        // Adapter order fixes display order: every local section comes before any remote one.
        recyclerView.adapter = ConcatAdapter(localSectionsAdapter, remoteSectionsAdapter)
        recyclerView.layoutManager = NpaLinearLayoutManager(context)

        // Both binders are tied to the fragment's view, so observation lasts until the view is
        // destroyed.
        viewModel.localSections.bindTo(localSectionsAdapter, viewLifecycleOwner)
        viewModel.remoteSections.bindTo(remoteSectionsAdapter, viewLifecycleOwner)
    }

    private fun bindListState() {
        // Errors from localSections never reach this observer, so they do not show errorView.
        viewModel.remoteSections.listState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                ListState.Status.ERROR_FIRST -> {
                    errorView.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                    // When the state carries no message, the generic someErrorOcurr string is
                    // shown instead.
                    tvMessage.text = it.message ?: getString(R.string.someErrorOcurr)
                }
                else -> {
                    // Any other status, including one reached after a retry, restores the list, so
                    // the error view clears as soon as the remote binder leaves ERROR_FIRST.
                    errorView.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
            }
        })
    }

    private val onBoardingDialogObserver = Observer<Event<Boolean>> { event ->
        val show = event?.getContentIfNotHandled() ?: return@Observer

        if (show) {
            ForYouOnBoardingDialog().show(childFragmentManager, "ONBOARDING_FORYOU")
        }
    }
}
