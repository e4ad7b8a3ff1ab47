/*
 * Shows two coupon lists in a tabbed pager and redeems codes typed above them. addViewAction
 * builds one CouponsFragment per title, passing the title as its type argument, and links the
 * pager and the tab strip in both directions. A redeem tap sends the trimmed code to the
 * presenter. getDataSucceed shows any server message, clears the input and reloads each page whose
 * view already exists.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.baseproduct.activity.BaseActivity;
import com.app.model.protocol.GeneralResultP;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.fragment.CouponsFragment;
import com.dalletro.main.iview.IMyCouponsView;
import com.dalletro.main.presenter.MyCouponsPresenter;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：待使用、已失效两页券列表，上方输入兑换码领取新券，领到后两页都重新加载。
 */
public class MyCouponsActivity extends BaseActivity implements IMyCouponsView, OnTabSelectListener, View.OnClickListener {

    private MyCouponsPresenter presenter = null;
    private EditText redeemCodeView;
    private ViewPager viewPager;

    /**
     * The order fixes both the tab order and each page's type; fragments is filled in the same
     * order, so index i in one list matches index i in the other.
     */
    private String[] titles = {CouponsFragment.TYPE_UNUSED, CouponsFragment.TYPE_INVALID};
    /**
     * Filled once in addViewAction; the pager adapter reads it by position.
     */
    private List<CouponsFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_coupons);
        super.onCreateContent(savedInstanceState);
        redeemCodeView = (EditText) findViewById(R.id.edt_redeem_code);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.txt_redeem).setOnClickListener(this);
        // 每页的 type 就是它的标题，CouponsFragment 按它选布局和状态
        for (String title : titles) {
            Bundle bundle = new Bundle();
            bundle.putString("type", title);
            CouponsFragment fragment = new CouponsFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The limit equals the page count (2), so once created, neither page's view is torn down
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(new CouponsPagerAdapter(getSupportFragmentManager()));
        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        // The listener makes a tab tap move the pager; setViewPager makes a swipe move the tab
        // indicator.
        tabLayout.setOnTabSelectListener(this);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public MyCouponsPresenter getPresenter() {
        if (presenter == null) {
            presenter = new MyCouponsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void getDataSucceed(GeneralResultP p) {
        // Any reason from the server is shown as a toast, and the input is cleared either way.
        if (!TextUtils.isEmpty(p.getError_reason())) {
            showToast(p.getError_reason());
        }
        redeemCodeView.setText("");
        for (CouponsFragment fragment : fragments) {
            // 还没创建视图的页以后自己加载
            if (fragment.getView() != null) {
                fragment.reloadData();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.txt_redeem) {
            // Spaces around the code are trimmed; an empty field is sent as an empty string.
            presenter.acquireReceiveExchangeCoupon(redeemCodeView.getText().toString().trim());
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
     * Returns the prebuilt fragments instead of creating new ones; FragmentPagerAdapter calls
     * getItem only for a position that has no attached fragment yet.
     */
    private class CouponsPagerAdapter extends FragmentPagerAdapter {

        public CouponsPagerAdapter(FragmentManager fm) {
            super(fm);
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
            // The tab shows the same string that was passed to the fragment as its type.
            return titles[position];
        }
    }
}
