/*
 * Pages through a given list of fragments, using the title at the same index as each page's label.
 * The page count comes from titles alone, so titles and fragments need the same length, or getItem
 * fails for positions past the end of the list.
 */
package com.dalletro.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class GeneralFragmentAdapte extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;


    public GeneralFragmentAdapte(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
