/*
 * Pages through notes filtered by queryKey. loadFirstPage requests with a null cursor and shows
 * the result through showMyNotesResult. loadNextPage passes the stored notes page back as the
 * cursor and shows the result through showMyNotes. The class does not extend ProtocolPresenter, so
 * responses are checked only for null and for the error flag.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.MyNotesP;

import app.bridge.DataCallback;
import app.mvp.view.MyNotesView;

public class MyNotesPresenter  {
    private MyNotesView view;
    /**
     * Set through setQueryKey; both loads read its value at the moment they are called.
     */
    private String queryKey;
    MyNotesP notes;

    BaseProductApi controller;
    DataCallback<MyNotesP> notesCallback;

    public MyNotesPresenter(MyNotesView view) {
        this.view = view;
        controller = ControllerFactory.getPresenter();
    }

    public void loadFirstPage() {
        controller.loadMoreNotes(queryKey, null, new DataCallback<MyNotesP>() {
            @Override
            public void dataCallback(MyNotesP respond) {
                super.dataCallback(respond);
                // A null response skips both branches but still reaches requestDataFinish.
                if (respond != null) {
                    if (respond.isErrorNone()) {
                        notes = respond;
                        view.showMyNotesResult(respond);

                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
                view.requestDataFinish();

            }
        });
    }

    public void loadNextPage() {
        // Ends with hideLoading rather than requestDataFinish when there is no page yet or the
        // last page is already loaded.
        if (notes == null || notes.isLastPaged()) {
            view.hideLoading();
            return;
        }
        controller.loadMoreNotes(queryKey, notes, new DataCallback<MyNotesP>() {

            @Override
            public void dataCallback(MyNotesP respond) {
                super.dataCallback(respond);
                if (respond != null) {
                    if (respond.isErrorNone()) {
                        // Each successful page replaces notes, so the next call continues from
                        // this one.
                        notes = respond;
                        view.showMyNotes(respond);
                    } else {
                        view.showToast(respond.getError_reason());
                    }
                }
                view.requestDataFinish();

            }
        });

    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
}
