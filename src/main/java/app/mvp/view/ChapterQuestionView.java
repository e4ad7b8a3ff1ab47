/*
 * Declares callbacks that deliver a chapter question object or an examination object, plus loading
 * and empty states.
 */
package app.mvp.view;

import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationP;

import com.app.iview.IView;

public interface ChapterQuestionView extends IView {

    void showChapterQuestion(ChapterQuestionP chapterQuestionP);

    void showExamination(ExaminationP examinationP);

    void showLoading();

    void showEmpty();
}
