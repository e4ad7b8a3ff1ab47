/*
 * Fetches a daily exercise result for an IAnswerResultView. Both request parameters come from
 * fields, so mode (default "1") and exerciseId are set through the setters before
 * loadExerciseResult is called.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.protocol.ExerciseResultP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import app.bridge.DataCallback;
import com.dalletro.main.iview.IAnswerResultView;

public class ExercisePresenter extends ProtocolPresenter {

    private IAnswerResultView view;
    private BaseProductApi controller;
    private String mode = "1";
    /**
     * Stays null until setExerciseId, and is sent as is.
     */
    private String exerciseId;

    public ExercisePresenter(IAnswerResultView baseView) {
        super(baseView);
        this.view = baseView;
        controller = ControllerFactory.getPresenter();

    }

    /**
     * The indicator ends as soon as the response arrives. The error branch shows no toast and only
     * repeats requestDataFinish, and a response that fails checkResponse shows nothing more.
     */
    public void loadExerciseResult() {
        view.startRequestData();
        controller.getDailyExerciseResult(mode, exerciseId, new DataCallback<ExerciseResultP>() {
            @Override
            public void dataCallback(ExerciseResultP exerciseResultP) {
                super.dataCallback(exerciseResultP);
                view.requestDataFinish();
                if (checkResponse(exerciseResultP, false)) {
                    if (exerciseResultP.isErrorNone()) {
                        view.dailyExerciseResult(exerciseResultP);
                    } else {
                        view.requestDataFinish();
                    }
                }
            }
        });
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getMode() {
        return mode;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
