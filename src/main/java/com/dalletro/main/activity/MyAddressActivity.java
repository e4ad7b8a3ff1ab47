/*
 * Lists the user's saved addresses and lets one be picked. Tapping an address loads its details,
 * and when they arrive the screen finishes with result code REQUESTCODE_PERFECT_ADDRESS. The list
 * reloads in every onResume, so it reflects additions made in AddressAddActivity. The form
 * parameter can carry an address id to mark as selected.
 */
package com.dalletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mvp.view.AddressesView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.AddressesInfoB;
import com.app.baseproduct.model.protocol.AddressesDetailsP;
import com.app.baseproduct.model.protocol.AddressesInfoP;
import com.app.baseproduct.model.protocol.BaseConstants;
import com.app.baseproduct.views.NoScrollListView;
import com.app.presenter.BasePresenter;
import com.dalletro.main.R;
import com.dalletro.main.adapter.AddressListAdapter;
import com.dalletro.main.presenter.AddressPresenter;

public class MyAddressActivity extends BaseActivity implements AddressesView, View.OnClickListener {

    private TextView reviseAddressView;//管理地址
    private NoScrollListView listView;//地址

    private View backView;

    private AddressListAdapter adapter;

    private LinearLayout noAddressLayout;

    private int addressType;
    /**
     * Starts as an empty AddressesInfoP and is replaced only by a non-empty result, so it matches
     * the list last given to the adapter.
     */
    private AddressesInfoP addressesInfo;

    private TextView addAddressView;
    private View addAddressLayout;

    private TextView titleView;
    BaseForm form;
    private AddressPresenter presenter = null;


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_address);
        super.onCreateContent(savedInstanceState);
        form = (BaseForm) getParam();
        // Without a form, addressType keeps its default of 0.
        if (form != null) {
            addressType = form.type;
        }

        addressesInfo = new AddressesInfoP();

        initViews();
        bindListeners();
    }

    private void bindListeners() {
        reviseAddressView.setOnClickListener(this);
        addAddressView.setOnClickListener(this);
        backView.setOnClickListener(this);
        listView.setOnItemClickListener((parent, view, position, id) -> onAddressItemClick(parent, view, position, id));
    }

    private void initViews() {
        listView = (NoScrollListView) findViewById(R.id.lst_address);
        reviseAddressView = (TextView) findViewById(R.id.tv_revise_address);
        noAddressLayout = (LinearLayout) findViewById(R.id.ll_no_address);
        addAddressView = (TextView) findViewById(R.id.tv_add_address);
        backView = findViewById(R.id.iv_title_back);
        titleView = (TextView) findViewById(R.id.tv_title_content);
        addAddressLayout = findViewById(R.id.view_add_address);
        titleView.setText("设置地址");

        adapter = new AddressListAdapter(this);
        listView.setAdapter(adapter);
    }

    private void onAddressItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the same list that was handed to the adapter, so the tapped row
        // and the address match.
        AddressesInfoB addressesInfoB = addressesInfo.getUser_addresses().get(position);
        presenter.loadAddressDetails(addressesInfoB.getId());
    }

    @Override
    public void showAddressesInfo(AddressesInfoP addressesInfoP) {
        if (addressesInfoP == null) {
            return;
        }
        // A null or empty list keeps the previous addresses and adapter contents, and only
        // switches the visible layouts to the no-address state.
        if (addressesInfoP.getUser_addresses() != null && addressesInfoP.getUser_addresses().size() > 0) {
            addressesInfo = addressesInfoP;
            addAddressLayout.setVisibility(View.VISIBLE);
            noAddressLayout.setVisibility(View.GONE);
            // When form.id is present, it tells the adapter which address to show as selected.
            if (form != null && !TextUtils.isEmpty(form.id)) {
                adapter.setAddressesAndSelection(addressesInfoP.getUser_addresses(), form.id);
            } else {
                adapter.setAddresses(addressesInfoP.getUser_addresses());
            }
        } else {
            addAddressLayout.setVisibility(View.GONE);
            noAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new AddressPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showAddressesDetails(AddressesDetailsP addressesDetails) {
        setResult(BaseConstants.REQUESTCODE_PERFECT_ADDRESS, new Intent());
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_revise_address) {
            // The manage button and the add button both open the same AddressAddActivity screen.
            goTo(AddressAddActivity.class);
        } else if (v.getId() == R.id.tv_add_address) {
            goTo(AddressAddActivity.class);
        } else if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up addresses added or changed while another screen was on top.
        // presenter exists only if getPresenter has already run.
        presenter.loadAddresses();
    }
}
