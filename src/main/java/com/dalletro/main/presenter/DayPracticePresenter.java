/*
 * Drives a daily exercise screen through the user controller: fetches the day's questions, submits
 * answers, fetches the exercise examination and sets which one is used, passing each result to the
 * view. page and again go with both the question fetch and the answer submit, so callers set them
 * through the setters before those calls; page starts as "1". isQuest stops the answer submit from
 * being sent again while one is in flight.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IDayPracticeView;

public class DayPracticePresenter  extends BasePresenter {

    private IDayPracticeView iView;
    private IUserController iUserController;

    private String again;
    private String page="1";
    /**
     * Becomes true when an answer submit is sent and is cleared only when that submit does not
     * succeed.
     */
    private boolean isQuest = false;

    public String getAgain() {
        return again;
    }

    public void setAgain(String again) {
        this.again = again;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public DayPracticePresenter(IDayPracticeView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }
    /**
     * 每日习题
     */
    public void dailyExerciseQuestions() {
        iView.startRequestData();
        iUserController.dailyExerciseQuestions(page,again, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP responseProtocol) {
                super.dataCallback(responseProtocol);
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.dailyExerciseQuestions(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 提交每日习题答案
     */
    public void dailyExerciseAnswers(String userAnswers) {
        // A second submit while the flag is set returns at once, with no request and no view call.
        if (isQuest) return;
        isQuest = true;
        iView.startRequestData();
        iUserController.dailyExerciseAnswers(userAnswers,page,again, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseProtocol) {
                super.dataCallback(responseProtocol);
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.dailyExerciseAnswers();
                        // Returning here skips the reset below. After one successful submit, this
                        // presenter ignores every later dailyExerciseAnswers call.
                        return;
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }

                // Reached when checkCallbackData rejects the response or the server reports an
                // error, so the user can submit again.
                isQuest = false;
            }
        });
    }

    /**
     * 获取试卷
     */
    public void dailyExerciseExerciseExamination() {
        iView.startRequestData();
        iUserController.dailyExerciseExerciseExamination(new RequestDataCallback<ExaminationP>() {
            @Override
            public void dataCallback(ExaminationP responseProtocol) {
                super.dataCallback(responseProtocol);
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.dailyExerciseExerciseExamination(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 设置每日练习标识
     * @param questions_id
     */
    public void dailyExerciseSetexerciseExamination(String questions_id) {
        iView.startRequestData();
        iUserController.dailyExerciseSetexerciseExamination(questions_id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseProtocol) {
                super.dataCallback(responseProtocol);
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, false)) {
                    // The response's reason text is shown whenever checkCallbackData accepts the
                    // response, with no separate branch for success or error.
                    iView.showToast(responseProtocol.getError_reason());
                }


            }
        });
    }

    /**
     * Lets callers that hold only the presenter show a toast on its view.
     */
    public void showToast(String s) {
        iView.showToast(s);
    }
}
