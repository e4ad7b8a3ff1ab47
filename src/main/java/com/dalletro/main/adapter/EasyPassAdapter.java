/*
 * Binds a list of exam questions to RecyclerView rows. Each question's style_type picks one of
 * four row layouts, and the row is filled with title, stem, options or an input field, results,
 * notes, a recommendation card and night or day styling. Answers go from the row widgets into the
 * ChapterQuestionB item (select map, user_answer, is_true). Then notifyItemChanged rebinds the
 * row, a delayed post puts back its inner scroll offset, and the presenter gets the answer and may
 * be asked to auto-jump. Every click goes through one onClick, which finds the row from the
 * Integer position or holder tag set during binding.
 */
package com.dalletro.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.dialog.CopyAnalysisDialog;
import com.app.baseproduct.dialog.EBookPointsQueryDialog;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ErrorB;
import com.app.baseproduct.model.bean.ExaminationMaterialsB;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.utils.ShareHelper;
import com.app.baseproduct.utils.TextSizeUtils;
import com.app.model.RuntimeData;
import com.app.picasso.RoundCornerTransformation;
import com.app.presenter.ImagePresenter;
import com.app.util.Logger;
import com.dalletro.main.R;
import com.dalletro.main.dialog.ErrorCorrectionDialog;
import com.dalletro.main.dialog.AddNotesDialog;
import com.dalletro.main.utils.UmengUtils;
import com.yinglan.scrolllayout.ScrollLayout;

import app.bridge.DataCallback;
import com.dalletro.main.iview.IEasyOptiondapterView;
import app.mvp.view.PhotoActionListener;
import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：试题答题列表适配器
 */
