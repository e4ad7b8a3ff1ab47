/*
 * Drives a question-answering screen: loading a question list, recording answers, saving or
 * mastering questions, sending corrections, adding notes and deleting questions, all through the
 * user controller. questionsList stores the error-free list reply, and
 * chapterQuestionsUserQuestionAnswer reads that stored reply, so the list has to load before
 * answers are sent. setQuestionsForm has to run before questionsList,
 * chapterQuestionsUserQuestionAnswer and deleteAsk, which read the form. Most calls show the
 * loading state and clear it when the reply arrives; the answer call does neither.
 */
package com.dalletro.main.presenter;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.controller.IUserController;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.presenter.BasePresenter;
import com.app.controller.RequestDataCallback;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.iview.IEasyPassView;

public class AnswerPresenter extends BasePresenter {

    /**
     * Request parameters for the screen; its method is sent with each answer and its type with
     * each delete.
     */
    private QuestionsForm questionsForm;

    public void setQuestionsForm(QuestionsForm questionsForm) {
        this.questionsForm = questionsForm;
    }

    public ChapterQuestionP getChapterQuestionP() {
        return chapterQuestionP;
    }

    /**
     * Last error-free list reply; it stays null until questionsList succeeds, and while it is
     * null, answers are dropped without a request.
     */
    private ChapterQuestionP chapterQuestionP;
    private IEasyPassView iView = null; // 界面对象
    private IUserController iUserController;



    public AnswerPresenter(IEasyPassView easyPassView) {
        super(easyPassView);
        iView = easyPassView;
        iUserController = ControllerFactory.getUserController();
    }


    /**
     * Saves a question by passing the literal "1" as the second argument, where userMasterQuestion
     * passes "4"; position and textView are handed back unchanged to the view on success so it can
     * update that item.
     */
    public void userQuestionsSaveQuestion(final String question_id,final int position,final TextView textView) {
        iView.startRequestData();
        iUserController.userQuestionsSaveQuestion(question_id, "1",new RequestDataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP saveQuestionP) {
                super.dataCallback(saveQuestionP);
                iView.requestDataFinish();
                if(checkCallbackData(saveQuestionP, false)){
                    if(saveQuestionP.isErrorNone()){
                        iView.userQuestionsSaveQuestionSuccess(position,textView);
                    }
                }
            }
        });
    }

    public void chapterQuestionsCorrection(String question_id,String at_word,String content) {

        iView.startRequestData();

        iUserController.chapterQuestionsCorrection(question_id, at_word, content,new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                iView.requestDataFinish();
                // Any reply that passes checkCallbackData shows its error reason, whether or not
                // the correction succeeded.
                if(checkCallbackData(generalResultP, false)){
                    iView.showToast(generalResultP.getError_reason());
                }
            }
        });
    }

    public void chapterQuestionsUserQuestionAnswer(String user_id, String question_id, String selected_answer){
        if (chapterQuestionP == null) {
            return;
        }

        // Sends the form's method and the param data from the stored list reply along with the
        // user, question and chosen answer, without showing a loading state.
        iUserController.questionsAnswerQuestion(questionsForm.getMethod(),chapterQuestionP.getParam_data(),user_id,question_id,selected_answer,new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if(checkCallbackData(generalResultP,false)){
                    if (generalResultP.isErrorNone()) {
                        iView.chapterQuestionsUserQuestionAnswer();
                    } else {
                        iView.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }

    //添加笔记
    public void addNotes(final ChapterQuestionB chapterQuestionB,String at_word, final int position) {
        iView.startRequestData();
        // On success with a returned note, the note may be added to this question's own note list
        // and the view is told the row position; a reply with no note does nothing further.
        iUserController.userNotesCreateNote(chapterQuestionB.getId(), at_word, new RequestDataCallback<NotesP>() {
            @Override
            public void dataCallback(NotesP notesP) {
                super.dataCallback(notesP);
                iView.requestDataFinish();
                if (checkCallbackData(notesP, false)) {
                    if (notesP.isErrorNone()) {
                        if (notesP.getUser_note() != null) {
                            // The new note is inserted only when the question already has notes,
                            // at the index just after getAdsPosition(), so a position of 2 puts it
                            // at index 3; with a null or empty list nothing is inserted, yet
                            // addNotesSuccess is still called.
                            if (chapterQuestionB.getUser_notes() != null && chapterQuestionB.getUser_notes().size() > 0) {
                                //在当前 Notes后面添加一个
                                chapterQuestionB.getUser_notes().add(chapterQuestionB.getAdsPosition()+1, notesP.getUser_note());
                            }
                            iView.addNotesSuccess(position);
                        }
                    }else{
                        iView.showToast(notesP.getError_reason());
                    }
                }
            }
        });
    }

    public void questionsList(){
        iView.startRequestData();
        iUserController.questionsList(questionsForm, new RequestDataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP chapterQuestionP) {
                super.dataCallback(chapterQuestionP);
                iView.requestDataFinish();
                if(checkCallbackData(chapterQuestionP,false)){
                    if(chapterQuestionP.isErrorNone()){
                        // Qualified with AnswerPresenter.this because the callback parameter
                        // shadows the field; storing it here is what lets later answer calls go
                        // through.
                        AnswerPresenter.this.chapterQuestionP = chapterQuestionP;
                        iView.chapterQuestionsQuestions(chapterQuestionP);
                    }else{
                        iView.showToast(chapterQuestionP.getError_reason());
                    }
                }
            }
        });
    }

    public void userMasterQuestion(String question_id){
        iView.startRequestData();
        // Same save call as userQuestionsSaveQuestion but with "4"; on success it shows a fixed
        // toast and then notifies the view, while errors are not shown.
        iUserController.userQuestionsSaveQuestion(question_id,"4",new RequestDataCallback<SaveQuestionP>(){

            @Override
            public void dataCallback(SaveQuestionP saveQuestionP) {
                super.dataCallback(saveQuestionP);
                iView.requestDataFinish();
                if(checkCallbackData(saveQuestionP,false)){
                    if(saveQuestionP.isErrorNone()){
                        iView.showToast("添加已掌握成功");
                        iView.userMasterQuestionSuccess();
                    }
                }
            }
        });
    }

    public void deleteAsk(String question_id, final int position, final View view){
        iView.startRequestData();
        // Deletes using the form's type; position and view go back to the view only on success,
        // and a failed delete shows nothing.
        iUserController.deleteQuestions(questionsForm.getType(),question_id, new RequestDataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                iView.requestDataFinish();
                if(checkCallbackData(generalResultP, false)){
                    if(generalResultP.isErrorNone()){
                        iView.deleteAskSuccess(position,view);
                    }
                }
            }
        });
    }


}
