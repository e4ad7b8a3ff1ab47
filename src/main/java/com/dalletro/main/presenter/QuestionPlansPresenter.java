/*
 * Fetches plan results for a DayPlanView using a QuestionsForm set beforehand. It shows the
 * results, or the server's error_reason as a toast. loadPlans makes no request and starts no
 * loading state while the form is null.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.DayPlanView;

public class QuestionPlansPresenter extends ProtocolPresenter {

    private DayPlanView dayPlanView;

    private BaseProductApi controller;

    QuestionsForm form;

    public QuestionPlansPresenter(DayPlanView view) {
        super(view);
        dayPlanView = view;
        controller = ControllerFactory.getPresenter();
    }

    public void setForm(QuestionsForm form) {
        this.form = form;
    }

    public void loadPlans() {
        if (form == null) {
            return;
        }
        dayPlanView.startRequestData();
        controller.completeQuestionResult(form, new DataCallback<PlansNodeP>() {
            @Override
            public void dataCallback(PlansNodeP p) {
                super.dataCallback(p);
                dayPlanView.requestDataFinish();
                // A response that checkResponse rejects (called here with true) ends the callback.
                // Loading was already finished on the line above.
                if (!checkResponse(p, true))
                    return;
                if (p.isErrorNone()) {
                    dayPlanView.showDayPlans(p);
                } else {
                    dayPlanView.showToast(p.getError_reason());
                }
            }
        });
    }
}
