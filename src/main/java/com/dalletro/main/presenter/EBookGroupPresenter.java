/*
 * Loads e-book groups for an EBookGroupView from a form set through setForm. On success it shows
 * the groups; otherwise it shows the server's error_reason as a toast. loadEBookGroups does
 * nothing, not even the loading state, until a form is set.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.EBooksGroupForm;
import com.app.baseproduct.model.protocol.EBookGroupsListP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.EBookGroupView;

public class EBookGroupPresenter extends ProtocolPresenter {

    private BaseProductApi controller = ControllerFactory.getPresenter();

    private EBookGroupView eBookGroupView;

    private EBooksGroupForm form;

    public EBookGroupPresenter(EBookGroupView view) {
        super(view);
        eBookGroupView = view;
    }

    public void loadEBookGroups() {
        if(form == null) return;
        eBookGroupView.startRequestData();
        controller.getEBookGroups(form, new DataCallback<EBookGroupsListP>() {
            @Override
            public void dataCallback(EBookGroupsListP p) {
                super.dataCallback(p);
                // requestDataFinish runs after the result handling in every path of the callback,
                // including when checkResponse rejects the response. This closes the loading state
                // started before the request.
                if (checkResponse(p, false)) {
                    if (p.isErrorNone()) {
                        eBookGroupView.showEBookGroups(p);
                    } else {
                        eBookGroupView.showToast(p.getError_reason());
                    }
                }
                eBookGroupView.requestDataFinish();
            }
        });
    }

    public void setForm(EBooksGroupForm form) {
        this.form = form;
    }
}
