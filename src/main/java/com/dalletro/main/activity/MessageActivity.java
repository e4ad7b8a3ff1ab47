/*
 * Shows a paged, pull-to-refresh list of messages for the MessageFrom passed in as the activity
 * parameter, and closes at once when none is given. The presenter is created lazily in
 * getPresenter and receives the form in onCreateContent. Its results arrive through showMessages,
 * which either replaces the list after a first load or refresh, or appends a further page.
 * ListAdapter binds each MessageB into a MessageViewHolder and opens the message's URL when a row
 * is tapped.
 */
package com.dalletro.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.view.MessagesListView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.form.MessageFrom;
import com.app.baseproduct.model.bean.MessageB;
import com.app.baseproduct.model.protocol.MessagesP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.presenter.MessagesPresenter;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageActivity extends BaseActivity implements MessagesListView, View.OnClickListener {

    /**
     * Assigned only inside getPresenter, so every use below assumes getPresenter has already been
     * called.
     */
    private MessagesPresenter presenter = null;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MessageFrom messageForm;
    /**
     * One loader shared by every row of ListAdapter for the avatars.
     */
    private ImagePresenter imageLoader = new ImagePresenter(-1);
    private TextView emptyView;
    private ListAdapter adapter;

    /**
     * Closes whichever of the refresh header or load-more footer is open, so the indicator can
     * stop even when showMessages is not reached. The null check covers a call before
     * addViewAction has found the layout.
     */
    @Override
    public void finishRequest() {
        if (null != refreshLayout) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        // A pull-down asks for the first page again with loadMessages(false), while the initial
        // load below passes true.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMessages(false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreMessages();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new ListAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first load starts only after the adapter is attached, so its results have somewhere
        // to go.
        presenter.loadMessages(true);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new MessagesPresenter(this);
        }
        return presenter;
    }

    /**
     * Chooses between replace and append from presenter.isLoading(). While that is true, a
     * non-empty page replaces the adapter's items and hides the empty view, and a null or empty
     * page shows the empty view. Otherwise a non-empty page is appended and only the load-more
     * footer is finished. For example, a refresh that returns three messages sets exactly those
     * three rows and then calls finishRefresh.
     */
    @Override
    public void showMessages(MessagesP messagesP) {
        // refreshLayout is set in addViewAction, so results that arrive before it are dropped.
        if (refreshLayout == null) {
            return;
        }
        List<MessageB> messages = messagesP.getMessages();
        if (presenter.isLoading()) {
            if (messages != null && messages.size() > 0) {
                adapter.setItems(messages);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh();
        } else {
            if (messages != null && messages.size() > 0) {
                adapter.addItems(messages);
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Looks up the row views once per inflated item, so binding does not search the layout again.
     */
    private class MessageViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private CircleImageView avatarView;
        private View rootView;
        private TextView timeView;
        private TextView contentView;
        private TextView topView;

        public MessageViewHolder(@NonNull View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.txt_name);
            avatarView = (CircleImageView) v.findViewById(R.id.imgView_avatar);
            avatarView.setCornerRadius(5, 5);
            rootView = v.findViewById(R.id.layout_root);
            timeView = (TextView) v.findViewById(R.id.txt_time);
            contentView = (TextView) v.findViewById(R.id.txt_content);
            topView = (TextView) v.findViewById(R.id.tv_item_message_top);
        }
    }

    public class ListAdapter extends BasicRecycleAdapter<MessageB> implements View.OnClickListener {

        public ListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MessageViewHolder messageHolder = (MessageViewHolder) holder;
            MessageB messageB = getItem(position);
            // An empty URL falls back to the launcher icon. Setting an image in both branches
            // keeps a recycled holder from showing the previous row's avatar.
            if (TextUtils.isEmpty(messageB.getImage_small_url())) {
                messageHolder.avatarView.setImageResource(R.mipmap.ic_launcher);
            } else {
                imageLoader.loadImageNoCacheSimple(messageB.getImage_small_url(), messageHolder.avatarView);
            }
            messageHolder.timeView.setText(messageB.getCreated_at_text());
            messageHolder.nameView.setText(messageB.getTitle());
            messageHolder.contentView.setText(messageB.getDescribe());
            // The message is stored on the row under the R.layout.activity_main key and read back
            // with the same key in onClick.
            messageHolder.rootView.setTag(R.layout.activity_main, messageB);
            messageHolder.rootView.setOnClickListener(this);
            // Both branches set visibility because a recycled holder may still show the marker
            // from a pinned row. Any is_top value above zero counts as pinned.
            if (messageB.getIs_top() > 0) {
                messageHolder.topView.setVisibility(View.VISIBLE);
            } else {
                messageHolder.topView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // A row bound without a tag yields null, and the click is ignored.
            MessageB messageB = (MessageB) v.getTag(R.layout.activity_main);
            if (null == messageB) {
                return;
            }
            if (v.getId() == R.id.layout_root) {
                AppUtils.openUrl(messageB.getUrl());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so that RecyclerView can attach the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_activity_message, parent, false);
            return new MessageViewHolder(view);
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before super.onCreateContent and before the findViewById calls
        // below.
        setContentView(R.layout.activity_message);
        super.onCreateContent(savedInstanceState);
        messageForm = (MessageFrom) getParam();
        if (messageForm == null){
            finish();
            return;
        }
        setTitleContent(messageForm.getTitle());
        // Hands the form to the presenter, which the loads started in addViewAction rely on.
        presenter.setMessageFrom(messageForm);
        emptyView = (TextView) findViewById(R.id.view_not_message);

    }
}
