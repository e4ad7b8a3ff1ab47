/*
 * Hosts three order lists (all, unfinished and finished) in a ViewPager driven by a sliding tab
 * bar. onViewCreated maps the incoming type argument to an order type. It then builds one
 * OrderDetailsFragment per title, each with a status filter and that type, and hands titles and
 * fragments to a pager adapter. Selecting a tab moves the pager, and the tab bar takes its titles
 * from the pager. No presenter is used.
 */
package com.dalletro.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.presenter.BasePresenter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class PhysicalOrderFragment extends BaseFragment implements OnTabSelectListener {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Unbinder unbinder;

    /**
     * The titles set both the tab labels and each page's status filter, so changing a title string
     * changes the filter mapping below.
     */
    private String[] titles = {"全部", "未完成", "已完成"};
    private List<OrderDetailsFragment> fragments = new ArrayList<>();
    /**
     * Kept unchanged when the fragment has no arguments.
     */
    private String type = OrderDetailsFragment.TYPE_EXAMINATION_MATERIAL;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_physical_order, container, false);
        setRootView(view);
        return view;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int current) {
        viewPager.setCurrentItem(current);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter backs this fragment; it only hosts the child pages.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments()!=null){
            type = getArguments().getString("type");
            // Only the exact value 实体书 selects product orders; any other value selects examination
            // material.
            if(type.equals("实体书")){
                type = OrderDetailsFragment.TYPE_PRODUCT;
            }else{
                type = OrderDetailsFragment.TYPE_EXAMINATION_MATERIAL;
            }
        }
        unbinder = ButterKnife.bind(this, cachedRootView);
        for (String title : titles) {
            Bundle bundle = new Bundle();
            // order status filter: 20 unfinished, 30 finished, 0 all
            if (title.equals("未完成")) {
                bundle.putInt("status", 20);
            } else if (title.equals("已完成")) {
                bundle.putInt("status", 30);
            } else {
                bundle.putInt("status", 0);
            }
            bundle.putString("type", type);
            OrderDetailsFragment fragment = new OrderDetailsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Titles and fragments line up by index: titles[1] labels fragments.get(1), which carries
        // status 20.
        PhysicalOrderPagerAdapter adapter = new PhysicalOrderPagerAdapter(getChildFragmentManager(),titles,fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    /**
     * Serves the prebuilt child fragments by position. The count comes from titles, so the
     * fragment list needs at least as many entries as there are titles.
     */
    private class PhysicalOrderPagerAdapter extends FragmentPagerAdapter {

        private String[] titles;
        private List<OrderDetailsFragment> fragments;
        public PhysicalOrderPagerAdapter(FragmentManager fm,String[] titles,List<OrderDetailsFragment> fragments) {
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
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
