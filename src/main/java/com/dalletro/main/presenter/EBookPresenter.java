/*
 * Loads e-book points for a group form. loadEBookPoint fetches the list for the form, while
 * loadEBookPoints asks for the points after a given point id and records whether the end was
 * reached. confirmCanAnswer separately asks the server whether the question behind an audio URL
 * may be answered, and passes an error-free reply to the view. setEBooksGroupForm supplies the
 * form that both point requests send, and loadEBookPoint returns without a request while that form
 * is null.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.EBooksGroupForm;
import com.app.baseproduct.model.protocol.ConfirmCanAnswerP;
import com.app.baseproduct.model.protocol.EBookPointP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.EBookPointView;

public class EBookPresenter extends ProtocolPresenter {
    private EBookPointView view;
    private BaseProductApi controller;

    private EBooksGroupForm eBooksGroupForm;

    /**
     * Set true when a next-page reply has no points and false when it has some. Replies that fail
     * or carry an error leave it unchanged. Read through isLastPage.
     */
    private boolean lastPage = false;
    // 防止重复发起请求
    private boolean loading = false;

    public EBookPresenter(EBookPointView mView) {
        super(mView);
        this.view = mView;
        this.controller = ControllerFactory.getPresenter();
    }


    public void confirmCanAnswer(String audio_question_url) {
        view.startRequestData();
        controller.confirmDoQuestion(audio_question_url, new DataCallback<ConfirmCanAnswerP>() {
            @Override
            public void dataCallback(ConfirmCanAnswerP object) {
                super.dataCallback(object);
                // An error reply shows no toast; only the loading state is ended below.
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showConfirmCanAnswer(object);
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    /**
     * 加载电子书要点
     */
    public void loadEBookPoints(String pointId) {
        // Only one next-page request runs at a time. The flag is cleared at the end of the
        // callback whatever the reply was, so a failed reply does not block later calls.
        if (loading) {
            return;
        }
        loading = true;
        controller.getNextEBookPoints(pointId, eBooksGroupForm, new DataCallback<EBookPointP>() {
            @Override
            public void dataCallback(EBookPointP object) {
                super.dataCallback(object);
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        // A null or empty point list is taken as the end: the toast says the
                        // current page is already the last one. Alert data is shown only alongside
                        // a non-empty page.
                        if (object.getE_book_points() != null && object.getE_book_points().size() > 0) {
                            view.showEBookPoints(object.getE_book_points());
                            if (object.getAlert_data() != null) {
                                view.showAlert(object.getAlert_data());
                            }
                            lastPage = false;
                        } else {
                            view.showToast("当前页已是最后一页");
                            lastPage = true;
                        }
                    }
                }
                loading = false;
            }
        });
    }

    /**
     * 加载电子书要点列表
     */
    public void loadEBookPoint() {
        if (eBooksGroupForm == null) {
            return;
        }
        view.startRequestData();
        controller.getEBookPointList(eBooksGroupForm, new DataCallback<EBookPointP>() {
            @Override
            public void dataCallback(EBookPointP object) {
                super.dataCallback(object);
                if (checkResponse(object, false)) {
                    if (object.isErrorNone()) {
                        view.showEBookPoint(object);
                    } else {
                        view.showToast(object.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setEBooksGroupForm(EBooksGroupForm eBooksGroupForm) {
        this.eBooksGroupForm = eBooksGroupForm;
    }
}
