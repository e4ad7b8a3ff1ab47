/*
 * Presenter that only binds a view to BasePresenter, adding no behavior.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.iview.IBaseView;
import com.app.baseproduct.presenter.BasePresenter;

public class MainPresenter extends BasePresenter {


    public MainPresenter(IBaseView iView) {
        super(iView);

    }
}
