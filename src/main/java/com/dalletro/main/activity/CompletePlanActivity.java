/*
 * Sets up a refresh layout whose pull-down calls firstPage(false) and whose pull-up calls
 * nextPage, then makes the first load with firstPage(true). getList uses the presenter's isRefresh
 * to decide between replacing the list, with an empty-state view, and appending to it. Header and
 * footer are closed when the base reports the request finished.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.model.bean.UserPlanTaskB;
import com.dalletro.main.R;
import com.dalletro.main.adapter.CompletePlanAdapter;
import com.dalletro.main.iview.ICompletePlanView;
import com.dalletro.main.presenter.CompletePlanPresenter;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 已完成的计划任务：按日期分组的任务列表；下拉刷新，上拉加载下一页。
 */
public class CompletePlanActivity extends BaseActivity implements ICompletePlanView, View.OnClickListener {

    /**
     * Created in getPresenter; the refresh listeners and addViewAction use this field directly.
     */
    private CompletePlanPresenter presenter = null;
    private RefreshLayout refreshLayout;
    private CompletePlanAdapter adapter;
    /**
     * Shown only after a refresh returns no items, and hidden after a refresh returns some.
     */
    private View emptyView;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complete_plan);
        super.onCreateContent(savedInstanceState);
        emptyView = findViewById(R.id.txt_complete_plan_empty);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down and the initial load both go through firstPage and differ only in the
                // flag.
                presenter.firstPage(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.nextPage();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new CompletePlanAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, so the first result has a list to fill.
        presenter.firstPage(true);
    }

    @Override
    public CompletePlanPresenter getPresenter() {
        if (presenter == null) {
            presenter = new CompletePlanPresenter(this);
        }
        return presenter;
    }

    @Override
    public void getList(List<UserPlanTaskB> list) {
        // Results that arrive before addViewAction has set up the layout are dropped.
        if (refreshLayout == null) {
            return;
        }
        // 刷新时替换列表，否则把下一页接在后面
        if (presenter.isRefresh()) {
            // An empty refresh leaves the adapter's old items in place and only shows the empty
            // view.
            if (list != null && list.size() > 0) {
                adapter.setItems(list);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        } else {
            // A later page is appended without touching the empty view.
            adapter.addItems(list);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getNoData() {
        // Only load-more is finished, because running out of pages happens on the pull-up path.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (refreshLayout != null) {
            // Closes whichever of the header or footer is still open, including after requests
            // that never reached getList.
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
