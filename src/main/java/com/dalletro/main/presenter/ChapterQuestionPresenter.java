/*
 * Drives the chapter-question practice screen: it sends question, answer, note, collection and
 * correction requests through the shared controller and reports each result to the
 * PhotoActionListener view. Most calls read the QuestionsForm given to setForm, so setForm has to
 * come first. loadChapterQuestion and submitAnswer keep the latest successful ChapterQuestionP in
 * chapterQuestion, and submitCompletion and submitFeedback send nothing until it exists. Most
 * handlers use the same pattern: checkResponse, then isErrorNone, then either a view callback or a
 * toast of the error reason.
 */
package com.dalletro.main.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.CorrectionFrom;
import com.app.baseproduct.form.QuestionsForm;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.CorrectionP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.NotesP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.model.protocol.SaveQuestionP;
import com.app.baseproduct.presenter.ProtocolPresenter;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.protocol.GeneralResultP;
import com.dalletro.main.adapter.EasyPassAdapter;
import app.bridge.DataCallback;
import app.mvp.view.PhotoActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterQuestionPresenter extends ProtocolPresenter {
    private PhotoActionListener questionView;
    private BaseProductApi controller;
    /**
     * Request form shared by loading, answering, saving and collecting; it stays null until
     * setForm, and submitAnswer changes its answer position in place, so later loads send that
     * value too.
     */
    private QuestionsForm form;
    /**
     * Last successfully loaded question page; its param_data is sent by submitCompletion and
     * submitFeedback.
     */
    private ChapterQuestionP chapterQuestion;
    /**
     * Used as a set of list positions whose plan node has already been requested; the stored value
     * 1 is never read, only whether a key is present.
     */
    Map<Integer, Integer> shownPositions = new HashMap<Integer, Integer>();

    public ChapterQuestionPresenter(PhotoActionListener baseView) {
        super(baseView);
        this.questionView = baseView;
        controller = ControllerFactory.getPresenter();
    }

    /**
     * Sends the answer position with the current form and replaces chapterQuestion with the
     * returned page. Unlike loadChapterQuestion, it shows no loading indicator and does not follow
     * an error URL.
     */
    public void submitAnswer(String answer_position) {
        form.setAnswer_position(answer_position);
        controller.listQuestions(form, new DataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP chapterQuestionP) {
                super.dataCallback(chapterQuestionP);
                if (checkResponse(chapterQuestionP, false)) {
                    if (chapterQuestionP.isErrorNone()) {
                        chapterQuestion = chapterQuestionP;
                        questionView.onMoreQuestionsLoaded(chapterQuestionP);
                    } else {
                        questionView.showToast(chapterQuestionP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Reports a fill-in answer for one position, combining form's method with the param_data of
     * both the loaded page and the caller. On success the view marks the holder at that position.
     */
    public void submitCompletion(final EasyPassAdapter.CompletionViewHolder holder, String param_data, final String position, String answer) {
        questionView.startRequestData();
        // With no page loaded, there is no param_data to send, so the method returns before
        // calling the controller.
        if (chapterQuestion == null) {
            return;
        }
        controller.updateQuestionAnswerStatus(form.getMethod(), chapterQuestion.getParam_data(), param_data, position, answer, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        questionView.setAnswerResult(holder, position);
                    } else {
                        questionView.showToast(generalResultP.getError_reason());
                    }
                }
                questionView.requestDataFinish();
            }
        });
    }

    /**
     * Asks the server to reset one question under the current method and page; the response is
     * passed only to the base callback and the view is not told.
     */
    public void submitFeedback(String chapterQuestionId) {
        if (chapterQuestion == null) {
            return;
        }
        controller.resetSingleQuestion(chapterQuestionId, form.getMethod(), chapterQuestion.getParam_data(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);

            }
        });
    }

    public void setForm(QuestionsForm form) {
        this.form = form;
    }

    /**
     * Saves the question with the literal type "4" and form's param_data. On success it shows a
     * fixed toast and moves to the next question. It shares its request shape with
     * setAnswerStatus, which differs only in the literal and in the view callback.
     */
    public void markMastered(String chapterQuestionId) {
        questionView.startRequestData();
        controller.saveQuestion(chapterQuestionId, "4", "", form.getParam_data(), new DataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP saveQuestionP) {
                super.dataCallback(saveQuestionP);
                questionView.requestDataFinish();
                if (checkResponse(saveQuestionP, false)) {
                    if (saveQuestionP.isErrorNone()) {
                        questionView.showToast("添加已掌握成功");
                        questionView.onSwipeNext();
                    }
                }
            }
        });
    }

    /**
     * Requests plan-node data at most once per position for the presenter's lifetime; for example,
     * the first call for position 3 stores 3 and sends the request, and any later call for 3
     * returns at once.
     */
    public void loadPlansNode(QuestionsForm form, int position) {
        if (shownPositions.get(position) != null) {
            return;
        }
        // The position is marked before the request is sent, so a failed or slow request still
        // blocks a second request for the same position.
        shownPositions.put(position, 1);
        controller.getNodeResult(form, new DataCallback<PlansNodeP>() {
            @Override
            public void dataCallback(PlansNodeP plansNodeP) {
                super.dataCallback(plansNodeP);
                // The result reaches the view without checkResponse or an error check.
                questionView.onPlanNodeLoaded(plansNodeP);
            }
        });
    }

    /**
     * Saves the question with the literal type "1". On success the view toggles the collected
     * state of the given TextView at that position.
     */
    public void setAnswerStatus(String chapterQuestionId, final int position, final TextView view) {
        questionView.startRequestData();
        controller.saveQuestion(chapterQuestionId, "1", "", form.getParam_data(), new DataCallback<SaveQuestionP>() {
            @Override
            public void dataCallback(SaveQuestionP saveQuestionP) {
                super.dataCallback(saveQuestionP);
                questionView.requestDataFinish();
                if (checkResponse(saveQuestionP, false)) {
                    if (saveQuestionP.isErrorNone()) {
                        questionView.onCollectToggled(position, view);
                    }
                }
            }
        });
    }

    /**
     * Creates a note using the question bean's own id and param_data, so it does not read form.
     */
    public void addNote(final ChapterQuestionB questionB, String content, final int position) {
        questionView.startRequestData();
        controller.createNote(questionB.getId(), content, questionB.getParam_data(), new DataCallback<NotesP>() {
            @Override
            public void dataCallback(NotesP notesP) {
                super.dataCallback(notesP);
                questionView.requestDataFinish();
                if (checkResponse(notesP, false)) {
                    if (notesP.isErrorNone()) {
                        // The bean is updated only when the server returns a note; then the new
                        // note goes first in the bean's list and the view refreshes that position.
                        if (notesP.getUser_note() != null) {
                            if (questionB.getUser_notes() != null) {
                                questionB.getUser_notes().add(0, notesP.getUser_note());
                            } else {
                                // A question with no notes list yet gets a new list holding only
                                // the new note.
                                List<NotesB> notesBS = new ArrayList<NotesB>();
                                notesBS.add(notesP.getUser_note());
                                questionB.setUser_notes(notesBS);
                            }
                            questionView.onNoteSavedAt(position);
                        }
                    } else {
                        questionView.showToast(notesP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Builds a correction form from type, question id and remark; the image urls are not part of
     * it and are sent separately.
     */
    public void submitCorrection(String type, final String chapterQuestionId, String remark, final List<String> urls) {
        CorrectionFrom correctionFrom = new CorrectionFrom();
        correctionFrom.type = type;
        correctionFrom.chapter_question_id = chapterQuestionId;
        correctionFrom.remark = remark;
        controller.submitCorrection(correctionFrom, new DataCallback<CorrectionP>() {
            @Override
            public void dataCallback(CorrectionP correctionP) {
                super.dataCallback(correctionP);
                if (checkResponse(correctionP, false)) {
                    // Images are uploaded under the correction id from the response when urls is
                    // non-empty. The upload starts after checkResponse alone, and the following
                    // toast shows error_reason whether or not the error flag is set.
                    if (urls != null && urls.size() > 0) {
                        uploadCorrectionPictures(correctionP.getCorrection_question_id(), urls);
                    }
                    questionView.showToast(correctionP.getError_reason());
                }
            }
        });
    }

    /**
     * Attaches image urls to an existing correction; the result goes only to the base callback.
     */
    public void uploadCorrectionPictures(String correction_id, List<String> urls) {
        controller.updateCorrection(correction_id, urls, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
            }
        });
    }

    /**
     * Submits an exercise answer with form's method and the bean's param_data, and returns at once
     * when the bean is null. On success the view is told the current answer is ready.
     */
    public void submitExercise(String id, String temp, String message, final ChapterQuestionB questionB) {
        if (questionB == null) {
            return;
        }
        controller.submitAnswer(form.getMethod(), questionB.getParam_data(), id, temp, message, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        questionView.onCurrentAnswerReady();
                    } else {
                        questionView.showToast(generalResultP.getError_reason());
                    }
                }
            }
        });
    }

    /**
     * Sends controller.cancelQuestion with form's type and param_data; on success the view removes
     * the item at position, passing along the given view.
     */
    public void collectQuestion(String chapterQuestionId, final int position, final View view) {
        questionView.startRequestData();
        controller.cancelQuestion(form.getType(), chapterQuestionId, form.getParam_data(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP generalResultP) {
                super.dataCallback(generalResultP);
                questionView.requestDataFinish();
                if (checkResponse(generalResultP, false)) {
                    if (generalResultP.isErrorNone()) {
                        questionView.onItemDeleted(position, view);
                    }
                }
            }
        });
    }

    public ChapterQuestionP getChapterQuestion() {
        return chapterQuestion;
    }

    /**
     * Fetches the recommend location for the fixed key "practice_model" with no loading indicator;
     * errors are not shown.
     */
    public void loadPracticeModel() {
        controller.getRecommendLocation("practice_model", new DataCallback<ExaminationMaterialsP>() {
            @Override
            public void dataCallback(ExaminationMaterialsP examinationMaterialsP) {
                super.dataCallback(examinationMaterialsP);
                if (checkResponse(examinationMaterialsP, false)) {
                    if (examinationMaterialsP.isErrorNone()) {
                        questionView.onMaterialsLoaded(examinationMaterialsP);
                    }
                }
            }
        });
    }

    /**
     * Loads the first question page with the current form under a loading indicator. A successful
     * result is stored in chapterQuestion, which submitCompletion and submitFeedback then use.
     */
    public void loadChapterQuestion() {
        questionView.startRequestData();
        controller.listQuestions(form, new DataCallback<ChapterQuestionP>() {
            @Override
            public void dataCallback(ChapterQuestionP chapterQuestionP) {
                super.dataCallback(chapterQuestionP);
                questionView.requestDataFinish();
                // A null result is checked directly here instead of through checkResponse, so a
                // null response is ignored silently.
                if (chapterQuestionP != null) {
                    if (chapterQuestionP.isErrorNone()) {
                        chapterQuestion = chapterQuestionP;
                        questionView.onChapterQuestionsLoaded(chapterQuestionP);
                    } else {
                        questionView.showToast(chapterQuestionP.getError_reason());
                        // When the error carries a non-empty URL, the URL is opened and the view
                        // is asked to exit after the toast.
                        if (!TextUtils.isEmpty(chapterQuestionP.getError_url())) {
                            AppUtils.openUrl(chapterQuestionP.getError_url());
                            questionView.onExitRequested();
                        }
                    }
                }
            }
        });
    }
}
