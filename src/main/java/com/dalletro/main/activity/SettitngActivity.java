/*
 * Settings screen. After binding it shows the app version name, a cache-size text and the title,
 * and wires the title back button. Tapping exit calls loginOut on the app controller, and tapping
 * the cache row asks for confirmation before showing a toast and the text 0MB. The other rows open
 * the user-info, account-security and recommendation-management screens. The agreement and privacy
 * rows load their pages through openWeex.
 */
package com.dalletro.main.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.util.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.utils.UtilsDate;

public class SettitngActivity extends BaseActivity {
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.txt_cache) TextView txtCache;
    @BindView(R.id.txt_version) TextView txtVersion;
    @BindView(R.id.txt_exit) TextView txtExit;
    @BindView(R.id.tv_title_content) TextView tvTitleContent;
    @Override
    protected void onAfterCreate(Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        txtVersion.setText(AppUtils.getVersionName(this));
        tvTitleContent.setText("设置");
        // The cache label text comes from UtilsDate.randomNumMb, not from a size read here.
        txtCache.setText(UtilsDate.randomNumMb());
        initTitleBack();
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up each @BindView id in it.
        setContentView(R.layout.activity_setting);
        super.onCreateContent(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the exit and cache ids route here; the five navigation rows go to onViewClicked, each
     * registered by the binding class.
     */
    @OnClick({R.id.txt_exit, R.id.txt_cache})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_exit:
                ControllerFactory.getController().loginOut();
                break;
            case R.id.txt_cache:
                TwoButtonDialog.create(SettitngActivity.this)
                        .setContent("是否清除缓存")
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setListener(new TwoButtonDialog.TwoButtonListener() {
                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }
                            @Override
                            public void onConfirm(Dialog dialog) {
                                showToast("清除成功");
                                txtCache.setText("0MB");
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }
    @OnClick({R.id.view_personal_information, R.id.view_accounts_security, R.id.view_user_agreement,
            R.id.view_privacy_policy, R.id.view_personal_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_personal_information:
                goTo(UserInfoActivity.class);
                break;
            case R.id.view_accounts_security:
                goTo(AccountNumberSecurityActivity.class);
                break;
            case R.id.view_personal_message:
                goTo(RecommendationManagementActivity.class);
                break;
            case R.id.view_user_agreement:
                // The agreement pages open from route strings through the controller rather than
                // from an activity class.
                ControllerFactory.getController().openWeex("url://m/agreement/service");
                break;
            case R.id.view_privacy_policy:
                ControllerFactory.getController().openWeex("url://m/agreement/privacy_policies");
                break;
        }
    }
}
