/*
 * A base paged RecyclerView adapter that attaches itself to the given RecyclerView and draws extra
 * UI from a ListStatus: placeholder rows during the initial fetch, one trailing progress row while
 * paging, and a network status overlay for errors, offline and empty lists. submitStatus is the
 * main entry point. It stores the status, syncs the pull-to-refresh spinner, rebinds all rows,
 * updates the overlay, and freezes or unfreezes layout. A data observer registered in init also
 * switches the overlay between empty-list and content when data arrives. Subclasses supply cell
 * holders and view types, and the chained enable/alert methods configure optional behaviour.
 */
package com.ralrivel.monkingmeapp.listing.old.adapters.support

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivel.monkingmeapp.R
import com.ralrivel.monkingmeapp.listing.old.viewholders.LoadingViewHolder
import com.ralrivel.monkingmeapp.listing.old.viewholders.support.BaseViewHolder
import com.ralrivel.monkingmeapp.managers.tracking.section.ScreenSection
import com.ralrivel.monkingmeapp.model.old.support.BaseEntity
import com.ralrivel.monkingmeapp.old.extra.ListStatus
import com.ralrivel.monkingmeapp.old.extra.ListStatus.*
import com.ralrivel.monkingmeapp.old.libraries.NetworkStatusLayout.NetworkStatusHorizontalLayout
import com.ralrivel.monkingmeapp.old.libraries.NetworkStatusLayout.NetworkStatusLayout
import com.ralrivel.monkingmeapp.old.libraries.NetworkStatusLayout.NetworkStatusVerticalLayout
import com.ralrivel.monkingmeapp.old.libraries.PullToRefreshLayout
import com.ralrivel.monkingmeapp.old.viewmodels.cells.support.CellBaseViewModel
import dev.sarquella.lifecyclecells.LifecyclePagedListAdapter
import dev.sarquella.lifecyclecells.LifecycleViewHolder

/**
 * Building an instance has side effects. init makes this the adapter of recyclerView, sets its
 * layoutManager and, when enableNetworkStatusLayout is true, attaches an overlay to it.
 */
