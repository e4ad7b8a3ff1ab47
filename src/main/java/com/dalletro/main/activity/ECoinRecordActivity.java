/*
 * Shows coin history as three swipeable tabs, each an ECoinRecordFragment told which record type
 * to list through an int "type" argument. titles and pageTypes are parallel, so the first tab
 * loads type 1, the second type 0 and the third type 2. onAfterCreate builds the fragments and
 * joins pager and tab strip, and tab selection logs an analytics event before moving the pager.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.model.RuntimeData;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;
import com.dalletro.main.fragment.ECoinRecordFragment;
import com.dalletro.main.utils.UmengUtils;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ECoinRecordActivity extends BaseActivity implements OnTabSelectListener
{
	@BindView(R.id.iv_title_back)
	ImageView ivTitleBack;
	@BindView(R.id.tab_layout)
	SlidingTabLayout tab_layout;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	/**
	 * Must match pageTypes in length and order; the adapter takes its page count from this array.
	 */
	private String[] titles = {"获取", "使用", "过期"};
	private int[] pageTypes={1,0,2};
	/**
	 * Filled once in onAfterCreate; the adapter hands these instances out directly.
	 */
	private List<ECoinRecordFragment> fragments = new ArrayList<>();


	@Override
	protected void onAfterCreate(Bundle savedInstanceState)
	{
		super.onAfterCreate(savedInstanceState);

		for (int i = 0; i < titles.length; i++)
		{
			Bundle bd=new Bundle();
			// The fragment reads its record type from this argument key.
			bd.putInt("type",pageTypes[i]);
			ECoinRecordFragment fragment=new ECoinRecordFragment();
			fragment.setArguments(bd);
			fragments.add(fragment);
		}
		// A limit equal to the tab count keeps all three pages alive, so switching tabs does not
		// rebuild their lists.
		viewPager.setOffscreenPageLimit(titles.length);

		RecordPagerAdapter homePagerAdapter = new RecordPagerAdapter(getSupportFragmentManager(), titles, fragments);

		viewPager.setAdapter(homePagerAdapter);
		tab_layout.setOnTabSelectListener(this);
		// Attaching the pager lets the tab strip take its labels from getPageTitle.
		tab_layout.setViewPager(viewPager);
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_ecoinrecord);
		super.onCreateContent(savedInstanceState);
		ButterKnife.bind(this);
		setTitleContent("金币明细");
	}

	@Override
	public void onTabReselect(int position)
	{

	}

	@Override
	public void onTabSelect(int position)//tab切换回调
	{
		// Only position 1 logs as consume; positions 0 and 2 both log as obtain.
		if(position==1){
			UmengUtils.onEvent(RuntimeData.getInstance().getContext(),"btn_gold_annal","consume");
		}else{
			UmengUtils.onEvent(RuntimeData.getInstance().getContext(),"btn_gold_annal","obtain");
		}
		viewPager.setCurrentItem(position);//切换到相应的位置

	}


	@OnClick(R.id.iv_title_back)
	public void onFinish() {
		finish();
	}

	/**
	 * Returns the prebuilt fragments rather than creating them, so fragments must hold one entry
	 * per title or getItem fails.
	 */
	private class RecordPagerAdapter extends FragmentPagerAdapter
	{
		private String[] titles;
		private List<ECoinRecordFragment> fragments;
		public RecordPagerAdapter(FragmentManager supportFragmentManager, String[] titles, List<ECoinRecordFragment> fragments)
		{
			super(supportFragmentManager);
			this.titles=titles;
			this.fragments=fragments;
		}

		@Override
		public int getCount()
		{
			return titles.length;
		}

		@NonNull
		@Override
		public Fragment getItem(int position)
		{
			return fragments.get(position);
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position)
		{
			return titles[position];
		}
	}
}
