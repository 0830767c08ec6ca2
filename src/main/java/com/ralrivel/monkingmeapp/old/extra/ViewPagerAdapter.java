package com.ralrivel.monkingmeapp.old.extra;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import trikita.log.Log;

/**
 * Adapter custom per i viewPager con icone dei tab che cambiano al cambio di selezione
 */
public class ViewPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    // Your fragment pages
    private ArrayList<Drawable> iconsHilighted;
    /**
     * Both icon lists are filled only by the icon overload of addFragment, so index i in each
     * belongs to the same tab.
     */
    private ArrayList<Drawable> icons;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> strings;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    // Number of pages
    int PAGE_COUNT = 0;

    private ArrayList<TextView> textViews;
    private Drawable backgroundHighlighted;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tabs in step with the pager: it selects the tab at position, then either swaps
     * icons or re-applies the texts. A tab must already exist at every index used, because
     * getTabAt results are dereferenced directly.
     */
    @Override
    public void onPageSelected(int position) {

        /*set the current selected item*/
        if (tabLayout != null) {
            tabLayout.getTabAt(position).select();
            Log.d("PRINTMM", "SELECTED TAB IS: " + tabLayout.getSelectedTabPosition());

            /**
             * controlla che la stringa di riferimento sia vuota
             * in questo caso significa che si sta cambiando l'icona dei tab
             * perchè la stringa si crea solo quando si aggiunge un fragment tramite il metodo addFragment di questo adapter
             * con la stringa di riferimento
             */
            if (strings.size() == 0) {
                // This runs only when no string was ever added, so every page came from the icon
                // overload. Only the tab at position gets its highlighted drawable, and all the
                // others get their normal icon.
                for (int i = 0; i < iconsHilighted.size(); i++) {
                    if (i == position) {tabLayout.getTabAt(i).setIcon(iconsHilighted.get(i));} else {tabLayout.getTabAt(i).setIcon(icons.get(i));}
                }
            } else if (strings.size() > 0) {


                // Text mode re-applies the titles to tabs 0 to strings.size()-1 on every
                // selection.
                for (int i = 0; i < strings.size(); i++) {
                    tabLayout.getTabAt(i).setText(strings.get(i));
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    //constructor
    public ViewPagerAdapter(FragmentManager fm, ViewPager viewPager, TabLayout tabLayout) {
        super(fm);
        this.viewPager = viewPager;
        // The adapter registers itself here so that onPageSelected runs on swipes. The viewPager
        // passed in must not be null.
        this.viewPager.addOnPageChangeListener(this);
        this.tabLayout = tabLayout;

        //inizializza le liste
        strings = new ArrayList<>();
        icons = new ArrayList<>();
        iconsHilighted = new ArrayList<>();
        fragments = new ArrayList<>();
        textViews = new ArrayList<>();
    }

    //aggiunge i fragment con le icone da utilizzare per il tab (fragment,icona,icona selezionata)
    public void addFragment(Fragment fragment, Drawable icon, Drawable iconHighlighted) {
        fragments.add(fragment);
        icons.add(icon);
        iconsHilighted.add(iconHighlighted);
        PAGE_COUNT++;
    }


    //aggiunge fragments con stringhe da utilizzare per il tab (fragment,stringa)
    public void addFragment(Fragment fragment, String string) {
        strings.add(string);
        fragments.add(fragment);
        PAGE_COUNT++;
    }

    //Aggiunge i fragments con le stringhe e le relative TextView
    public void addFragment(Fragment fragment, String string, TextView textView, Drawable backgroundHighlighted) {

        strings.add(string);
        fragments.add(fragment);
        textViews.add(textView);
        // Only one background is kept, so each call overwrites the one passed before.
        this.backgroundHighlighted = backgroundHighlighted;
        PAGE_COUNT++;
    }


    /**
     * PAGE_COUNT is raised by one in every addFragment overload together with fragments.add. It
     * equals fragments.size() as long as pages are added only through those methods.
     */
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when pages were added only with icons, so those tabs get no title from the
        // adapter.
        CharSequence sTemp = null;
        if (strings.size() != 0) {
            sTemp = strings.get(position);
        }

        return sTemp;
    }
}
