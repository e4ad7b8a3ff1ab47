/*
 * Loads the detail of one search record and deletes records for an OcrQuestionView. Both use the
 * record type from a BaseForm given through setForm. The loading flag lets only one detail request
 * run at a time. Each detail request passes a source code to the controller and to the view
 * callbacks.
 */
package com.baidu.ocr.ui.presenter;

import android.text.TextUtils;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.SearchRecordOcrB;
import com.app.baseproduct.model.protocol.SearchRecordOcrP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.model.protocol.GeneralResultP;

import app.bridge.DataCallback;
import com.baidu.ocr.ui.iview.OcrQuestionView;

public class OcrQuestionPresenter extends ProtocolPresenter {

    private BaseProductApi questionController;
    private OcrQuestionView questionView;
    private BaseForm form;

    /**
     * Source codes for loadQuestionDetail; only TYPE_REFRESH also starts the view's loading state.
     */
    public static final String TYPE_REFRESH = "0";
    public static final String TYPE_RECORD = "1";
    public static final String TYPE_QUESTION = "2";
    private SearchRecordOcrP resultPage;

    /**
     * Set when a detail request starts and cleared only inside its callback. Calls made while it
     * is set return without doing anything.
     */
    boolean loading = false;

    public OcrQuestionPresenter(OcrQuestionView questionView) {
        super(questionView);

        this.questionView = questionView;
        questionController = ControllerFactory.getPresenter();
    }

    public void deleteRecord(String search_id, final int position) {

        questionView.startRequestData();

        // form.type is read without a null check, so setForm must be called before deleteRecord. A
        // type of 2 is sent as "2".
        questionController.deleteSearchHistory(search_id, String.valueOf(form.type),
                new DataCallback<GeneralResultP>() {

                    @Override
                    public void dataCallback(GeneralResultP searchRecordOcrP) {

                        super.dataCallback(searchRecordOcrP);

                        if (checkResponse(searchRecordOcrP, false)) {
                            if (searchRecordOcrP.isErrorNone()) {

                                questionView.removeRecord(position);

                                questionView.showToast("删除成功");
                            } else {
                                questionView.showToast(searchRecordOcrP
                                        .getError_reason());
                            }
                        }

                        questionView.requestDataFinish();
                    }
                });
    }

    public void loadQuestionDetail(String id, final String source) {
        // Without a form there is no type to send, so the call is dropped silently, before the
        // loading flag is touched.
        if (form == null) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;

        if (TextUtils.equals(source, TYPE_REFRESH)) {
            questionView.startRequestData();
        }

        questionController.getSearchRecordDetail(id, String.valueOf(form.type),
                source, new DataCallback<SearchRecordOcrB>() {

                    @Override
                    public void dataCallback(SearchRecordOcrB recordOcrB) {

                        super.dataCallback(recordOcrB);

                        if (checkResponse(recordOcrB, false)) {
                            if (recordOcrB.isErrorNone()) {

                                questionView.onQuestionUpdated(recordOcrB,
                                        source);

                            } else {

                                // On error the view gets a toast and also onSearchFinished with
                                // the same source.
                                questionView.showToast(recordOcrB
                                        .getError_reason());
                                questionView.onSearchFinished(source);

                            }

                        }

                        loading = false;
                        // requestDataFinish runs for every source, including those that did not
                        // call startRequestData above.
                        questionView.requestDataFinish();

                    }
                });
    }

    public void setForm(BaseForm form) {

        this.form = form;
    }
}
