package com.ralrivel.monkingmeapp.managers.tracking.extension

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralrivel.monkingmeapp.helper.extensions.flow.offerSafely
import com.ralrivel.monkingmeapp.managers.tracking.TrackableScreen
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import android.view.ViewGroup

/**
 * Finds all trackable screens nested into this [ViewGroup].
 */
val ViewGroup.nestedTrackables: Flow<List<TrackableScreen>>
    get() = flow<Flow<List<TrackableScreen>>> {
        // The children are read once, when collection starts, so views added or removed later are
        // not seen by this flow.
        val trackableFlows = children
            .toList()
            .map { view ->
                when (view) {
                    is ViewPager -> view.selectedFragment.flatMapLatest { it.trackableStack }
                    is ViewPager2 -> view.selectedFragment.flatMapLatest { it.trackableStack }
                    is ViewGroup -> view.nestedTrackables
                    else -> flowOf(emptyList<TrackableScreen>())
                }
            }
            .toTypedArray()

        // combine over zero flows never emits, so a childless group emits an empty list explicitly
        // to keep parent combines from stalling.
        if (trackableFlows.isEmpty()) {
            emit(flowOf(emptyList<TrackableScreen>()))
        } else {
            // Emits only after every child flow has emitted once, then concatenates the child
            // lists in child order.
            emit(combine(*trackableFlows) { it.toList().flatten() })
        }
    }
        .flattenConcat()
        .distinctUntilChanged()

/**
 * Returns a [Flow] that emits the [Fragment] of the selected page
 * each time this [ViewPager] changes its page. The [Flow] is closed
 * when the adapter provides no corresponding Fragment.
 */
val ViewPager.selectedFragment: Flow<Fragment>
    get() = callbackFlow<Fragment> {
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val item = when (adapter) {
                    is FragmentPagerAdapter ->
                        (adapter as FragmentPagerAdapter).getItem(position)
                    is FragmentStatePagerAdapter ->
                        (adapter as FragmentStatePagerAdapter).getItem(position)
                    else -> null
                }

                // A page without a resolvable Fragment closes the channel, which ends the flow and
                // triggers awaitClose.
                item?.let { offerSafely(it) } ?: channel.close()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit
        }

        addOnPageChangeListener(onPageChangeListener)
        // Runs once with the current page so collectors get a Fragment immediately instead of
        // waiting for the next page change.
        onPageChangeListener.onPageSelected(currentItem)

        // The listener is removed when the collector cancels or the channel closes.
        awaitClose { removeOnPageChangeListener(onPageChangeListener) }
    }
        .distinctUntilChanged()

/**
 * See [selectedFragment]
 */
val ViewPager2.selectedFragment: Flow<Fragment>
    get() = callbackFlow<Fragment> {
        // The manager a FragmentStateAdapter adds its pages to: the child manager of the fragment
        // holding this pager, or the activity's manager for a pager outside any fragment.
        val fragmentManager = try {
            FragmentManager.findFragment<Fragment>(this@selectedFragment).childFragmentManager
        } catch (e: IllegalStateException) {
            (context as? FragmentActivity)?.supportFragmentManager
        }
        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The shown page is added under the tag "f" + its item id; a page not added yet is
                // the one createFragment gives.
                val item = when (adapter) {
                    is FragmentStateAdapter ->
                        fragmentManager?.findFragmentByTag("f" + adapter!!.getItemId(position))
                            ?: (adapter as FragmentStateAdapter).createFragment(position)
                    else -> null
                }

                item?.let { offerSafely(it) } ?: channel.close()
            }
        }

        registerOnPageChangeCallback(onPageChangeCallback)
        // Same immediate emission for the current page as the ViewPager version.
        onPageChangeCallback.onPageSelected(currentItem)

        awaitClose { unregisterOnPageChangeCallback(onPageChangeCallback) }
    }.distinctUntilChanged()
