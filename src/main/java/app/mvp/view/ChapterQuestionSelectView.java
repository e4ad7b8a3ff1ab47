/*
 * Declares callbacks for stepping through chapter questions: the question at an index, a loading
 * state, option strings, a result with correct answer, chosen answer and analysis, and
 * per-position status.
 */
package app.mvp.view;

import android.widget.TextView;

import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;

import java.util.List;

import com.app.iview.IView;

public interface ChapterQuestionSelectView extends IView {

    void showChapterQuestionAt(ChapterQuestionP chapterQuestion, int index);

    void showQuestionIndex(int index);

    void showLoading();

    void showOptions(String answerA, String answerB, String answerC, List<String> answerN);

    void showResult(String trueAnswer, String yourAnswer, String analysis);

    void showChapterQuestionOption(ChapterQuestionB chapterQuestionB, String key, int pos);

    void showStatus(String status, int pos);

    /**
     * Hands over the TextView to update directly, as showAnswerText also does.
     */
    void showAnswerIndex(int INDEX, TextView textView);

    void showIndex(int currentIndex);

    void showAnswerText(String tip, int i, TextView textView);
}
