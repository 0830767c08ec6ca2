/*
 * Feeds a view pager from a fixed list of already-built fragments, with page n being fragments[n].
 */
package com.ralrivel.monkingmeapp.old.app.fullScreens.playlist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter to change pages
 */
class PlaylistPagerAdapter(val fragments: List<Fragment>, fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Hands out the same instances from the list for positions 0 to size - 1, rather than creating
     * new ones.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
