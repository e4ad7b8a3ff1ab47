/*
 * Expandable-list counterpart to BaseActivity that implements IView, so presenters can drive its
 * loading and error UI. Each loading entry point checks that the activity is still alive, then
 * shows the process_dialog_ios progress dialog through showProgressDialog. requestDataFinish hides
 * the dialog, and requestDataFail shows non-empty messages as a toast. initContentView sets the
 * white status bar before the super step and adds the activity to BaseRuntimeData, and onDestroy
 * removes it.
 */
package com.app.baseproduct.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.app.baseproduct.R;
import com.app.baseproduct.model.BaseRuntimeData;

import com.app.iview.IView;

public class BaseExpandableListActivity extends SimpleCoreExpandableListActivity implements IView {

    protected boolean progressEnabled = true;

    @Override
    public void requestDataFail(String msg) {
        // A null or empty message is dropped without a toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        hideProgress();
    }

    @Override
    public void startRequestData() {
        if (!isDestroyed() && !isFinishing()) {
            // Unlike BaseActivity, the dialog shows on every request start, whatever the server
            // URL, and the user cannot cancel it.
            showLoadingDialog(false);
        }
    }

    @Override
    public void showLoading(String hint) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // The dialog from showLoading can always be cancelled.
        showProgressDialog(hint, R.layout.process_dialog_ios, true);
    }

    @Override
    public void showProgress(String hint, boolean can) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Same as showLoading, but the caller chooses whether the dialog can be cancelled.
        showProgressDialog(hint, R.layout.process_dialog_ios, can);
    }

    public void showLoadingDialog(boolean can) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Passes an empty hint; showProgressDialog decides how an empty hint is shown.
        showProgressDialog("", R.layout.process_dialog_ios, can);
    }

    /**
     * 显示进度框
     */
    public void showDefaultProgress() {
        // A NullPointerException from showLoadingProgress is swallowed, so a missing loading view does
        // nothing.
        try {
            showLoadingProgress(true);
        } catch (NullPointerException e) {
        }
    }

    protected ViewGroup getContentContainer() {
        // Returns the window's android.R.id.content frame, the parent that setContentView fills.
        return (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    protected void initContentView(Bundle bundle) {
        // Status bar setup runs before the super step, and the activity is registered with
        // BaseRuntimeData after it.
        setDefaultStatusBar();
        super.initContentView(bundle);
        BaseRuntimeData.getInstance().addActivity(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseRuntimeData.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void setPortraitOrientation() {
        // Locks every subclass to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置状态栏背景状态
     */
    protected void setDefaultStatusBar() {
        setStatusBarColorRes(R.color.whites);
    }

    /**
     * 状态栏颜色
     *
     * @param color 颜色
     */
    protected void setStatusBarColorRes(int color) {
        // From Lollipop on, the translucent flags are cleared and bar drawing is enabled so the
        // resource colour applies, with dark status icons requested. On API 19 and 20 only
        // FLAG_TRANSLUCENT_STATUS is added to the attribute flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(color));
        } else if (Build.VERSION.SDK_INT >= 19) {
            android.view.WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }

    /**
     * 设置透明的状态栏
     */
    protected void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Unlike BaseActivity's version, this uses SYSTEM_UI_FLAG_LAYOUT_STABLE in place of
            // the light-status-bar flag. Status icons stay light on the transparent bar, while the
            // layout still extends beneath it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= 19) {
            android.view.WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }


}
