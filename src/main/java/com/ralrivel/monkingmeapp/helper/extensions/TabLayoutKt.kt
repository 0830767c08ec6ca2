/*
 * Links a TabLayout to a ViewPager2 through TabLayoutMediator. Each tab takes its title from
 * getTitle when the adapter is a ViewPagerAdapter, and otherwise stays untitled.
 */
package com.ralrivel.monkingmeapp.helper.extensions

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralrivel.monkingmeapp.util.ViewPagerAdapter

fun TabLayout.setupWithViewPager(
    viewPager: ViewPager2
) {
    // attach() must run for the mediator to create the tabs and keep them in sync with the pager.
    TabLayoutMediator(
        this, viewPager
    ) { tab, position ->
        (viewPager.adapter as? ViewPagerAdapter)
            ?.let { tab.text = it.getTitle(position) }
    }.attach()
}
