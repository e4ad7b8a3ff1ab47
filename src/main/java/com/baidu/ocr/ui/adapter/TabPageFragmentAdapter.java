/*
 * Feeds search-result fragments and their tab titles to a ViewPager as two parallel lists. The
 * page count comes from titles, so fragments must have at least as many entries. setData replaces
 * both lists at once.
 */
package com.baidu.ocr.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.baidu.ocr.ui.fragment.OcrSearchResultsFragment;

import java.util.List;

public class TabPageFragmentAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<OcrSearchResultsFragment> fragments;

    public TabPageFragmentAdapter(List<String> titles, List<OcrSearchResultsFragment> fragments, FragmentManager fm) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public void setData(List<String> titles, List<OcrSearchResultsFragment> fragments){
        this.titles = titles;
        this.fragments = fragments;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * POSITION_NONE makes the pager discard and recreate every page after notifyDataSetChanged, so
     * pages swapped in by setData are actually shown.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
