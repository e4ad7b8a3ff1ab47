/*
 * Shows the account and security screen. It binds the title, id and phone views and asks a lazily
 * created UserInfoPresenter to load the user. The presenter answers through showUserInfo, which
 * fills the id and phone fields. One click handler dispatches on the clicked view's id, finishing
 * on back and opening the cancel-account page.
 */
package com.dalletro.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.mvp.view.UserInfoView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.UserInfoP;
import com.dalletro.main.R;
import com.dalletro.main.presenter.UserInfoPresenter;

public class AccountNumberSecurityActivity extends BaseActivity implements UserInfoView {

    private UserInfoPresenter presenter;


    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;

    @BindView(R.id.txt_id)
    TextView txtId;

    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;

    /**
     * Creates the presenter on the first call and returns that same instance afterwards, so every
     * caller shares one presenter bound to this view.
     */
    @Override
    public UserInfoPresenter getPresenter() {
        if (null == presenter) {
            presenter = new UserInfoPresenter(this);
        }
        return presenter;
    }

    @Override
    public void showUserInfo(UserInfoP user) {
        // A null txtId means the views are not bound, either before bind or after unbind, so a
        // late result is dropped instead of crashing. txtPhoneNumber is bound and cleared together
        // with txtId.
        if (null != txtId) {
            txtId.setText(user.getUid());
            txtPhoneNumber.setText(user.getMobile());
        }
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_account_number_security);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
        tvTitleContent.setText("账号与安全");
        // This reads the field directly rather than calling getPresenter, so it depends on
        // getPresenter having already run by this point.
        presenter.loadUserInfo();
    }

    @OnClick({R.id.iv_title_back, R.id.view_cancel_account, R.id.view_privacy_id, R.id.view_phone_number})
    public void onViewClicked(View view) {
        // The binding passes the tapped view through as clickedView, so its id decides the branch.
        switch (view.getId()) {
            case R.id.iv_title_back:
                this.finish();
                break;
            case R.id.view_cancel_account:
                ControllerFactory.getController().openWeex("url://m/users/cancel_apply");
                break;
        }
    }
}
