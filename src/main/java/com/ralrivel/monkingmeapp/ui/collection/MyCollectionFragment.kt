/*
 * Shows the user's collection as a two-page pager, playlists then artists, with tabs linked to it.
 * Swiping is turned off, so the page changes only through the tabs or selectPage. The view model
 * supplies a one-shot event saying whether the collection onboarding dialog should appear. That
 * event is observed only while the fragment is resumed.
 */
package com.ralrivel.monkingmeapp.ui.collection

import androidx.lifecycle.Observer
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentMyCollectionBinding
import com.ralrivel.monkingmeapp.helper.classes.lazyfragment.LazyDataBindingFragment
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.helper.extensions.setupWithViewPager
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.ui.collection.pages.artists.ArtistsCollectionFragment
import com.ralrivel.monkingmeapp.ui.collection.pages.playlists.PlaylistsCollectionFragment
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.CollectionOnBoardingDialog
import com.ralrivel.monkingmeapp.util.ViewPagerAdapter
import com.ralrivel.monkingmeapp.vo.PageItem
import kotlinx.android.synthetic.main.fragment_my_collection.*
import org.koin.androidx.viewmodel.ext.android.viewModel

@Track(name = "Collection")
class MyCollectionFragment : LazyDataBindingFragment<FragmentMyCollectionBinding>() {

    override val fragmentLayout: Int = R.layout.fragment_my_collection
    private val viewModel by viewModel<MyCollectionViewModel>()

    /**
     * Lazy because getString needs an attached context. The list is built on first access in
     * setPages and then cached, so any later adapter gets the same two fragment instances.
     */
    private val pages by lazy {
        arrayListOf(
                PageItem(PlaylistsCollectionFragment(), getString(R.string.playlists)),
                PageItem(ArtistsCollectionFragment(), getString(R.string.Artists))
        )
    }

    override fun onLazyViewCreated() {
        // Sets the adapter before the tabs are linked, so the pager already has its pages when
        // setupWithViewPager runs.
        setPages()
        setTabs()

        viewPager.isUserInputEnabled = false
    }

    override fun onLazyViewBound(binding: FragmentMyCollectionBinding) {
    }

    override fun onResume() {
        super.onResume()
        // Re-observing on each resume redelivers the latest value. getContentIfNotHandled keeps an
        // already consumed event from showing the dialog again.
        viewModel.showOnBoardingDialog.observe(this, onBoardingDialogObserver)
    }

    override fun onPause() {
        super.onPause()
        viewModel.showOnBoardingDialog.removeObserver(onBoardingDialogObserver)
    }

    /**
     * Position indexes pages, so 0 is playlists and 1 is artists. This needs the view to exist,
     * since viewPager is looked up from it.
     */
    fun selectPage(position: Int) {
        viewPager.currentItem = position
    }

    private val onBoardingDialogObserver = Observer<Event<Boolean>> {
        // A null event, or one already handled, does nothing. False also shows nothing.
        it?.getContentIfNotHandled()?.let { shouldShow ->
            if (shouldShow) {
                CollectionOnBoardingDialog().show(childFragmentManager, "ONBOARDING_COLLECTION")
            }
        }
    }

    private fun setPages() {
        viewPager.adapter = ViewPagerAdapter(this, pages)
    }

    private fun setTabs() {
        tabLayout.setupWithViewPager(viewPager)
    }
}
