/*
 * Shows a pull-to-refresh screen listing rewards and then quests, each under a centered title,
 * with its data held by BananasViewModel. Once the lazy view exists, it wires the swipe listener,
 * ties the spinner to the view model's loading flag and binds both ListBinders to their adapters,
 * all scoped to the view lifecycle. The onboarding observer is attached only between onResume and
 * onPause, so the dialog event is handled only while the fragment is in the foreground.
 */
package com.ralrivel.monkingmeapp.ui.bananas

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.databinding.FragmentBananasBinding
import com.ralrivel.monkingmeapp.helper.classes.lazyfragment.LazyDataBindingFragment
import com.ralrivel.monkingmeapp.helper.classes.livedata.event.legacy.Event
import com.ralrivel.monkingmeapp.listing.adapters.QuestListAdapter
import com.ralrivel.monkingmeapp.listing.adapters.RewardListAdapter
import com.ralrivel.monkingmeapp.listing.adapters.common.CenteredTitleAdapter
import com.ralrivel.monkingmeapp.managers.tracking.annotations.Track
import com.ralrivel.monkingmeapp.ui.onboarding.dialogs.BananasOnBoardingDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Track(name = "Bananas")
class BananasFragment : LazyDataBindingFragment<FragmentBananasBinding>() {

    /**
     * Created on first use; NONE skips locking, which holds up because lifecycle and listener
     * callbacks all run on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<BananasViewModel>()
    }

    private val onBoardingDialogObserver: Observer<Event<Boolean>> = Observer {
        // The == true check treats both a null result, meaning the event was already handled, and
        // false as no dialog, so a re-delivered event does not show it twice.
        if (it?.getContentIfNotHandled() == true) {
            val dialog = BananasOnBoardingDialog()
            dialog.show(
                childFragmentManager,
                "ONBOARDING_BANANAS"
            )
        }
    }

    override val fragmentLayout: Int = R.layout.fragment_bananas
    /**
     * Both steps look views up through requireView, which throws when there is no view, so they
     * run from this callback and not earlier.
     */
    override fun onLazyViewCreated() {

        this.setListeners()

        this.bindObservables()
    }

    private fun setListeners() {

        this.requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {

                // The refresh only starts reloading; the notify call below merely redraws the rows
                // the merged adapter already holds.
                this.viewModel.refresh()

                val recyclerView = this.requireView()
                    .findViewById<RecyclerView>(R.id.recyclerView)

                recyclerView.adapter?.notifyDataSetChanged()
            }
    }

    private fun bindObservables() {

        this.bindIsLoading()

        this.bindLists()
    }

    private fun bindIsLoading() {

        this.viewModel
            .isLoading
            .observe(this.viewLifecycleOwner, Observer {

                // The spinner follows isLoading, so it stops only once neither list is still in a
                // first load or refetch.
                this.requireView()
                    .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    .isRefreshing = it
            })
    }

    private fun bindLists() {

        val rewardsAdapter = bindRewards()

        val questsAdapter = bindQuests()

        // Rewards come first, so the order of the two arguments sets the on-screen order of the
        // sections.
        val adapter = ConcatAdapter(rewardsAdapter, questsAdapter)

        val recyclerView = this.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.adapter = adapter
    }

    private fun bindRewards(): RecyclerView.Adapter<RecyclerView.ViewHolder> {

        val rewardTitle = CenteredTitleAdapter(getString(R.string.Remove_ads))

        val rewardAdapter = RewardListAdapter()

        // Binding to viewLifecycleOwner stops updates when the view is destroyed, even while the
        // fragment itself lives on.
        viewModel.rewardList.bindTo(
            rewardAdapter,
            this.viewLifecycleOwner
        )

        return ConcatAdapter(
            rewardTitle,
            rewardAdapter
        )
    }

    private fun bindQuests(): RecyclerView.Adapter<RecyclerView.ViewHolder> {

        val questTitle = CenteredTitleAdapter(getString(R.string.earn_free_bananas))

        val questAdapter = QuestListAdapter()

        viewModel.questList.bindTo(
            questAdapter,
            this.viewLifecycleOwner
        )

        return ConcatAdapter(
            questTitle,
            questAdapter
        )
    }

    override fun onResume() {
        super.onResume()

        // The fragment, not its view, is the owner here, and the observer is removed in onPause,
        // so each resume adds exactly one observer.
        this.viewModel.showOnBoardingDialog.observe(this, onBoardingDialogObserver)
    }

    override fun onPause() {
        super.onPause()

        this.viewModel.showOnBoardingDialog.removeObserver(onBoardingDialogObserver)
    }

    override fun onLazyViewBound(binding: FragmentBananasBinding) {
    }
}
