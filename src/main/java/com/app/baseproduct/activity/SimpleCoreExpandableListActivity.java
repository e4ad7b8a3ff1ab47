/*
 * Gives expandable-list activities default IView request callbacks: a failure hides the progress
 * and toasts its message.
 */
package com.app.baseproduct.activity;

import android.text.TextUtils;

import com.app.core.R;
import com.app.iview.IView;

/**
 * 在CoreExpandableListActivity上实现IView的请求回调，BaseExpandableListActivity的基类
 */
public abstract class SimpleCoreExpandableListActivity extends CoreExpandableListActivity implements IView {

    @Override
    public void startRequestData() {
    }

    @Override
    public void requestDataFail(String message) {
        // A null or empty message only hides the progress, with no toast.
        hideProgress();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * 网络不可用时提示打开网络
     */
    @Override
    public void netUnable() {
        checkNetwork(null);
    }

    @Override
    public void netUnablePrompt() {
        // The fixed net_unable_prompt text is shown, whatever message came with the request.
        hideProgress();
        showToast(R.string.net_unable_prompt);
    }
}
