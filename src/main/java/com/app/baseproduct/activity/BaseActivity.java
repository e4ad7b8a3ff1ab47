/*
 * Base activity that gives subclasses helpers for a shared title bar (back button, right image or
 * text, centre title), a white or transparent status bar, and a progress dialog shown while
 * requests run. During content creation it sets the default status bar before the super step and
 * then registers itself with BaseRuntimeData, and onDestroy unregisters it, so the shared runtime
 * list follows live activities. startRequestData opens a loading dialog only when a current server
 * URL is set, and requestDataFinish hides it. A refused storage permission under
 * AppUtils.REQUEST_CODE sends the user back to the question list, using the form held in
 * BaseRuntimeData.
 */
package com.app.baseproduct.activity;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.SimpleCoreActivity;
import com.app.baseproduct.R;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.RuntimeData;
import com.app.util.Logger;

public abstract class BaseActivity extends SimpleCoreActivity {

    /**
     * Shows the right-hand title image with the given background resource. The listener is only
     * replaced when it is non-null, so passing null keeps any earlier one. A layout without
     * iv_title_right is ignored, as with every title helper here.
     */
    protected void setTitleRightImage(int resid, View.OnClickListener clickListener) {
        ImageView imageView = findViewById(R.id.iv_title_right);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(resid);
            if (clickListener != null) {
                imageView.setOnClickListener(clickListener);
            }
        }
    }

    protected void setTitleRightImageVisibility(int visibility) {
        ImageView imageView = findViewById(R.id.iv_title_right);
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    public void setTitleRightText(String text) {
        TextView titleRight = findViewById(R.id.tv_title_right);
        if (titleRight != null) {
            titleRight.setText(text);
        }
    }

    /**
     * Unlike setTitleRightText, this also sets the listener when it is null, which removes any
     * earlier click handler.
     */
    public void setTitleRightTextWithClick(String text, View.OnClickListener listener) {
        TextView titleRight = findViewById(R.id.tv_title_right);
        if (titleRight != null) {
            titleRight.setText(text);
            titleRight.setOnClickListener(listener);
        }
    }

    /**
     * The size goes through TextView.setTextSize(float), so it is read in scaled pixels (sp).
     */
    public void setTitleRightTextStyle(int color, float size) {
        TextView titleRight = findViewById(R.id.tv_title_right);
        if (titleRight != null) {
            titleRight.setTextColor(color);
            titleRight.setTextSize(size);
        }
    }

    /**
     * Writes the centre title view tv_title_content; the local named titleRight refers to that
     * view.
     */
    public void setTitleContent(String text) {
        TextView titleRight = findViewById(R.id.tv_title_content);
        if (titleRight != null) {
            titleRight.setText(text);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        // The super call runs first, so the core activity still handles every request code; only
        // AppUtils.REQUEST_CODE gets extra handling here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.error("onRequestPermissionsResult", "收到权限回调");
        switch (requestCode) {
            // 存储权限的请求码
            case AppUtils.REQUEST_CODE:
                // An empty grantResults array counts as refused. The check looks only at the first
                // permission of the request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 开启的是 授权存储权限 操作
                    Logger.error("onRequestPermissionsResult", "同意了回调");
                } else {
                    showToast("开启存储权限才能做题！");
                    // On refusal, the pending QuestionsForm kept in BaseRuntimeData opens the
                    // question list with false and is then set to null, so a later callback cannot
                    // reuse it. If no form is pending, the user is told the subject has no data.
                    QuestionsForm questionsForm = BaseRuntimeData.getInstance().questionsForm;
                    if (null != questionsForm) {
                        ControllerFactory.getController().goToEnterQuestionsList(this, questionsForm, false);
                        BaseRuntimeData.getInstance().questionsForm = null;
                    } else {
                        Logger.error("onRequestPermissionsResult", "questionsForm数据是空的");
                        showToast("该科目暂无数据，更换科目试试！");
                    }
                }
                break;
        }
    }

    /**
     * Makes iv_title_back finish this activity. Call it after the content view is set, or
     * findViewById returns null and no listener is attached.
     */
    public void initTitleBack() {
        ImageView iv = findViewById(R.id.iv_title_back);
        if (iv != null) {
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 设置状态栏背景状态
     */
    protected void setDefaultStatusBar() {
        setStatusBarColorRes(R.color.whites);
    }

    /**
     * 状态栏颜色
     */
    protected void setStatusBarColorRes(int color) {
        // From Lollipop on, the translucent flags are cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so that setStatusBarColor takes effect. The
        // layout extends under the bar, and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status
        // icons. The color argument is a resource id resolved with getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(color));
        } else if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and 20 the only step is adding FLAG_TRANSLUCENT_STATUS to the window
            // attribute flags; no colour is set.
            android.view.WindowManager.LayoutParams winParams = getWindow().getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
        }
    }

    /**
     * 设置透明的状态栏
     */
    protected void setTransparentStatusBar() {
        // Uses the same flag sequence as setStatusBarColorRes but a fully transparent colour, so
        // content drawn under the bar shows through; dark icons are still requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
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

    /**
     * Shows the default-text dialog with the process_dialog_ios layout. The can flag decides
     * whether the user can cancel it. Nothing happens once the activity is finishing or destroyed.
     */
    public void showLoadingDialog(boolean can) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        showProcess("", R.layout.process_dialog_ios, can);
    }

    /**
     * 自定义的标题栏布局 id
     */
    public int getCustomTitleLayoutId() {
        // Returns -1 unless a subclass overrides it.
        return -1;
    }

    @Override
    protected void onBeforeCreate(Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        Logger.debug("XX", "当前Activity："+ getLocalClassName());
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // Status bar setup runs before the super content step. The activity is added to
        // BaseRuntimeData only after that step returns, and onDestroy removes it again.
        setDefaultStatusBar();
        super.onCreateContent(savedInstanceState);
        BaseRuntimeData.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseRuntimeData.getInstance().removeActivity(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // 应用内存被系统回收后(如长时间切换其他应用)，应用重进时再根据 savedInstanceState 恢复保存的状态信息
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        // Closes the dialog opened through showProcess, pairing with startRequestData.
        hideProgress();
    }

    @Override
    protected void setRequestedOrientation() {
        // Locks every subclass to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void showProcess(String hint, int customProgressView, boolean can) {
        // Any existing dialog is hidden first, so only one proDialog is held at a time. A null or
        // empty hint falls back to the core txt_loading string.
        if (!isFinishing() && !isDestroyed()) {
            hideProgress();
            proDialog = new ProgressDialog(this);
            if (TextUtils.isEmpty(hint)) {
                proDialog.setMessage(getString(com.app.core.R.string.txt_loading));
            } else {
                proDialog.setMessage(hint);
            }
            proDialog.setCancelable(can);
            if (!isFinishing() && !isDestroyed()) {
                proDialog.show();
            }
            // dimAmount 0 keeps the screen behind from darkening; lp is written back only inside
            // the custom-layout branch.
            WindowManager.LayoutParams lp = proDialog.getWindow().getAttributes();
            lp.dimAmount = 0f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
            // With a layout id other than -1, the window background becomes an empty
            // ColorDrawable, and after show() the content is swapped for that layout. A non-empty
            // hint is then copied into its R.id.message view if that view exists. Passing -1 keeps
            // the plain ProgressDialog with its message.
            if (customProgressView != -1 && proDialog != null) {
                proDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
                proDialog.getWindow().setAttributes(lp);
                proDialog.setContentView(customProgressView);//设置布局文件
                if (!TextUtils.isEmpty(hint)) {
                    TextView tvInfo = proDialog.findViewById(R.id.message);
                    if (tvInfo != null) {
                        tvInfo.setText(hint);
                        tvInfo.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void startRequestData() {
        super.startRequestData();
        // The super call always runs, but the dialog appears only when RuntimeData has a non-empty
        // current server URL.
        if (!TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
            showLoadingDialog(true);
        }
    }

}
