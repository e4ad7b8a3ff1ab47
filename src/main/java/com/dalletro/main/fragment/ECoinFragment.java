/*
 * Shows the user's coin balance, a seven-day sign-in strip, a notice marquee and two task lists,
 * all fed by CoinsPresenter. onCreateView inflates and binds the layout, and onViewCreated wires
 * the refresh layout, the adapters, the sign cells and the marquee. Each presenter response
 * arrives in showECoins, which caches it in coinsData and redraws everything from it. Clicks call
 * signIn, or open a dialog, an activity or a URL using the cached data. Visibility changes and
 * onResume reload through resetConfigs, while showEmpty, onPause and onResume together time how
 * long the user stays away.
 */
package com.dalletro.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.model.bean.MarqueeB;
import com.app.baseproduct.model.bean.SignDaysB;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ECoinsP;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.ECoinRecordActivity;
import com.dalletro.main.activity.MainActivity;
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

public class ECoinFragment extends BaseFragment implements ECoinsView, View.OnClickListener {

	/**
	 * Both adapters share the presenter and this fragment; the top one shows project_configs1 and
	 * the bottom one project_configs2 from each response.
	 */
	ECoinAdapter topAdapter;
	ECoinAdapter bottomAdapter;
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
	@BindView(R.id.txt_jb)
	TextView txt_jb;
	@BindView(R.id.img_coin_rules)
	ImageView img_coin_rules;


	/**
	 * One root layout per entry of signItemIds, filled in initSignItems; bindSignDays looks up the
	 * child views inside each one.
	 */
	private LinearLayout[] signItemLayouts;
	private Unbinder unbinder;
	/**
	 * Last response passed to showECoins; click handlers read rules, sign days and the practice
	 * box from it and do nothing while it is null.
	 */
	private  ECoinsP coinsData;
	private  CoinsPresenter coinsPresenter = null;
	/**
	 * Milliseconds recorded in onPause while timing is active; 0 means no pending measurement, and
	 * onResume checks for that before comparing.
	 */
	private long pauseTimestamp = 0;
	/**
	 * 是否启动计时
	 */
	public boolean timingActive = false;
	private Handler handler = new Handler();

	/**
	 * Seven sign cells; bindSignDays fills at most this many even if the server sends more days.
	 */
	private final int[] signItemIds = {
			R.id.layout_sign_item_0,
			R.id.layout_sign_item_1,
			R.id.layout_sign_item_2,
			R.id.layout_sign_item_3,
			R.id.layout_sign_item_4,
			R.id.layout_sign_item_5,
			R.id.layout_sign_item_6
	};
	/**
	 * Index of the cell that still needs today's sign-in, set in bindSignDays; the sign button
	 * reacts only once this is above -1.
	 */
	private int todaySignIndex = -1;

	SimpleMF<String> marqueeFactory;

	/**
	 * Remark strings for the marquee; the same list object is handed to marqueeFactory, so
	 * showECoins refills it in place and then calls setData again.
	 */
	List<String>noticeTexts = new ArrayList<>();

	/**
	 * Builds the marquee factory on the current noticeTexts and starts flipping; it runs once from
	 * initViews, so later texts arrive only through showECoins.
	 */
	private void initMarquee() {
		if (marqueeView == null) return;

		if (noticeTexts == null || marqueeView == null) {
			return;
		}

		// 只有一条公告时复制一条，使跑马灯能滚动
		if (noticeTexts.size() == 1) {
			// After the first add the size is 2, so the inner check blocks further copies: one
			// notice ends up as two identical entries.
			for (int i = 0; i < noticeTexts.size(); i++) {
				if (noticeTexts.size() == 1) {
					noticeTexts.add(noticeTexts.get(i));
				}
			}
		}
		marqueeFactory = new SimpleMF<>(getActivity());
		marqueeFactory.setData(noticeTexts);
		marqueeView.setMarqueeFactory(marqueeFactory);
		marqueeView.startFlipping();
	}

	@Override
	public void showEmpty() {
		// Starts the away-timer; onPause records a timestamp only while timingActive is true.
		timingActive = true;
	}

