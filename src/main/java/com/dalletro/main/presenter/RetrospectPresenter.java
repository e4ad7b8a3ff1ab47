/*
 * Pairs an IRetrospectView with the user controller obtained from ControllerFactory at
 * construction. The view is kept both in the base presenter and in its own typed field.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.presenter.BasePresenter;
import com.dalletro.main.iview.IRetrospectView;

public class RetrospectPresenter extends BasePresenter {
    private IUserController controller;
    private IRetrospectView iView = null;

    public RetrospectPresenter(IRetrospectView baseView) {
        super(baseView);
        this.iView = baseView;
        controller = ControllerFactory.getUserController();
    }

    public void getData() {
    }
}
