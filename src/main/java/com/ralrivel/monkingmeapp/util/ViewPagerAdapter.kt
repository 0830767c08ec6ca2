/*
 * Feeds a ViewPager2 from a list of PageItem entries, where each index gives both the fragment and
 * its title. The secondary constructors take the fragment manager and lifecycle from a host
 * fragment or activity.
 */
package com.ralrivel.monkingmeapp.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.ralrivel.monkingmeapp.vo.PageItem

class ViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val pages: ArrayList<PageItem>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Pages nested inside a fragment use its child fragment manager.
     */
    constructor(fragment: Fragment, pages: ArrayList<PageItem>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        pages
    )

    constructor(activity: FragmentActivity, pages: ArrayList<PageItem>) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        pages
    )

    override fun getItemCount(): Int =
        pages.size

    /**
     * Returns the fragment instance already held in the PageItem rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment =
        pages[position].fragment

    fun getTitle(position: Int): String =
        pages[position].title
}
