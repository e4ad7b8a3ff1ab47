/*
 * Loads the tab list for a subject type for a TabListView. setForm must come first, because
 * loadTabs reads form.getType() and throws NullPointerException when no form is set.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.protocol.TabListP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import app.mvp.view.TabListView;

public class SubjectTabPresenter extends ProtocolPresenter {

    TabListView view;
    SubjectListForm form;
    BaseProductApi controller;

    public SubjectTabPresenter(TabListView view) {
        super(view);
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void setForm(SubjectListForm form) {
        this.form = form;
    }

    public void loadTabs() {
        view.startRequestData();
        // The form's type is converted with String.valueOf before it is sent.
        controller.getTabList(String.valueOf(form.getType()), new DataCallback<TabListP>() {

            @Override
            public void dataCallback(TabListP tabListP) {
                super.dataCallback(tabListP);
                if (checkResponse(tabListP, false)) {
                    if(tabListP.isErrorNone()){
                        view.showTabList(tabListP);
                    }
                }
                // Runs after the reply is handled, whatever its outcome, and error replies are not
                // toasted.
                view.requestDataFinish();
            }
        });
    }
}
