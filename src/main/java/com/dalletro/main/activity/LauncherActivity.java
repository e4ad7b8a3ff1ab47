/*
 * Holds app start-up behind the privacy-policy dialogs and then routes the user. onCreateContent
 * closes a duplicate launch and saves any clientUrl extra. addViewAction shows the policy dialog,
 * and accepting either dialog leads to checkPermissions. startFinish, an override of the base
 * activity, picks the next screen and closes this one.
 */
package com.dalletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.listener.ItemSelectListener;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;
import com.dalletro.main.dialog.PrivacyPolicyDialog;
import com.dalletro.main.dialog.RetentionPrivacyPolicyDialog;

import app.bridge.Bridges;

/**
 * 启动页：同意隐私政策、申请权限、激活设备后，已登录进入首页，未登录进入登录页。
 * 推送或外部链接带来的 clientUrl 在首页打开之后再打开。
 */
public class LauncherActivity extends BaseActivity {

    /**
     * Null when the launch intent has no such extra; only startFinish reads it.
     */
    private String clientUrl;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_launcher);
        super.onCreateContent(savedInstanceState);
        // 应用已在运行时，桌面图标再次启动只把原来的任务带到前台，本页直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        clientUrl = getIntent().getStringExtra("clientUrl");
    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        // isFinishing is true after the early finish() in onCreateContent, so no dialog opens on
        // an activity that is closing.
        if (!isFinishing()) {
            showPrivacyPolicy();
        }
    }

    /**
     * 申请权限之前先请用户同意隐私政策；不同意时再说明一次，仍不同意则退出应用
     */
    private void showPrivacyPolicy() {
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
        dialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object object) {
                // In both dialogs position 1 is the accept choice; any other position counts as
                // refusal.
                if (position == 1) {
                    checkPermissions();
                    return;
                }
                RetentionPrivacyPolicyDialog retention = new RetentionPrivacyPolicyDialog(LauncherActivity.this);
                retention.setListener(new ItemSelectListener() {
                    @Override
                    public void onItemSelected(int position, Object object) {
                        if (position == 1) {
                            checkPermissions();
                        } else {
                            // Exits the whole app, not just this activity, after the second
                            // refusal.
                            Bridges.getAppBridge().appExit();
                        }
                    }
                });
                retention.show();
            }
        });
        dialog.show();
    }

    /**
     * 激活完成（/api/devices/active 已返回 sid）后进入下一页
     */
    @Override
    protected void startFinish(boolean is_check_sid) {
        if (AppUtils.isLoggedIn()) {
            goTo(MainActivity.class);
            // clientUrl is opened only for logged-in users, after MainActivity is started, so it
            // appears over the home page; a guest never gets it.
            if (!TextUtils.isEmpty(clientUrl)) {
                AppUtils.openUrl(clientUrl);
            }
        } else {
            Intent intent = new Intent();
            // The login screen is named by a class-name string, so the compiler does not check
            // that it exists.
            intent.setClassName(this, "com.dalletro.main.activity.WeChatlLoginActivity");
            startActivity(intent);
        }
        // Finished on both paths, so pressing back from the next screen does not return here.
        finish();
    }
}
