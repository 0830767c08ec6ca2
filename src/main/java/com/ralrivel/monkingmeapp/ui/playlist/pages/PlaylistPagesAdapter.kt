/*
 * Supplies the two playlist pages to a pager: index 0 is the cover page and index 1 the info page,
 * each created once with the adapter.
 */
package com.ralrivel.monkingmeapp.ui.playlist.pages

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PlaylistPagesAdapter(
    fragmentManager: FragmentManager
): FragmentPagerAdapter(fragmentManager) {

    private val pages: List<Fragment> = listOf(
        PlaylistCoverPageFragment(),
        PlaylistInfoPageFragment()
    )

    override fun getItem(position: Int): Fragment {
        return pages[position]
    }

    override fun getCount(): Int {
        return pages.size
    }
}
