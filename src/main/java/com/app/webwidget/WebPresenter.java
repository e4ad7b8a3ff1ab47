/*
 * Presenter with empty lifecycle hooks and no view, whose only work is returning the app
 * controller's controller as an AppActions router.
 */
package com.app.webwidget;

import android.content.Context;

import app.bridge.AppActions;
import com.app.iview.IView;
import com.app.presenter.Presenter;

public class WebPresenter extends Presenter {

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public IView getIView() {
        return null;
    }

    /**
     * 获得功能路由
     */
    public AppActions getFunctionRounter() {
        return getAppController().getController();
    }
}
