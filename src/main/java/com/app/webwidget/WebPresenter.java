package com.app.webwidget;

import android.content.Context;

import com.app.controller.IFunctionRouter;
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
    public IFunctionRouter getFunctionRounter() {
        return getAppController().getFunctionRouter();
    }
}
