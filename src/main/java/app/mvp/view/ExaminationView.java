package app.mvp.view;

import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.ExaminationP;

import com.app.iview.IView;

/**
 * Exam-mode answering: the questions, the recommended materials, the daily-practice subjects,
 * and an answer the server has recorded.
 */
public interface ExaminationView extends IView {

    /**
     * The questions to answer in exam mode.
     */
    void showChapterQuestion(ChapterQuestionP chapterQuestionP);

    /**
     * The recommended materials.
     */
    void showExaminationMaterials(ExaminationMaterialsP examinationMaterialsP);

    /**
     * The daily-practice subjects.
     */
    void showExamination(ExaminationP examinationP);

    /**
     * The server has recorded the submitted answer.
     */
    void onAnswerSubmitted();
}
