/*
 * Loads the list of subjects to choose from and switches the current subject, each as one
 * asynchronous request through the user controller from ControllerFactory. Both methods follow the
 * same order: show the view's loading state, send the request, and in the callback end loading
 * before anything else. A successful response then goes to the matching view method; otherwise the
 * server's error reason is shown as a toast. No state is kept between calls, so the two methods
 * can run in any order.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.CurrentExaminationP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IChooseSubjectView;

public class ChooseSubjectPresenter extends BasePresenter {

    private IChooseSubjectView iView;
    private IUserController iUserController;

    public ChooseSubjectPresenter(IChooseSubjectView iView) {
        super(iView);
        this.iView = iView;
        // The controller is fetched once here and reused for every request this presenter sends.
        iUserController = ControllerFactory.getUserController();
    }

    /**
     * 获取所有科目
     * @param is_contract
     */
    public void examinationsIndex(String is_contract) {
        iView.startRequestData();
        iUserController.examinationsIndex(is_contract, new RequestDataCallback<ExaminationP>() {
            @Override
            public void dataCallback(ExaminationP responseProtocol) {
                super.dataCallback(responseProtocol);
                iView.requestDataFinish();
                // The response reaches the view only when checkCallbackData accepts it. Otherwise
                // neither the success method nor a toast is called, though loading has already
                // ended.
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.examinationsIndexSuccess(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 切换当前科目
     * @param questions_id
     */
    public void homeChangeExamination(String questions_id) {
        iView.startRequestData();
        iUserController.homeChangeExamination(questions_id, "", new RequestDataCallback<CurrentExaminationP>() {
            @Override
            public void dataCallback(CurrentExaminationP responseProtocol) {
                super.dataCallback(responseProtocol);
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.homeChangeExaminationSuccess(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }
}