	/**
	 * Needs the ButterKnife fields bound in onCreateView and coinsPresenter from createPresenter;
	 * pulling down calls resetConfigs, and load-more is disabled.
	 */
	private void initViews() {
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				coinsPresenter.resetConfigs();
			}
		});
		refreshLayout.setEnableLoadMore(false);

		topAdapter = new ECoinAdapter(coinsPresenter, getBaseActivity(), this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
		recyclerView_top.setLayoutManager(linearLayoutManager);
		recyclerView_top.setAdapter(topAdapter);

		bottomAdapter = new ECoinAdapter(coinsPresenter, getBaseActivity(), this);
		LinearLayoutManager bottomLayoutManager = new LinearLayoutManager(getBaseActivity());
		recyclerView_bottom.setLayoutManager(bottomLayoutManager);
		recyclerView_bottom.setAdapter(bottomAdapter);


		initSignItems();
		initMarquee();

	}

	/**
	 * Type key passed to loadCurrentExamination from onHiddenChanged and onResume.
	 */
	String coinType  ="coin";

	@Override
	public void showCurrentExamination(CurrentExaminationP examination) {
		// The alert is shown only when the host is a MainActivity that is neither finishing nor
		// destroyed, because a dialog on a dead window fails.
		if (getActivity() instanceof MainActivity  && !getActivity().isDestroyed() && !getActivity().isFinishing()){
			((MainActivity) getActivity()).showExaminationAlert(examination);
		}
	}

	/**
	 * True only when the host is MainActivity with currentTab equal to 2; onResume loads the
	 * examination only while that tab index is selected.
	 */
	private boolean isMainTabSelected() {
		return getBaseActivity() != null &&
				getBaseActivity() instanceof MainActivity &&
				((MainActivity) getBaseActivity()).currentTab == 2;
	}

	/**
	 * Draws each cell by comparing its index with current_sign_day. For example, current_sign_day
	 * 3 with current_is_sign false makes cells 0–2 show 已签到, cell 3 a red clickable 签到, and cells
	 * 4–6 their dates. With current_is_sign true, cell 3 shows its date as well and the button
	 * turns off.
	 */
	private void bindSignDays(ECoinsP coins) {
		List<SignDaysB> sign_days = coins.getSign_days();
		boolean todayAvailable = false;

		for (int i = 0; i < signItemIds.length; i++) {
			// A shorter server list leaves the remaining cells as they were.
			if (i >= sign_days.size()) break;

			SignDaysB signDay = sign_days.get(i);
			LinearLayout dayLayout = (LinearLayout) signItemLayouts[i].findViewById(R.id.ll_item_day);
			ImageView img_item_ecion_double = signItemLayouts[i].findViewById(R.id.img_item_ecion_double);
			TextView txt_date = signItemLayouts[i].findViewById(R.id.txt_date);
			TextView txt_num = signItemLayouts[i].findViewById(R.id.txt_num);
			ImageView imgView_gain_coin = signItemLayouts[i].findViewById(R.id.imgView_gain_coin);
			ImageView imgView_is_sign = signItemLayouts[i].findViewById(R.id.imgView_is_sign);
			View layout_content = signItemLayouts[i].findViewById(R.id.layout_content);

			// Only this cell gets a click listener; the other branch removes it, so a cell from an
			// earlier response cannot trigger another sign-in.
			if (i == coins.getCurrent_sign_day() && !coins.isCurrent_is_sign()) {
				// 今日需要签到
				txt_date.setTextColor(Color.RED);
				txt_date.setText("签到");
				todaySignIndex = i;
				txt_date.getPaint().setFakeBoldText(true);
				layout_content.setOnClickListener(this);
				img_item_ecion_double.setVisibility(View.INVISIBLE);
				dayLayout.setBackground(getResources().getDrawable(R.drawable.shape_item_ecoin_bg_night));
				todayAvailable = true;
			} else {
				layout_content.setOnClickListener(null);
				if (i >= coins.getCurrent_sign_day()) {
					// 未到的签到日
					txt_date.setTextColor(Color.parseColor("#B5B3B0"));
					txt_date.setText(signDay.getDate() + "");
					dayLayout.setBackground(getResources().getDrawable(R.drawable.shape_item_ecoin_bg_night));
					img_item_ecion_double.setVisibility(View.INVISIBLE);
				} else {
					// 已经签到的日
					txt_date.setText("已签到");
					txt_date.setTextColor(Color.WHITE);
					dayLayout.setBackground(getResources().getDrawable(R.drawable.shape_item_ecoin_bg));
					img_item_ecion_double.setVisibility(View.INVISIBLE);
				}
				txt_date.getPaint().setFakeBoldText(false);
			}

			// The amount and the tick icon come from each day's own fields, regardless of the
			// current_sign_day branch above.
			txt_num.setText(signDay.getAmount() + "");

			if (signDay.isIs_sign()) {
				imgView_is_sign.setVisibility(View.VISIBLE);
			} else {
				imgView_is_sign.setVisibility(View.GONE);
			}

			// The last day received, which is not necessarily cell 6, gets the treasure icon.
			if (i == sign_days.size() - 1) {
				imgView_gain_coin.setImageResource(R.drawable.activity_ecoin_icon_treasure);
			} else {
				imgView_gain_coin.setImageResource(R.drawable.activity_ecoin_icon_coin_bg);
			}
		}

		// todayAvailable is true only if the loop reached the current day's unsigned cell.
		updateSignButton(todayAvailable);
	}

	/**
	 * Needs the root view set in onCreateView, because findViewInRoot locates each cell layout;
	 * the rules, record and coin-rules views are routed to onClick.
	 */
	public void initSignItems() {
		signItemLayouts = new LinearLayout[signItemIds.length];
		for (int i = 0; i < signItemIds.length; i++) {
			signItemLayouts[i] = (LinearLayout) findViewInRoot(signItemIds[i]);
			signItemLayouts[i].setOnClickListener(this);
		}
		txt_gui_ze.setOnClickListener(this);
		txt_record.setOnClickListener(this);
		img_coin_rules.setOnClickListener(this);
	}

	/**
	 * The button stays visible either way; when nothing is left to sign it reads 已签到, switches
	 * background and stops taking clicks.
	 */
	public void updateSignButton(boolean show) {
		txtImmediatelySign.setVisibility(View.VISIBLE);
		if (show) {
			txtImmediatelySign.setText("立即签到");
			txtImmediatelySign.setBackgroundResource(R.drawable.icon_item_activity_ecoin_btn);
			txtImmediatelySign.setClickable(true);
		} else {
			txtImmediatelySign.setText("已签到");
			txtImmediatelySign.setBackgroundResource(R.drawable.icon_item_activity_ecoin_btn_night);
			txtImmediatelySign.setClickable(false);
		}
	}
	@Override
	public void setCoinsVisible(boolean visible) {
		// Read by onResume, which skips its resetConfigs reload while this is true.
		skipRefresh = visible;
	}

	@Override
	protected BasePresenter createPresenter() {
		// Created once and reused, so initViews, the adapters and the lifecycle callbacks all use
		// the same presenter.
		if (coinsPresenter == null) {
			coinsPresenter = new CoinsPresenter(this);
		}
		return coinsPresenter;
	}

	boolean skipRefresh = false;

	@Override
	public void showECoins(ECoinsP coins) {
		// Cached before the null checks, so a null response also clears the data the click
		// handlers read.
		coinsData = coins;
		// Returns early when a response arrives after onDestroy has unbound the views.
		if (txt_coin == null || coins ==  null) return;
		coinsPresenter.setSilentLoad(true);
		txt_coin.setText(coins.getUser_icon()+"");

		boolean is_show_box = coins.isIs_show_box();
		// The practice box and its click listener appear only when is_show_box is set; otherwise
		// the whole layout is hidden.
		if (is_show_box) {
			BoxB show_box = coins.getShow_box();
			txt_desc.setText(show_box.getDesc());
			txt_to_practice.setText(show_box.getText());
			layout_daily_practice.setVisibility(View.VISIBLE);
			txt_to_practice.setOnClickListener(this);
		} else {
			layout_daily_practice.setVisibility(View.GONE);
		}
		txtImmediatelySign.setOnClickListener(this);
		txt_daily_sign.setText(coins.getCurrent_sign_day() + "天");

		bindSignDays(coins);
		//toast
		if (coins.getLast_finish_task() != null && !TextUtils.isEmpty(coins.getLast_finish_task().getToast_url())) {
			// Opens the finished task's toast URL on every response that carries one.
			AppUtils.openUrl(coins.getLast_finish_task().getToast_url());
		}

		List<MarqueeB> notice_list = coins.getNotice_list();
		if (notice_list != null && noticeTexts != null) {
			if (notice_list.size() > 0) {
				// Texts are compared by count only: for example, 3 stored against 4 received
				// triggers a rebuild, while 3 against 3 keeps the current texts. An empty notice
				// list hides the marquee instead.
				if (marqueeFactory != null && noticeTexts.size() != notice_list.size()) {
					noticeTexts.clear();
					for (int i = 0; i < notice_list.size(); i++) {
						noticeTexts.add(notice_list.get(i).getRemark());
					}
					marqueeFactory.setData(noticeTexts);
				}
			} else {
				marqueeView.setVisibility(View.GONE);
			}
		}
		if (topAdapter != null) {
			topAdapter.setData(coins.getProject_configs1());
		}
		if (bottomAdapter != null) {
			bottomAdapter.setData(coins.getProject_configs2());
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; the day cell and the button both log the same analytics event
		// before calling signIn.
		switch (v.getId()) {
			case R.id.layout_content://立即签到
				//签到
				UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "signin");
				coinsPresenter.signIn();
				break;


			case R.id.txt_immediately_sign://立即签到
				// Requires a cell marked in bindSignDays and cached sign days, so clicks before
				// the first response do nothing.
				if (todaySignIndex > -1  && coinsData !=null && coinsData.getSign_days() !=null) {
					//签到
					UmengUtils.onEvent(RuntimeData.getInstance().getContext(), "btn_gold_get", "signin");
					coinsPresenter.signIn();
				}
				break;


			case R.id.img_item_ecion_double://视频
				if(coinsData !=null && coinsData.getSign_days() !=null) {
					// The view's tag must be an Integer position into sign_days; that day's
					// video_url is opened.
					int position = (int) v.getTag();
					AppUtils.openUrl(coinsData.getSign_days().get(position).getVideo_url());
					Log.e("lmc","进了img_item_ecion_double");
				}
				break;

			case R.id.txt_gui_ze://规则
				if(coinsData !=null && coinsData.getRules() != null) {
					DailySignDialog dialog = new DailySignDialog(getBaseActivity(), "金币规则", coinsData.getRules());
					dialog.show();
				}
				break;


			case R.id.txt_to_practice://点击去练习

				if(coinsData !=null) {
					coinsPresenter.openUrl(coinsData.getShow_box().getUrl());

				}
				break;

			case R.id.txt_record:
				openActivity(ECoinRecordActivity.class);
				break;
			case R.id.img_coin_rules:

				if(coinsData !=null && coinsData.getRules() != null) {
					// Shows getCyber_rules under the 签到规则 title, gated on getRules being non-null.
					DailySignDialog dialog = new DailySignDialog(getBaseActivity(), "签到规则", coinsData.getCyber_rules());
					dialog.show();
				}
				break;
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// setRootView must run before onViewCreated, because initSignItems finds the cells through
		// findViewInRoot.
		View view = inflater.inflate(R.layout.fragment_ecoin, container, false);
		setRootView(view);
		unbinder = ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulls every bound view field, which is why the callbacks null-check views such as
		// txt_coin and marqueeView.
		if (unbinder != null) {
			unbinder.unbind();
		}

	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			coinsPresenter.resetConfigs();
			if (marqueeView != null) {
				marqueeView.startFlipping();
			}
			coinsPresenter.loadCurrentExamination(coinType);
		} else {
			if (marqueeView != null) {
				marqueeView.stopFlipping();
			}

		}

		Log.e("lmc", "hidden" + hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (timingActive) {
			pauseTimestamp = System.currentTimeMillis();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Closes a pending measurement. If the pause lasted over 25 seconds (30 000 ms, for
		// example), both adapters report their clicked coin; a 10 000 ms pause reports nothing.
		// The timer goes off and the timestamp returns to 0 either way.
		if (pauseTimestamp > 0) {
			timingActive = false;
			long interval = System.currentTimeMillis() - pauseTimestamp;

			if (interval > 25 * 1000) {
				if (topAdapter != null) {
					topAdapter.reportClickedCoin();
				}
				if (bottomAdapter != null) {
					bottomAdapter.reportClickedCoin();
				}

			}
			Log.e("lmc", "interval" + interval);
			pauseTimestamp = 0;
		}

		Log.e("lmc", "scoreTime" + pauseTimestamp);

		// Reloads while visible unless setCoinsVisible(true) asked to skip it.
		if (isVisible() && !skipRefresh) {
			coinsPresenter.resetConfigs();
		}

		if (coinsPresenter != null && isMainTabSelected()) {
			coinsPresenter.loadCurrentExamination(coinType);

		}

		Log.e("lmc", "isVisible" + isVisible());
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		// Stops both the refresh and load-more indicators once any request finishes.
		if (refreshLayout != null) {
			refreshLayout.finishRefresh();
			refreshLayout.finishLoadMore();
		}
	}
}
