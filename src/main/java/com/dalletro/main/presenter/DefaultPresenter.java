/*
 * Presenter with only the base ProtocolPresenter behaviour, for views that need no requests of
 * their own.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.iview.IView;

public class DefaultPresenter extends ProtocolPresenter {

    public DefaultPresenter(IView baseView) {
        super(baseView);
    }

}
