/*
 * The easy-pass answering screen's contract: it is at once an IView for request callbacks and a
 * NotesView. The presenter pushes loaded questions, the plan node, materials and per-item results
 * into it. The adapter calls back into it for answers, jumps, notes, video and mastering. The
 * error-report dialog and its picture list call it for submitting and adding a picture.
 */
package app.mvp.view;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.protocol.ChapterQuestionP;
import com.app.baseproduct.model.protocol.ExaminationMaterialsP;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.iview.IView;
import com.dalletro.main.adapter.EasyPassAdapter;

import java.util.List;

/**
 * 轻松过考界面：ChapterQuestionPresenter 的回调，EasyPassAdapter、纠错对话框和纠错图片列表对界面的调用。
 */
public interface PhotoActionListener extends IView, NotesView {

    // ChapterQuestionPresenter 的请求结果

    void onChapterQuestionsLoaded(ChapterQuestionP bean);

    void onMoreQuestionsLoaded(ChapterQuestionP bean);

    /**
     * The adapter's completion-question row is handed back so the screen can mark that row itself;
     * the result arrives as a String, not a boolean.
     */
    void setAnswerResult(EasyPassAdapter.CompletionViewHolder holder, String isTrue);

    void onSwipeNext();

    void onPlanNodeLoaded(PlansNodeP bean);

    void onCollectToggled(int position, TextView txtCollect);

    void onNoteSavedAt(int position);

    void onCurrentAnswerReady();

    void onItemDeleted(int position, View view);

    void onMaterialsLoaded(ExaminationMaterialsP bean);

    void onExitRequested();

    // EasyPassAdapter 的操作

    void onReportSubmitted(String id, String answer, String index, ChapterQuestionB question);

    void scheduleAutoJump();

    /**
     * This is the only member here that returns a value; every other call is a void notification.
     */
    int getCurrentPosition();

    void showQuestionCard();

    void onItemActionClicked(String id, int position, View view);

    void showVideoPlayback(String videoUrl);

    void onMeMasterRequested(int position);

    void onTextActionClicked(String id, int position, TextView view);

    void showNotesDialog(ChapterQuestionB question, int position);

    /**
     * The position here is a String, unlike the int position of every other item callback in this
     * interface.
     */
    void onCompletionAnswerSubmitted(EasyPassAdapter.CompletionViewHolder holder, String id, String position, String answer);

    void onAnswerSelected(ChapterQuestionB question, String note, int position);

    // 纠错：提交，以及图片列表的添加图片

    void submitRecord(String type, String questionId, String remark, List<String> images);

    /**
     * Called by the picture list when another picture is wanted; the screen supplies it.
     */
    void onPictureRequested();
}
