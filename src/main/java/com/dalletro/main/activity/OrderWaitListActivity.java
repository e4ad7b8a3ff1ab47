/*
 * Shows the user's unpaid orders in a paged list with pull to refresh, where each row can be
 * cancelled or sent to payment. The presenter owns the list of collected orders, and the adapter
 * is handed that list once in addViewAction. The callbacks showOrderWaitList and onOrderRemoved
 * work on the presenter's list and then tell the adapter to redraw. Refresh and load-more gestures
 * go straight to the presenter, and requestDataFinish closes whichever indicator is open when a
 * request ends. Row buttons reach the presenter through the inner adapter, which reads each row's
 * order back from a view tag.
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

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.OrderWaitB;
import com.app.baseproduct.model.protocol.OrderWaitListP;
import com.dalletro.main.R;
import com.dalletro.main.iview.IOrderWaitListView;
import com.dalletro.main.presenter.OrderWaitListPresenter;

import java.util.Iterator;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 待支付订单：分页列出还没付款的订单，每单可以取消或去支付（支付方式为空时走微信）。
 */
public class OrderWaitListActivity extends BaseActivity implements IOrderWaitListView, View.OnClickListener {

    /**
     * Assigned only by getPresenter. addViewAction, the refresh listener and the row buttons all
     * use it without a null check, so getPresenter must have run before any of them.
     */
    private OrderWaitListPresenter presenter = null;
    /**
     * Null until addViewAction runs, which is why requestDataFinish checks it.
     */
    private RefreshLayout refreshLayout;
    /**
     * Shown only while the presenter's order list is empty, as set in showOrderWaitList.
     */
    private View emptyView;
    private ListAdapter adapter;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_wait_list);
        super.onCreateContent(savedInstanceState);
        emptyView = findViewById(R.id.ll_empty);
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshOrderWaitList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadMoreOrderWait();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new ListAdapter(this);
        // 列表就是 presenter 收集的各页订单
        adapter.setItems(presenter.getOrderWaitItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, because
        // showOrderWaitList drops any result that arrives while the adapter is still null.
        presenter.refreshOrderWaitList();
    }

    @Override
    public OrderWaitListPresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderWaitListPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showOrderWaitList(OrderWaitListP orderWaitListP) {
        // A result that arrives before addViewAction has built the adapter is ignored. The
        // argument itself is never read; the rows come from the presenter's list.
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        // Empty-state visibility follows the presenter's list. For example, after the last order
        // is cancelled the list holds 0 items and the empty view appears.
        emptyView.setVisibility(presenter.getOrderWaitItems().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOrderRemoved(String orderId) {
        // Removes every order whose number matches, so duplicates are all removed.
        // TextUtils.equals treats two nulls as equal, and a null and a value as different.
        // Iterator.remove is used because removing through the list during a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<OrderWaitB> iterator = presenter.getOrderWaitItems().iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().getOrder_no(), orderId)) {
                iterator.remove();
            }
        }
        // Redraws the list and rechecks the empty view. Passing null is fine because
        // showOrderWaitList ignores its argument.
        showOrderWaitList(null);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        if (refreshLayout != null) {
            refreshLayout.closeHeaderOrFooter();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    /**
     * Holds a row's views, looked up once per inflated row, so binding only sets text and tags.
     */
    private class OrderWaitViewHolder extends RecyclerView.ViewHolder {

        private TextView orderNoView;
        private TextView nameView;
        private TextView amountView;
        private TextView timeView;
        private View cancelButton;
        private View payButton;

        public OrderWaitViewHolder(@NonNull View v) {
            super(v);
            orderNoView = (TextView) v.findViewById(R.id.txt_order_no);
            nameView = (TextView) v.findViewById(R.id.txt_name);
            amountView = (TextView) v.findViewById(R.id.txt_amount);
            timeView = (TextView) v.findViewById(R.id.txt_time);
            cancelButton = v.findViewById(R.id.txt_cancel);
            payButton = v.findViewById(R.id.txt_pay);
        }
    }

    /**
     * A non-static inner class, so its click handler can reach the activity's presenter. One
     * listener instance serves every row button.
     */
    public class ListAdapter extends BasicRecycleAdapter<OrderWaitB> implements View.OnClickListener {

        public ListAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates OrderWaitViewHolder.
            OrderWaitViewHolder orderHolder = (OrderWaitViewHolder) holder;
            OrderWaitB order = getItem(position);
            orderHolder.orderNoView.setText("订单号：" + order.getOrder_no());
            orderHolder.nameView.setText(order.getProduct_name());
            orderHolder.amountView.setText("¥" + order.getAmount());
            orderHolder.timeView.setText(order.getCreated_at_text());
            // The layout id is only a tag key; onClick reads the order back with it.
            orderHolder.cancelButton.setTag(R.layout.item_order_wait_list, order);
            orderHolder.cancelButton.setOnClickListener(this);
            orderHolder.payButton.setTag(R.layout.item_order_wait_list, order);
            orderHolder.payButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The order comes from the tag set in onBindViewHolder, so a recycled row always acts
            // on the order it was last bound to.
            OrderWaitB order = (OrderWaitB) v.getTag(R.layout.item_order_wait_list);
            if (v.getId() == R.id.txt_cancel) {
                // Cancel only asks the presenter. The row stays in the list until onOrderRemoved
                // removes it.
                presenter.removeOrder(order.getOrder_no());
            } else if (v.getId() == R.id.txt_pay) {
                presenter.payOrder(order.getOrder_no(), null, null);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_wait_list, parent, false);
            return new OrderWaitViewHolder(view);
        }
    }
}
