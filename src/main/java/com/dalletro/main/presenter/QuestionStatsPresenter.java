/*
 * Loads node answer results for a DayPlannedAnswerResultsView through getNodeResult with the
 * stored QuestionsForm. It shows the results, or the error_reason as a toast. loadPlansNode starts
 * the loading state and sends the request with the form as it stands, whether or not setForm was
 * called.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.presenter.ProtocolPresenter;

import app.bridge.DataCallback;
import app.mvp.view.DayPlannedAnswerResultsView;

public class QuestionStatsPresenter extends ProtocolPresenter {

    private BaseProductApi controller;

    private DayPlannedAnswerResultsView answerResultsView;

    private QuestionsForm form;

    public QuestionStatsPresenter(DayPlannedAnswerResultsView view) {
        super(view);
        answerResultsView = view;
        controller = ControllerFactory.getPresenter();
    }

    public void setForm(QuestionsForm form) {
        this.form = form;
    }

    public void loadPlansNode() {
        answerResultsView.startRequestData();
        controller.getNodeResult(form, new DataCallback<PlansNodeP>() {
            @Override
            public void dataCallback(PlansNodeP p) {
                super.dataCallback(p);
                // Loading is closed before the response is checked, so a rejected or failed reply
                // still takes the view out of its loading state.
                answerResultsView.requestDataFinish();
                if (!checkResponse(p, true))
                    return;
                if (p.isErrorNone()) {
                    answerResultsView.showAnswerResults(p);
                } else {
                    answerResultsView.showToast(p.getError_reason());
                }
            }
        });
    }
}
