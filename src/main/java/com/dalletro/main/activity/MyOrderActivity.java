/*
 * Builds an order-list pager whose pages come from the server and shows a banner with the number
 * of unpaid orders. addViewAction asks the presenter for all orders. The first showOrderList
 * builds one PhysicalOrderFragment per tab, or one untitled page when there are none, and links
 * the pager and the tab strip. onResume requests the waiting orders each time the screen comes
 * back. showOrderStatus shows or hides the banner from that count, and tapping the banner opens
 * OrderWaitListActivity.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.model.protocol.OrderListP;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.fragment.PhysicalOrderFragment;
import com.dalletro.main.presenter.OrderPresenter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.OrderListView;

/**
 * 我的订单：服务器给的每个订单分类（tab_list）一页 PhysicalOrderFragment，分类名作它的 type；
 * 顶部显示待支付的订单数，点它打开待支付订单。
 */
public class MyOrderActivity extends BaseActivity implements OrderListView, OnTabSelectListener, View.OnClickListener {

    /**
     * Created lazily in getPresenter; addViewAction and onResume use the field directly.
     */
    private OrderPresenter presenter = null;
    private TextView waitOrderView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * titles and fragments grow together in showOrderList, so one index gives both a page's tab
     * name and its fragment.
     */
    private List<String> titles = new ArrayList<>();
    private List<PhysicalOrderFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_order);
        super.onCreateContent(savedInstanceState);
        waitOrderView = (TextView) findViewById(R.id.txt_wait_order);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout_order);
        viewPager = (ViewPager) findViewById(R.id.view_pager_order);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        waitOrderView.setOnClickListener(this);
        presenter.loadAllOrders();
    }

    /**
     * onResume also runs when the screen first opens, so the unpaid count is requested then as
     * well as on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 从待支付订单或支付页回来时数量可能变了
        presenter.loadWaitingOrders();
    }

    @Override
    public OrderPresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showOrderList(OrderListP p) {
        // 分类页只建一次
        if (!fragments.isEmpty()) {
            // Later results return here and leave the pages as they are, so a changed tab list is
            // not picked up.
            return;
        }
        if (p.getTab_list() != null) {
            for (OrderListB tab : p.getTab_list()) {
                Bundle bundle = new Bundle();
                // The tab name becomes both the page's type argument and its tab title; two tabs
                // with the same name give two pages with the same type.
                bundle.putString("type", tab.getName());
                PhysicalOrderFragment fragment = new PhysicalOrderFragment();
                fragment.setArguments(bundle);
                titles.add(tab.getName());
                fragments.add(fragment);
            }
        }
        // 没有分类时只有一页，用 PhysicalOrderFragment 自己的默认类型
        if (fragments.isEmpty()) {
            // The empty title keeps titles and fragments the same length, and hiding the tab strip
            // keeps the blank title from ever being shown.
            titles.add("");
            // No arguments are set, so this fragment receives no type.
            fragments.add(new PhysicalOrderFragment());
            tabLayout.setVisibility(View.GONE);
        }
        // Keeps every page's view alive; with 4 tabs, all 4 stay created once loaded.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void showOrderStatus(int status) {
        // status 是待支付订单数
        if (status > 0) {
            // With status 2 the banner shows the count 2; 0 or any negative value hides it.
            waitOrderView.setText("您有" + status + "笔订单待支付");
            waitOrderView.setVisibility(View.VISIBLE);
        } else {
            waitOrderView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.txt_wait_order) {
            goTo(OrderWaitListActivity.class);
        }
    }

    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * getCount and getItem read the lists built once in showOrderList, so the page set does not
     * change after the adapter is attached.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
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
    }
}
