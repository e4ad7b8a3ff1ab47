/*
 * Presenter that loads a WrongCollectP record and resets answers. Both requests depend on a
 * SubjectListForm set beforehand with setBaseForm. userQuestionsWrongCollect sends the form's type
 * as text, along with its level and ids. It hands an error-free reply to the view and otherwise
 * shows the error reason. userQuestionsResetAnswer resets one question's answer for the form's
 * type and, on success, passes the same id back to the view.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.SubjectListForm;
import com.app.baseproduct.model.protocol.WrongCollectP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IMyRecordView;

public class MyRecordPresenter extends BasePresenter {
    private IMyRecordView iView;
    private IUserController iUserController;
    private SubjectListForm baseForm;

    public MyRecordPresenter(IMyRecordView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }

    public void setBaseForm(SubjectListForm baseForm) {
        this.baseForm = baseForm;
    }

    public void userQuestionsWrongCollect() {
        // Without a form, both methods return at once, with no loading state and no view callback.
        if (baseForm == null) return;
        iView.startRequestData();
        iUserController.userQuestionsWrongCollect(String.valueOf(baseForm.getType()), baseForm.getLevel(), baseForm.getIds(), new RequestDataCallback<WrongCollectP>() {
            @Override
            public void dataCallback(WrongCollectP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        iView.userQuestionsWrongCollect(p);
                    } else {
                        iView.showToast(p.getError_reason());
                    }
                }
            }
        });
    }

    public void userQuestionsResetAnswer(String id) {
        if (baseForm == null) return;
        iView.startRequestData();
        // The type is converted to text with String.valueOf before being sent, the same as in
        // userQuestionsWrongCollect.
        iUserController.userQuestionsResetAnswer(String.valueOf(baseForm.getType()), id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                super.dataCallback(p);
                iView.requestDataFinish();
                if (checkCallbackData(p, false)) {
                    if (p.isErrorNone()) {
                        // Success is reported with the id the caller passed in, not with anything
                        // from the reply.
                        iView.userQuestionAnswerHistoriesResetAnswer(id);
                    }
                }
            }
        });
    }
}
