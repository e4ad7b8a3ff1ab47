/*
 * Connects ECoinActivity's annotated view fields to the views under a root view and sends
 * back-button clicks to its no-argument onClick. unbind reverses this by nulling each field and
 * detaching that listener, and it may be called only once.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;
import com.dalletro.main.view.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ECoinActivity_ViewBinding implements Unbinder
{
	/**
	 * Null after unbind; a second unbind sees this and throws.
	 */
	private ECoinActivity target;

	/**
	 * Kept so unbind can remove the back-button listener.
	 */
	private View viewSource;

	@UiThread
	public ECoinActivity_ViewBinding(ECoinActivity target)
	{
		// Without an explicit root, views are searched from the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ECoinActivity_ViewBinding(final ECoinActivity target, View source)
	{
		this.target = target;

		View view;
		// Each lookup throws IllegalStateException if the id is missing or the view has the wrong
		// type, naming the field in the message.
		target.recyclerView_top = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerView_top'", RecyclerView.class);
		target.recyclerView_bottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerView_bottom'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.txt_coin = Utils.findRequiredViewAsType(source, R.id.txt_coin, "field 'txt_coin'", TextView.class);
		target.txt_record = Utils.findRequiredViewAsType(source, R.id.txt_record, "field 'txt_record'", TextView.class);
		target.txt_explain = Utils.findRequiredViewAsType(source, R.id.txt_explain, "field 'txt_explain'", TextView.class);
		target.txtImmediatelySign = Utils.findRequiredViewAsType(source, R.id.txt_immediately_sign, "field 'txtImmediatelySign'", TextView.class);
		target.layout_daily_practice = Utils.findRequiredView(source, R.id.layout_daily_practice, "field 'layout_daily_practice'");
		target.txt_daily_sign = Utils.findRequiredViewAsType(source, R.id.txt_daily_sign, "field 'txt_daily_sign'", TextView.class);
		target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", SimpleMarqueeView.class);
		target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
		target.txt_to_practice = Utils.findRequiredViewAsType(source, R.id.txt_to_practice, "field 'txt_to_practice'", TextView.class);
		target.txt_gui_ze = Utils.findRequiredViewAsType(source, R.id.txt_gui_ze, "field 'txt_gui_ze'", TextView.class);
		target.img_coin_rules = Utils.findRequiredViewAsType(source, R.id.img_coin_rules, "field 'img_coin_rules'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.img_left_finish, "method 'onClick'");
		viewSource = view;
		// The debouncing listener drops repeated taps that arrive in quick succession, so finish()
		// is not triggered several times.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ECoinActivity target = this.target;
		// Target is cleared first so the bindings cannot be released twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView_top = null;
		target.recyclerView_bottom = null;
		target.refreshLayout = null;
		target.txt_coin = null;
		target.txt_record = null;

		target.txt_explain = null;
		target.txtImmediatelySign = null;
		target.layout_daily_practice = null;
		target.txt_daily_sign = null;
		target.marqueeView = null;
		target.txt_desc = null;
		target.txt_to_practice = null;
		target.txt_gui_ze = null;
		target.img_coin_rules = null;

		// Detaching the listener drops the anonymous class's reference to the activity.
		viewSource.setOnClickListener(null);
		viewSource = null;
	}
}
