/*
 * Lists a user's coin records of one type, paging through UserCoinsPresenter. The type comes from
 * the fragment's arguments and is passed to setPage. initViews wires pull-to-refresh to
 * loadFirstPage and load-more to loadNextPage, then starts the first load. Each result reaches
 * showUserCoins, which replaces the list on page 1, appends later pages and toggles an empty view.
 */
package com.dalletro.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.UserCoinsB;
import com.app.baseproduct.model.protocol.UserCoinsP;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.adapter.BaseRecyclerAdapter;
import com.dalletro.main.presenter.UserCoinsPresenter;

import java.util.ArrayList;

import app.mvp.view.UserCoinsView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ECoinRecordFragment  extends BaseFragment implements UserCoinsView, View.OnClickListener {
	/**
	 * Record types read from the "type" argument; TYPE_EXPIRED also changes the header text in
	 * showUserCoins.
	 */
	public static final int TYPE_ALL = 0;
	public static final int TYPE_INCOME = 1;
	public static final int TYPE_EXPIRED = 2;
	private RefreshLayout refreshLayout;
	private RecyclerView recordList;
	private ListAdapter adapter;
	private View emptyView;
	private View contentView;
	private UserCoinsPresenter userCoinsPresenter;
	private TextView headerText;
	private ImagePresenter imagePresenter = new ImagePresenter(-1);


	@Override
	protected BasePresenter createPresenter() {
		// Created once, so every call returns the same presenter.
		if (userCoinsPresenter == null){
			userCoinsPresenter = new UserCoinsPresenter(this);
		}
		return userCoinsPresenter;
	}


	@Override
	public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ecoinrecord, container, false);

		// Relies on createPresenter having already made userCoinsPresenter before onCreateView runs.
		// Without arguments, the type defaults to 0.
		if (getArguments() != null){
			type = getArguments().getInt("type");
			userCoinsPresenter.setPage(type);
		}

		setRootView(view);
		return view;
	}
	public void initHooks() {
	}

	/**
	 * Compared with TYPE_EXPIRED in showUserCoins.
	 */
	int type;
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews(view);
	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		if (refreshLayout != null){
			refreshLayout.finishRefresh();
			refreshLayout.finishLoadMore();
		}
	}

	private void initViews(View view) {
		emptyView =  findViewInRoot(R.id.ll_empty);
		refreshLayout = (RefreshLayout) findViewInRoot(R.id.refreshLayout);
		headerText = (TextView)  findViewInRoot(R.id.txt_ecoin_record);

		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				userCoinsPresenter.loadFirstPage();
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				userCoinsPresenter.loadNextPage();
			}
		});
		recordList = (RecyclerView) view.findViewById(R.id.recyclerView);
		adapter = new ListAdapter(getActivity());
		// Seeds the adapter with whatever records the presenter already holds, before
		// loadFirstPage fetches page 1.
		adapter.setData((ArrayList) userCoinsPresenter.getCoinRecords());

		recordList.setLayoutManager(new LinearLayoutManager(getActivity()));
		recordList.setAdapter(adapter);

		initHooks();
		userCoinsPresenter.loadFirstPage();
	}

	@Override
	public void showUserCoins(UserCoinsP userCoinsP) {
		// The empty view shows for a null result, a null list or zero records.
		if (userCoinsP == null ||   userCoinsP.getUser_coins() == null || userCoinsP.getUser_coins().size() <=0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		if (adapter != null) {
			// Page 1 replaces the adapter's data and ends the refresh; any other page appends and
			// ends load-more, so pages 1, 2 and 3 build one list in order.
			if (userCoinsP.getCurrent_page() == 1) {
				adapter.setData(userCoinsP.getUser_coins());
				refreshLayout.finishRefresh();
			} else {
				adapter.addData(userCoinsP.getUser_coins());
				refreshLayout.finishLoadMore();
			}
			adapter.notifyDataSetChanged();
		}

		// Only TYPE_EXPIRED replaces the header with the no-expired-data text.
		if(type == ECoinRecordFragment.TYPE_EXPIRED){
			headerText.setText("暂无任务过期数据");
		}
	}



	/**
	 * Holds the name, time and amount views, plus the root view that carries the click tag.
	 */
	private class RecordViewHolder extends RecyclerView.ViewHolder {

		private View rootView;
		private TextView nameText;
		private TextView timeText;
		private TextView contentText;

		public RecordViewHolder(@NonNull View itemView) {
			super(itemView);
			nameText = itemView.findViewById(R.id.txt_name);
			rootView = itemView.findViewById(R.id.layout_root);
			timeText = itemView.findViewById(R.id.txt_time);
			contentText = itemView.findViewById(R.id.txt_content);
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	/**
	 * Binds UserCoinsB records to item_ecoinrecord rows and acts as the click listener for each
	 * row.
	 */
	public class ListAdapter extends BaseRecyclerAdapter<UserCoinsB> implements View.OnClickListener {
		private Context context;
		private LayoutInflater inflater;

		public ListAdapter(Context context) {
			this.context = context;
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
			// If inflation throws IndexOutOfBoundsException, the error is logged and null is
			// returned.
			RecordViewHolder personalViewHolder = null;
			try {
				personalViewHolder = new RecordViewHolder(
						LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ecoinrecord, parent, false));
			} catch (IndexOutOfBoundsException e) {
				Logger.warn("XX", "RecyclerView.ViewHolder:" + e.toString());
			}
			return personalViewHolder;
		}



		@Override
		public void onClick(View v) {
			// Reads the record that onBindItemHolder stored on the row under the
			// R.layout.activity_main key; rows without one are ignored.
			UserCoinsB tag = (UserCoinsB)v.getTag(R.layout.activity_main);
			if (tag == null){
				return;
			}
			int i = v.getId();


		}

		@Override
		public long getItemId(int position) {
			// Ids are row positions, so a row's id changes when rows are inserted before it.
			return position;
		}

		@Override
		public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, UserCoinsB item) {
			RecordViewHolder holder1 = (RecordViewHolder) holder;
			holder1.nameText.setText(item.getType_text());
			// Page value 1 (TYPE_INCOME) shows a coin of 20 as a red "+20"; any other value shows
			// "-20" and leaves the text color untouched.
			if(userCoinsPresenter.getPage()==1) {
				holder1.contentText.setTextColor(Color.parseColor("#FF4746"));
				holder1.contentText.setText("+"+item.getCoin());
			}else {
				holder1.contentText.setText("-"+item.getCoin());
			}
			holder1.timeText.setText(item.getCreated_at_text());

			// Stores the record under a resource-id key so the click listener can read it back.
			holder1.rootView.setTag(R.layout.activity_main, item);
			holder1.rootView.setOnClickListener(this);
		}


	}
}
