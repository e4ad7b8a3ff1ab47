/*
 * Connects ECoinRecordActivity's back button, tab strip and pager fields to views under a root and
 * sends back-button clicks to onFinish; unbind nulls the fields and detaches that listener.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalletro.main.R;

public class ECoinRecordActivity_ViewBinding implements Unbinder
{
	private ECoinRecordActivity target;

	private View viewSource;

	@UiThread
	public ECoinRecordActivity_ViewBinding(ECoinRecordActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ECoinRecordActivity_ViewBinding(final ECoinRecordActivity target, View source)
	{
		this.target = target;

		View view;
		// One lookup serves both the field and the click method, so the view is found once and
		// then cast.
		view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onFinish'");
		target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
		viewSource = view;
		// Debounced so rapid repeat taps do not call onFinish several times.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onFinish();
			}
		});
		target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", SlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ECoinRecordActivity target = this.target;
		// A second unbind finds the target already cleared and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivTitleBack = null;
		target.tab_layout = null;
		target.viewPager = null;

		// Removing the listener drops its reference to the activity.
		viewSource.setOnClickListener(null);
		viewSource = null;
	}
}
