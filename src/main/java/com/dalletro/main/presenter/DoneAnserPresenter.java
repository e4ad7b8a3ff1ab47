/*
 * Backs an answered-question screen through the user controller: loads the answer analysis for a
 * question, saves a question to the user's favourites and submits a correction report. Only the
 * analysis load shows and ends the view's loading state; the save and the correction report their
 * results to the view without it. No state is kept between calls.
 */
package com.dalletro.main.presenter;

import android.widget.TextView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IDoneAnserView;

public class DoneAnserPresenter extends BasePresenter {

    private IDoneAnserView iView;
    private IUserController iUserController;

    public DoneAnserPresenter(IDoneAnserView iView) {
        super(iView);
        this.iView = iView;
        iUserController = ControllerFactory.getUserController();
    }


    /**
     * 获取答题解析
     */
    public void dailyExerciseAnsweranalysis(String questionId) {
        iView.startRequestData();
        iUserController.dailyExerciseAnsweranalysis(questionId, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP responseProtocol) {
                super.dataCallback(responseProtocol);
                // Loading ends before the response is checked, so the indicator clears even when
                // the response is rejected.
                iView.requestDataFinish();
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.dailyExerciseAnsweranalysis(responseProtocol);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * 收藏题目
     */
    public void userQuestionsSaveQuestion(ChapterQuestionB chapterQuestionB, String examination_id, TextView txtDoneAnswerFavorite) {
        // The question and TextView passed in go back unchanged to
        // userQuestionsSaveQuestionSuccess, so the view knows which question was saved and which
        // control to update. chapterQuestionB must be non-null, because its id is read before the
        // request is sent.
        iUserController.userQuestionsSaveQuestion(chapterQuestionB.getId(), examination_id, new RequestDataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP responseProtocol) {
                super.dataCallback(responseProtocol);
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.userQuestionsSaveQuestionSuccess(chapterQuestionB,txtDoneAnswerFavorite);
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }


    /**
     * 纠错
     */
    public void chapterQuestionsCorrection(String chapter_questions_id, String content, String images) {
        // The three strings go to the controller as given. On success the view shows a fixed
        // confirmation toast instead of text from the response.
        iUserController.chapterQuestionsCorrection(chapter_questions_id,content,images, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP responseProtocol) {
                super.dataCallback(responseProtocol);
                if (checkCallbackData(responseProtocol, false)) {
                    if (responseProtocol.isErrorNone()) {
                        iView.showToast("提交成功");
                    } else {
                        iView.showToast(responseProtocol.getError_reason());
                    }
                }
            }
        });
    }

}
