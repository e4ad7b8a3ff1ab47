/*
 * Shows the user's coin balance, a seven-slot daily sign-in strip, two task lists, a scrolling
 * notice line and an optional practice card, all filled from an ECoinsP that CoinsPresenter
 * delivers to showECoins. onCreateContent inflates the layout and binds views, then initContent
 * builds both adapters from the presenter's current configs, wires the sign slots and starts the
 * marquee. Pull-to-refresh and every onResume call presenter.resetConfigs(), and each answer lands
 * in showECoins, which caches it in coinData for the click handlers. showEmpty arms trackingTime
 * so the next pause records a timestamp; a return after more than 25 seconds makes the top adapter
 * report its clicked coin.
 */
package com.dalletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.MarqueeB;
import com.app.baseproduct.model.bean.SignDaysB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.ECoinAdapter;
import com.dalletro.main.dialog.DailySignDialog;
import com.dalletro.main.presenter.CoinsPresenter;
import com.dalletro.main.utils.UmengUtils;
import com.dalletro.main.view.marqueen.SimpleMF;
import com.dalletro.main.view.marqueen.SimpleMarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mvp.view.ECoinsView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ECoinActivity extends BaseActivity implements ECoinsView,View.OnClickListener
{

	/**
	 * Created lazily in getPresenter; initContent, onResume and onClick use it without a null
	 * check, so they rely on getPresenter having run first.
	 */
	private CoinsPresenter presenter=null;



	@BindView(R.id.recyclerView_top)
	RecyclerView recyclerView_top;
	@BindView(R.id.recyclerView_bottom)
	RecyclerView recyclerView_bottom;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.txt_coin)
	TextView txt_coin;
	@BindView(R.id.txt_record)
	TextView txt_record;
	@BindView(R.id.txt_explain)
	TextView txt_explain;
	@BindView(R.id.txt_immediately_sign)
	TextView txtImmediatelySign;
	@BindView(R.id.layout_daily_practice)
	View layout_daily_practice;
	@BindView(R.id.txt_daily_sign)
	TextView txt_daily_sign;
	@BindView(R.id.marqueeView)
	SimpleMarqueeView marqueeView;
	@BindView(R.id.txt_desc)
	TextView txt_desc;
	@BindView(R.id.txt_to_practice)
	TextView txt_to_practice;
	@BindView(R.id.txt_gui_ze)
	TextView txt_gui_ze;
	@BindView(R.id.img_coin_rules)
	ImageView img_coin_rules;

	private ECoinAdapter topAdapter;
	ECoinAdapter bottomAdapter;
	private Unbinder unbinder;
	/**
	 * Zero means no pending away-time measurement; onPause sets it only while trackingTime is
	 * true, and onResume resets it to zero after use.
	 */
	private long pauseTimestamp=0;

	/**
	 * Set by showEmpty and cleared in onResume once a stored timestamp has been consumed.
	 */
	public boolean trackingTime=false;

	private Handler handler=new Handler();

	/**
	 * Stays null until setupMarquee runs; showECoins only pushes new notice text through it when
	 * it is non-null.
	 */
	SimpleMF<String> marqueeFactory;



	@OnClick(R.id.img_left_finish)
	public void onClick() {
		finish();
	}

	@Override
	protected void addViewAction()
	{
		super.addViewAction();
		setTitleContent("我的金币");
		initTitleBack();
	}


	@Override
	protected BasePresenter getPresenter() {
		if(presenter==null)
		{
			presenter=new CoinsPresenter(this);
		}
		return presenter;
	}


	/**
	 * Shared by setupMarquee and showECoins and handed to the marquee factory, so it holds the
	 * remark strings currently shown.
	 */
	List<String> noticeList=new ArrayList<>();
	/**
	 * With a single notice the loop adds a copy: at i=0 the size is 1, so the entry is duplicated
	 * and the size becomes 2; at i=1 the check fails and the loop ends. Lists of 0 or 2+ entries
	 * are passed on unchanged.
	 */
	private void setupMarquee(){
		if(marqueeView==null){
			return;
		}

		if(noticeList!=null && marqueeView!=null){
			//只有一条时复制一条
			for (int i = 0; i < noticeList.size(); i++) {
				if(noticeList.size()==1){
					noticeList.add(noticeList.get(i));
				}
			}
			marqueeFactory = new SimpleMF<>(getActivity());

			marqueeFactory.setData(noticeList);
			marqueeView.setMarqueeFactory(marqueeFactory);
			marqueeView.startFlipping();
		}

	}

	private void initContent()
	{
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Reloads all data; the refresh spinner is stopped in requestDataFinish when the
				// request completes.
				presenter.resetConfigs();
			}
		});

		refreshLayout.setEnableLoadMore(false);
		topAdapter=new ECoinAdapter(presenter,this,this);
		// Fills the list from whatever configs the presenter already holds; showECoins replaces
		// them once fresh data arrives.
		topAdapter.setData((ArrayList)presenter.getConfigs1());


		LinearLayoutManager manager  = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
		recyclerView_top.setLayoutManager(manager);
		recyclerView_top.setAdapter(topAdapter);

		//下面的适配器
		bottomAdapter=new ECoinAdapter(presenter,this,this);
		bottomAdapter.setData((ArrayList)presenter.getConfigs2());
		recyclerView_bottom.setLayoutManager(new LinearLayoutManager(this));
		recyclerView_bottom.setAdapter(bottomAdapter);


		// Must run before any showECoins call, because bindSignDays indexes signItemViews, which
		// is only created here.
		initSignItems();

		setupMarquee();





	}

	private LinearLayout[] signItemViews;
	/**
	 * Index of the slot that can be signed today, or -1 until bindSignDays finds such a slot; the
	 * sign button's click handler checks it.
	 */
	private int todaySignIndex=-1;

	/**
	 * Renders at most min(7, sign_days.size()) slots. Example: current_sign_day=2 and not yet
	 * signed gives slots 0–1 marked as signed, slot 2 red, bold and clickable, and slots 3–6 grey
	 * with their date. isSet becomes true only when today's slot is open, and that flag enables or
	 * disables the big sign button.
	 */
	private void bindSignDays(ECoinsP data){
		List<SignDaysB> sign_days = data.getSign_days();

		SignDaysB signDaysB;
		boolean isSet=false;
		for (int i = 0; i < signItemIds.length && i < sign_days.size(); i++) {
			signDaysB = sign_days.get(i);
			LinearLayout llSignItemDay = (LinearLayout) signItemViews[i].findViewById(R.id.ll_item_day);
			ImageView imgItemEcionDouble = (ImageView) signItemViews[i].findViewById(R.id.img_item_ecion_double);

			TextView txtDate=(TextView)signItemViews[i].findViewById(R.id.txt_date);
			TextView txtNum =(TextView)signItemViews[i].findViewById(R.id.txt_num);
			ImageView imgGainCoin =(ImageView)signItemViews[i].findViewById(R.id.imgView_gain_coin);
			ImageView imgIsSign =(ImageView) signItemViews[i].findViewById(R.id.imgView_is_sign);

			View layout_content= (View) signItemViews[i].findViewById(R.id.layout_content);

			// Today's slot counts as open only if today has not been signed; once signed it falls
			// to the branch below and, since i equals current_sign_day, is drawn grey like a
			// future day.
			if(i==data.getCurrent_sign_day()&&!data.isCurrent_is_sign()){
				txtDate.setTextColor(Color.RED);
				txtDate.setText("签到");
				todaySignIndex=i;
				txtDate.getPaint().setFakeBoldText(true);
				layout_content.setOnClickListener(this);
				imgItemEcionDouble.setVisibility(View.INVISIBLE);
				llSignItemDay.setBackground(getResources().getDrawable(R.drawable.shape_item_ecoin_bg_night));
				isSet=true;
			}else{
				// Clears any listener left from an earlier bind, so only the open slot's content
				// reacts to taps.
				layout_content.setOnClickListener(null);

				if(i>=data.getCurrent_sign_day()){
					txtDate.setTextColor(Color.parseColor("#B5B3B0"));
					txtDate.setText(""+signDaysB.getDate());
					llSignItemDay.setBackground(getResources().getDrawable(R.drawable.shape_item_ecoin_bg_night));
					imgItemEcionDouble.setVisibility(View.INVISIBLE);
				}else{
					txtDate.setText("已签到");
					txtDate.setTextColor(Color.WHITE);
					llSignItemDay.setBackground(getResources().getDrawable(R.drawable.shape_item_ecoin_bg));
					// is_double: -1 hides the badge, 1 shows the doubled icon with no click, any
					// other value shows the double icon and makes it clickable.
					if(signDaysB.getIs_double()==-1){
						//当前没法操作
						imgItemEcionDouble.setVisibility(View.INVISIBLE);
					}else{
						imgItemEcionDouble.setVisibility(View.VISIBLE);
						//-1是无效未到的日期，0是未加倍，1已加倍
						if(signDaysB.getIs_double()==1){
							imgItemEcionDouble.setImageResource(R.drawable.icon_item_top_ecion_has_doubled);
							imgItemEcionDouble.setOnClickListener(null);
						}else{
							imgItemEcionDouble.setImageResource(R.drawable.icon_item_top_ecion_doubled);
							// The slot index stored here is read back in onClick to find this
							// day's video_url in coinData.
							imgItemEcionDouble.setTag(i);
							imgItemEcionDouble.setOnClickListener(this);
						}
					}
				}
				txtDate.getPaint().setFakeBoldText(false);
			}



			txtNum.setText(""+signDaysB.getAmount());

			if(signDaysB.isIs_sign()){
				imgIsSign.setVisibility(View.VISIBLE);
			}else{
				imgIsSign.setVisibility(View.GONE);
			}

			// Compares with the data list's last index, not the seventh slot, so the chest appears
			// on slot 6 only when exactly seven days are returned.
			if(i==sign_days.size()-1){//最后一天是箱子
				imgGainCoin.setImageResource(R.drawable.activity_ecoin_icon_treasure);
			}else{
				imgGainCoin.setImageResource(R.drawable.activity_ecoin_icon_coin_bg);
			}
		}

		updateSignButton(isSet);
	}

	/**
	 * Seven slot containers; their order sets which sign_days entry each one shows.
	 */
	private final int[] signItemIds = new int[]{
			R.id.layout_sign_item_0,
			R.id.layout_sign_item_1,
			R.id.layout_sign_item_2,
			R.id.layout_sign_item_3,
			R.id.layout_sign_item_4,
			R.id.layout_sign_item_5,
			R.id.layout_sign_item_6
	};

	public void initSignItems(){
		// Binds the views again; signItemViews and the listeners below need the content view to be
		// inflated already.
		ButterKnife.bind(this);

		signItemViews = new LinearLayout[signItemIds.length];

		for (int i = 0; i < signItemIds.length; i++) {
			signItemViews[i] = (LinearLayout) findViewById(signItemIds[i]);
			signItemViews[i].setOnClickListener(this);
		}

		txt_gui_ze.setOnClickListener(this);
		txt_record.setOnClickListener(this);
		img_coin_rules.setOnClickListener(this);
	}


	@Override
	public void setCoinsVisible(boolean visible)
	{
		// Stored only; nothing in this class reads pageVisible.
		pageVisible=visible;
	}

	@Override
	public void showCurrentExamination(CurrentExaminationP currentExamination)
	{

	}


	/**
	 * true shows the active button and allows taps; false shows the signed state and turns clicks
	 * off.
	 */
	public void updateSignButton(boolean canSign){
		if(canSign){
			txtImmediatelySign.setText("立即签到");
			txtImmediatelySign.setBackgroundResource(R.drawable.icon_item_activity_ecoin_btn);
			txtImmediatelySign.setClickable(true);
		}else{
			txtImmediatelySign.setText("已签到");
			txtImmediatelySign.setBackgroundResource(R.drawable.icon_item_activity_ecoin_btn_night);
			txtImmediatelySign.setClickable(false);
		}
	}
	@Override
	public void showECoins(ECoinsP data)
	{

		// Cached before the null check, so a null answer clears coinData and the click handlers
		// then do nothing.
		coinData=data;

		// txt_coin is null after the views are unbound, which stops updates reaching a torn-down
		// screen.
		if(txt_coin==null||data==null){
			return;
		}
		txt_coin.setText(""+data.getUser_icon());


		if (data.isIs_show_box()) {
			BoxB show_box = data.getShow_box();
			txt_desc.setText(show_box.getDesc());
			txt_to_practice.setText(show_box.getText());
			layout_daily_practice.setVisibility(View.VISIBLE);
			txt_to_practice.setOnClickListener(this);
		} else {
			layout_daily_practice.setVisibility(View.GONE);
		}

		txtImmediatelySign.setOnClickListener(this);
		txt_daily_sign.setText(data.getCurrent_sign_day() + "天");

		
		bindSignDays(data);

		// A finished task may carry a toast URL, which is opened once per data delivery.
		if (data.getLast_finish_task() != null && !TextUtils.isEmpty(data.getLast_finish_task().getToast_url()))
		{
			AppUtils.openUrl(data.getLast_finish_task().getToast_url());
		}


		List<MarqueeB> notice_list = data.getNotice_list();
		// Notices are replaced only when the factory exists and the count changed: going from 3 to
		// 4 notices reloads the text, while 3 new notices with different text keep the old ones.
		// An empty list hides the marquee.
		if (notice_list != null && noticeList!=null) {
			if (notice_list.size() > 0) {

				if(marqueeFactory!=null && noticeList.size()!=notice_list.size()) {
					noticeList.clear();
					for (int i = 0; i < notice_list.size(); i++) {
						noticeList.add(notice_list.get(i).getRemark());
					}
					marqueeFactory.setData(noticeList);
				}


			} else {

				marqueeView.setVisibility(View.GONE);
			}
		}
		// The adapters are null until initContent runs, so early data only updates the header and
		// sign strip.
		if (topAdapter != null) {
			topAdapter.setData(data.getProject_configs1());
		}
		if (bottomAdapter != null) {
			bottomAdapter.setData(data.getProject_configs2());
		}



	}

	private ECoinsP coinData;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.img_item_ecion_double:
				if(coinData!=null && coinData.getSign_days()!=null){//签到日期加倍 赚取金币
					// Reads the slot index set in bindSignDays; the tag is only set on double
					// icons that have a listener.
					int pos = (int)v.getTag();

					SignDaysB signDaysB = coinData.getSign_days().get(pos);
					AppUtils.openUrl(signDaysB.getVideo_url());
				}
				break;
			case R.id.txt_immediately_sign:
				// Signing is sent only when bindSignDays found an open slot and the data holding
				// the sign days is cached.
				if(todaySignIndex>-1){
					if(coinData!=null && coinData.getSign_days()!=null) {
						UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "signin");
						presenter.signIn();
					}
				}
				break;
			// Only today's open slot has this listener, so no extra check is made here.
			case R.id.layout_content:
				UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "signin");
				presenter.signIn();
				break;
			case R.id.txt_to_practice://我的的练习页面
				if(coinData!=null){
					presenter.openUrl(coinData.getShow_box().getUrl());
				}
				break;
			case R.id.img_coin_rules://弹出签到规则
				if(coinData!=null && coinData.getRules()!=null){
					// The dialog shows the cyber rules text, while the null check is on the
					// general rules field.
					new DailySignDialog(this,"签到规则",coinData.getCyber_rules()).show();
				}

				break;
			case R.id.txt_gui_ze://弹出金币规则
				if(coinData!=null && coinData.getRules()!=null){
					new DailySignDialog(this,"金币规则",coinData.getRules()).show();
				}

				break;
			case R.id.txt_record://跳转到记录页面
				goTo(ECoinRecordActivity.class);
				break;
			default:
				break;
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields; onCreateContent binds again after setting the content view.
		ButterKnife.bind(this);
	}

	@Override
	protected void onCreateContent(Bundle savedInstanceState)
	{
		// The layout must be set before binding, or the required views would not be found.
		setContentView(R.layout.activity_ecoin);
		super.onCreateContent(savedInstanceState);
		ButterKnife.bind(this);
		setTransparentStatusBar();
		initContent();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}


	@Override
	public void onPause() {
		super.onPause();
		// Only records the time while trackingTime is armed, so ordinary pauses start no
		// measurement.
		if(trackingTime) {
			pauseTimestamp=System.currentTimeMillis();
		}
	}

	boolean pageVisible=true;
	@Override
	public void onResume() {
		super.onResume();
		// Example: paused at 10,000 ms and resumed at 40,000 ms gives 30,000 > 25,000, so the top
		// adapter reports the clicked coin; a 20-second absence just clears the timestamp.
		if(pauseTimestamp>0) {
			trackingTime=false;
			//离开超过25秒时刷新顶部列表
			if (System.currentTimeMillis() - pauseTimestamp > 25 * 1000) {
				if(topAdapter != null){
					topAdapter.reportClickedCoin();
				}
			}
			pauseTimestamp=0;
		}

		// Data is reloaded on every resume, including the first one after creation.
		presenter.resetConfigs();

	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();

		if(refreshLayout!=null){
			// Both refresh and load-more are ended; load-more is disabled in initContent, so only
			// the refresh finish has an effect.
			refreshLayout.finishRefresh();
			refreshLayout.finishLoadMore();
		}
	}

	@Override
	public void showEmpty() {
		// An empty result arms the away-time measurement used by onPause and onResume.
		trackingTime=true;
	}
}
