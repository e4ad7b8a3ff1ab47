/*
 * Declares callbacks for a question screen: the whole question object, a question bound to a given
 * TextView, the answer check with correct and chosen answers plus the clicked view, option
 * strings, and clearing the current selection.
 */
package app.mvp.view;

import android.widget.TextView;

import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;

import java.util.List;

import com.app.iview.IView;

public interface ChapterQuestionTextView extends IView {

    void showChapterQuestion(ChapterQuestionP chapterQuestion);

    void showChapterQuestionView(ChapterQuestionB chapterQuestion , TextView view);

    void showChapterQuestionAnswer(ChapterQuestionB chapterQuestion, String trueAnswer, String yourAnswer, TextView clickView);

    void showOptions(String answerA, String answerB, String answerC, List<String> answerN);

    void clearSelection();
}
