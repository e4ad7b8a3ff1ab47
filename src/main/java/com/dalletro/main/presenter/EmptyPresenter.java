/*
 * A presenter with no behaviour of its own; it only passes its view to ProtocolPresenter.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.presenter.ProtocolPresenter;

import com.app.iview.IView;

public class EmptyPresenter extends ProtocolPresenter {

    public EmptyPresenter(IView view) {
        super(view);
    }
}
