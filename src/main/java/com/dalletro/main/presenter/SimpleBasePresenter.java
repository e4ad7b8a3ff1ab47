/*
 * Presenter without requests of its own; it only passes its view to ProtocolPresenter.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.presenter.ProtocolPresenter;

import com.app.iview.IView;

public class SimpleBasePresenter extends ProtocolPresenter {

    public SimpleBasePresenter(IView view) {
        super(view);
    }
}
