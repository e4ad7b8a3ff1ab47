/*
 * Lets the user choose one of several accounts and then continues into the app. onCreateContent
 * reads a SelectAccountForm passed as the screen parameter, gives it to the presenter and submits
 * an empty uid; each later tap in the list submits that row's uid instead. Results come back
 * through showSelectAccount. A non-empty user list fills the adapter for another choice, while an
 * empty one ends the flow: it stores any sid, opens the error URL or MainActivity, and finishes.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.form.SelectAccountForm;
import com.app.baseproduct.model.bean.SelectAccountB;
import com.app.baseproduct.model.protocol.SelectAccountP;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.adapter.SelectAccountAdapter;
import com.dalletro.main.presenter.SelectAccountPresenter;

import app.bridge.Bridges;
import app.mvp.view.SelectAccountView;

public class SelectAccountActivity extends BaseActivity implements SelectAccountView {
    @BindView(R.id.tv_title_content) TextView tvTitleContent;
    @BindView(R.id.recycler_account) RecyclerView recyclerAccount;
    private SelectAccountPresenter presenter;
    private SelectAccountAdapter adapter;
    SelectAccountForm form;
    @Override
    public void showSelectAccount(SelectAccountP selectAccountP) {
        // A null list and an empty list both fall through to the else branch that leaves this
        // screen.
        if (selectAccountP.getUsers()!=null&&selectAccountP.getUsers().size()>0){
            adapter.setItems(selectAccountP.getUsers());
        }else {
            // The chosen account's sid becomes the session.
            if (!TextUtils.isEmpty(selectAccountP.getSid())){
                Bridges.getAppBridge().getController().updateSid(selectAccountP.getSid(), null);
            }
            // When an error URL is present it replaces the move to MainActivity.
            if (!TextUtils.isEmpty(selectAccountP.getError_url())){
                AppUtils.openUrl(selectAccountP.getError_url());
            }else {
                goTo(MainActivity.class);
            }
            // finish runs on both the error-URL path and the MainActivity path, so this screen
            // does not stay behind either one.
            finish();
        }
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        initTitleBack();
        adapter = new SelectAccountAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerAccount.setLayoutManager(layoutManager);
        recyclerAccount.setAdapter(adapter);
        adapter.setListener(new com.app.baseproduct.listener.ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object item) {
                SelectAccountB selectAccountB = (SelectAccountB) item;
                presenter.submitAccountSelection(selectAccountB.getUid());
            }
        });
    }

    @Override
    public SelectAccountPresenter getPresenter() {
        // Created lazily on first request, then the same instance is reused.
        if(presenter == null){
            presenter = new SelectAccountPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_account);
        // setContentView comes before the base call and ButterKnife.bind so the bound views exist
        // in the content being searched.
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        setTitleContent("账号");
        form=(SelectAccountForm) getParam();
        if (form!=null){
            presenter.setAccountForm(form);
            // The first submission carries an empty uid; a returned list fills the adapter, while
            // an empty list sends the user straight on.
            presenter.submitAccountSelection("");
        }
    }
}
