/*
 * Fragment base that delays the first data load until the fragment has a view and is visible to
 * the user, and shows a loading dialog around requests. onViewCreated and setUserVisibleHint share
 * needsFirstLoad, dataLoaded and cachedRootView. Whichever of them first sees a created view with
 * a true visibility hint calls lazyLoad once. Later hint changes are reported through
 * onVisibilityChanged. onCreate and onDestroy reset that state, and startRequestData opens a
 * non-cancelable dialog that requestDataFinish or requestDataFail closes.
 */
package com.app.baseproduct.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.utils.EventBus;
import com.app.core.R;
import com.app.fragment.SimpleCoreFragment;
import com.app.model.RuntimeData;

import com.app.iview.IView;

public abstract class BaseFragment extends SimpleCoreFragment implements IView {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * view初始化标志
     */
    protected View cachedRootView = null;
    /**
     * 各种异步加载数据标志
     */
    private boolean dataLoaded;
    /**
     * True until lazyLoad has run once since the last resetState; onViewCreated and
     * setUserVisibleHint each clear it right after calling lazyLoad.
     */
    private boolean needsFirstLoad;
    /**
     * When true, onViewCreated hands the first cached view to the superclass instead of the view
     * just created.
     */
    private boolean reuseView;//true:适用不销毁view
    protected BaseActivity baseActivity;

    /**
     * Called from onCreate and onDestroy, so each create cycle starts with no cached view and a
     * pending first load.
     */
    private void resetState() {
        needsFirstLoad = true;
        dataLoaded = false;
        cachedRootView = null;
        reuseView = true;
    }

    /**
     * Gives null when the fragment is detached or when the host is not a BaseActivity, so callers
     * must check the result.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) { //注意这里可能为空
            return (BaseActivity) activity;
        }
        return null;
    }

    protected boolean isDataLoaded() {
        return dataLoaded;
    }

    protected void setReuseView(boolean reuseView) {
        this.reuseView = reuseView;
    }

    protected void lazyLoad() {
    }

    protected void onVisibilityChanged(final boolean visible) {
        //A bridge for override
    }

    @Override
    public void showProgress(String message, final int resId, boolean cancelable) {
        // Returns early when there is no BaseActivity host, the host is finishing or destroyed, or
        // the fragment is detached, because a dialog needs a live window.
        if (getBaseActivity() == null || getBaseActivity().isFinishing() || getBaseActivity().isDestroyed() || this.isAdded() == false) {
            return;
        }
        // Closes any dialog already open so that only one is held at a time.
        hideProgress();
        progressDialog = new ProgressDialog(getContext());
        if (TextUtils.isEmpty(message)) {
            progressDialog.setMessage(getString(R.string.txt_loading));
        } else {
            progressDialog.setMessage(message);
        }
        progressDialog.setCancelable(cancelable);
        // The dialog is shown only while the host reports a normal state; otherwise it is set up
        // but not displayed.
        if (getBaseActivity() != null && getBaseActivity().isActivityNormal() && this.isAdded()) {
            progressDialog.show();
        }
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f;
        // Any resId other than -1 swaps in a custom layout on a transparent background; a
        // non-empty message is then placed in the layout's message TextView, if the layout has
        // one.
        if (resId != -1 && progressDialog != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            progressDialog.getWindow().setAttributes(lp);
            progressDialog.setContentView(resId);
            if (!TextUtils.isEmpty(message)) {
                TextView txt = ((TextView) progressDialog.findViewById(com.app.baseproduct.R.id.message));
                if (txt != null) {
                    txt.setText(message);
                    txt.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void showProgressResCancelable(int messageId, boolean cancelable) {
        showProgress(resolveString(messageId),
                com.app.baseproduct.R.layout.process_dialog_ios, cancelable);
    }

    @Override
    public void showProgressMessage(String message) {
        showProgress(message, com.app.baseproduct.R.layout.process_dialog_ios, true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = (BaseActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
        // Removes this fragment from the app EventBus once it is destroyed.
        EventBus.getInstance().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        // Only the first view after onCreate is cached and runs the first-load check;
        // onDestroyView does not clear cachedRootView, so later views skip this block.
        if (this.cachedRootView == null) {
            this.cachedRootView = rootView;
            if (getUserVisibleHint()) {
                if (needsFirstLoad) {
                    lazyLoad();
                    needsFirstLoad = false;
                }
                onVisibilityChanged(true);
                dataLoaded = true;
            }
        }
        // With reuseView true, the default after resetState, the superclass receives the cached
        // first view rather than the newly inflated one.
        if (reuseView && this.cachedRootView != null) {
            rootView = this.cachedRootView;
        }
        super.onViewCreated(rootView, savedInstanceState);
    }

    @Override
    public void requestDataFail(String message) {
        // Shows no toast when the message is empty or the fragment is detached, but the dialog is
        // still closed.
        if (!TextUtils.isEmpty(message) && isAdded()) {
            showToast(message);
        }
        requestDataFinish();
    }

    @Override
    public void requestDataFinish() {
        super.requestDataFinish();
        hideProgress();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the first view exists are ignored, because onViewCreated checks
        // the hint itself. Example: hint false, then view created, then hint true gives one
        // lazyLoad and onVisibilityChanged(true); a later false hint gives
        // onVisibilityChanged(false).
        if (cachedRootView == null) {
            return;
        }
        //view初始化后才分发setUserVisibleHint事件
        if (needsFirstLoad && getUserVisibleHint()) { //各种异步加载数据初始化
            lazyLoad();
            needsFirstLoad = false;
        }
        if (getUserVisibleHint()) {
            onVisibilityChanged(true);
            dataLoaded = true;
        } else if (dataLoaded == true) {
            dataLoaded = false;
            onVisibilityChanged(false);
        }
    }

    @Override
    public void startRequestData() {
        if (isAdded()) {
            // No dialog is shown until a current server URL has been set.
            if (TextUtils.isEmpty(RuntimeData.getInstance().getCurrentServerUrl())) {
                return;
            }
            showProgressResCancelable(com.app.baseproduct.R.string.txt_loading, false);
        }
    }
}
