package com.dalletro.main.presenter;

import com.app.baseproduct.presenter.ProtocolPresenter;

import mvp.BaseView;

/**
 * Gives a view the base presenter behaviour with no requests of its own.
 */
public class EmptyPresenter extends ProtocolPresenter {

    public EmptyPresenter(BaseView view) {
        super(view);
    }
}
