/*
 * Builds one AttentionFansFargment per entry in pageTypes, each given its type in a "type"
 * argument. All of them are held in a list that the pager adapter returns by position. A
 * SlidingTabLayout is linked to the pager in both directions: tab taps move the pager, and the tab
 * names come from titles.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.baseproduct.activity.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.fragment.AttentionFansFargment;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注和粉丝：两页 AttentionFansFargment，type 1 是我关注的人，type 2 是我的粉丝。
 */
public class AttentionFansActivity extends BaseActivity implements OnTabSelectListener, View.OnClickListener {

    private ViewPager viewPager;

    /**
     * Its length sets both the page count and the offscreen limit, so it must stay the same length
     * as pageTypes.
     */
    private String[] titles = {"关注", "粉丝"};
    /**
     * 与 titles 一一对应
     */
    private int[] pageTypes = {1, 2};
    /**
     * Filled once in addViewAction, before the adapter is attached; the adapter returns these same
     * instances.
     */
    private List<AttentionFansFargment> fragments = new ArrayList<>();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_attention_fans);
        super.onCreateContent(savedInstanceState);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        // Types 1 and 2 give two fragments, in the same order as the titles.
        for (int type : pageTypes) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            AttentionFansFargment fragment = new AttentionFansFargment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // A limit equal to the page count keeps both pages alive, so switching tabs does not
        // rebuild either fragment.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new FansPagerAdapter(getSupportFragmentManager()));
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setOnTabSelectListener(this);
        // The tab layout takes its labels from the adapter's getPageTitle.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Moves the pager to the tapped tab.
        viewPager.setCurrentItem(position);
    }

    /**
     * Tapping the current tab again does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }

    private class FansPagerAdapter extends FragmentPagerAdapter {

        public FansPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment for
            // the position yet.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
