/*
 * Binds a SimpleActionView to ProtocolPresenter and obtains the shared controller from
 * ControllerFactory.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.mvp.view.SimpleActionView;

public class PlaceholderPresenter extends ProtocolPresenter {
    private SimpleActionView view = null;
    private BaseProductApi controller;

    public PlaceholderPresenter(SimpleActionView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadData() {
    }
}
