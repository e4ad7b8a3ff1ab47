package com.dalletro.main.presenter;

import com.app.baseproduct.presenter.ProtocolPresenter;
import mvp.BaseView;

/**
 * Presenter with no requests of its own, for screens that only need the base presenter behaviour.
 */
public class DefaultPresenter extends ProtocolPresenter {

    public DefaultPresenter(BaseView baseView) {
        super(baseView);
    }

}
