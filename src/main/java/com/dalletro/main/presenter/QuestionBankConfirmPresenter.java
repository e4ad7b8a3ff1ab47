/*
 * Confirms a selection of question banks and creates an order for them, reporting to an
 * IQuestionBankConfirmView. examinationsConfirm fetches an ExaminationB for the given ids, and
 * createOrder creates the order. Both wrap their request in startRequestData and
 * requestDataFinish. needPay is never sent to the server; it is carried through the callback to
 * createSuccess, so the view can choose what follows.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.ExaminationB;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IQuestionBankConfirmView;

/**
 * @description 创建题库类订单
 */

public class QuestionBankConfirmPresenter extends BasePresenter {

    private IUserController iUserController;
    private IQuestionBankConfirmView iView;
    public QuestionBankConfirmPresenter(IQuestionBankConfirmView iView) {
        super(iView);
        this.iView=iView;
        iUserController= ControllerFactory.getUserController();
    }
    /**
     * The ids are passed on as a single string, exactly as given.
     */
    public void examinationsConfirm(String examination_ids){
        iView.startRequestData();
        iUserController.examinationsConfirm(examination_ids,new RequestDataCallback<ExaminationB>(){
            @Override
            public void dataCallback(ExaminationB examination) {
                super.dataCallback(examination);
                // A server error here shows nothing; only a successful result reaches the view.
                if(checkCallbackData(examination,false)){
                    if(examination.isErrorNone()){
                        iView.examinationsConfirmSuccess(examination);
                    }
                }
                // Placed after the checks, so it runs for every reply, including rejected ones.
                iView.requestDataFinish();
            }
        });

    }

    /**
     * 创建题库订单
     * @param examinationIds 题库IDs
     * @param needPay 是否需要支付？
     */
    public void createOrder(String examinationIds, final boolean needPay) {
        iView.startRequestData();
        iUserController.createExaminations(examinationIds, new RequestDataCallback<SimpleResultP>() {
            @Override
            public void dataCallback(SimpleResultP result) {
                // Unlike examinationsConfirm, loading ends before the result is checked, and
                // server errors are shown as a toast.
                iView.requestDataFinish();
                if(checkCallbackData(result,false)){
                    if (result.isErrorNone()) {
                        iView.createSuccess(result, needPay);
                    } else {
                        iView.showToast(result.getError_reason());
                    }
                }
            }
        });
    }
}
