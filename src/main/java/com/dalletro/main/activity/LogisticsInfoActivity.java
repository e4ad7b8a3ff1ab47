/*
 * Shows the shipment tracking for one order. The order number comes from the launch form.
 * addViewAction sets up the list and asks the presenter for the logistics. showLogistics fills the
 * status, carrier and tracking-number texts and passes the tracking entries to the adapter.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.protocol.LogisticsInfoP;
import com.app.baseproduct.model.protocol.OrderDetailP;
import com.dalletro.main.R;
import com.dalletro.main.adapter.LogisticsContentAdapter;
import com.dalletro.main.presenter.OrderDetailPresenter;

import app.mvp.view.OrderDetailView;

/**
 * 物流信息：表单的 order_no 查这单的快递公司、单号、状态和物流进度（最新一条在最上面）。
 */
public class LogisticsInfoActivity extends BaseActivity implements OrderDetailView, View.OnClickListener {

    private OrderDetailPresenter presenter = null;
    private LogisticsContentAdapter adapter;
    /**
     * Null when the form is missing or has no order_no; addViewAction then skips its setup.
     */
    private String orderNo;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_info);
        super.onCreateContent(savedInstanceState);
        BaseForm form = (BaseForm) getParam();
        if (form == null) {
            finish();
            return;
        }
        orderNo = form.order_no;
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // Covers the finish() path in onCreateContent, where there is no order to query.
        if (orderNo == null) {
            return;
        }
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new LogisticsContentAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // presenter is assigned only in getPresenter, which must already have been called.
        presenter.queryLogistics(orderNo);
    }

    @Override
    public OrderDetailPresenter getPresenter() {
        if (presenter == null) {
            presenter = new OrderDetailPresenter(this);
        }
        return presenter;
    }

    /**
     * The three header texts are looked up on each call because they are not kept in fields.
     */
    @Override
    public void showLogistics(LogisticsInfoP logisticsInfo) {
        ((TextView) findViewById(R.id.txt_ship_status)).setText(logisticsInfo.getShip_status_text());
        ((TextView) findViewById(R.id.txt_express_company)).setText(logisticsInfo.getExpress_company_name());
        ((TextView) findViewById(R.id.txt_express_no)).setText("运单号：" + logisticsInfo.getExpress_no());
        // A null ship_info leaves the list empty; otherwise the entries go to the adapter in the
        // order received.
        if (logisticsInfo.getShip_info() != null) {
            adapter.addItems(logisticsInfo.getShip_info());
        }
    }

    /**
     * 这个页面只查物流，订单详情、取消和收货的回调用不到
     */
    @Override
    public void showOrderDetail(long nowAt, OrderDetailP orderDetail) {
    }

    @Override
    public void onOrderCanceled() {
    }

    @Override
    public void onOrderReceived() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
