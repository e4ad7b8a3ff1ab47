/*
 * A FrameLayout base for page widgets. A subclass supplies a presenter and may fill the setup
 * hooks. The host page forwards Intents and lifecycle calls to the empty hooks below.
 */
package com.app.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.iview.IView;
import com.app.presenter.BasePresenter;

/**
 * 页面组件基类：自带Presenter，由所在的Activity/Fragment转发Intent和生命周期。
 * attachWidgetView依次调用 setWidgetView、getPresenter、findViews、attachListeners、loadData。
 */
public abstract class CoreWidget extends FrameLayout {

    public CoreWidget(Context context) {
        super(context);
    }

    public CoreWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoreWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract BasePresenter getPresenter();

    /**
     * Setup runs in a fixed order: the view first, then the presenter, then views, listeners and
     * data. getPresenter's return value is ignored here, so whatever this call does comes from the
     * subclass.
     */
    protected void attachWidgetView(IView view) {
        setWidgetView(view);
        getPresenter();
        findViews();
        attachListeners();
        loadData();
    }

    public void setWidgetView(IView view) {
    }

    protected void findViews() {
    }

    protected void attachListeners() {
    }

    protected void loadData() {
    }

    protected void inflateLayout(int layoutId) {
        // attachToRoot is true, so the layout's views become children of this widget.
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    protected String getStringRes(int resId) {
        return getContext().getString(resId);
    }

    /**
     * This and the following lifecycle hooks do nothing unless a subclass overrides them.
     */
    public void onNewIntent(Intent intent) {
    }

    public void onReceiveIntent(Intent intent) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRefresh() {
    }

    public void onDestroy() {
    }

    public void removeAllChildren() {
        // Removes every child, including any layout added through inflateLayout.
        removeAllViews();
    }
}
