/*
 * Presenter that sends question-practice requests through the user controller and routes each
 * response back to an IRecordOrWorngView. The list, favorite and answer requests read the type
 * field, and the list request also reads chapter_menu_id, so both should be set through the
 * setters before those calls. The list, favorite and correction requests wrap the call with
 * startRequestData and requestDataFinish. A response is acted on only when checkCallbackData
 * accepts it.
 */
package com.dalletro.main.presenter;

import android.widget.TextView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IRecordOrWorngView;

public class RecordOrWorngPresenter extends BasePresenter {
    private IRecordOrWorngView iView;
    private IUserController iUserController;
    /**
     * Caller-set request parameters: type goes with the list, favorite and answer requests, while
     * chapter_menu_id goes only with the list request.
     */
    private String chapter_menu_id, type;

    public String getChapter_menu_id() {
        return chapter_menu_id;
    }

    public void setChapter_menu_id(String chapter_menu_id) {
        this.chapter_menu_id = chapter_menu_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RecordOrWorngPresenter(IRecordOrWorngView iView) {
        super(iView);
        this.iView = iView;
        // The controller is fetched once here and shared by all four request methods.
        iUserController = ControllerFactory.getUserController();
    }

    /**
     * 题目列表
     */
    public void userQuestionsQuestions() {
        iView.startRequestData();
        // Sends the current chapter_menu_id and type for page 1; if they are unset, null is sent as is.
        iUserController.userQuestionsQuestions(chapter_menu_id, type, 1, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP registerP) {
                super.dataCallback(registerP);
                // The loading state is ended before validation, so a rejected or failed response
                // still clears it.
                iView.requestDataFinish();
                if (checkCallbackData(registerP, false)) {
                    // A server-side error shows its reason instead of updating the list.
                    if (registerP.isErrorNone())
                        iView.userQuestionsQuestions(registerP);
                    else iView.showToast(registerP.getError_reason());
                }
            }
        });
    }

    /**
     * 收藏或取消收藏
     *
     * @param questionId
     */
    public void userQuestionsSaveQuestion(String questionId, int position, TextView txtDoneAnswerFavorite) {
        iView.startRequestData();
        // Reuses the presenter's type.
        iUserController.userQuestionsSaveQuestion(questionId, type, new RequestDataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP registerP) {
                super.dataCallback(registerP);
                iView.requestDataFinish();
                // Only a success reaches the view, carrying back the position and TextView the
                // caller passed, so the view can update that exact item.
                if (checkCallbackData(registerP, false)) {
                    if (registerP.isErrorNone()) {
                        iView.userQuestionsSaveQuestionSuccess(position, txtDoneAnswerFavorite);
                    }
                }

            }
        });
    }
    /**
     * 题目校正
     *
     * @param questionId
     * @param correctionType
     * @param content
     */
    public void chapterQuestionsCorrection(String questionId, String correctionType, String content) {
        iView.startRequestData();
        iUserController.chapterQuestionsCorrection(questionId, correctionType, content, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP registerP) {
                super.dataCallback(registerP);
                iView.requestDataFinish();
                if (checkCallbackData(registerP, false)) {
                    // The server's error_reason is shown after any response that passes
                    // checkCallbackData, whether or not isErrorNone holds.
                    iView.showToast(registerP.getError_reason());
                }

            }
        });
    }
    /**
     * 答题上传接口
     *
     * @param questionId
     * @param option     答案
     * @param userId
     */
    public void userQuestionsUserQuestionAnswer(String questionId, String option, String userId) {
        // No loading indicator is started for an answer upload, and a successful result is not
        // forwarded to the view; only an error reason is shown.
        iUserController.userQuestionsUserQuestionAnswer(questionId, type, option, userId, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP registerP) {
                super.dataCallback(registerP);
                if (checkCallbackData(registerP, false)) {
                    if (!registerP.isErrorNone())
                        iView.showToast(registerP.getError_reason());
                }
            }
        });
    }
}