abstract class BaseAdapter<Entity : BaseEntity, PkType, ViewModel : CellBaseViewModel<PkType, Entity>, ViewHolder : BaseViewHolder<Entity, PkType, ViewModel>>
    (
    private val recyclerView: RecyclerView,
    protected val layoutManager: RecyclerView.LayoutManager,
    private val enableNetworkStatusLayout: Boolean = true,
    protected var section: ScreenSection? = null,
    diffCallback: BaseEntityDiffCallback<Entity>
) : LifecyclePagedListAdapter<Entity, LifecycleViewHolder>(diffCallback) {

    /**
     * PROGRESS and PLACEHOLDER use negative ids; onCreateViewHolder intercepts only PROGRESS, so
     * PLACEHOLDER and every subclass type reach getCellViewHolder.
     */
    private enum class ItemType(val id: Int) {
        PROGRESS(-2),
        PLACEHOLDER(-1),
        DEFAULT_ITEM(0)
    }

    private var pullToRefreshLayout: PullToRefreshLayout? = null
    private var emptyListAlert: EmptyListAlert? = null
    private var networkStatusLayout: NetworkStatusLayout? = null
    /**
     * Starts as FETCHED, so a first submitStatus(FETCHED) changes nothing, because unchanged
     * statuses are ignored.
     */
    protected var listStatus: ListStatus = FETCHED
    private var retryCallback: () -> Unit = {}
    private var refetchCallback: () -> Unit = {}
    /**
     * Row count reported while FETCHING_INITIAL, whatever the paged list holds.
     */
    private var initialPlaceholders: Int = 6
    private var loadingViewLayout: Int = R.layout.cell_loading_vertical
    /**
     * Saved pull-to-refresh setting that updateUX restores after the initial fetch has switched it
     * off.
     */
    private var isPullToRefreshActive = false
    private var isRefetching = false

    /**
     * While in one of these statuses, the list gains exactly one extra last row for the loading or
     * error footer.
     */
    private val footerStates = setOf(FETCHING_PAGE, FETCH_ERROR, FETCH_NO_INTERNET)
    /**
     * Only these statuses change isRefetching and the spinner; any other status leaves both
     * untouched.
     */
    private val refetchingStates = setOf(REFETCHING, FETCHED, REFETCH_ERROR, REFETCH_NO_INTERNET)

    protected open val listItemDelegate: ListItemDelegate<Entity>? = null

    init {
        configureLayoutManager(layoutManager)
        configureLoadingView(layoutManager)
        prepareRecyclerView(recyclerView, layoutManager)
        if (enableNetworkStatusLayout) {
            configureNetworkStatusLayout(layoutManager)
        }
        // notifyDataSetChanged in submitStatus reaches onChanged synchronously. For example,
        // submitting FETCHED with zero items and an alert set runs handleListUpdate and shows the
        // empty overlay. handleStatusUpdate then does nothing for FETCHED, so that overlay stays.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (listStatus == FETCHED || listStatus == REFETCHING) {
                    handleListUpdate()
                }
            }

            override fun onChanged() {
                super.onChanged()
                if (listStatus == FETCHED || listStatus == FETCHING_INITIAL) {
                    handleListUpdate()
                }
            }
        })
    }

    private fun configureLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        if (layoutManager is GridLayoutManager) {
            if (!layoutManager.canScrollHorizontally()) {
                // The progress footer spans the full row
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (getItemViewType(position) == ItemType.PROGRESS.id) layoutManager.spanCount else 1
                    }
                }
            }
        }
    }

    private fun configureLoadingView(layoutManager: RecyclerView.LayoutManager) {
        // Chooses the footer cell layout that matches the scroll direction;
        // LoadingViewHolder.create uses it in onCreateViewHolder.
        loadingViewLayout = if (layoutManager.canScrollHorizontally()) {
            R.layout.cell_loading_horizontal
        } else {
            R.layout.cell_loading_vertical
        }
    }

    private fun prepareRecyclerView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.adapter = this
        recyclerView.layoutManager = layoutManager
    }

    private fun configureNetworkStatusLayout(layoutManager: RecyclerView.LayoutManager) {
        networkStatusLayout = if (layoutManager.canScrollHorizontally()) {
            NetworkStatusHorizontalLayout(recyclerView.context)
        } else {
            NetworkStatusVerticalLayout(recyclerView.context)
        }
        networkStatusLayout?.attachToView(recyclerView)
        // The listener calls retryCallback when a retry happens rather than capturing it now, so a
        // later submitRetryCallback still takes effect.
        networkStatusLayout?.setOnRetryListener(object : NetworkStatusLayout.OnRetryListener {
            override fun onRetry() {
                retryCallback()
            }
        })
    }

    /**
     * Created with both flags off. Callers reach this only through the null checks in
     * enablePullToRefresh and enableAutoRefresh, which then set their own flag.
     */
    private fun configurePullToRefresh() {
        pullToRefreshLayout = PullToRefreshLayout(recyclerView.context)
        pullToRefreshLayout?.isPullToRefreshActive = false
        pullToRefreshLayout?.isInitialRefreshActive = false
        pullToRefreshLayout?.attachToView(recyclerView)
        pullToRefreshLayout?.setOnRefreshListener(object : PullToRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refetchCallback()
            }
        })
    }

    fun submitRetryCallback(callback: (() -> Unit)?) {
        // Passing null keeps the previous callback instead of clearing it.
        callback?.let { retryCallback = it }
    }

    fun submitRefetchCallback(callback: () -> Unit) {
        refetchCallback = callback
    }

    /**
     * Ignores null and repeated statuses. The order matters: the spinner is synced first, then the
     * rebind makes getItemCount and getItemViewType use the new status and fires the observer,
     * then the overlay and layout freeze follow.
     */
    fun submitStatus(status: ListStatus?) {
        status?.let {
            if (this.listStatus != it) {
                this.listStatus = it
                updateRefetchStatus(it)
                notifyDataSetChanged()
                handleStatusUpdate(listStatus)
                updateUX(it)
            }
        }
    }

    private fun handleStatusUpdate(listStatus: ListStatus) {
        when (listStatus) {
            INITIAL_ERROR -> {
                networkStatusLayout?.apply {
                    showError(
                        title = recyclerView.context.getString(R.string.Sorry_excl),
                        message = recyclerView.context.getString(R.string.RALRIVEL_INTERNAL_ERROR)
                    )
                }
            }
            INITIAL_NO_INTERNET -> {
                networkStatusLayout?.apply {
                    showOffline()
                }
            }
            // For these statuses the overlay is left to handleListUpdate via the data observer.
            FETCHED, REFETCHING -> Unit
            else -> {
                emptyListAlert?.apply {
                    onFilledCallback?.invoke(itemCount)
                }
                networkStatusLayout?.apply {
                    showContent()
                }
            }
        }
    }

    private fun handleListUpdate() {
        // itemCount comes from getItemCount, so in FETCHED it equals the loaded items, while in
        // FETCHING_INITIAL it equals initialPlaceholders.
        if (itemCount == 0 && emptyListAlert != null) {
            emptyListAlert?.onEmptyCallback?.invoke()
            emptyListAlert?.let {
                networkStatusLayout?.apply {
                    showCustom(
                        iconId = it.iconId,
                        title = it.title,
                        message = it.message,
                        buttonText = it.buttonText,
                        buttonAction = it.buttonAction
                    )
                }
            }
        } else {
            emptyListAlert?.apply {
                onFilledCallback?.invoke(itemCount)
            }
            networkStatusLayout?.apply {
                showContent()
            }
        }
    }

    private fun updateUX(listStatus: ListStatus) {
        if (listStatus == FETCHING_INITIAL) {
            // The setting is saved only when layout is not yet frozen. After FETCHING_INITIAL then
            // INITIAL_ERROR, a second FETCHING_INITIAL would otherwise save the false written here
            // and lose the user's setting.
            if (!recyclerView.isLayoutFrozen) isPullToRefreshActive = pullToRefreshLayout?.isPullToRefreshActive ?: false
            recyclerView.isLayoutFrozen = true
            pullToRefreshLayout?.isPullToRefreshActive = false
        } else if (listStatus != INITIAL_ERROR && listStatus != INITIAL_NO_INTERNET) {
            recyclerView.isLayoutFrozen = false
            pullToRefreshLayout?.isPullToRefreshActive = isPullToRefreshActive
        }
    }

    private fun updateRefetchStatus(listStatus: ListStatus) {
        if (refetchingStates.contains(listStatus)) {
            when (listStatus) {
                REFETCHING -> isRefetching = true
                FETCHED, REFETCH_ERROR, REFETCH_NO_INTERNET -> isRefetching = false
                else -> Unit
            }
            pullToRefreshLayout?.apply {
                // The adapter may always stop the spinner, but may start it only when auto refresh
                // is on. So REFETCHING without enableAutoRefresh(true) sets isRefetching but
                // leaves the spinner as it is.
                if (isRefreshing != isRefetching) {
                    if (isInitialRefreshActive || !isRefetching) {
                        setRefreshStatus(isRefetching)
                    }
                }
            }
        }
    }

    protected abstract fun getCellViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    protected open fun computeViewTypeWithItem(entity: Entity): Int {
        return ItemType.DEFAULT_ITEM.id
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 10 loaded items in a footer status, getItemCount is 11 and position 10 is the
            // progress row.
            footerStates.contains(listStatus) && position == itemCount - 1 -> ItemType.PROGRESS.id
            listStatus == FETCHING_INITIAL -> ItemType.PLACEHOLDER.id
            else -> {
                // A null item or any exception from getItem falls back to the placeholder type
                // instead of failing the layout pass.
                try {
                    getItem(position)?.let {
                        computeViewTypeWithItem(it)
                    } ?: ItemType.PLACEHOLDER.id
                } catch (e: Exception) {
                    ItemType.PLACEHOLDER.id
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The as? casts leave a holder of an unexpected class unbound rather than throwing.
            ItemType.PROGRESS.id -> {
                (holder as? LoadingViewHolder)?.bindTo(
                    listStatus = listStatus,
                    retryCallback = retryCallback
                )
            }
            else -> {
                (holder as? BaseViewHolder<Entity, PkType, ViewModel>)?.bindTo(
                    entity = try {
                        // Placeholder rows, such as the extra rows in FETCHING_INITIAL, bind with
                        // a null entity.
                        getItem(position)
                    } catch (ex: Exception) {
                        null
                    },
                    section = section,
                    listItemDelegate = listItemDelegate
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        return when (viewType) {
            ItemType.PROGRESS.id -> LoadingViewHolder.create(parent, loadingViewLayout)
            else -> getCellViewHolder(parent, viewType)
        }
    }

    // Footer states add one progress row; the initial fetch shows placeholder rows only
    override fun getItemCount(): Int {
        return when {
            footerStates.contains(listStatus) -> super.getItemCount() + 1
            listStatus == FETCHING_INITIAL -> initialPlaceholders
            else -> super.getItemCount()
        }
    }

    /**
     * This sends no notification, so the new count appears only when the adapter next lays out its
     * rows during FETCHING_INITIAL.
     */
    fun initialPlaceholders(placeholders: Int): BaseAdapter<Entity, PkType, ViewModel, ViewHolder> {
        initialPlaceholders = placeholders
        return this
    }

    /**
     * The layout is created on first enable. isPullToRefreshActive is updated as well so updateUX
     * restores this choice after an initial fetch.
     */
    fun enablePullToRefresh(enabled: Boolean): BaseAdapter<Entity, PkType, ViewModel, ViewHolder> {
        if (enabled && pullToRefreshLayout == null) configurePullToRefresh()
        pullToRefreshLayout?.isPullToRefreshActive = enabled
        isPullToRefreshActive = enabled
        return this
    }

    /**
     * Lets updateRefetchStatus start the spinner when REFETCHING arrives, not just stop it.
     */
    fun enableAutoRefresh(enabled: Boolean): BaseAdapter<Entity, PkType, ViewModel, ViewHolder> {
        if (enabled && pullToRefreshLayout == null) configurePullToRefresh()
        pullToRefreshLayout?.isInitialRefreshActive = enabled
        return this
    }

    /**
     * handleListUpdate uses the alert's icon, texts and button for the empty overlay, and its
     * callbacks also run from handleStatusUpdate.
     */
    fun alertOnEmptyList(emptyListAlert: EmptyListAlert): BaseAdapter<Entity, PkType, ViewModel, ViewHolder> {
        this.emptyListAlert = emptyListAlert
        return this
    }

}
