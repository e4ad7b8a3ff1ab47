/*
 * Shows a paged, pull-to-refresh list of messages for the MessageFrom passed to the screen, and
 * closes at once when none is given. onCreateContent hands that form to MessagesPresenter3.
 * addViewAction wires the adapter and starts the first request, and the presenter answers through
 * showMessages and finishRequest. Pull-down asks for the list again and pull-up asks for the next
 * page. The presenter's isLoading flag decides whether a result replaces the list or is appended
 * to it. Tapping a message opens its URL when it has one.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.bean.MessageB;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.SystemMessageAdapter;
import com.dalletro.main.presenter.MessagesPresenter3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

import app.mvp.view.MessagesListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SystemMessageActivity extends BaseActivity implements MessagesListView {

    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_not_message)
    View viewNotMessage;
    /**
     * Created lazily in getPresenter; onCreateContent and addViewAction use the field directly, so
     * it must already exist when they run.
     */
    private MessagesPresenter3 presenter;
    private SystemMessageAdapter adapter;
    private MessageFrom messageFrom;


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout is set first so that ButterKnife.bind can find the annotated views by id.
        setContentView(R.layout.activity_system_message);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        messageFrom = (MessageFrom) getParam();
        // Without a form there is nothing to load, so the screen closes before the presenter is
        // configured.
        if (null == messageFrom) {
            finish();
            return;
        }
        presenter.setMessageFrom(messageFrom);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // Guarded because messageFrom is null when onCreateContent has already asked the screen to
        // finish.
        if (null != messageFrom) {
            tvTitleContent.setText(messageFrom.getTitle());
        }
        adapter = new SystemMessageAdapter(this);
        refreshLayout.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SystemMessageActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object object) {
                MessageB protocolBean = (MessageB) object;
                // Items with a null or empty URL do nothing when tapped.
                if (!TextUtils.isEmpty(protocolBean.getUrl())) {
                    AppUtils.openUrl(protocolBean.getUrl());
                }
            }
        });
        // Initial load with true; a pull-down later calls the same method with false.
        presenter.requestMessages(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.requestMessages(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public MessagesPresenter3 getPresenter() {
        if (null == presenter) {
            presenter = new MessagesPresenter3(this);
        }
        return presenter;
    }

    @Override
    public void showMessages(MessagesP p) {
        // The bound views are set to null on unbind, so a response that arrives after that is
        // dropped.
        if (refreshLayout == null) return;
        List<MessageB> tags = p.getMessages();
        // When isLoading is true the result replaces the list and toggles the empty view. For
        // example, zero messages shows view_not_message and leaves the adapter's current items in
        // place. When it is false, a non-empty page is appended and the empty view is not touched.
        if (presenter.isLoading()) {
            if (tags != null && tags.size() > 0) {
                adapter.setItems(tags);
                viewNotMessage.setVisibility(View.GONE);
            } else {
                viewNotMessage.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        } else {
            if (tags != null && tags.size() > 0) {
                adapter.addItems(tags);
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void finishRequest() {
        if (refreshLayout != null) {
            // Closes whichever refresh header or load-more footer is still open.
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }

}
