/*
 * Presenter that passes its view to ProtocolPresenter and keeps its own references to that view
 * and to the BaseProductApiImpl.getInstance() controller; it adds no requests.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.impl.BaseProductApiImpl;
import com.app.baseproduct.presenter.ProtocolPresenter;

import com.app.iview.IView;

public class BasicPresenter extends ProtocolPresenter {
    private BaseProductApi controller;

    IView basicView;

    public BasicPresenter(IView baseView) {
        super(baseView);
        basicView = baseView;
        controller = BaseProductApiImpl.getInstance();
    }
}
