/*
 * Serves a fixed list of fragments as an endless pager. It reports Integer.MAX_VALUE pages and
 * maps each position onto the list modulo its size.
 */
package com.ralrivel.monkingmeapp.old.libraries;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * An infinite pager adapter based on FragmentStatePagerAdapter
 */

public class CustomInfinitePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFrags = new ArrayList<>();

    public CustomInfinitePagerAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        this.mFrags = frags;
    }

    @Override
    public Fragment getItem(int position) {
        // A null or empty list yields null for every position.
        if(mFrags == null || mFrags.size() == 0)
            return null;
        // Java's % keeps the sign, so negative positions are first raised by whole list lengths.
        // Example: with 3 fragments, -4 becomes -1, then 2.
        while (position < 0) {
            position += mFrags.size();
        }
        position = position % mFrags.size();
        return mFrags.get(position);
    }

    @Override
    public int getCount() {
        // A large count lets positions wrap many times. Example: with 3 fragments, position 7
        // shows fragment 1.
        return Integer.MAX_VALUE;
    }

    @Override
    public Parcelable saveState() {
        // Fragment state is not saved.
        return null;
    }
}
