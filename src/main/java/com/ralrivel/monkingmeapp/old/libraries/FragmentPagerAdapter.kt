/*
 * Pager adapter that copies the given fragments and pairs each with a title by index, padding
 * missing titles with empty strings. Pages and titles are looked up by position, and a title can
 * be changed later through setPageTitle.
 */
package com.ralrivel.monkingmeapp.old.libraries

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Extension of [FragmentPagerAdapter] from androidx lib for convenience.
 */

class FragmentPagerAdapter(
    fragmentManager: FragmentManager,
    fragments: ArrayList<Fragment>,
    titles: ArrayList<String> = arrayListOf()
) : androidx.fragment.app.FragmentPagerAdapter(fragmentManager) {

    val fragments = arrayListOf<Fragment>()
    val pageTitles = arrayListOf<String>()

    init {
        // Pages without a given title get an empty one
        val lastFragment = fragments.size - 1
        // With no fragments, lastFragment is -1 and the range is empty.
        for (i in 0..lastFragment) {
            this.fragments.add(fragments[i])
            // Example: three fragments with titles [A] give the titles A, "", "". Titles beyond
            // the fragment count are ignored.
            pageTitles.add(if (titles.size - 1 >= i) titles[i] else "")
        }
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size

    fun setPageTitle(position: Int, title: String) {
        pageTitles[position] = title
    }

    override fun getPageTitle(position: Int): CharSequence = pageTitles[position]
}
