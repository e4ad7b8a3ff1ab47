/*
 * Requests the answer analysis for a set of questions and resets their progress, both built from a
 * QuestionsWebForm that the caller must set first. Each request shows the view's loading state,
 * clears it when the reply arrives, and then either passes the reply to a view success method or
 * shows the reply's error reason.
 */
package com.dalletro.main.presenter;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.QuestionsWebForm;
import com.app.baseproduct.model.bean.ResetQuestiosB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.dalletro.main.iview.IAnswerAnalysisWebView;

public class AnswerAnalysisPresenter extends BasePresenter {
    private IAnswerAnalysisWebView iView = null; // 界面对象
    private IUserController iUserController;
    /**
     * Shared request form for both calls; while it is null, getQuestionsAnalysis and
     * questionsResetNode return without sending anything or touching the view.
     */
    private QuestionsWebForm questionsWebForm;
    public void setQuestionsWebForm(QuestionsWebForm questionsWebForm) {
        this.questionsWebForm = questionsWebForm;
    }

    public AnswerAnalysisPresenter(IAnswerAnalysisWebView iView) {
        super(iView);
        this.iView = iView;
        this.iUserController = ControllerFactory.getUserController();
    }

    public void getQuestionsAnalysis(){
        if (questionsWebForm == null) {
            return;
        }
        iView.startRequestData();
        iUserController.questionsAnalysis(questionsWebForm, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP chapterQuestionP) {
                super.dataCallback(chapterQuestionP);
                iView.requestDataFinish();
                // The analysis reply is only checked for null here, not passed through
                // checkCallbackData as the reset reply is.
                if(chapterQuestionP != null){
                    if(chapterQuestionP.isErrorNone()){
                        iView.getQuestionsAnalysisSuccess(chapterQuestionP);
                    }else{
                        iView.showToast(chapterQuestionP.getError_reason());
                    }
                }

            }
        });
    }

    public void questionsResetNode(){
        if (questionsWebForm == null) {
            return;
        }
        iView.startRequestData();
        iUserController.questionsResetNode(questionsWebForm, new RequestDataCallback<ResetQuestiosB>() {
            @Override
            public void dataCallback(ResetQuestiosB resetQuestiosB) {
                super.dataCallback(resetQuestiosB);
                iView.requestDataFinish();
                // The reset reply must pass checkCallbackData before its error state is read; a
                // rejected reply only ends the loading state.
                if(checkCallbackData(resetQuestiosB, false)){
                    if(resetQuestiosB.isErrorNone()){
                        iView.questionsResetNodeSuccess(resetQuestiosB);
                    }else{
                        iView.showToast(resetQuestiosB.getError_reason());
                    }
                }
            }
        });
    }
}