public class EasyPassAdapter extends BasicRecycleAdapter<ChapterQuestionB>
        implements View.OnClickListener, IEasyOptiondapterView {

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder and onBindViewHolder must
     * split on the same codes, because each bind method casts the holder to the class created for
     * its code. XTEST and A3TEST both map to VIEW_TYPE_CHOICE. JDTEST and TKTEST keep separate
     * codes but share one layout and one bind method.
     */
    public static final int VIEW_TYPE_CHOICE = 0; //选择题：XTEST，A3TEST
    public static final int VIEW_TYPE_OTHER = 1; //其他题型
    public static final int VIEW_TYPE_JUDGE = 2; //正误
    public static final int VIEW_TYPE_MULTI_B = 3; //B
    public static final int VIEW_TYPE_COMPLETION_JD = 4; //简答
    public static final int VIEW_TYPE_COMPLETION_TK = 5; //填空
    public static final int VIEW_TYPE_A3TEST = 6;


    /**
     * Receives every answer and row action handled here: reports, delete, master, favourite,
     * notes, correction records, toasts and auto-jump requests. It also supplies
     * getCurrentPosition for the note copy dialog and is handed on to ErrorCorrectionDialog.
     */
    private PhotoActionListener presenter;
    /**
     * Context passed to the constructor. It is used to inflate rows, create the nested layout
     * managers and dialogs, convert dp for the cover image and copy to the clipboard.
     */
    private Context context12;
    /**
     * bindCommonViews reads sourceType together with questionMode to decide whether the delete
     * action is made visible. confirmDeleteQuestion reads questionMode alone to pick the dialog
     * wording for "2", "3" or "4".
     */
    private String sourceType;
    private String questionMode;

    /**
     * Set in onAttachedToRecyclerView and cleared on detach. The delayed scroll restore after each
     * submit looks rows up through this view's layout manager, and every submit method skips
     * posting that step while this field is null.
     */
    private RecyclerView recyclerView;
    /**
     * Holds the dialog that showErrorCorrectionDialog created most recently, so setCorrectionImage
     * can add an image to the dialog the user is filling in.
     */
    ErrorCorrectionDialog errorCorrectionDialog;

    /**
     * 推荐商品
     */
    ExaminationMaterialsB recommendMaterial;

    /**
     * Loads the rounded cover image of the recommendation card in bindRecommendLocation. It is
     * created once in the constructor and shared by all rows.
     */
    private ImagePresenter imageLoader;

    /**
     * Stores the listener and the two mode strings and creates the image loader. The RecyclerView
     * reference arrives later through onAttachedToRecyclerView, and setQuestionList supplies the
     * list of questions.
     */
    public EasyPassAdapter(Context context,
                           PhotoActionListener presenter,
                           String sourceType,
                           String questionMode) {
        super(context);
        this.sourceType = sourceType;
        this.questionMode = questionMode;
        this.presenter = presenter;
        context12 = context;
        imageLoader = new ImagePresenter(-1);
    }

    /**
     * Builds a flat JSON object that maps each sub-question's test_id to the option chosen for it.
     * mapUser is keyed by the sub-question's index, and indices with no choice or an empty one are
     * skipped. Example: test ids 11 and 12 with {0:"A", 1:"C"} give {"11":"A","12":"C"}, and with
     * only {1:"C"} the result is {"12":"C"}.
     */
    private String buildAnswerJson(Map<Integer, String> mapUser, ChapterQuestionB item) {
        StringBuffer userOption = new StringBuffer();
        List<TestItemB> testItemBs = item.getTest_items();
        userOption.append("{");
        for (int i = 0; i < testItemBs.size(); i++) {
            TestItemB testItemB = testItemBs.get(i);
            String charS = mapUser.get(i);
            if (!TextUtils.isEmpty(charS)) {
                userOption.append('"');
                userOption.append(testItemB.getTest_id());
                userOption.append('"');
                userOption.append(":");
                userOption.append('"');
                userOption.append(charS);
                userOption.append('"');
                userOption.append(',');
            }
        }
        // Removes the trailing comma that the loop leaves after the last pair. When nothing was
        // appended the buffer holds only "{", whose length is 1, so nothing is deleted and the
        // result is {}.
        if (userOption.length() > 1) {
            userOption.deleteCharAt(userOption.length() - 1);
        }
        userOption.append("}");
        return userOption.toString();
    }

    /**
     * Does nothing unless the option adapter holds at least one selection. Otherwise it copies the
     * selection into the item and stores the joined letters as user_answer. It then rebinds the
     * row, schedules the scroll restore and correctness check 100 ms later, and reports the answer
     * with a 1-based question number: item index 4 is sent as "5".
     */
    private void submitChoiceAnswer(EasyPassBaseViewHolder easyPassBaseViewHolder) {
        if (easyPassBaseViewHolder.optionAdapter.getSelectedOptions().size() > 0) {
            // The position comes from the holder, where bindCommonViews wrote it when this row was
            // last bound. It is captured in a local so the delayed step uses the same row even if
            // the holder is rebound meanwhile.
            int index = easyPassBaseViewHolder.position;
            ChapterQuestionB item = getItem(index);
            item.setSelect(easyPassBaseViewHolder.optionAdapter.getSelectedOptions());
            String userOption = joinSelectedAnswers(item.getSelect(), item); //用户选中的选项
            item.setUser_answer(userOption);

            // The inner scroll offset is read before notifyItemChanged, because
            // scrollAfterChoiceSubmit reapplies exactly this value to the rebound row. Reading it
            // after the rebind would capture whatever offset the rebind left.
            final float nestedScrollViewAllY = easyPassBaseViewHolder.nestedScrollViewAll.getScrollY();
            notifyItemChanged(easyPassBaseViewHolder.position);
            if (recyclerView != null) {
                recyclerView.postDelayed(() -> scrollAfterChoiceSubmit(index, nestedScrollViewAllY, item), 100);
            }
            // Reported at once, before the delayed scroll step runs on the main thread. The
            // presenter therefore receives the answer before any auto-jump is scheduled for a
            // correct one.
            presenter.onReportSubmitted(item.getId(), userOption, String.valueOf(item.getIndex() + 1), item);
        }
    }

    /**
     * Concatenates the chosen option letters in the order the map's key set yields them. An empty
     * map gives "". Example: a map {0:"A", 2:"C"} whose keys iterate as 0 then 2 gives "AC", which
     * submitChoiceAnswer stores as user_answer.
     */
    private String joinSelectedAnswers(Map<Integer, String> mapUser, ChapterQuestionB item) {
        StringBuffer userOption = new StringBuffer();//用户选中的选项
        if (mapUser.size() > 0) {
            for (Integer k : mapUser.keySet()) {
                String charS = mapUser.get(k);
                userOption.append(charS);
            }
        }
        return userOption.toString();
    }

    /**
     * Saves the typed text as user_answer and rebinds the row, which then shows the answer area
     * and the self-judge buttons. It restores the inner scroll after 150 ms and reports the text
     * with the 1-based question number. There is no emptiness check here; the completion confirm
     * case in onClick makes that check before calling.
     */
    private void submitCompletionAnswer(CompletionViewHolder completionViewHolder) {
        ChapterQuestionB item = getItem(completionViewHolder.position);
        item.setUser_answer(completionViewHolder.editYourAnswer.getText().toString());
        int index = completionViewHolder.position;

        final float nestedScrollViewAllY = completionViewHolder.nestedScrollViewAll.getScrollY();
        notifyItemChanged(completionViewHolder.position);
        if (recyclerView != null) {
            recyclerView.postDelayed(() -> scrollAfterCompletionSubmit(index, nestedScrollViewAllY), 150);
        }
        presenter.onReportSubmitted(item.getId(), completionViewHolder.editYourAnswer.getText().toString(), String.valueOf(item.getIndex() + 1), item);
    }

    /**
     * Called after onClick has written the chosen option code into user_answer. The rebind lets
     * bindJudgeItem lock both buttons and show the result. The scroll restore and correctness
     * check follow 100 ms later, and userItem is reported with the 1-based question number.
     */
    private void submitJudgeAnswer(ChapterQuestionB item, String userItem,
                                   EasyPassJudgeViewHolder holder) {
        int index = holder.position;
        final float nestedScrollViewAllY = holder.nestedScrollViewAll.getScrollY();
        notifyItemChanged(holder.position);
        if (recyclerView != null) {
            recyclerView.postDelayed(() -> scrollAfterJudgeSubmit(index, nestedScrollViewAllY, userItem, item), 100);
        }
        presenter.onReportSubmitted(item.getId(), userItem, String.valueOf(item.getIndex() + 1), item);
    }

    /**
     * 提交选择题后恢复滚动位置，答对时通知
     */
    private void scrollAfterChoiceSubmit(int index, float nestedScrollViewAllY, ChapterQuestionB item) {
        // recyclerView is checked again here because onDetachedFromRecyclerView may have cleared
        // it during the 100 ms delay. Without a layout manager the scroll step is skipped, but the
        // correctness check below still runs.
        RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        if (layoutManager != null) {
            // findViewByPosition returns null when the row is no longer laid out, for example
            // after the user has moved to another question. In that case only the correctness
            // check runs.
            View view = layoutManager.findViewByPosition(index);
            if (view != null) {
                NestedScrollView nestedScrollViewAll = (NestedScrollView) view.findViewById(R.id.nestedScrollView_all);
                if (nestedScrollViewAll != null) {
                    nestedScrollViewAll.scrollTo(0, (int) nestedScrollViewAllY);
                }
            }
        }
        // Rebuilds the answer in option order: for each option index i, the chosen letter, if any,
        // is appended. With options A–D and selection {0:"A", 2:"C"} this gives "AC". That string
        // must equal getAnswer() exactly for the auto-jump to be scheduled; any difference returns
        // early without it.
        Map<Integer, String> mapUser = item.getSelect();
        List<SelectedItemsB> selectedItemsBs = item.getSelected_items();
        String tempOptionChar = "";
        for (int i = 0; i < selectedItemsBs.size(); i++) {
            if (!TextUtils.isEmpty(mapUser.get(i))) {
                tempOptionChar = tempOptionChar + mapUser.get(i);
            }
        }
        if (!TextUtils.equals(item.getAnswer(), tempOptionChar)) {
            return;
        }
        presenter.scheduleAutoJump();
    }

    /**
     * 提交填空题后恢复滚动位置
     */
    private void scrollAfterCompletionSubmit(int index, float nestedScrollViewAllY) {
        // Reapplies the offset saved in submitCompletionAnswer to the rebound row's
        // NestedScrollView, if the row is still laid out. No correctness check follows: completion
        // answers are judged by the user through the self-judge buttons, not compared here.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(index);
            if (view != null) {
                NestedScrollView nestedScrollViewAll = (NestedScrollView) view.findViewById(R.id.nestedScrollView_all);
                if (nestedScrollViewAll != null) {
                    nestedScrollViewAll.scrollTo(0, (int) nestedScrollViewAllY);
                }
            }
        }
    }

    /**
     * 提交正误题后恢复滚动位置，答对时通知
     */
    private void scrollAfterJudgeSubmit(int index, float nestedScrollViewAllY, String userItem, ChapterQuestionB item) {
        // Restores the judge row's inner scroll offset the same way the other submit paths do,
        // then compares the chosen option code with the stored answer.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(index);
            if (view != null) {
                NestedScrollView nestedScrollViewAll = (NestedScrollView) view.findViewById(R.id.nestedScrollView_all);
                if (nestedScrollViewAll != null) {
                    nestedScrollViewAll.scrollTo(0, (int) nestedScrollViewAllY);
                }
            }
        }
        // A judge answer counts as correct only when the chosen option code equals getAnswer().
        // Only then does the presenter get the request to move automatically to the next question.
        if (!TextUtils.equals(userItem, item.getAnswer())) {
            return;
        }
        presenter.scheduleAutoJump();
    }

    /**
     * 绑定填空题/简答题Item
     *
     * @param holder
     * @param index
     */
    private void bindCompletionItem(RecyclerView.ViewHolder holder, final int index) {
        // Font sizes and theme are applied first, then content. Each optional block (title, stem,
        // video link) has its visibility set in both directions, because holders are recycled and
        // would otherwise keep another question's state.
        final ChapterQuestionB item = getItem(index);
        final CompletionViewHolder completionViewHolder = (CompletionViewHolder) holder;
        applyCompletionTextSizes(completionViewHolder);
        applyCompletionTheme(completionViewHolder);

        //side_title
        if (!TextUtils.isEmpty(item.getFront_title())) {
            completionViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getFront_title(), completionViewHolder.txtFragmentAnswerQuestionTitle);
        } else {
            completionViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }
        //题干
        if (!TextUtils.isEmpty(item.getTitle())) {
            completionViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getTitle(), completionViewHolder.txtFragmentAnswerQuestionStem);
        } else {
            completionViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        //video
        if (!TextUtils.isEmpty(item.getQuestion_video_url())) {
            completionViewHolder.txtFragmentAnswerVideo.setVisibility(View.VISIBLE);
            // The video link carries the Integer row position, so onClick can fetch the item with
            // getItem and pass its question_video_url to the presenter.
            completionViewHolder.txtFragmentAnswerVideo.setTag(index);
            completionViewHolder.txtFragmentAnswerVideo.setOnClickListener(this);
        } else {
            completionViewHolder.txtFragmentAnswerVideo.setVisibility(View.GONE);
        }

        // Besides styling the action bar, bindCommonViews writes index into holder.position.
        // submitCompletionAnswer and the completion click cases in onClick read that value back.
        bindCommonViews(completionViewHolder, item, index);

        // The confirm button is tagged with the whole holder rather than a position, because the
        // confirm case in onClick needs both the EditText content and the holder to submit.
        completionViewHolder.viewAnswerConfirmAnswer.setTag(completionViewHolder);
        completionViewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);

        // Recitation mode shows the reference answer and key points at once. It hides the input
        // area, confirm and self-judge, so nothing can be entered here; onClick also ignores
        // completion confirms in this mode.
        if (BaseRuntimeData.getInstance().isRecitationMode()) {//背诵模式
            completionViewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);
            completionViewHolder.viewAnswerQuestionAnswerArea.setVisibility(View.GONE);
            completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
            completionViewHolder.viewAnswerCorrectJudge.setVisibility(View.GONE);


            if (!TextUtils.isEmpty(item.getAnswer())) {//answer
                completionViewHolder.viewAnswerCorrect.setVisibility(View.VISIBLE);
            } else {
                completionViewHolder.viewAnswerCorrect.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getChapter_point_content()) ) {
                completionViewHolder.viewBookPoints.setVisibility(View.VISIBLE);
            } else {
                completionViewHolder.viewBookPoints.setVisibility(View.GONE);
            }
        } else {
            completionViewHolder.viewAnswerQuestionAnswerArea.setVisibility(View.VISIBLE);
            // A stored user_answer means the question was already submitted. The text is restored
            // read-only through setFocusableInTouchMode(false), confirm is hidden, and the result
            // block with the self-judge buttons is shown.
            if (!TextUtils.isEmpty(item.getUser_answer())) {//已作答
                completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);

                completionViewHolder.editYourAnswer.setText(item.getUser_answer());
                completionViewHolder.editYourAnswer.setFocusableInTouchMode(false);

                completionViewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);
                completionViewHolder.viewAnswerCorrectJudge.setVisibility(View.VISIBLE);


                if (!TextUtils.isEmpty(item.getAnswer())) {//answer
                    completionViewHolder.viewAnswerCorrect.setVisibility(View.VISIBLE);
                } else {
                    completionViewHolder.viewAnswerCorrect.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(item.getChapter_point_content()) ) {
                    completionViewHolder.viewBookPoints.setVisibility(View.VISIBLE);
                } else {
                    completionViewHolder.viewBookPoints.setVisibility(View.GONE);
                }

            } else {
                // Unanswered row: results are hidden, the field is emptied and made focusable
                // again, and confirm starts unselected and visible. This undoes the locked state a
                // recycled holder may carry from an answered question.
                completionViewHolder.viewAnswerAndNote.setVisibility(View.GONE);
                completionViewHolder.editYourAnswer.setFocusableInTouchMode(true);// 设置可以获取焦点
                completionViewHolder.viewAnswerConfirmAnswer.setSelected(false);
                completionViewHolder.editYourAnswer.setText("");

                completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
            }

        }

        //解析视频逻辑
        if (!TextUtils.isEmpty(item.getExplain_video())) {
            completionViewHolder.frameLayoutEasyPlayVideo.setVisibility(View.VISIBLE);
        } else {
            completionViewHolder.frameLayoutEasyPlayVideo.setVisibility(View.GONE);
        }

        //设置正确答案
        RichTextUtils.loadRichTextFit(item.getAnswer(), completionViewHolder.txtAnswerCorrect);
        // The reference answer view carries the Integer position, so tapping it opens the
        // copy/note dialog for this question through showCopyAnalysisDialog.
        completionViewHolder.txtAnswerCorrect.setTag(index);
        completionViewHolder.txtAnswerCorrect.setOnClickListener(this);

        //book_points
        if (!TextUtils.isEmpty(item.getChapter_point_content()) ) {
            completionViewHolder.viewBookPoints.setTag(index);
            completionViewHolder.viewBookPoints.setOnClickListener(this);
            completionViewHolder.txtBookPoints.setText(item.getChapter_point_content());
        }

        //设置笔记列表
        bindNoteList(item, item.getUser_notes(), completionViewHolder.recyEasyNoteList, completionViewHolder.viewEasyNote);

        // Updates the n/500 counter and the confirm button's selected state on every change.
        // Typing "hello" shows 5/500 and selects confirm; clearing the field shows 0/500 and
        // deselects it. onClick still submits only non-empty text, whatever the selected state.
        completionViewHolder.editYourAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String strYourAnswer = charSequence.toString();
                if (TextUtils.isEmpty(strYourAnswer)) {
                    completionViewHolder.txtYourAnswerNum.setText("0/500");
                    completionViewHolder.viewAnswerConfirmAnswer.setSelected(false);
                } else {
                    completionViewHolder.txtYourAnswerNum.setText(strYourAnswer.length() + "/500");
                    completionViewHolder.viewAnswerConfirmAnswer.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Both self-judge buttons carry the holder, so onClick can read its position and the typed
        // text when it reports the user's verdict.
        completionViewHolder.txt_note_completion_judge_true.setOnClickListener(this);
        completionViewHolder.txt_note_completion_judge_false.setOnClickListener(this);
        completionViewHolder.txt_note_completion_judge_true.setTag(completionViewHolder);
        completionViewHolder.txt_note_completion_judge_false.setTag(completionViewHolder);

        // Shows the stored is_true value. After a fresh submit it is "-1", which leaves both
        // buttons active. "1" or "0" locks them with the chosen side highlighted.
        applyCompletionJudgeState(completionViewHolder, item.getIs_true());

        // The recommendation card is bound last and in the same way as for every other row type.
        bindRecommendLocation(completionViewHolder);

    }

    /**
     * 设置判定，显示正确答案
     *
     * @param completionViewHolder
     * @param is_true              -1未选中 1 正确 其他为错误
     */
    public void applyCompletionJudgeState(CompletionViewHolder completionViewHolder, String is_true) {
        // Not yet judged: both buttons stay clickable and are drawn with the unselected background
        // and the same fixed text colour.
        if (TextUtils.equals(is_true, "-1")) {
            completionViewHolder.txt_note_completion_judge_false.setClickable(true);
            completionViewHolder.txt_note_completion_judge_true.setClickable(true);

            completionViewHolder.txt_note_completion_judge_false.setBackgroundResource(R.drawable.shap_judge_unselect);
            completionViewHolder.txt_note_completion_judge_true.setBackgroundResource(R.drawable.shap_judge_unselect);

            completionViewHolder.txt_note_completion_judge_false.setTextColor(Color.parseColor("#ff666666"));
            completionViewHolder.txt_note_completion_judge_true.setTextColor(Color.parseColor("#ff666666"));
        } else if (TextUtils.equals(is_true, "1")) {
            completionViewHolder.txt_note_completion_judge_false.setClickable(false);
            completionViewHolder.txt_note_completion_judge_true.setClickable(false);

            completionViewHolder.txt_note_completion_judge_true.setBackgroundResource(R.drawable.shap_judge_select);
            completionViewHolder.txt_note_completion_judge_true.setTextColor(Color.parseColor("#FFFFFF"));

            completionViewHolder.txt_note_completion_judge_false.setBackgroundResource(R.drawable.shap_judge_unselect);
            completionViewHolder.txt_note_completion_judge_false.setTextColor(Color.parseColor("#ff666666"));
        } else {
            completionViewHolder.txt_note_completion_judge_false.setClickable(false);
            completionViewHolder.txt_note_completion_judge_true.setClickable(false);

            completionViewHolder.txt_note_completion_judge_true.setBackgroundResource(R.drawable.shap_judge_unselect);
            completionViewHolder.txt_note_completion_judge_true.setTextColor(Color.parseColor("#ff666666"));

            completionViewHolder.txt_note_completion_judge_false.setBackgroundResource(R.drawable.shap_judge_errore);
            completionViewHolder.txt_note_completion_judge_false.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * 填空题字体适配
     *
     * @param completionViewHolder
     */
    private void applyCompletionTextSizes(CompletionViewHolder completionViewHolder) {
        // Title and stem use TextSizeUtils.maxTextSize and the reference answer uses
        // defaultTextSize. The other labels get the fixed values passed straight to applyFontSize.
        // It runs on every bind, so a changed font setting reaches recycled holders.
        TextSizeUtils.applyFontSize(completionViewHolder.txtFragmentAnswerQuestionTitle,TextSizeUtils.maxTextSize);
        TextSizeUtils.applyFontSize(completionViewHolder.txtFragmentAnswerQuestionStem,TextSizeUtils.maxTextSize);

        TextSizeUtils.applyFontSize(completionViewHolder.txtAnswerArea,16);
        TextSizeUtils.applyFontSize(completionViewHolder.editYourAnswer,16);
        TextSizeUtils.applyFontSize(completionViewHolder.txtYourAnswerNum,14);
        TextSizeUtils.applyFontSize(completionViewHolder.viewAnswerConfirmAnswer,18);

        TextSizeUtils.applyFontSize(completionViewHolder.txt_note_completion_judge_true,16);
        TextSizeUtils.applyFontSize(completionViewHolder.txt_note_completion_judge_false,16);

        TextSizeUtils.applyFontSize(completionViewHolder.txtAnswerCorrectAnswer,16);

        TextSizeUtils.applyFontSize(completionViewHolder.txtAnswerCorrect,TextSizeUtils.defaultTextSize);

        TextSizeUtils.applyFontSize(completionViewHolder.txtBookPointsTitle,16);
        TextSizeUtils.applyFontSize(completionViewHolder.txtBookPoints,16);
    }

    /**
     * 正误字体适配
     *
     * @param judgeViewHolder
     */
    private void applyJudgeTextSizes(EasyPassJudgeViewHolder judgeViewHolder) {
        // Judge rows use the same scheme: title and stem take maxTextSize, the analysis text takes
        // defaultTextSize, and every other label gets a fixed value.
        TextSizeUtils.applyFontSize(judgeViewHolder.txtFragmentAnswerQuestionTitle,TextSizeUtils.maxTextSize);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtFragmentAnswerQuestionStem,TextSizeUtils.maxTextSize);

        TextSizeUtils.applyFontSize(judgeViewHolder.txtJudgeTrue,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtJudgeFalse,16);

        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerYourAnswer,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerYourCorrect,16);

        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerCorrectAnswer,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerCorrect,16);

        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerAccuracyDescribe,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerAccuracy,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerAnalysis,TextSizeUtils.defaultTextSize);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtAnswerWen,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtBookPointsTitle,16);
        TextSizeUtils.applyFontSize(judgeViewHolder.txtBookPoints,16);
    }

    /**
     * 单选或多选字体适配
     *
     * @param choiceViewHolder
     */

    private void applyBaseTextSizes(EasyPassBaseViewHolder choiceViewHolder) {
        // Shared by choice and A3 holders through their common base class. The confirm button gets
        // the same value as the completion row's confirm button.
        TextSizeUtils.applyFontSize(choiceViewHolder.txtFragmentAnswerQuestionTitle,TextSizeUtils.maxTextSize);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtFragmentAnswerQuestionStem,TextSizeUtils.maxTextSize);

        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerYourAnswer,16);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerYourCorrect,16);

        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerCorrectAnswer,16);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerCorrect,16);

        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerAccuracyDescribe,16);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerAccuracy,16);

        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerAnalysis,TextSizeUtils.defaultTextSize);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtAnswerWen,16);
        TextSizeUtils.applyFontSize(choiceViewHolder.viewAnswerConfirmAnswer,18);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtBookPointsTitle,16);
        TextSizeUtils.applyFontSize(choiceViewHolder.txtBookPoints,16);
    }

    /**
     * B试题字体适配
     */
    private void applyBTextSizes(EasyPassBViewHolder bViewHolder) {
        // B rows set sizes here only for title, stem and their confirm button. Nothing else in the
        // row is sized by this method.
        TextSizeUtils.applyFontSize(bViewHolder.txtFragmentAnswerQuestionTitle,TextSizeUtils.maxTextSize);
        TextSizeUtils.applyFontSize(bViewHolder.txtFragmentAnswerQuestionStem,TextSizeUtils.maxTextSize);

        TextSizeUtils.applyFontSize(bViewHolder.viewAnswerBConfirmAnswer,16);
    }

    /**
     * 推荐商品位置
     *
     * @param viewHolder
     */
    private void bindRecommendLocation(BaseViewHolder viewHolder) {
        // With no material set, the card is hidden on every row. After setRecommendMaterial, each
        // row shows the card only once it is rebound.
        if (recommendMaterial == null) {
            viewHolder.llRecommendLoaction.setVisibility(View.GONE);
        } else {
            viewHolder.llRecommendLoaction.setVisibility(View.VISIBLE);
            // The cover is loaded with a 5 dp radius on all corners, converted to pixels for this
            // context.
            imageLoader.loadRoundImage(recommendMaterial.getCover_image_small_url(), viewHolder.ivRecommendLocationImg, AppUtils.dpToPx(context12, 5), RoundCornerTransformation.CornerType.ALL);
            viewHolder.tvRecommendLocationName.setText(recommendMaterial.getName());
            viewHolder.tvRecommendLocationAmount.setText("¥" + recommendMaterial.getAmount());
            // The market price is drawn struck through next to the sale price, and both are
            // prefixed with the ¥ sign.
            viewHolder.tvRecommendLocationMarketAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tvRecommendLocationMarketAmount.setText("¥" + recommendMaterial.getMarket_amount());
            String[] labels = recommendMaterial.getLabel();
            // Shows at most two labels. No labels hides both views, a single label hides the
            // second view, and labels beyond the second are not shown.
            if (labels.length > 0) {
                viewHolder.tvRecommendLocationLabel1.setVisibility(View.VISIBLE);
                viewHolder.tvRecommendLocationLabel1.setText(labels[0]);
                if (labels.length > 1) {
                    viewHolder.tvRecommendLocationLabel2.setVisibility(View.VISIBLE);
                    viewHolder.tvRecommendLocationLabel2.setText(labels[1]);
                } else {
                    viewHolder.tvRecommendLocationLabel2.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tvRecommendLocationLabel1.setVisibility(View.GONE);
                viewHolder.tvRecommendLocationLabel2.setVisibility(View.GONE);
            }

            // A new listener is set on each bind. It reads recommendMaterial when clicked, so it
            // opens whichever material is current at that moment.
            viewHolder.llRecommendLoaction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmengUtils.onEvent(context12,"btn_answer_operation", "mid");
                    String url_type;
                    // Adds the click_form parameter with "&" when the URL already holds "?" and
                    // with "?" otherwise. For example, path?a=1 becomes
                    // path?a=1&click_form=exercise_mode_middle, and path becomes
                    // path?click_form=exercise_mode_middle.
                    if (recommendMaterial.getUrl().contains("?")) {
                        url_type = "&";
                        AppUtils.openUrl(recommendMaterial.getUrl() + url_type + "click_form=exercise_mode_middle");
                        Log.e("EasyPassAdapter","运营位点击+"+"&click_form=exercise_mode_middle");
                    } else {
                        url_type = "?";
                        AppUtils.openUrl(recommendMaterial.getUrl() + url_type + "click_form=exercise_mode_middle");
                        Log.e("EasyPassAdapter","运营位点击+"+" ?click_form=exercise_mode_middle");
                    }

                    // The click is also reported through the presenter from ControllerFactory,
                    // using a plain new DataCallback.
                    ControllerFactory.getPresenter().reportClick("exercise_mode_middle", new DataCallback<>());
                }
            });

            // Night mode swaps the card background and two text colours. The else branch sets the
            // day values again because holders are reused after a mode switch.
            if (BaseRuntimeData.getInstance().isNightMode()) {
                viewHolder.llRecommendLoaction.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
                viewHolder.txtTeacherRecommend.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
                viewHolder.tvRecommendLocationName.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            } else {
                viewHolder.llRecommendLoaction.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
                viewHolder.txtTeacherRecommend.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
                viewHolder.tvRecommendLocationName.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            }
        }
    }

    /**
     * B试题夜间模式和日间模式切换
     */
    private void applyBTheme(EasyPassBViewHolder bViewHolder) {
        // Night mode is read on every bind, so toggling it and rebinding restyles existing
        // holders. Both branches set the same views, so no view keeps the other mode's look.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            bViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);

            bViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            setTextColorRes(bViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt_night_mode);

            bViewHolder.viewAnswerBConfirmAnswer.setBackgroundResource(R.drawable.selector_ansewer_ture_night_mode);
            setTextColorRes(bViewHolder.viewAnswerBConfirmAnswer, R.color.color_text_answer_confirm_night_mode);
        } else {
            bViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);

            bViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt));
            setTextColorRes(bViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt);

            bViewHolder.viewAnswerBConfirmAnswer.setBackgroundResource(R.drawable.selector_ansewer_ture);
            setTextColorRes(bViewHolder.viewAnswerBConfirmAnswer, R.color.color_text_answer_confirm);
        }
    }

    /**
     * 填空题夜间模式和日间模式切换
     */
    private void applyCompletionTheme(CompletionViewHolder completionViewHolder) {
        // Covers each block of the completion card: problem card, answer area, input box,
        // self-judge area, reference answer, key points with their icon, and confirm button. The
        // day branch mirrors it view for view.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            completionViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            completionViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            setTextColorRes(completionViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt_night_mode);

            completionViewHolder.viewAnswerQuestionAnswerArea.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            completionViewHolder.txtAnswerArea.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));

            completionViewHolder.viewYourAnswer.setBackgroundResource(R.drawable.shap_completion_night_bg);
            completionViewHolder.editYourAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));

            completionViewHolder.viewAnswerCorrectJudge.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            setTextColorRes(completionViewHolder.txtAnswerCorrectJudge, R.color.color_txt_easy_answer_wen_night_mode);
            setTextColorRes(completionViewHolder.txtAnswerCorrectAnswer, R.color.color_txt_easy_answer_wen_night_mode);


            setTextColorRes(completionViewHolder.txtAnswerCorrect, R.color.color_txt_easy_option_unselect_night_mode);
            completionViewHolder.viewAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);

            completionViewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            setTextColorRes(completionViewHolder.txtBookPointsTitle, R.color.color_txt_easy_option_unselect_night_mode);
            completionViewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back_night);

            completionViewHolder.viewAnswerConfirmAnswer.setBackgroundResource(R.drawable.selector_ansewer_ture_night_mode);
            setTextColorRes(completionViewHolder.viewAnswerConfirmAnswer, R.color.color_text_answer_confirm_night_mode);
        } else {
            completionViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);

            completionViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt));
            setTextColorRes(completionViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt);

            completionViewHolder.viewAnswerQuestionAnswerArea.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            completionViewHolder.txtAnswerArea.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));

            completionViewHolder.viewYourAnswer.setBackgroundResource(R.drawable.shap_completion_bg);
            completionViewHolder.editYourAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));

            completionViewHolder.viewAnswerCorrectJudge.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            setTextColorRes(completionViewHolder.txtAnswerCorrectJudge, R.color.color_txt_easy_answer_wen);
            setTextColorRes(completionViewHolder.txtAnswerCorrectAnswer, R.color.color_txt_easy_answer_wen);

            setTextColorRes(completionViewHolder.txtAnswerCorrect, R.color.color_txt_easy_option_unselect);
            completionViewHolder.viewAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);

            completionViewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            setTextColorRes(completionViewHolder.txtBookPointsTitle, R.color.color_txt_easy_option_unselect);
            completionViewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back);

            completionViewHolder.viewAnswerConfirmAnswer.setBackgroundResource(R.drawable.selector_ansewer_ture);
            setTextColorRes(completionViewHolder.viewAnswerConfirmAnswer, R.color.color_text_answer_confirm);
        }
    }

    /**
     * 正误夜间模式和日间模式切换
     */
    private void applyJudgeTheme(EasyPassJudgeViewHolder judgeViewHolder) {
        // Styles the judge row's cards, result labels, analysis and key points. The true/false
        // buttons are coloured separately in bindJudgeItem, after this method's counterpart for
        // text sizes.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            judgeViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            judgeViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            setTextColorRes(judgeViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt_night_mode);

            judgeViewHolder.viewAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            judgeViewHolder.viewAnswerCorrectAnalysis.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);

            setTextColorRes(judgeViewHolder.txtAnswerYourAnswer, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(judgeViewHolder.txtAnswerCorrectAnswer, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(judgeViewHolder.txtAnswerAccuracyDescribe, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(judgeViewHolder.txtAnswerWen, R.color.color_txt_easy_answer_wen_night_mode);
            setTextColorRes(judgeViewHolder.txtAnswerAnalysis, R.color.color_txt_easy_option_unselect_night_mode);

            judgeViewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            setTextColorRes(judgeViewHolder.txtBookPointsTitle, R.color.color_txt_easy_option_unselect_night_mode);
            judgeViewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back_night);
        } else {
            judgeViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            judgeViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt));
            setTextColorRes(judgeViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt);

            judgeViewHolder.viewAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            judgeViewHolder.viewAnswerCorrectAnalysis.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);

            setTextColorRes(judgeViewHolder.txtAnswerYourAnswer, R.color.color_txt_easy_option_unselect);
            setTextColorRes(judgeViewHolder.txtAnswerCorrectAnswer, R.color.color_txt_easy_option_unselect);
            setTextColorRes(judgeViewHolder.txtAnswerWen, R.color.color_txt_easy_answer_wen);
            setTextColorRes(judgeViewHolder.txtAnswerAnalysis, R.color.color_txt_easy_option_unselect);

            judgeViewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            setTextColorRes(judgeViewHolder.txtBookPointsTitle, R.color.color_txt_easy_option_unselect);
            judgeViewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back);
        }
    }


    /**
     * 显示拷贝解析的对话框
     *
     * @param view
     */
    private void showCopyAnalysisDialog(View view) {
        // The view must be a TextView whose tag is the Integer row position, as set on the
        // analysis and reference answer views during binding. Empty text opens no dialog.
        String content = ((TextView) view).getText().toString();
        int position = (int) view.getTag();
        if (!TextUtils.isEmpty(content)) {
            CopyAnalysisDialog dialog = new CopyAnalysisDialog(context12);
            // The dialog reports the chosen action as its first argument, and onCopyAnalysisChosen
            // handles it.
            dialog.setListener((o, o2) -> onCopyAnalysisChosen(position, content, o, o2));
            dialog.show();
        }

    }

    /**
     * 0 opens the note editor pre-filled with the analysis text for that question. 1 copies the
     * text to the clipboard and shows a toast. Any other value does nothing.
     */
    private void onCopyAnalysisChosen(int position, String content, int o, Object o2) {
        switch (o) {
            case 0://记笔记
                showNoteEditDialog(getItem(position), position, content);
                break;
            case 1://拷贝
                AppUtils.copyToClipboard(context12, content);
                presenter.showToast("解析已拷贝到剪切板");
                break;
        }
    }

    /**
     * 显示复制笔记的Dialog
     *
     * @param note
     */
    private void showCopyNoteDialog(String note) {
        // Uses the presenter's current position rather than the row that holds the note, and only
        // if that position lies inside the list. An empty note opens no dialog.
        int position = presenter.getCurrentPosition();
        if (getItems() != null && position < getItems().size()) {
            if (!TextUtils.isEmpty(note)) {
                CopyAnalysisDialog dialog = new CopyAnalysisDialog(context12, 1);
                dialog.setListener((integer, o) -> onCopyNoteChosen(position, note, integer, o));
                dialog.show();
            }
        }
    }

    /**
     * 0 opens the note editor pre-filled with the tapped note for the question at the given
     * position. 1 copies the note and shows a toast. Other values are ignored.
     */
    private void onCopyNoteChosen(int position, String note, int integer, Object o) {
        switch (integer) {
            case 0://笔记
                showNoteEditDialog(getItem(position), position, note);//记笔记
                break;
            case 1://复制
                AppUtils.copyToClipboard(context12, note);
                presenter.showToast("笔记内容已拷贝到剪切板");
                break;
        }
    }

    /**
     * 显示EBookPoint dialog
     */
    private void showBookPointsDialog(View view) {
        // The tag holds the Integer position that binding set on viewBookPoints. The dialog then
        // opens with this question's id.
        int index = (int) view.getTag();
        // The dialog only opens when isClickAllowed returns true; judging by the guard, rapid taps
        // are filtered out.
        if (AppUtils.isClickAllowed()) {
            ChapterQuestionB item = getItem(index);
            new EBookPointsQueryDialog(context12, true, item.getId(), null).show();
        }

    }

    /**
     * 设置笔记列表数据
     *
     * @param item
     * @param noteList
     * @param recyclerView
     * @param viewNote
     */
    private void bindNoteList(ChapterQuestionB item, List<NotesB> noteList, RecyclerView recyclerView, View viewNote) {
        // Only a non-empty list shows the note block. A null or empty list hides it.
        if (noteList != null && noteList.size() > 0) {
            viewNote.setVisibility(View.VISIBLE);
            // && binds tighter than ||, so the threshold is more than 2 notes while Logger.enabled
            // is true and more than 20 otherwise. For example, 3 notes trigger the extra entry
            // only with logging enabled, and 21 trigger it either way.
            if (Logger.enabled && noteList.size() > 2 || !Logger.enabled && noteList.size() > 20) {
                // The NOTES_TYPE_MORE entry is appended to the list that was passed in, and only
                // when its last entry is not one already. Callers pass item.getUser_notes(), so
                // the entry stays in the item and repeated binds add it only once.
                if (!(noteList.get(noteList.size() - 1).getNotes_type() == NotesB.NOTES_TYPE_MORE)) {
                    NotesB morenotesB = new NotesB();
                    morenotesB.setNotes_type(NotesB.NOTES_TYPE_MORE);
                    noteList.add(morenotesB);
                }
            }
            // A new adapter is created on every bind. It gets item.getUser_notes(), the same list
            // every caller passes as noteList, so it includes the appended entry.
            BasicRecycleAdapter<NotesB> adapter = new EasyNotesAdapter(context, item.getId(), true);
            recyclerView.setAdapter(adapter);
            adapter.setItems(item.getUser_notes());
            // A callback value of 0 is treated as a request to copy a note and carries the note
            // text as a String. Other values are ignored here.
            adapter.setListener(new ItemSelectListener() {
                @Override
                public void onItemSelected(int positions, Object o) {
                    if (positions == 0) {
                        String s = (String) o;
                        showCopyNoteDialog(s);
                    }
                }
            });
        } else {
            viewNote.setVisibility(View.GONE);
        }
    }

    /**
     * Requires at least one answered sub-question. It stores the answers map, writes the JSON from
     * buildAnswerJson as user_answer, and rebinds. It restores scroll and checks correctness after
     * 100 ms, and reports the JSON with the 1-based question number.
     */
    private void submitMultiBAnswer(EasyPassBViewHolder viewHolder) {
        if (viewHolder.questionAdapter.getAnswers().size() > 0) {
            final ChapterQuestionB questionB = getItem(viewHolder.position);
            int index = viewHolder.position;
            final float nestedScrollViewAllY = viewHolder.nestedScrollViewAll.getScrollY();
            questionB.setSelect(viewHolder.questionAdapter.getAnswers());
            String userOption = buildAnswerJson(questionB.getSelect(), questionB);
            questionB.setUser_answer(userOption);
            notifyItemChanged(viewHolder.position);
            if (recyclerView != null) {
                recyclerView.postDelayed(() -> scrollAfterMultiSubmit(index, nestedScrollViewAllY, questionB), 100);
            }
            presenter.onReportSubmitted(questionB.getId(), userOption, String.valueOf(questionB.getIndex() + 1), questionB);
        }
    }

    /**
     * Restores the saved inner offset on the rebound B row. It then asks for the automatic jump
     * only when every sub-question matches its answer.
     */
    private void scrollAfterMultiSubmit(int index, float nestedScrollViewAllY, ChapterQuestionB questionB) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View childAt = layoutManager.findViewByPosition(index);
            if (childAt != null) {
                NestedScrollView nestedScrollViewAll = (NestedScrollView) childAt.findViewById(R.id.nestedScrollView_all);
                if (nestedScrollViewAll != null) {
                    nestedScrollViewAll.scrollTo(0, (int) nestedScrollViewAllY);
                }
            }
        }
        if (isAllSelectedCorrect(questionB)) {
            presenter.scheduleAutoJump();
        }
    }

    /**
     * Compares each sub-question's answer with the choice stored under the same index and stops at
     * the first difference. A missing choice, which is null, differs from any non-null answer.
     * With an empty map the loop is skipped and the result stays true. Example: answers [A, B]
     * with {0:"A", 1:"C"} give false; with {0:"A", 1:"B"} they give true.
     */
    private boolean isAllSelectedCorrect(ChapterQuestionB questionB) {
        boolean sum = true;
        List<TestItemB> userItems = questionB.getTest_items();
        Map<Integer, String> userSelected = questionB.getSelect();
        if (userSelected.size() > 0) {
            for (int i = 0; i < userItems.size(); i++) {
                if (!TextUtils.equals(userItems.get(i).getAnswer(), userSelected.get(i))) {
                    sum = false;//有没选对的
                    break;
                }
            }
        }
        return sum;
    }

    /**
     * Styles and wires the action bar shared by all row types: master, delete, favourite, notes,
     * ask friend and correction. It also sets the delete cover and writes the row index into
     * holder.position, which onClick and the submit methods use to find the item. Every bind
     * method calls it, so a recycled holder always gets its current position.
     */
    public void bindCommonViews(BaseViewHolder baseViewHolder, ChapterQuestionB item, int positon) {
        if (BaseRuntimeData.getInstance().isNightMode()) {
            baseViewHolder.viewEasyNote.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            setTextColorRes(baseViewHolder.txtEasyNoteTitle, R.color.color_txt_easy_option_unselect_night_mode);


            setTextColorRes(baseViewHolder.txtMaster, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtDelete, R.color.color_txt_easy_option_unselect_night_mode);

            setTextColorRes(baseViewHolder.txtEasyNoteTitle, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtFavorite, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtSkFriend, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtErrorCorrection, R.color.color_txt_easy_option_unselect_night_mode);

            baseViewHolder.viewBottom.setBackgroundResource(R.color.color_txt_easy_bottom_night_mode);
            // The notes action is highlighted only when one of the item's notes belongs to the
            // current RuntimeData user, as hasUserNote determines.
            if (hasUserNote(item)) {//选中
                baseViewHolder.txtNotes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_notes_select, 0, 0);
                setTextColorRes(baseViewHolder.txtNotes, R.color.principal_color);
            } else {
                baseViewHolder.txtNotes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_notes, 0, 0);
                setTextColorRes(baseViewHolder.txtNotes, R.color.color_txt_easy_option_unselect_night_mode);
            }
        } else {
            baseViewHolder.viewBottom.setBackgroundResource(R.color.color_txt_easy_bottom);
            baseViewHolder.viewEasyNote.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            setTextColorRes(baseViewHolder.txtMaster, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtDelete, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtEasyNoteTitle, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtFavorite, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtSkFriend, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtErrorCorrection, R.color.color_txt_easy_option_unselect);
            if (hasUserNote(item)) {//选中
                baseViewHolder.txtNotes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_notes_select, 0, 0);
                setTextColorRes(baseViewHolder.txtNotes, R.color.principal_color);
            } else {
                baseViewHolder.txtNotes.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.image_notes, 0, 0);
                setTextColorRes(baseViewHolder.txtNotes, R.color.color_txt_easy_option_unselect);
            }
        }
        // Tag types differ by action. Master, ask friend, notes and correction carry the Integer
        // position; favourite and delete carry the holder. onClick casts each tag accordingly, so
        // changing a tag type here needs the matching change there.
        baseViewHolder.position = positon;
        baseViewHolder.viewMaster.setTag(positon);
        baseViewHolder.viewMaster.setOnClickListener(this);

        baseViewHolder.viewAskFriend.setTag(positon);
        baseViewHolder.viewAskFriend.setOnClickListener(this);

        baseViewHolder.viewFavorite.setTag(baseViewHolder);
        baseViewHolder.viewFavorite.setOnClickListener(this);

        baseViewHolder.viewNotes.setTag(positon);
        baseViewHolder.viewNotes.setOnClickListener(this);

        //设置收藏状态
        baseViewHolder.txtFavorite.setSelected(TextUtils.equals(item.getIs_collect(), "1"));
        // is_collect "1" means the question is collected. The view is then selected and the label
        // offers cancelling; any other value offers collecting.
        baseViewHolder.txtFavorite.setText(TextUtils.equals(item.getIs_collect(), "1") ? "取消" : "收藏");

        baseViewHolder.viewErrorCorrection.setTag(positon);
        baseViewHolder.viewErrorCorrection.setOnClickListener(this);

        baseViewHolder.viewDelete.setTag(baseViewHolder);
        baseViewHolder.viewDelete.setOnClickListener(this);

        // isDelete 0 hides the cover. 1 covers the row as a deleted question, and 2 covers it as
        // one answered correctly that will no longer appear among wrong questions. Any other value
        // leaves the cover as the recycled holder had it.
        if (item.getIsDelete() == 0) {//在这里设置消失
            baseViewHolder.viewDeleteCover.setVisibility(View.GONE);
        } else if (item.getIsDelete() == 1) {
            baseViewHolder.viewDeleteCover.setVisibility(View.VISIBLE);
            baseViewHolder.viewDeleteCover.setText("该题目已删除，请选择上/下一题");
        } else if (item.getIsDelete() == 2) {
            baseViewHolder.viewDeleteCover.setVisibility(View.VISIBLE);
            baseViewHolder.viewDeleteCover.setText("该题已答对，将不在错题里展示");
        }

        // The delete action is made visible only for user_questions lists in question modes 2, 3
        // or 4. Otherwise the master action is made visible. Neither branch hides the other view.
        if (TextUtils.equals(sourceType, "user_questions")
                &&
                (TextUtils.equals(questionMode, "2")
                        || TextUtils.equals(questionMode, "3")
                        || TextUtils.equals(questionMode, "4"))) {
            baseViewHolder.viewDelete.setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.viewMaster.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The tag is the holder set in bindCommonViews. The title comes from questionMode: "2" asks to
     * delete the wrong question, "3" the note and "4" the mastered mark. Other modes leave the
     * title empty.
     */
    private void confirmDeleteQuestion(View view) {
        final BaseViewHolder viewHolder = (BaseViewHolder) view.getTag();
        String dialogTitle = "";
        switch (questionMode) {
            case "2":
                dialogTitle = "是否删除此错题?";
                break;
            case "3":
                dialogTitle = "是否删除此笔记?";
                break;
            case "4":
                dialogTitle = "是否删除此掌握?";
                break;
        }

        // The question is fixed when the dialog opens, while viewHolder.position is read again on
        // confirm. Both go to the presenter together with the cover view.
        final ChapterQuestionB question = getItem(viewHolder.position);

        TwoButtonDialog.create(context).setContent(dialogTitle).setCancelText("取消").setConfirmText("删除").setListener(new TwoButtonDialog.TwoButtonListener() {
            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                presenter.onItemActionClicked(question.getId(), viewHolder.position, viewHolder.viewDeleteCover);
            }
        }).show();

    }

    /**
     * Binds an A3 holder much like bindChoiceItem and also styles the pull ring and the title
     * scroller for night or day. It first rebuilds the selection map from a saved user_answer when
     * the item has no selection yet.
     */
    public void bindA3TestItem(@NonNull RecyclerView.ViewHolder holder, final int index) {
        final ChapterQuestionB item = getItem(index);
        EasyPassA3testViewHolder easyPassA3testViewHolder = (EasyPassA3testViewHolder) holder;
        //根据已保存的用户答案恢复选中状态
        if (item.getSelect().size() < 1 && !TextUtils.isEmpty(item.getUser_answer())) {
            List<SelectedItemsB> selectedItemsBS = item.getSelected_items();
            Map<Integer, String> mapUser = new ArrayMap<>();
            if (selectedItemsBS != null) {
                for (int i = 0; i < selectedItemsBS.size(); i++) {
                    SelectedItemsB optionB = selectedItemsBS.get(i);
                    if (item.getUser_answer().indexOf(optionB.getOption()) > -1) {
                        mapUser.put(i, optionB.getOption());
                    }
                }
            }
            if (mapUser.size() > 0) {
                item.setSelect(mapUser);
            }
        }

        if (item.getSelected_items() != null) {
            // Two or more answer letters mark the question as multi-choice. The option adapter
            // gets this flag, and the holder keeps the adapter, which submitChoiceAnswer and
            // onOptionSelected read.
            boolean isMulti = !TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().length() > 1;
            EasyOptionAdapter optionAdapter = new EasyOptionAdapter(context12, item, this, easyPassA3testViewHolder, isMulti);
            easyPassA3testViewHolder.listFragmentAnswerOption.setAdapter(optionAdapter);
            easyPassA3testViewHolder.optionAdapter = optionAdapter;
            optionAdapter.setItems(item.getSelected_items());
        }

        bindCommonViews(easyPassA3testViewHolder, item, index);

        easyPassA3testViewHolder.viewAnswerConfirmAnswer.setTag(easyPassA3testViewHolder);
        easyPassA3testViewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);

        if (!TextUtils.isEmpty(item.getFront_title())) {
            easyPassA3testViewHolder.nestedScrollViewFragment_title.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getFront_title(), easyPassA3testViewHolder.txtFragmentAnswerQuestionTitle);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            easyPassA3testViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getTitle(), easyPassA3testViewHolder.txtFragmentAnswerQuestionStem);
        } else {
            easyPassA3testViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getQuestion_video_url())) {
            easyPassA3testViewHolder.txtFragmentAnswerVideo.setVisibility(View.VISIBLE);
            easyPassA3testViewHolder.txtFragmentAnswerVideo.setTag(index);
            easyPassA3testViewHolder.txtFragmentAnswerVideo.setOnClickListener(this);
        } else {
            easyPassA3testViewHolder.txtFragmentAnswerVideo.setVisibility(View.GONE);
        }

        // Confirm button rules: hidden in recitation mode. For multi-choice it is hidden and
        // selected once a selection exists, and shown unselected otherwise. Single-answer rows
        // never show it.
        boolean isRecitation = BaseRuntimeData.getInstance().isRecitationMode();
        if (isRecitation) {//背诵模式隐藏确认按钮
            easyPassA3testViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().length() > 1) {
            if (item.getSelect().size() > 0) {// 设置显示还是隐藏
                easyPassA3testViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
                easyPassA3testViewHolder.viewAnswerConfirmAnswer.setSelected(true);
            } else {
                easyPassA3testViewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
                easyPassA3testViewHolder.viewAnswerConfirmAnswer.setSelected(false);
            }
        } else {
            easyPassA3testViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        }

        // Shows the saved answer letters, or clears the text so a recycled holder does not show
        // another question's answer.
        if (!TextUtils.isEmpty((item).getUser_answer())) {
            easyPassA3testViewHolder.txtAnswerYourCorrect.setText(item.getUser_answer());
        } else {
            easyPassA3testViewHolder.txtAnswerYourCorrect.setText("");
        }

        easyPassA3testViewHolder.txtAnswerCorrect.setText(item.getAnswer());
        if (!TextUtils.isEmpty(item.getExplain())) {//解析
            RichTextUtils.loadRichTextFit(item.getExplain(), easyPassA3testViewHolder.txtAnswerAnalysis);
            easyPassA3testViewHolder.txtAnswerAnalysis.setVisibility(View.VISIBLE);
            easyPassA3testViewHolder.txtAnswerAnalysis.setTag(index);
            easyPassA3testViewHolder.txtAnswerAnalysis.setOnClickListener(this);
            easyPassA3testViewHolder.txtAnswerWen.setVisibility(View.VISIBLE);
        } else {
            easyPassA3testViewHolder.txtAnswerAnalysis.setVisibility(View.GONE);
            easyPassA3testViewHolder.txtAnswerWen.setVisibility(View.GONE);
        }

        // Accuracy is shown as the rate string plus "%", so "62" becomes "62%". An empty rate
        // leaves the view untouched.
        if (!TextUtils.isEmpty(item.getQuestion_rate())) {
            easyPassA3testViewHolder.txtAnswerAccuracy.setText(item.getQuestion_rate() + "%");
        }
        //笔记列表
        bindNoteList(item, item.getUser_notes(), easyPassA3testViewHolder.recyEasyNoteList, easyPassA3testViewHolder.viewEasyNote);
        // Results and notes appear once anything is selected, and always in recitation mode.
        if (item.getSelect().size() > 0 || isRecitation) {//判断是否显示结果
            easyPassA3testViewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);
        } else {
            easyPassA3testViewHolder.viewAnswerAndNote.setVisibility(View.GONE);
        }
        applyBaseTheme(easyPassA3testViewHolder);
        applyBaseTextSizes(easyPassA3testViewHolder);
        // The pull ring and title scroller are styled after applyBaseTheme. Both branches set all
        // three views, so switching mode fully replaces the previous look.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            easyPassA3testViewHolder.viewPullRingBg.setBackgroundResource(R.drawable.shap_a3test_bg_night);
            easyPassA3testViewHolder.nestedScrollViewFragment_title.setBackgroundResource(R.color.color_title_bg_night_mode);
            easyPassA3testViewHolder.viewPullring.setBackgroundResource(R.drawable.shap_a3test_pull_ring_night);
        } else {
            easyPassA3testViewHolder.viewPullring.setBackgroundResource(R.drawable.shap_a3test_pull_ring);
            easyPassA3testViewHolder.viewPullRingBg.setBackgroundResource(R.drawable.shap_a3test_bg);
            easyPassA3testViewHolder.nestedScrollViewFragment_title.setBackgroundResource(R.color.color_answer_topic_txt_night_mode_bt);
        }
        bindRecommendLocation(easyPassA3testViewHolder);
    }

    /**
     * Binds a shared-options (B) question: the option list at the top, then one entry per
     * sub-question from EasyQuestionAdapter. That adapter's answers map feeds submitMultiBAnswer
     * when confirm is pressed.
     */
    public void bindBItem(@NonNull RecyclerView.ViewHolder holder, int index) {
        final ChapterQuestionB item = getItem(index);
        final EasyPassBViewHolder viewHolder = (EasyPassBViewHolder) holder;
        applyBTextSizes(viewHolder);
        applyBTheme(viewHolder);// 夜间模式还是日间模式样式切换
        bindCommonViews(viewHolder, item, index);

        viewHolder.viewAnswerBConfirmAnswer.setTag(viewHolder);
        viewHolder.viewAnswerBConfirmAnswer.setOnClickListener(this);

        if (!TextUtils.isEmpty(item.getFront_title())) {
            RichTextUtils.loadRichTextFit(item.getFront_title(), viewHolder.txtFragmentAnswerQuestionTitle);
            viewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getTitle())) {
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getTitle(), viewHolder.txtFragmentAnswerQuestionStem);
        } else {
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getQuestion_video_url())) {
            viewHolder.txtFragmentAnswerVideo.setVisibility(View.VISIBLE);
            viewHolder.txtFragmentAnswerVideo.setTag(index);
            viewHolder.txtFragmentAnswerVideo.setOnClickListener(this);
        } else {
            viewHolder.txtFragmentAnswerVideo.setVisibility(View.GONE);
        }

        // The whole title area is hidden only when both the front title and the stem are empty.
        if (TextUtils.isEmpty(item.getFront_title()) && TextUtils.isEmpty(item.getTitle())) {
            viewHolder.viewQuestionTitleAll.setVisibility(View.GONE);
        } else {
            viewHolder.viewQuestionTitleAll.setVisibility(View.VISIBLE);
        }


        // The shared option list gets a new non-scrolling layout manager and a new adapter on
        // every bind. They replace the layout manager the holder constructor set.
        if (item.getSelected_items() != null) {

            viewHolder.listFragmentBAnswerContent.setHasFixedSize(true);//item设置大小
            LinearLayoutManager linearLayoutManagerContent = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            viewHolder.listFragmentBAnswerContent.setLayoutManager(linearLayoutManagerContent);
            viewHolder.listFragmentBAnswerContent.setNestedScrollingEnabled(false);//设置禁止滚动recoyclerView
            OptionBAdapter adapterQuestionContent = new OptionBAdapter(context12);
            viewHolder.listFragmentBAnswerContent.setAdapter(adapterQuestionContent);
            adapterQuestionContent.setItems(item.getSelected_items());

        }

        if (item.getTest_items() != null) {

            //根据已保存的用户答案恢复选中状态
            if (item.getSelect().size() < 1 && !TextUtils.isEmpty(item.getUser_answer())) {
                List<TestItemB> testItemBs = item.getTest_items();
                Map<Integer, String> mapUser = new ArrayMap<>();
                for (int i = 0; i < testItemBs.size(); i++) {
                    TestItemB optionB = testItemBs.get(i);
                    if (!TextUtils.isEmpty(optionB.getUser_answer())) {
                        mapUser.put(i, optionB.getUser_answer());
                    }
                }
                if (mapUser.size() > 0) {
                    item.setSelect(mapUser);
                }
            }

            LinearLayoutManager linearLayoutManagerOption = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            viewHolder.listFragmentBAnswerOption.setLayoutManager(linearLayoutManagerOption);
            viewHolder.listFragmentBAnswerOption.setNestedScrollingEnabled(false);
            // The sub-question adapter receives the row index, the item and the holder. The holder
            // keeps it in questionAdapter so the confirm click can read its answers.
            EasyQuestionAdapter adapterQuestionOption = new EasyQuestionAdapter(context, index, item, viewHolder);
            // A callback value of 2 passes the tapped analysis view to the copy dialog. Any other
            // value passes a ChapterQuestionB to the correction dialog.
            adapterQuestionOption.setAnalysisListener(new ItemSelectListener() {
                @Override
                public void onItemSelected(int i, Object o) {
                    if (i == 2) {
                        showCopyAnalysisDialog((View) o);
                    } else {
                        ChapterQuestionB question = (ChapterQuestionB) o;
                        showErrorCorrectionDialog(question);
                    }
                }
            });

            viewHolder.listFragmentBAnswerOption.setAdapter(adapterQuestionOption);
            viewHolder.questionAdapter = adapterQuestionOption;
            adapterQuestionOption.setItems(item.getTest_items());

            //设置答案提交按钮
            boolean isRecitation = BaseRuntimeData.getInstance().isRecitationMode();
            // Confirm is hidden once every sub-question has a choice, meaning the map size equals
            // the test item count (for example 3 of 3). Otherwise it is shown unselected, except
            // in recitation mode, where it stays hidden.
            if (item.getSelect().size() == item.getTest_items().size()) {//设置按钮点击状态 ,全部选中
                viewHolder.viewAnswerBConfirmAnswer.setVisibility(View.GONE);
                viewHolder.viewAnswerBConfirmAnswer.setSelected(true);
            } else {
                viewHolder.viewAnswerBConfirmAnswer.setSelected(false);
                if (isRecitation) {
                    viewHolder.viewAnswerBConfirmAnswer.setVisibility(View.GONE);
                } else {
                    viewHolder.viewAnswerBConfirmAnswer.setVisibility(View.VISIBLE);
                }
            }

            //判断是否显示结果
            if (item.getSelect().size() > 0 || isRecitation) {
                viewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewAnswerAndNote.setVisibility(View.GONE);
            }
            //笔记列表
            bindNoteList(item, item.getUser_notes(), viewHolder.recyEasyNoteList, viewHolder.viewEasyNote);

            // Like the note list above, the recommendation card is bound only when the item has
            // test items.
            bindRecommendLocation(viewHolder);
        }
    }

    /**
     * Single handler for every clickable view wired during binding. Each case relies on the tag
     * type set there, either an Integer position or a specific holder class, so a mismatched pair
     * ends in a ClassCastException. Recitation mode is read once for the confirm cases.
     */
    @Override
    public void onClick(View v) {
        boolean isRecitation = BaseRuntimeData.getInstance().isRecitationMode();
        switch (v.getId()) {
            case R.id.txt_fragment_answer_video: //试题视频
                // The Integer tag is the row position. The presenter receives that item's
                // question_video_url to play.
                int position = (int) v.getTag();
                presenter.showVideoPlayback(getItem(position).getQuestion_video_url());
                break;
            case R.id.view_book_points:
                showBookPointsDialog(v);
                break;

            // The analysis and reference answer texts both open the copy/note dialog, and both
            // carry an Integer position tag.
            case R.id.txt_answer_analysis://试题解析
            case R.id.txt_answer_correct:
                showCopyAnalysisDialog(v);
                break;
            case R.id.view_answer_confirm_answer: //确认按钮
                // Confirms are ignored in recitation mode. Otherwise the button's selected state,
                // which binding and onOptionSelected maintain, decides between submitting and a
                // toast asking for at least one option.
                if (isRecitation) return;
                EasyPassBaseViewHolder easyPassBaseViewHolder = (EasyPassBaseViewHolder) v.getTag();
                if (easyPassBaseViewHolder.viewAnswerConfirmAnswer.isSelected()) {
                    submitChoiceAnswer(easyPassBaseViewHolder);
                } else {
                    presenter.showToast("请至少选择一个选项");
                }
                break;
            // Judge buttons map to fixed option slots: false takes the option at index 1 and true
            // the one at index 0. bindJudgeItem sets these listeners only when at least two
            // options exist, which keeps both get calls in range.
            case R.id.txt_judge_false:
                EasyPassJudgeViewHolder judgeViewHolder1 = (EasyPassJudgeViewHolder) v.getTag();
                ChapterQuestionB item1 = getItem(judgeViewHolder1.position);
                List<SelectedItemsB> selectedItemsBS1 = item1.getSelected_items();
                item1.setUser_answer((selectedItemsBS1.get(1)).getOption());
                submitJudgeAnswer(item1, item1.getUser_answer(), judgeViewHolder1);
                break;
            case R.id.txt_judge_true:
                EasyPassJudgeViewHolder judgeViewHolder2 = (EasyPassJudgeViewHolder) v.getTag();
                ChapterQuestionB questionB2 = getItem(judgeViewHolder2.position);
                List<SelectedItemsB> selectedItemsBS2 = questionB2.getSelected_items();
                questionB2.setUser_answer((selectedItemsBS2.get(0)).getOption());
                submitJudgeAnswer(questionB2, questionB2.getUser_answer(), judgeViewHolder2);
                break;
            case R.id.view_delete: //确认删除
                confirmDeleteQuestion(v);
                break;

            // The Integer tag is the row position, passed unchanged to the presenter.
            case R.id.view_master://已掌握
                presenter.onMeMasterRequested((int) v.getTag());
                break;
            // Shares a web card whose payload is a small JSON object built by hand, such as
            // {"chapter_question_id":"7","chapter_question_name":"stem text"}. The literal "6" and
            // 1 are passed through as given.
            case R.id.view_ask_friend: //问好友
                int index = (int) v.getTag();
                ChapterQuestionB item = getItem(index);
                ShareHelper.shareWebCard("6", 1,
                        new StringBuffer()
                                .append("{")
                                .append('"').append("chapter_question_id").append('"').append(':').append('"').append(item.getId()).append('"')
                                .append(',')
                                .append('"').append("chapter_question_name").append('"').append(':').append('"').append(item.getTitle()).append('"')
                                .append("}")
                                .toString());
                break;
            // The holder tag provides the position. The presenter gets the question id, that
            // position and the favourite text view; the item's is_collect is not changed here.
            case R.id.view_favorite: //收藏
                BaseViewHolder baseViewHolder = (BaseViewHolder) v.getTag();
                ChapterQuestionB item2 = getItem(baseViewHolder.position);
                presenter.onTextActionClicked(item2.getId(), baseViewHolder.position, baseViewHolder.txtFavorite);
                break;
            // If the current user already has a note, the presenter shows the notes. Otherwise an
            // empty note editor opens.
            case R.id.view_notes: //笔记
                int index2 = (int) v.getTag();
                ChapterQuestionB item3 = getItem(index2);
                if (hasUserNote(item3)) {//选中
                    presenter.showNotesDialog(item3, index2);
                } else {
                    showNoteEditDialog(item3, index2, "");
                }
                break;
            case R.id.view_error_correction: //纠错
                int index3 = (int) v.getTag();
                showErrorCorrectionDialog(getItem(index3));
                break;
            // Self-judging writes is_true locally, "0" for wrong and "1" for right, before calling
            // the presenter. Any later rebind therefore shows the new state through
            // applyCompletionJudgeState. The holder and the typed text are passed along.
            case R.id.txt_note_completion_judge_false: //判定为错误
                CompletionViewHolder completionViewHolder1 = (CompletionViewHolder) v.getTag();
                getItem(completionViewHolder1.position).setIs_true("0");
                presenter.onCompletionAnswerSubmitted(completionViewHolder1, getItem(completionViewHolder1.position).getId(), "0", completionViewHolder1.editYourAnswer.getText().toString());
                break;
            case R.id.txt_note_completion_judge_true: //判定为正确
                CompletionViewHolder completionViewHolder2 = (CompletionViewHolder) v.getTag();
                getItem(completionViewHolder2.position).setIs_true("1");
                presenter.onCompletionAnswerSubmitted(completionViewHolder2, getItem(completionViewHolder2.position).getId(), "1", completionViewHolder2.editYourAnswer.getText().toString());
                break;
            // Completion confirm is ignored in recitation mode, and empty text only shows a toast.
            // Otherwise is_true is reset to "-1" (not yet judged) before submitting, so the
            // rebound row offers both self-judge buttons.
            case R.id.view_answer_confirm_answer_completion: //填空题确认
                if (isRecitation) return;
                CompletionViewHolder completionViewHolder = (CompletionViewHolder) v.getTag();
                if (!TextUtils.isEmpty(completionViewHolder.editYourAnswer.getText().toString())) {
                    getItem(completionViewHolder.position).setIs_true("-1");

                    submitCompletionAnswer(completionViewHolder);
                } else {
                    presenter.showToast("请填写你的答案");
                }
                break;

            // The B confirm has no recitation check here. It submits only when the button is
            // selected and otherwise shows a toast asking for every sub-question.
            case R.id.view_answer_b_confirm_answer: //B题确认
                EasyPassBViewHolder viewHolder = (EasyPassBViewHolder) v.getTag();
                if (viewHolder.viewAnswerBConfirmAnswer.isSelected()) {
                    submitMultiBAnswer(viewHolder);
                } else {
                    presenter.showToast("请选中所有题目的选项");
                }
                break;
        }
    }

    /**
     * An index at or beyond the end of the list gives false. Judge and completion rows count as
     * answered when user_answer is non-empty; B rows and every other type count as answered when
     * the selection map is non-empty.
     */
    public boolean isItemAnswered(int index) {
        if (index >= items.size()) return false;
        ChapterQuestionB item = getItem(index);
        if (getItemViewType(index) == VIEW_TYPE_JUDGE) {
            return !TextUtils.isEmpty(item.getUser_answer());
        } else if (getItemViewType(index) == VIEW_TYPE_MULTI_B) {
            return item.getSelect().size() > 0;
        } else if (getItemViewType(index) == VIEW_TYPE_COMPLETION_JD || getItemViewType(index) == VIEW_TYPE_COMPLETION_TK) {
            return !TextUtils.isEmpty(item.getUser_answer());
        } else {
            return item.getSelect().size() > 0;
        }
    }

    /**
     * Returns false when the index is out of range or the item has no explain video.
     */
    public boolean canPlayExplainVideo(int index) {
        if (index >= items.size()) return false;
        ChapterQuestionB item = getItem(index);
        if (TextUtils.isEmpty(item.getExplain_video())) return false;


        // Once an explain video exists, any type other than VIEW_TYPE_MULTI_B, and any type in
        // recitation mode, yields true. For example, a PDTEST item with a video returns true
        // whether answered or not, while a BTEST item outside recitation mode returns false.
        if (BaseRuntimeData.getInstance().isRecitationMode() == true || getItemViewType(index) != VIEW_TYPE_MULTI_B) {
            return true;
        }

        if (getItemViewType(index) == VIEW_TYPE_JUDGE) {
            return !TextUtils.isEmpty(item.getUser_answer());
        } else if (getItemViewType(index) == VIEW_TYPE_MULTI_B) {
            return false;
        } else if (getItemViewType(index) == VIEW_TYPE_COMPLETION_JD || getItemViewType(index) == VIEW_TYPE_COMPLETION_TK) {
            return TextUtils.isEmpty(item.getUser_answer());
        } else {
            return item.getSelect().size() > 0;
        }
    }

    /**
     * Holder for choice rows, and through its subclasses for A3 rows. It adds the result,
     * analysis, key-point and option-list views to the common ones. Its constructor performs the
     * ButterKnife binding, which also fills the fields declared in BaseViewHolder.
     */
    public class EasyPassBaseViewHolder extends BaseViewHolder {

        @BindView(R.id.view_bottom)
        View viewBottom;

        @BindView(R.id.view_easy_problem)
        View viewEasyProblem;

        @BindView(R.id.txt_answer_accuracy)
        TextView txtAnswerAccuracy;
        @BindView(R.id.txt_answer_accuracy_describe)
        TextView txtAnswerAccuracyDescribe;
        @BindView(R.id.txt_answer_analysis)
        TextView txtAnswerAnalysis;
        @BindView(R.id.txt_answer_wen)
        TextView txtAnswerWen;

        @BindView(R.id.frame_layout_easy_play_video)
        public FrameLayout frameLayoutEasyPlayVideo;

        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerCorrect;
        @BindView(R.id.txt_answer_correct_answer)
        TextView txtAnswerCorrectAnswer;
        @BindView(R.id.view_answer_correct)
        RelativeLayout viewAnswerCorrect;
        @BindView(R.id.view_answer_correct_analysis)
        RelativeLayout viewAnswerCorrectAnalysis;

        @BindView(R.id.txt_answer_your_answer)
        TextView txtAnswerYourAnswer;
        @BindView(R.id.txt_answer_your_correct)
        TextView txtAnswerYourCorrect;
        @BindView(R.id.view_answer_confirm_answer)
        TextView viewAnswerConfirmAnswer;

        @BindView(R.id.view_answer_and_note)
        View viewAnswerAndNote;

        /**
         * Replaced by bindChoiceItem or bindA3TestItem on each bind. submitChoiceAnswer and
         * onOptionSelected read its selected options.
         */
        public EasyOptionAdapter optionAdapter;

        @BindView(R.id.list_fragment_answer_option)
        RecyclerView listFragmentAnswerOption;

        @BindView(R.id.view_book_points)
        View viewBookPoints;
        @BindView(R.id.txt_book_points_title)
        TextView txtBookPointsTitle;
        @BindView(R.id.txt_book_points)
        TextView txtBookPoints;
        @BindView(R.id.image_book_points)
        ImageView imageBookPoints;

        /**
         * The option and note lists get layout managers that refuse vertical scrolling, and nested
         * scrolling is turned off. These lists therefore never scroll on their own inside the
         * row's NestedScrollView.
         */
        public EasyPassBaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            listFragmentAnswerOption.setClickable(false);//不可触摸
            listFragmentAnswerOption.setPressed(false);
            listFragmentAnswerOption.setNestedScrollingEnabled(false);//设置禁止滚动recoyclerView
            LinearLayoutManager linearLayoutManagerOption = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentAnswerOption.setLayoutManager(linearLayoutManagerOption);

            LinearLayoutManager linearLayoutManagerNotes = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyEasyNoteList.setNestedScrollingEnabled(false);//设置禁止滚动recoyclerView
            recyEasyNoteList.setLayoutManager(linearLayoutManagerNotes);
        }
    }


    /**
     * 填空题/简答题ViewHolder
     */
    public class CompletionViewHolder extends BaseViewHolder {

        @BindView(R.id.txt_your_answer_num)
        TextView txtYourAnswerNum;

        @BindView(R.id.view_book_points)
        View viewBookPoints;
        @BindView(R.id.txt_book_points_title)
        TextView txtBookPointsTitle;
        @BindView(R.id.txt_book_points)
        TextView txtBookPoints;
        @BindView(R.id.image_book_points)
        ImageView imageBookPoints;
        @BindView(R.id.view_answer_and_note)
        View viewAnswerAndNote;
        @BindView(R.id.view_easy_problem)
        View viewEasyProblem;

        @BindView(R.id.view_answer_question_answer_area)
        View viewAnswerQuestionAnswerArea;
        @BindView(R.id.txt_fragment_answer_question_answer_area)
        TextView txtAnswerArea;
        @BindView(R.id.view_your_answer)
        View viewYourAnswer;
        /**
         * The typed answer. The confirm and self-judge cases in onClick read it, and
         * bindCompletionItem makes it read-only once an answer is stored.
         */
        @BindView(R.id.edit_your_answer)
        EditText editYourAnswer;

        @BindView(R.id.txt_answer_correct_judge)
        TextView txtAnswerCorrectJudge;

        @BindView(R.id.view_answer_correct_judge)
        View viewAnswerCorrectJudge;

        @BindView(R.id.txt_answer_correct_answer)
        TextView txtAnswerCorrectAnswer;

        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerCorrect;
        @BindView(R.id.view_answer_correct)
        View viewAnswerCorrect;

        /**
         * Has its own id, view_answer_confirm_answer_completion, so onClick sends it to the
         * completion case instead of the choice confirm case.
         */
        @BindView(R.id.view_answer_confirm_answer_completion)
        TextView viewAnswerConfirmAnswer;

        @BindView(R.id.frame_layout_easy_play_video)
        public FrameLayout frameLayoutEasyPlayVideo;

        /**
         * The two self-judge buttons, tagged with this holder during binding and styled by
         * applyCompletionJudgeState from the item's is_true.
         */
        @BindView(R.id.txt_note_completion_judge_true)
        TextView txt_note_completion_judge_true;

        @BindView(R.id.txt_note_completion_judge_false)
        TextView txt_note_completion_judge_false;


        /**
         * Binds the fields, then gives the note list a non-scrolling layout manager so it grows
         * inside the row's scroller.
         */
        public CompletionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            recyEasyNoteList.setNestedScrollingEnabled(false);//设置禁止滚动recoyclerView
            LinearLayoutManager linearLayoutManagerNotes = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyEasyNoteList.setLayoutManager(linearLayoutManagerNotes);
        }
    }

    /**
     * Holder for B rows: the shared option list, the sub-question list, the result block and the B
     * confirm button.
     */
    public class EasyPassBViewHolder extends BaseViewHolder {

        /**
         * Set in bindBItem. submitMultiBAnswer reads its answers map and the bind logic compares
         * its size with the test item count.
         */
        EasyQuestionAdapter questionAdapter;

        @BindView(R.id.view_easy_problem)
        View viewEasyProblem;

        @BindView(R.id.list_fragment_b_answer_option)
        RecyclerView listFragmentBAnswerOption;
        @BindView(R.id.list_fragment_b_answer_content)
        RecyclerView listFragmentBAnswerContent;
        @BindView(R.id.view_answer_and_note)
        View viewAnswerAndNote;
        @BindView(R.id.view_answer_b_confirm_answer)
        TextView viewAnswerBConfirmAnswer;

        /**
         * bindBItem replaces the content list's layout manager set here. The sub-question list
         * gets its manager only in bindBItem.
         */
        public EasyPassBViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            listFragmentBAnswerContent.setClickable(false);//按钮不可触摸
            LinearLayoutManager linearLayoutManagerContent = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentBAnswerContent.setLayoutManager(linearLayoutManagerContent);

            LinearLayoutManager linearLayoutManagerNotes = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyEasyNoteList.setNestedScrollingEnabled(false);
            recyEasyNoteList.setLayoutManager(linearLayoutManagerNotes);
        }
    }

    /**
     * Concrete holder created for every type that is not judge, B or completion. That covers
     * XTEST, A3TEST and empty or unknown styles.
     */
    public class EasyPassViewHolder extends EasyPassBaseViewHolder {
        public EasyPassViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds the pull ring, title scroller and scroll layout views. It relies on
     * EasyPassBaseViewHolder's constructor for binding; ButterKnife binds using the runtime class,
     * so these extra fields are filled too.
     */
    public class EasyPassA3testViewHolder extends EasyPassBaseViewHolder {

        @BindView(R.id.view_pull_ring_bg)
        View viewPullRingBg;
        @BindView(R.id.view_pull_ring)
        View viewPullring;
        @BindView(R.id.nested_scrollView_fragment_answer_question_title)
        NestedScrollView nestedScrollViewFragment_title;
        @BindView(R.id.scroll_down_layout)
        ScrollLayout scrollDownLayout;

        public EasyPassA3testViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for true/false rows: the two answer buttons, result labels, analysis, key points and
     * result block.
     */
    public class EasyPassJudgeViewHolder extends BaseViewHolder {

        @BindView(R.id.view_judge)
        View viewJudge;

        @BindView(R.id.view_easy_problem)
        View viewEasyProblem;

        @BindView(R.id.txt_judge_true)
        TextView txtJudgeTrue;
        @BindView(R.id.txt_judge_false)
        TextView txtJudgeFalse;

        @BindView(R.id.txt_answer_accuracy)
        TextView txtAnswerAccuracy;
        @BindView(R.id.txt_answer_accuracy_describe)
        TextView txtAnswerAccuracyDescribe;
        @BindView(R.id.txt_answer_analysis)
        TextView txtAnswerAnalysis;
        @BindView(R.id.txt_answer_wen)
        TextView txtAnswerWen;

        @BindView(R.id.frame_layout_easy_play_video)
        public FrameLayout frameLayoutEasyPlayVideo;

        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerCorrect;
        @BindView(R.id.txt_answer_correct_answer)
        TextView txtAnswerCorrectAnswer;
        @BindView(R.id.view_answer_correct)
        RelativeLayout viewAnswerCorrect;

        @BindView(R.id.view_answer_correct_analysis)
        RelativeLayout viewAnswerCorrectAnalysis;

        @BindView(R.id.txt_answer_your_answer)
        TextView txtAnswerYourAnswer;
        @BindView(R.id.txt_answer_your_correct)
        TextView txtAnswerYourCorrect;

        @BindView(R.id.view_answer_and_note)
        View viewAnswerAndNote;//显示隐藏

        @BindView(R.id.view_book_points)
        View viewBookPoints;
        @BindView(R.id.txt_book_points_title)
        TextView txtBookPointsTitle;
        @BindView(R.id.txt_book_points)
        TextView txtBookPoints;
        @BindView(R.id.image_book_points)
        ImageView imageBookPoints;

        /**
         * Binds the fields and gives the note list a non-scrolling layout manager with nested
         * scrolling turned off.
         */
        public EasyPassJudgeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            LinearLayoutManager linearLayoutManagerNotes = new LinearLayoutManager(context12, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyEasyNoteList.setNestedScrollingEnabled(false);
            recyEasyNoteList.setLayoutManager(linearLayoutManagerNotes);
        }
    }

    /**
     * Views shared by every row type: outer scroller, title and stem, recommendation card, video
     * link, note block, action bar and delete cover. Its constructor binds nothing; each subclass
     * calls ButterKnife.bind, which fills these fields as well.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * The outer scroller whose offset the submit methods save. The delayed restore finds it
         * again in the rebound row by its id, nestedScrollView_all.
         */
        @BindView(R.id.nestedScrollView_all)
        NestedScrollView nestedScrollViewAll;

        @BindView(R.id.txt_fragment_answer_question_title)
        TextView txtFragmentAnswerQuestionTitle;
        @BindView(R.id.txt_fragment_answer_question_stem)
        TextView txtFragmentAnswerQuestionStem;

        @BindView(R.id.view_question_title_all)
        View viewQuestionTitleAll;

        /**
         * Row index written by bindCommonViews and bindJudgeItem. Click handlers that receive the
         * holder as a tag use it to look up the item.
         */
        public int position;

        @BindView(R.id.txt_teacher_recommend)
        TextView txtTeacherRecommend;
        @BindView(R.id.ll_recommend_location)
        LinearLayout llRecommendLoaction;
        @BindView(R.id.iv_recommend_location_img)
        ImageView ivRecommendLocationImg;
        @BindView(R.id.tv_recommend_location_name)
        TextView tvRecommendLocationName;
        @BindView(R.id.tv_recommend_location_amount)
        TextView tvRecommendLocationAmount;
        @BindView(R.id.tv_recommend_location_market_amount)
        TextView tvRecommendLocationMarketAmount;
        @BindView(R.id.tv_recommend_location_label_1)
        TextView tvRecommendLocationLabel1;
        @BindView(R.id.tv_recommend_location_label_2)
        TextView tvRecommendLocationLabel2;
        @BindView(R.id.tv_quickly_buy)
        TextView tvQuicklyBuy;


        @BindView(R.id.txt_fragment_answer_video)
        TextView txtFragmentAnswerVideo;

        @BindView(R.id.view_easy_note)
        View viewEasyNote;
        @BindView(R.id.view_easy_note_list)
        View viewEasyNoteList;
        @BindView(R.id.txt_easy_note_title)
        TextView txtEasyNoteTitle;//笔记
        @BindView(R.id.txt_easy_note_list_more)
        TextView txtEasyNoteListMore;
        @BindView(R.id.recy_easy_note_list)
        RecyclerView recyEasyNoteList;

        @BindView(R.id.txt_master) //掌握
        TextView txtMaster;
        @BindView(R.id.txt_favorite) //收藏
        TextView txtFavorite;
        @BindView(R.id.txt_notes) //笔记
        TextView txtNotes;
        @BindView(R.id.txt_sk_friend)
        TextView txtSkFriend;
        @BindView(R.id.txt_error_correction) //纠错
        TextView txtErrorCorrection;
        @BindView(R.id.txt_delete) //删除
        TextView txtDelete;
        @BindView(R.id.view_bottom)
        LinearLayout viewBottom;
        @BindView(R.id.view_master) //掌握
        LinearLayout viewMaster;
        @BindView(R.id.view_favorite) //收藏
        LinearLayout viewFavorite;
        @BindView(R.id.view_notes) //笔记
        LinearLayout viewNotes;
        @BindView(R.id.view_ask_friend)
        LinearLayout viewAskFriend;
        @BindView(R.id.view_error_correction) //纠错
        LinearLayout viewErrorCorrection;
        @BindView(R.id.view_delete) //删除
        LinearLayout viewDelete;
        @BindView(R.id.view_delete_cover) //遮罩
        TextView viewDeleteCover;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Maps style_type to a view type. XTEST and A3TEST share the choice layout, PDTEST is judge,
     * BTEST is B, and JDTEST and TKTEST are the two completion kinds. Empty or unknown styles
     * become VIEW_TYPE_OTHER, which is then handled as a choice row.
     */
    @Override
    public int getItemViewType(int position) {
        final ChapterQuestionB item = getItem(position);

        if (TextUtils.isEmpty(item.getStyle_type())) {
            return VIEW_TYPE_OTHER;//其他
        }

        switch (item.getStyle_type()) {
            case "XTEST":
            case "A3TEST":// 合成一类用同一个种view处理
                return VIEW_TYPE_CHOICE;
            case "PDTEST":
                return VIEW_TYPE_JUDGE;
            case "BTEST":
                return VIEW_TYPE_MULTI_B;
            case "JDTEST":
                return VIEW_TYPE_COMPLETION_JD;
            case "TKTEST":
                return VIEW_TYPE_COMPLETION_TK;
            default:
                return VIEW_TYPE_OTHER;//其他
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        // Order matters: judge and B are checked first, then everything that is not a completion
        // type gets the choice layout, so VIEW_TYPE_OTHER ends up there too. JD and TK share the
        // completion layout.
        if (viewType == VIEW_TYPE_JUDGE) {
            View view = LayoutInflater.from(context12).inflate(R.layout.item_easy_pass_judge, group, false);
            return new EasyPassJudgeViewHolder(view);
        }
        if (viewType == VIEW_TYPE_MULTI_B) {
            View view = LayoutInflater.from(context12).inflate(R.layout.item_easy_pass_b, group, false);
            return new EasyPassBViewHolder(view);
        }
        if (viewType != VIEW_TYPE_COMPLETION_JD && viewType != VIEW_TYPE_COMPLETION_TK) {
            View view = LayoutInflater.from(context12).inflate(R.layout.item_easy_pass, group, false);
            return new EasyPassViewHolder(view);
        }
        View view = LayoutInflater.from(context12).inflate(R.layout.item_easy_pass_completion, group, false);
        return new CompletionViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Keeps the RecyclerView so the delayed scroll restores can find rows. Only the most
        // recently attached view is remembered.
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach. The submit methods check this field before posting the delayed scroll
        // step.
        this.recyclerView = null;
    }

    /**
     * 看当前用户有没有笔记
     *
     * @param item
     * @return
     */
    private boolean hasUserNote(ChapterQuestionB item) {
        // True as soon as a note's user_id equals RuntimeData's current user id. A null or empty
        // list gives false.
        boolean hasNote = false;
        if (item.getUser_notes() != null && item.getUser_notes().size() > 0) {

            for (int i = 0; i < item.getUser_notes().size(); i++) {
                if (TextUtils.equals(RuntimeData.getInstance().getUserId(), (item.getUser_notes().get(i)).getUser_id())) {
                    hasNote = true;
                    break;
                }
            }
        }
        return hasNote;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        // Uses the same split as onCreateViewHolder, so each bind method's cast matches the holder
        // created for that type. VIEW_TYPE_OTHER rows go to bindChoiceItem.
        if (getItemViewType(index) == VIEW_TYPE_JUDGE) { //判定试题
            bindJudgeItem(viewHolder, index);
        } else if (getItemViewType(index) == VIEW_TYPE_MULTI_B) {
            bindBItem(viewHolder, index);
        } else if (getItemViewType(index) != VIEW_TYPE_COMPLETION_JD && getItemViewType(index) != VIEW_TYPE_COMPLETION_TK) {
            bindChoiceItem(viewHolder, index);
        } else {
            bindCompletionItem(viewHolder, index);
        }
    }

    /**
     * Binds a true/false row. Everything beyond title, stem and the common bar needs at least two
     * options: option 0 is shown as true and option 1 as false, and answers are compared with
     * their option codes.
     */
    public void bindJudgeItem(@NonNull RecyclerView.ViewHolder holder, int index) {
        final ChapterQuestionB item = getItem(index);
        final EasyPassJudgeViewHolder viewHolder = (EasyPassJudgeViewHolder) holder;
        viewHolder.position = index;

        //side_title
        if (!TextUtils.isEmpty(item.getFront_title())) {
            viewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getFront_title(), viewHolder.txtFragmentAnswerQuestionTitle);
        } else {
            viewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }

        //题干
        if (!TextUtils.isEmpty(item.getTitle())) {
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getTitle(), viewHolder.txtFragmentAnswerQuestionStem);
        } else {
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }
        bindCommonViews(viewHolder, item, index);

        final List<SelectedItemsB> selectedItemsBS = item.getSelected_items();

        if (selectedItemsBS != null && selectedItemsBS.size() >= 2) {
            viewHolder.txtJudgeTrue.setText(selectedItemsBS.get(0).getContent());
            viewHolder.txtJudgeFalse.setText(selectedItemsBS.get(1).getContent());

            //answer
            if (TextUtils.equals(item.getAnswer(), selectedItemsBS.get(0).getOption())) {
                viewHolder.txtAnswerCorrect.setText(selectedItemsBS.get(0).getContent());
            } else {
                viewHolder.txtAnswerCorrect.setText(selectedItemsBS.get(1).getContent());
            }

            if (!TextUtils.isEmpty(item.getQuestion_rate())) {
                viewHolder.txtAnswerAccuracy.setText(item.getQuestion_rate() + "%");
            }

            //试题解析
            if (!TextUtils.isEmpty(item.getExplain())) {
                RichTextUtils.loadRichTextFit(item.getExplain(), viewHolder.txtAnswerAnalysis);
                viewHolder.txtAnswerAnalysis.setTag(index);
                viewHolder.txtAnswerAnalysis.setOnClickListener(this);
                viewHolder.viewAnswerCorrectAnalysis.setVisibility(View.VISIBLE);
            } else {
                viewHolder.viewAnswerCorrectAnalysis.setVisibility(View.GONE);
            }

            //book_points
            if (!TextUtils.isEmpty(item.getChapter_point_content())) {
                viewHolder.viewBookPoints.setVisibility(View.VISIBLE);
                viewHolder.viewBookPoints.setTag(index);
                viewHolder.viewBookPoints.setOnClickListener(this);
                viewHolder.txtBookPoints.setText(item.getChapter_point_content());
            } else {
                viewHolder.viewBookPoints.setVisibility(View.GONE);
            }
            // Both buttons are tagged with the holder. onClick reads holder.position and stores
            // option 0 or option 1 as the answer.
            viewHolder.txtJudgeTrue.setTag(viewHolder);
            viewHolder.txtJudgeFalse.setTag(viewHolder);

            viewHolder.txtJudgeTrue.setOnClickListener(this);
            viewHolder.txtJudgeFalse.setOnClickListener(this);
            // Both buttons are reset to the unselected look first. The answered branch below then
            // repaints only the chosen one.
            viewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_unselect);
            viewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_unselect);
            if (BaseRuntimeData.getInstance().isNightMode()) {
                setTextColorRes(viewHolder.txtJudgeFalse, R.color.color_txt_judge_select);
                setTextColorRes(viewHolder.txtJudgeTrue, R.color.color_txt_judge_select);
            } else {
                setTextColorRes(viewHolder.txtJudgeFalse, R.color.color_txt_judge_unselect);
                setTextColorRes(viewHolder.txtJudgeTrue, R.color.color_txt_judge_unselect);
            }

            String tempYourAnswer;
            // In recitation mode an unanswered question is displayed as if the correct answer had
            // been chosen, so the result block and the highlighted correct button appear.
            // user_answer itself stays empty.
            if (BaseRuntimeData.getInstance().isRecitationMode() && TextUtils.isEmpty(item.getUser_answer())) {  //背诵模式
                tempYourAnswer = item.getAnswer();
            } else {
                tempYourAnswer = item.getUser_answer();
            }

            // The your-answer text uses only the real user_answer: a match with option 0's code
            // shows option 0's content, and anything else shows option 1's.
            if (!TextUtils.isEmpty(item.getUser_answer())) {
                if (TextUtils.equals(item.getUser_answer(), selectedItemsBS.get(0).getOption())) {
                    viewHolder.txtAnswerYourCorrect.setText(selectedItemsBS.get(0).getContent());
                } else {
                    viewHolder.txtAnswerYourCorrect.setText(selectedItemsBS.get(1).getContent());
                }
            } else {
                viewHolder.txtAnswerYourCorrect.setText("");
            }

            // With an answer to display, both buttons are locked and the result block appears. The
            // chosen button gets the select drawable when it equals the answer and the error
            // drawable when not; the other button keeps its reset look.
            if (!TextUtils.isEmpty(tempYourAnswer)) {  //已有答案，显示结果
                String answer = item.getAnswer();
                viewHolder.txtJudgeTrue.setClickable(false); //不可用
                viewHolder.txtJudgeFalse.setClickable(false);

                viewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);// 显示
                if (!TextUtils.isEmpty(item.getExplain_video())) {//如果视频不为空显示视频
                    viewHolder.frameLayoutEasyPlayVideo.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.frameLayoutEasyPlayVideo.setVisibility(View.GONE);
                }
                if (TextUtils.equals(answer, tempYourAnswer)) { //选中和正确答案是一致的
                    if (TextUtils.equals(tempYourAnswer, selectedItemsBS.get(0).getOption())) {
                        viewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_select);
                        setTextColorRes(viewHolder.txtJudgeTrue, R.color.color_txt_judge_select);
                    }

                    if (TextUtils.equals(tempYourAnswer, selectedItemsBS.get(1).getOption())) {

                        setTextColorRes(viewHolder.txtJudgeFalse, R.color.color_txt_judge_select);
                        viewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_select);
                    }
                } else {

                    if (TextUtils.equals(tempYourAnswer, selectedItemsBS.get(0).getOption())) {
                        viewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_errore);
                        setTextColorRes(viewHolder.txtJudgeTrue, R.color.color_txt_judge_select);
                    }

                    if (TextUtils.equals(tempYourAnswer, selectedItemsBS.get(1).getOption())) {
                        setTextColorRes(viewHolder.txtJudgeFalse, R.color.color_txt_judge_select);
                        viewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_errore);
                    }
                }
            } else { //yourAnswer 为空，恢复
                // No answer yet: both buttons are clickable again and the results are hidden,
                // undoing the answered state a recycled holder may carry.
                viewHolder.txtJudgeTrue.setClickable(true); //可用
                viewHolder.txtJudgeFalse.setClickable(true);
                viewHolder.viewAnswerAndNote.setVisibility(View.GONE);
            }

            bindNoteList(item, item.getUser_notes(), viewHolder.recyEasyNoteList, viewHolder.viewEasyNote);
            // Sizes and theme are applied after the content. applyJudgeTheme does not touch the
            // true/false buttons, so the colours set above remain.
            applyJudgeTextSizes(viewHolder);
            applyJudgeTheme(viewHolder);
            bindRecommendLocation(viewHolder);
        }
    }


    /**
     * 绑定单选和多选试题Holder
     */
    public void bindChoiceItem(@NonNull RecyclerView.ViewHolder holder, final int index) {
        final ChapterQuestionB item = getItem(index);
        final EasyPassViewHolder easyPassViewHolder = (EasyPassViewHolder) holder;

        //根据已保存的用户答案恢复选中状态
        if (item.getSelect().size() < 1 && !TextUtils.isEmpty(item.getUser_answer())) {
            List<SelectedItemsB> selectedItemsBS = item.getSelected_items();
            Map<Integer, String> mapUser = new ArrayMap<>();
            if (selectedItemsBS != null) {
                for (int i = 0; i < selectedItemsBS.size(); i++) {
                    SelectedItemsB optionB = selectedItemsBS.get(i);
                    if (item.getUser_answer().indexOf(optionB.getOption()) > -1) {
                        mapUser.put(i, optionB.getOption());
                    }
                }
            }
            if (mapUser.size() > 0) {
                item.setSelect(mapUser);
            }
        }

        // A new EasyOptionAdapter is created on each bind with the multi flag (answer longer than
        // one letter). It receives this adapter as its IEasyOptiondapterView, whose
        // onOptionSelected either toggles confirm or submits.
        if (item.getSelected_items() != null) {
            boolean isMulti = !TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().length() > 1;
            EasyOptionAdapter optionAdapter = new EasyOptionAdapter(context12, item, this, easyPassViewHolder, isMulti);
            easyPassViewHolder.listFragmentAnswerOption.setAdapter(optionAdapter);
            easyPassViewHolder.optionAdapter = optionAdapter;
            optionAdapter.setItems(item.getSelected_items());
        }

        bindCommonViews(easyPassViewHolder, item, index);

        easyPassViewHolder.viewAnswerConfirmAnswer.setTag(easyPassViewHolder);
        easyPassViewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);

        if (!TextUtils.isEmpty(item.getFront_title())) {
            easyPassViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(item.getFront_title(), easyPassViewHolder.txtFragmentAnswerQuestionTitle);
        } else {
            easyPassViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }

        //题干
        if (!TextUtils.isEmpty(item.getTitle())) {
            easyPassViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            // The typeface is set in both branches because XTEST and A3TEST rows share holders.
            // Without the reset, a recycled holder would keep a bold stem.
            if (TextUtils.equals("A3TEST", item.getStyle_type())) {
                easyPassViewHolder.txtFragmentAnswerQuestionStem.setTypeface(Typeface.DEFAULT, Typeface.BOLD); //设置字体为粗体
            } else {
                easyPassViewHolder.txtFragmentAnswerQuestionStem.setTypeface(Typeface.DEFAULT, Typeface.NORMAL); //取消设置的粗体
            }
            RichTextUtils.loadRichTextFit(item.getTitle(), easyPassViewHolder.txtFragmentAnswerQuestionStem);
        } else {
            easyPassViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        //video
        if (!TextUtils.isEmpty(item.getQuestion_video_url())) {
            easyPassViewHolder.txtFragmentAnswerVideo.setVisibility(View.VISIBLE);
            easyPassViewHolder.txtFragmentAnswerVideo.setTag(index);
            easyPassViewHolder.txtFragmentAnswerVideo.setOnClickListener(this);
        } else {
            easyPassViewHolder.txtFragmentAnswerVideo.setVisibility(View.GONE);
        }

        // Confirm visibility follows the same rule as in bindA3TestItem, so rows with a
        // single-letter answer never show the button.
        boolean isRecitation = BaseRuntimeData.getInstance().isRecitationMode();
        if (isRecitation) {//背诵模式隐藏确认按钮
            easyPassViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(item.getAnswer()) && item.getAnswer().length() > 1) {
            if (item.getSelect().size() > 0) {// 设置显示还是隐藏
                easyPassViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
                easyPassViewHolder.viewAnswerConfirmAnswer.setSelected(true);
            } else {
                easyPassViewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
                easyPassViewHolder.viewAnswerConfirmAnswer.setSelected(false);
            }
        } else {
            easyPassViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        }

        //试题解析
        if (!TextUtils.isEmpty(item.getExplain())) {
            RichTextUtils.loadRichTextFit(item.getExplain(), easyPassViewHolder.txtAnswerAnalysis);
            easyPassViewHolder.viewAnswerCorrectAnalysis.setVisibility(View.VISIBLE);
            easyPassViewHolder.txtAnswerAnalysis.setTag(index);
            easyPassViewHolder.txtAnswerAnalysis.setOnClickListener(this);
        } else {
            easyPassViewHolder.viewAnswerCorrectAnalysis.setVisibility(View.GONE);
        }

        //book_points
        if (!TextUtils.isEmpty(item.getChapter_point_content())) {
            easyPassViewHolder.viewBookPoints.setVisibility(View.VISIBLE);
            easyPassViewHolder.viewBookPoints.setTag(index);
            easyPassViewHolder.viewBookPoints.setOnClickListener(this);
            easyPassViewHolder.txtBookPoints.setText(item.getChapter_point_content());
        } else {
            easyPassViewHolder.viewBookPoints.setVisibility(View.GONE);
        }

        //answer
        easyPassViewHolder.txtAnswerCorrect.setText(item.getAnswer());

        if (!TextUtils.isEmpty((item).getUser_answer())) {
            easyPassViewHolder.txtAnswerYourCorrect.setText(item.getUser_answer());
        } else {
            easyPassViewHolder.txtAnswerYourCorrect.setText("");
        }

        if (!TextUtils.isEmpty(item.getQuestion_rate())) {
            easyPassViewHolder.txtAnswerAccuracy.setText(item.getQuestion_rate() + "%");
        }

        // The explain-video frame depends only on the video URL, not on whether the question is
        // answered. The result block around it is gated separately just below.
        if (!TextUtils.isEmpty(item.getExplain_video())) {
            easyPassViewHolder.frameLayoutEasyPlayVideo.setVisibility(View.VISIBLE);
        } else {
            easyPassViewHolder.frameLayoutEasyPlayVideo.setVisibility(View.GONE);
        }
        bindNoteList(item, item.getUser_notes(), easyPassViewHolder.recyEasyNoteList, easyPassViewHolder.viewEasyNote);
        // Results and notes show once any option is selected, and always in recitation mode.
        if (item.getSelect().size() > 0 || isRecitation) {
            easyPassViewHolder.viewAnswerAndNote.setVisibility(View.VISIBLE);
        } else {
            easyPassViewHolder.viewAnswerAndNote.setVisibility(View.GONE);
        }

        applyBaseTheme(easyPassViewHolder);//夜间模式还是日间模式样式切换
        applyBaseTextSizes(easyPassViewHolder);
        bindRecommendLocation(easyPassViewHolder);
    }

    /**
     * 纠错对话框
     */
    public void showErrorCorrectionDialog(final ChapterQuestionB question) {
        // Each call creates a new dialog and stores it in place of the previous one. Choosing a
        // reason dismisses the dialog and sends the ErrorB's type, name and images with the
        // question id to presenter.submitRecord.
        errorCorrectionDialog = new ErrorCorrectionDialog(context, presenter);
        errorCorrectionDialog.setSelectListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                errorCorrectionDialog.dismiss();
                ErrorB error = (ErrorB) o;
                presenter.submitRecord(error.getType(), question.getId(), error.getName(), error.getCorrection_images());
            }
        });
        errorCorrectionDialog.show();
    }

    public void setQuestionList(List<ChapterQuestionB> questions) {
        // A null list is ignored and the current list kept. A non-null list is stored as given,
        // and no notify call is made here.
        if (questions == null) {
            return;
        }
        items = questions;
    }

    public void setCorrectionImage(String image) {
        // Requires showErrorCorrectionDialog to have run first, because it writes into the stored
        // dialog.
        errorCorrectionDialog.addCorrectionImage(image);
    }

    @Override
    public void onOptionSelected(boolean changed, EasyPassBaseViewHolder holder) {
        // changed=true means the selection was edited: confirm becomes selected with at least one
        // option chosen and unselected with none. changed=false submits the current selection at
        // once through submitChoiceAnswer, which still ignores an empty selection.
        if (changed) {
            if (holder.optionAdapter.getSelectedOptions().size() > 0) {
                holder.viewAnswerConfirmAnswer.setSelected(true);
            } else {
                holder.viewAnswerConfirmAnswer.setSelected(false);
            }
        } else {
            submitChoiceAnswer(holder);
        }
    }

    public void setRecommendMaterial(ExaminationMaterialsB material) {
        // Rows already bound keep their card until they are rebound. Null hides the card at the
        // next bind.
        recommendMaterial = material;
    }

    /**
     * 显示记笔记对话框
     */
    public void showNoteEditDialog(final ChapterQuestionB question, final int position, String content) {
        // content pre-fills the editor: empty for a new note, or the analysis or note text when
        // opened from the copy dialogs. The saved text goes to presenter.onAnswerSelected along
        // with the question and its position.
        AddNotesDialog dialog = new AddNotesDialog(context, content);
        dialog.setListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                String note = (String) o;
                presenter.onAnswerSelected(question, note, position);
            }
        });
        dialog.show();
    }

    private void setTextColorRes(@NonNull TextView victim,
                                 @ColorRes int colorRes) {
        // Resolves the colour resource through the adapter's context before applying it, so
        // callers pass colour resource ids rather than colour values.
        victim.setTextColor(context.getResources().getColor(colorRes));
    }

    /**
     * 单选和多选夜间模式和日间模式切换
     */
    private void applyBaseTheme(EasyPassBaseViewHolder baseViewHolder) {
        // Themes choice and A3 rows. The day branch repeats every view of the night branch, so a
        // recycled holder does not keep night colours.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            baseViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);

            baseViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            setTextColorRes(baseViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt_night_mode);


            baseViewHolder.viewAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            baseViewHolder.viewAnswerCorrectAnalysis.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);

            setTextColorRes(baseViewHolder.txtAnswerYourAnswer, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtAnswerCorrectAnswer, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtAnswerAccuracyDescribe, R.color.color_txt_easy_option_unselect_night_mode);
            setTextColorRes(baseViewHolder.txtAnswerWen, R.color.color_txt_easy_answer_wen_night_mode);
            setTextColorRes(baseViewHolder.txtAnswerAnalysis, R.color.color_txt_easy_option_unselect_night_mode);

            baseViewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            setTextColorRes(baseViewHolder.txtBookPointsTitle, R.color.color_txt_easy_option_unselect_night_mode);
            baseViewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back_night);

            baseViewHolder.viewAnswerConfirmAnswer.setBackgroundResource(R.drawable.selector_ansewer_ture_night_mode);
            setTextColorRes(baseViewHolder.viewAnswerConfirmAnswer, R.color.color_text_answer_confirm_night_mode);
        } else {

            baseViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            baseViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt));
            setTextColorRes(baseViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt);

            baseViewHolder.viewAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            baseViewHolder.viewAnswerCorrectAnalysis.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);

            setTextColorRes(baseViewHolder.txtAnswerYourAnswer, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtAnswerCorrectAnswer, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtAnswerAccuracyDescribe, R.color.color_txt_easy_option_unselect);
            setTextColorRes(baseViewHolder.txtAnswerWen, R.color.color_txt_easy_answer_wen);
            setTextColorRes(baseViewHolder.txtAnswerAnalysis, R.color.color_txt_easy_option_unselect);

            baseViewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            setTextColorRes(baseViewHolder.txtBookPointsTitle, R.color.color_txt_easy_option_unselect);
            baseViewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back);

            baseViewHolder.viewAnswerConfirmAnswer.setBackgroundResource(R.drawable.selector_ansewer_ture);
            setTextColorRes(baseViewHolder.viewAnswerConfirmAnswer, R.color.color_text_answer_confirm);
        }
    }
}
