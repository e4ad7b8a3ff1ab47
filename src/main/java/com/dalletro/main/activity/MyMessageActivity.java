/*
 * Lists message categories with paging through a pull-to-refresh layout. addViewAction wires
 * pull-down to presenter.first(false) and pull-up to presenter.next(), sets an adapter whose row
 * taps open the row's URL, and starts with first(true). getList replaces or appends rows,
 * depending on presenter.isRefresh(). getNoData and requestDataFinish close any header or footer
 * still showing.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.listener.ItemSelectListener;
import com.app.baseproduct.model.bean.MessageB;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.MyMessageAdapter;
import com.dalletro.main.iview.IMyMessageView;
import com.dalletro.main.presenter.MyMessagePresenter;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的消息：消息分类列表，每行带未读数；下拉刷新，上拉加载下一页，点一行打开它的链接。
 */
public class MyMessageActivity extends BaseActivity implements IMyMessageView, View.OnClickListener {

    /**
     * Assigned only in getPresenter; the listeners and getList use the field directly.
     */
    private MyMessagePresenter presenter = null;
    private RefreshLayout refreshLayout;
    private MyMessageAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_message);
        super.onCreateContent(savedInstanceState);
        emptyView = findViewById(R.id.view_not_message);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Same first-page request as the initial load in addViewAction, but called with
                // false.
                presenter.first(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.next();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new MyMessageAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object object) {
                // Row objects are cast to MessageB; tapping a row with no URL does nothing.
                MessageB messageB = (MessageB) object;
                if (!TextUtils.isEmpty(messageB.getUrl())) {
                    AppUtils.openUrl(messageB.getUrl());
                }
            }
        });
        presenter.first(true);
    }

    @Override
    public MyMessagePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MyMessagePresenter(this);
        }
        return presenter;
    }

    @Override
    public void getList(MessagesP messagesP) {
        // refreshLayout is set only in addViewAction, so a result that arrives before then is
        // ignored.
        if (refreshLayout == null) {
            return;
        }
        List<MessageB> menu = messagesP.getMessage_menu();
        // 刷新时替换列表，否则把下一页接在后面
        if (presenter.isRefresh()) {
            // On a null or empty first page only the empty view is shown; adapter.setItems is not
            // called.
            if (menu != null && menu.size() > 0) {
                adapter.setItems(menu);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        } else {
            // The empty view is left as it is when a page is appended.
            adapter.addItems(menu);
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getNoData() {
        if (refreshLayout != null) {
            // Ends the load-more footer when there is no next page.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (refreshLayout != null) {
            // Closes whichever of the header or footer is open, so the indicator stops whichever
            // callback ran before.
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
