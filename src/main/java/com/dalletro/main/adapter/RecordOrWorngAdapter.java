/*
 * Shows a list of past or wrong questions in three row layouts, picked from each question's
 * style_type: true/false (PDTEST), B-type with sub-questions (BTEST), and ordinary choice
 * questions for every other style. Each bind method fills its holder from the ChapterQuestionB at
 * that position. It tags clickable views with either the holder or the Integer position and routes
 * every click to this adapter's onClick. A submitted answer is stored on the question (select map
 * or user_answer), the row is redrawn, and the answer goes to IRecordOrWorngView with a 1-based
 * position. Nested option adapters report taps back through selectOption. Favorites, corrections
 * and sharing go out through the view, ErrorCorrectionDialog and ShareUtile.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.listener.ItemSelectListener;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ErrorB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.views.NoScrollListView;
import com.dalletro.main.R;
import com.dalletro.main.dialog.ErrorCorrectionDialog;
import com.dalletro.main.iview.IRecordOrOptiondapterView;
import com.dalletro.main.iview.IRecordOrWorngView;
import com.dalletro.main.utils.RichTextUtils;
import com.dalletro.main.utils.ShareUtile;

import java.util.List;
import java.util.Map;

public class RecordOrWorngAdapter extends BasicRecycleAdapter<ChapterQuestionB> implements View.OnClickListener, IRecordOrOptiondapterView {
    /**
     * These row-type ids are instance fields returned by getItemViewType. SINGLE_TYPE and
     * MULTIPLE_TYPE both end up with the ordinary layout.
     */
    public final int MULTIPLE_TYPE = 0;
    public final int SINGLE_TYPE = 1;
    public final int PDTEST_TYPE = 2;
    public final int BTEST_TYPE = 3;
    /**
     * Receives toasts, answer submissions, favorite toggles and correction requests. The adapter
     * itself sends nothing to a server.
     */
    private IRecordOrWorngView iEasyPassView;
    /**
     * Used to inflate rows and to build nested adapters and the correction dialog.
     */
    private Context context;

    public RecordOrWorngAdapter(Context context, IRecordOrWorngView iEasyPassView) {
        super(context);
        this.iEasyPassView = iEasyPassView;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than PDTEST_TYPE or BTEST_TYPE, including SINGLE_TYPE and MULTIPLE_TYPE,
        // gets item_easy_pass and EasyPassViewHolder.
        if (viewType == PDTEST_TYPE) {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_easy_pass_judge, parent, false);
            return new EasyPassJudgeViewHolder(childView);
        } else if (viewType == BTEST_TYPE) {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_easy_pass_b, parent, false);
            return new EasyPassBViewHolder(childView);
        } else {
            View childView = LayoutInflater.from(context).inflate(R.layout.item_easy_pass, parent, false);
            return new EasyPassViewHolder(childView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals accepts null, so a question with no style_type falls through to
        // MULTIPLE_TYPE. For example, "ATEST" also returns MULTIPLE_TYPE and is later told apart
        // inside the ordinary bind.
        ChapterQuestionB chapterQuestionB = getItem(position);
        if (TextUtils.equals(chapterQuestionB.getStyle_type(), "XTEST")) {
            return SINGLE_TYPE;
        } else if (TextUtils.equals(chapterQuestionB.getStyle_type(), "BTEST")) {
            return BTEST_TYPE;
        } else if (TextUtils.equals(chapterQuestionB.getStyle_type(), "PDTEST")) {
            return PDTEST_TYPE;
        } else {
            return MULTIPLE_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the item rather than read from the holder, and each
        // bind method casts the holder. The mapping must therefore stay in step with
        // onCreateViewHolder.
        if (getItemViewType(position) == PDTEST_TYPE) {
            onBindViewPdtextolder(holder, position);
        } else if (getItemViewType(position) == BTEST_TYPE) {
            onBindViewBHolder(holder, position);
        } else {
            onBindViewOrdinaryHolder(holder, position);
        }
    }

    public void onBindViewOrdinaryHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterQuestionB chapterQuestion = getItem(position);
        EasyPassViewHolder easyPassViewHolder = (EasyPassViewHolder) holder;
        // A new option adapter is built on every bind. It is given the question, this adapter as
        // its selection callback and the holder, so selectOption and choiceCarryOut can read its
        // selection later.
        RecordOrWorngOptionAdapter adapter = new RecordOrWorngOptionAdapter(context, chapterQuestion, this, easyPassViewHolder);
        easyPassViewHolder.listFragmentAnswerOption.setAdapter(adapter);
        easyPassViewHolder.optionAdapter = adapter;
        // The position is kept on the holder because confirm and favorite clicks find their
        // question through the holder tag, not through the adapter position.
        easyPassViewHolder.position = position;
        // Confirm and favorite are tagged with the holder, while correction and ask-friend are
        // tagged with the Integer position. onClick casts each tag to match, so the tag types must
        // not be mixed up.
        easyPassViewHolder.viewAnswerConfirmAnswer.setTag(easyPassViewHolder);
        easyPassViewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);
        easyPassViewHolder.viewAnswerErrorCorrection.setTag(position);
        easyPassViewHolder.viewAnswerErrorCorrection.setOnClickListener(this);
        easyPassViewHolder.viewAnswerAskFriend.setTag(position);
        easyPassViewHolder.viewAnswerAskFriend.setOnClickListener(this);
        easyPassViewHolder.viewAnswerFavorite.setTag(easyPassViewHolder);
        easyPassViewHolder.viewAnswerFavorite.setOnClickListener(this);
        // An is_collect value of "1" marks the question as collected: the label is selected and
        // reads "取消". Any other value, null included, shows "收藏".
        easyPassViewHolder.txtAnswerFavorite.setSelected(TextUtils.equals(chapterQuestion.getIs_collect(), "1") ? true : false);
        easyPassViewHolder.txtAnswerFavorite.setText(TextUtils.equals(chapterQuestion.getIs_collect(), "1") ? "取消" : "收藏");
        // Empty titles are set to "" explicitly so that a recycled row does not keep the previous
        // question's text.
        if (!TextUtils.isEmpty(chapterQuestion.getTitle())) {
            RichTextUtils.bindFromHtml(chapterQuestion.getTitle(), easyPassViewHolder.txtFragmentAnswerQuestionTitle);
        } else {
            easyPassViewHolder.txtFragmentAnswerQuestionTitle.setText("");
        }
        if (!TextUtils.isEmpty(chapterQuestion.getFront_title())) {
            RichTextUtils.bindFromHtml(chapterQuestion.getFront_title(), easyPassViewHolder.txtFragmentAnswerQuestionStem);
        } else {
            easyPassViewHolder.txtFragmentAnswerQuestionStem.setText("");
        }
        // ATEST questions hide the confirm button. For other styles, the button is selected only
        // when the select map already holds a submitted answer.
        if (TextUtils.equals(chapterQuestion.getStyle_type(), "ATEST")) {
            easyPassViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        } else {
            easyPassViewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
            if (chapterQuestion.getSelect().size() > 0) {
                easyPassViewHolder.viewAnswerConfirmAnswer.setSelected(true);
            } else {
                easyPassViewHolder.viewAnswerConfirmAnswer.setSelected(false);
            }
        }
        // txtAnswerCorrect shows the correct answer as a plain string, while the explanation goes
        // through the HTML binder.
        easyPassViewHolder.txtAnswerCorrect.setText(chapterQuestion.getAnswer());
        if (!TextUtils.isEmpty(chapterQuestion.getExplain())) {
            RichTextUtils.bindFromHtml(chapterQuestion.getExplain(), easyPassViewHolder.txtAnswerExplanation);
        } else {
            easyPassViewHolder.txtAnswerExplanation.setText("");
        }
        // The answer panel is shown only once select has entries, meaning an answer has been
        // submitted.
        if (chapterQuestion.getSelect().size() > 0) {
            easyPassViewHolder.viewAnswerCorrect.setVisibility(View.VISIBLE);
        } else {
            easyPassViewHolder.viewAnswerCorrect.setVisibility(View.GONE);
        }

        // displayAnswer runs on every bind, so the user's answer text and its color are rebuilt
        // from select even when the panel is hidden.
        displayAnswer(easyPassViewHolder, chapterQuestion);
    }


    public void onBindViewBHolder(RecyclerView.ViewHolder holder, int position) {
        ChapterQuestionB chapterQuestion = getItem(position);
        EasyPassBViewHolder easyPassViewHolder = (EasyPassBViewHolder) holder;
        // Unlike the other two bind methods, this one sets no title or stem text for the B-type
        // row.
        easyPassViewHolder.position = position;
        easyPassViewHolder.viewAnswerBErrorCorrection.setTag(position);
        easyPassViewHolder.viewAnswerBErrorCorrection.setOnClickListener(this);
        easyPassViewHolder.viewAnswerBAskFriend.setTag(position);
        easyPassViewHolder.viewAnswerBAskFriend.setOnClickListener(this);
        easyPassViewHolder.viewAnswerBFavorite.setTag(easyPassViewHolder);
        easyPassViewHolder.viewAnswerBFavorite.setOnClickListener(this);
        easyPassViewHolder.viewAnswerBConfirmAnswer.setTag(easyPassViewHolder);
        easyPassViewHolder.viewAnswerBConfirmAnswer.setOnClickListener(this);
        easyPassViewHolder.txtAnswerBFavorite.setSelected(TextUtils.equals(chapterQuestion.getIs_collect(), "1") ? true : false);
        easyPassViewHolder.txtAnswerBFavorite.setText(TextUtils.equals(chapterQuestion.getIs_collect(), "1") ? "取消" : "收藏");
        // The shared content list uses a layout manager that refuses vertical scrolling and has
        // nested scrolling turned off, so the whole row scrolls with the outer list.
        if (chapterQuestion.getSelected_items() != null) {
            easyPassViewHolder.listFragmentBAnswerContent.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //complete disable vertical scroll
                    return false;
                }
            };
            easyPassViewHolder.listFragmentBAnswerContent.setLayoutManager(linearLayoutManager);
            easyPassViewHolder.listFragmentBAnswerContent.setNestedScrollingEnabled(false);
            OptionBAdapter optionBAdapter = new OptionBAdapter(context);
            easyPassViewHolder.listFragmentBAnswerContent.setAdapter(optionBAdapter);
            optionBAdapter.setItems(chapterQuestion.getSelected_items());
        }
        // The sub-question adapter is kept on the holder so bTypeCarryOut can read its answers. It
        // is set only when test_items is non-null.
        if (chapterQuestion.getTest_items() != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //complete disable vertical scroll
                    return false;
                }
            };
            easyPassViewHolder.listFragmentBAnswerOption.setLayoutManager(linearLayoutManager);
            easyPassViewHolder.listFragmentBAnswerOption.setNestedScrollingEnabled(false);
            OptionBQuestionAdapter optionBQuestionAdapter = new OptionBQuestionAdapter(context, chapterQuestion, easyPassViewHolder);
            easyPassViewHolder.listFragmentBAnswerOption.setAdapter(optionBQuestionAdapter);
            easyPassViewHolder.optionBQuestionAdapter = optionBQuestionAdapter;
            optionBQuestionAdapter.setItems(chapterQuestion.getTest_items());
            // Confirm is selected when select has one entry per sub-question. For example, 3 test
            // items with 3 stored answers marks it selected, and a fresh question with an empty
            // select leaves it unselected.
            if (chapterQuestion.getSelect().size() == chapterQuestion.getTest_items().size()) {
                easyPassViewHolder.viewAnswerBConfirmAnswer.setSelected(true);
            } else {
                easyPassViewHolder.viewAnswerBConfirmAnswer.setSelected(false);
            }
        }
    }

    public void onBindViewPdtextolder(RecyclerView.ViewHolder holder, int position) {
        ChapterQuestionB chapterQuestion = getItem(position);
        EasyPassJudgeViewHolder easyPassViewHolder = (EasyPassJudgeViewHolder) holder;
        easyPassViewHolder.position = position;
        easyPassViewHolder.viewAnswerJudgeErrorCorrection.setTag(position);
        easyPassViewHolder.viewAnswerJudgeErrorCorrection.setOnClickListener(this);
        easyPassViewHolder.viewAnswerJudgeAskFriend.setTag(position);
        easyPassViewHolder.viewAnswerJudgeAskFriend.setOnClickListener(this);
        easyPassViewHolder.viewAnswerJudgeFavorite.setTag(easyPassViewHolder);
        easyPassViewHolder.viewAnswerJudgeFavorite.setOnClickListener(this);
        if (!TextUtils.isEmpty(chapterQuestion.getTitle())) {
            RichTextUtils.bindFromHtml(chapterQuestion.getTitle(), easyPassViewHolder.txtFragmentAnswerJudgeQuestionTitle);
        } else {
            easyPassViewHolder.txtFragmentAnswerJudgeQuestionTitle.setText("");
        }
        if (!TextUtils.isEmpty(chapterQuestion.getFront_title())) {
            RichTextUtils.bindFromHtml(chapterQuestion.getFront_title(), easyPassViewHolder.txtFragmentAnswerJudgeQuestionStem);
        } else {
            easyPassViewHolder.txtFragmentAnswerJudgeQuestionStem.setText("");
        }
        easyPassViewHolder.txtAnswerJudgeCorrect.setText(chapterQuestion.getAnswer());
        if (!TextUtils.isEmpty(chapterQuestion.getExplain())) {
            RichTextUtils.bindFromHtml(chapterQuestion.getExplain(), easyPassViewHolder.txtAnswerJudgeExplanation);
        } else {
            easyPassViewHolder.txtAnswerJudgeExplanation.setText("");
        }
        easyPassViewHolder.txtAnswerFavorite.setSelected(TextUtils.equals(chapterQuestion.getIs_collect(), "1") ? true : false);
        easyPassViewHolder.txtAnswerFavorite.setText(TextUtils.equals(chapterQuestion.getIs_collect(), "1") ? "取消" : "收藏");
        List<SelectedItemsB> list = chapterQuestion.getSelected_items();
        // At least two selected_items are needed: the first feeds the true button and the second
        // the false button. With fewer, neither button gets text, a tag or a listener in this
        // bind.
        if (list != null && list.size() >= 2) {
            easyPassViewHolder.txtJudgeTrue.setText(list.get(0).getContent());
            easyPassViewHolder.txtJudgeFalse.setText(list.get(1).getContent());
            easyPassViewHolder.txtJudgeTrue.setTag(position);
            easyPassViewHolder.txtJudgeFalse.setTag(position);
            easyPassViewHolder.txtJudgeTrue.setOnClickListener(this);
            easyPassViewHolder.txtJudgeFalse.setOnClickListener(this);
            // Both buttons are reset to the unselected style first because rows are recycled. Only
            // the chosen button is restyled below.
            easyPassViewHolder.txtJudgeFalse.setTextColor(Color.parseColor("#333333"));
            easyPassViewHolder.txtJudgeTrue.setTextColor(Color.parseColor("#333333"));
            easyPassViewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_unselect);
            easyPassViewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_unselect);
            // A non-empty user_answer marks the question as answered. The chosen button is
            // highlighted with the select style if it matches answer, or the errore style if not.
            // For example, answer "A", user "B" and options A, B give the false button the errore
            // style and show "B" in the wrong-answer color.
            if (!TextUtils.isEmpty(chapterQuestion.getUser_answer())) {
                String answer = chapterQuestion.getAnswer();
                String yourAnswer = chapterQuestion.getUser_answer();
                easyPassViewHolder.viewAnswerJudgeCorrect.setVisibility(View.VISIBLE);
                if (TextUtils.equals(answer, yourAnswer)) {
                    if (TextUtils.equals(yourAnswer, list.get(0).getOption())) {
                        easyPassViewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_select);
                        easyPassViewHolder.txtJudgeTrue.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    if (TextUtils.equals(yourAnswer, list.get(1).getOption())) {
                        easyPassViewHolder.txtJudgeFalse.setTextColor(Color.parseColor("#FFFFFF"));
                        easyPassViewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_select);
                    }
                    easyPassViewHolder.txtAnswerYourCorrect.setText(yourAnswer);
                    easyPassViewHolder.txtAnswerYourCorrect.setTextColor(Color.parseColor("#ff15bcc3"));
                } else {
                    if (TextUtils.equals(yourAnswer, list.get(0).getOption())) {
                        easyPassViewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_errore);
                        easyPassViewHolder.txtJudgeTrue.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    if (TextUtils.equals(yourAnswer, list.get(1).getOption())) {
                        easyPassViewHolder.txtJudgeFalse.setTextColor(Color.parseColor("#FFFFFF"));
                        easyPassViewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_errore);
                    }
                    easyPassViewHolder.txtAnswerYourCorrect.setTextColor(Color.parseColor("#E64949"));
                    easyPassViewHolder.txtAnswerYourCorrect.setText(yourAnswer);
                }
            } else {
                easyPassViewHolder.viewAnswerJudgeCorrect.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public void onClick(View v) {
        // Confirm and correction are handled in the first if-chain and everything else in the
        // second. Because the view ids differ, at most one branch acts on a click.
        if (v.getId() == R.id.view_answer_confirm_answer) {
            EasyPassViewHolder easyPassViewHolder = (EasyPassViewHolder) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(easyPassViewHolder.position);
            // A question whose select map is filled has already been submitted, so repeat taps are
            // ignored.
            if ((chapterQuestion.getSelect().size() > 0)) {
                return;
            }
            // The confirm button's selected state, set by selectOption, gates submission. Without
            // a choice, only a toast asking for at least one option is shown.
            if (easyPassViewHolder.viewAnswerConfirmAnswer.isSelected()) {
                choiceCarryOut(easyPassViewHolder);
            } else {
                iEasyPassView.showToast("请至少选择一个选项");
            }
        } else if (v.getId() == R.id.view_answer_error_correction || v.getId() == R.id.view_answer_judge_error_correction || v.getId() == R.id.view_answer_b_error_correction) {
            // These three correction buttons carry the Integer position as their tag.
            onViewAnswerErrorCorrectionClicked(getItem((int) v.getTag()));
        }
        //收藏
        if (v.getId() == R.id.view_answer_favorite) {
            EasyPassViewHolder easyPassViewHolder = (EasyPassViewHolder) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(easyPassViewHolder.position);
            // Favorite passes the question id, the row position and the label TextView to the
            // view.
            iEasyPassView.userQuestionsSaveQuestion(chapterQuestion.getId(), easyPassViewHolder.position, easyPassViewHolder.txtAnswerFavorite);
        } else if (v.getId() == R.id.txt_judge_true) {
            int position = (int) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(position);
            // The new answer is stored only when user_answer is still empty. On an
            // already-answered judge row, tapping does nothing.
            if (TextUtils.isEmpty(chapterQuestion.getUser_answer())) {
                chapterQuestion.setUser_answer(chapterQuestion.getSelected_items().get(0).getOption());
                // notifyItemChanged makes onBindViewPdtextolder redraw the row from the new
                // user_answer before the answer is sent, so the choice shows at once.
                notifyItemChanged(position);
                // The position sent to the view is 1-based, like the confirm paths.
                pdCarryOut(chapterQuestion, chapterQuestion.getUser_answer(), String.valueOf(position + 1));

            }
        } else if (v.getId() == R.id.txt_judge_false) {
            int position = (int) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(position);
            if (TextUtils.isEmpty(chapterQuestion.getUser_answer())) {
                // The false button maps to the second selected item's option.
                chapterQuestion.setUser_answer(chapterQuestion.getSelected_items().get(1).getOption());
                notifyItemChanged(position);
                pdCarryOut(chapterQuestion, chapterQuestion.getUser_answer(), String.valueOf(position + 1));
            }
        } else if (v.getId() == R.id.view_answer_judge_favorite) {
            EasyPassJudgeViewHolder easyPassJudgeViewHolder = (EasyPassJudgeViewHolder) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(easyPassJudgeViewHolder.position);
            iEasyPassView.userQuestionsSaveQuestion(chapterQuestion.getId(), easyPassJudgeViewHolder.position, easyPassJudgeViewHolder.txtAnswerFavorite);
        } else if (v.getId() == R.id.view_answer_b_confirm_answer) {
            EasyPassBViewHolder easyPassBViewHolder = (EasyPassBViewHolder) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(easyPassBViewHolder.position);
            // Same guard as the ordinary confirm: a submitted B-type question ignores further
            // taps.
            if ((chapterQuestion.getSelect().size() > 0)) {
                return;
            }
            if (easyPassBViewHolder.viewAnswerBConfirmAnswer.isSelected()) {
                bTypeCarryOut(easyPassBViewHolder);
            } else {
                // The B-type toast asks for an option on every sub-question, matching the count
                // check made in bind.
                iEasyPassView.showToast("请选中所有题目的选项");
            }
        } else if (v.getId() == R.id.view_answer_b_favorite) {//收藏
            EasyPassBViewHolder easyPassBViewHolder = (EasyPassBViewHolder) v.getTag();
            ChapterQuestionB chapterQuestion = getItem(easyPassBViewHolder.position);
            iEasyPassView.userQuestionsSaveQuestion(chapterQuestion.getId(), easyPassBViewHolder.position, easyPassBViewHolder.txtAnswerBFavorite);
        } else if (v.getId() == R.id.view_answer_b_ask_friend || v.getId() == R.id.view_answer_judge_ask_friend || v.getId() == R.id.view_answer_ask_friend) {
           // Every ask-friend button shares the answer card to a WeChat chat and carries no
           // question data.
           ShareUtile.shareWx(ShareUtile.SHARE_ANSWER, 1, "");
        }
    }

    private void pdCarryOut(ChapterQuestionB chapterQuestion, String yourAnwser, String curPosition) {
        // The position string is passed on unchanged, and callers already turn it 1-based.
        iEasyPassView.userQuestionsUserQuestionAnswer(chapterQuestion.getId(), yourAnwser, curPosition);
    }

    /**
     * B型的提交接口
     */
    private void bTypeCarryOut(EasyPassBViewHolder easyPassViewHolder) {
        // Nothing happens if the sub-question adapter holds no answers. Otherwise the answers are
        // stored in select before notifyItemChanged, so the redraw marks confirm selected and
        // blocks resubmission.
        if (easyPassViewHolder.optionBQuestionAdapter.getYourAnswer().size() > 0) {
            ChapterQuestionB chapterQuestion = getItem(easyPassViewHolder.position);
            chapterQuestion.setSelect(easyPassViewHolder.optionBQuestionAdapter.getYourAnswer());
            notifyItemChanged(easyPassViewHolder.position);
            String answer = bTypeGetAnswer(chapterQuestion.getSelect(), chapterQuestion);
            iEasyPassView.userQuestionsUserQuestionAnswer(chapterQuestion.getId(), answer, String.valueOf(easyPassViewHolder.position + 1));
        }
    }

    /**
     * B型的选中答案
     */
    private String bTypeGetAnswer(Map<Integer, String> map, ChapterQuestionB chapterQuestion) {
        // Builds a brace-wrapped string of "test_id":"code" pairs, walking test_items by index and
        // reading the map at that index. For example, ids 11 and 12 with map {0:"A", 1:"C"} give
        // {"11":"A","12":"C"}. An index with no code is skipped, so {1:"C"} gives {"12":"C"}.
        StringBuffer stringBuffer = new StringBuffer();
        List<TestItemB> testItemBS = chapterQuestion.getTest_items();
        stringBuffer.append("{");
        for (int i = 0; i < testItemBS.size(); i++) {
            String yourCode = map.get(i);
            TestItemB itemB = testItemBS.get(i);
            if (!TextUtils.isEmpty(yourCode)) {
                stringBuffer.append('"');
                stringBuffer.append(itemB.getTest_id());
                stringBuffer.append('"');
                stringBuffer.append(":");
                stringBuffer.append('"');
                stringBuffer.append(yourCode);
                stringBuffer.append('"');
                stringBuffer.append(',');
            }

        }
        // Only a trailing comma is removed. When no pair was added the buffer is just "{", so
        // nothing is deleted and the result is "{}".
        if (stringBuffer.length() > 1) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        stringBuffer.append("}");
        return stringBuffer.toString();
    }

    public void onViewAnswerErrorCorrectionClicked(ChapterQuestionB chapterQuestionB) {
        // The dialog is local and the listener captures both it and the question, so each tap gets
        // its own dialog bound to that question.
        ErrorCorrectionDialog errorCorrectionDialog = new ErrorCorrectionDialog(context);
        errorCorrectionDialog.setSelectListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int position, Object data) {
                errorCorrectionDialog.dismiss();
                ErrorB errorB = (ErrorB) data;
                // The chosen ErrorB gives the correction type and name, which are sent with the
                // question id after the dialog is dismissed.
                iEasyPassView.chapterQuestionsCorrection(errorB.getType(), chapterQuestionB.getId(), errorB.getName());
            }
        });
        errorCorrectionDialog.show();
    }

    /**
     * 执行选项执行操作。
     */
    private void choiceCarryOut(EasyPassViewHolder easyPassViewHolder) {
        // Runs only when the option adapter holds a selection. It shows the answer panel, copies
        // the selection into the question, clears and refreshes the option adapter, updates the
        // answer text, then submits with a 1-based position.
        if (easyPassViewHolder.optionAdapter.getSelect().size() > 0) {
            easyPassViewHolder.viewAnswerCorrect.setVisibility(View.VISIBLE);
            ChapterQuestionB chapterQuestion = getItem(easyPassViewHolder.position);
            chapterQuestion.setSelect(easyPassViewHolder.optionAdapter.getSelect());
            easyPassViewHolder.optionAdapter.clearSelect();
            easyPassViewHolder.optionAdapter.notifyDataSetChanged();
            displayAnswer(easyPassViewHolder, chapterQuestion);
            String answer = choiceGetAnswer(chapterQuestion.getSelect(), chapterQuestion);
            iEasyPassView.userQuestionsUserQuestionAnswer(chapterQuestion.getId(), answer, String.valueOf(easyPassViewHolder.position + 1));
        }
    }

    /**
     * 选中答案
     */
    private String choiceGetAnswer(Map<Integer, String> map, ChapterQuestionB chapterQuestion) {
        // Concatenates the chosen values in the map's key iteration order. For example, {0:"A",
        // 2:"C"} walked in key order gives "AC". An empty map gives "".
        StringBuffer stringBuffer = new StringBuffer();
        if (map.size() > 0) {
            for (Integer key : map.keySet()) {
                stringBuffer.append(map.get(key));
            }
        }
        return stringBuffer.toString();
    }

    public class EasyPassViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fragment_answer_question_stem)
        TextView txtFragmentAnswerQuestionStem;
        @BindView(R.id.list_fragment_answer_option)
        NoScrollListView listFragmentAnswerOption;
        @BindView(R.id.view_answer_confirm_answer)
        TextView viewAnswerConfirmAnswer;
        @BindView(R.id.txt_answer_correct_answer)
        TextView txtAnswerCorrectAnswer;
        @BindView(R.id.txt_answer_correct)
        TextView txtAnswerCorrect;
        @BindView(R.id.txt_answer_explanation)
        TextView txtAnswerExplanation;
        @BindView(R.id.view_answer_correct)
        RelativeLayout viewAnswerCorrect;
        @BindView(R.id.view_answer_error_correction)
        LinearLayout viewAnswerErrorCorrection;
        @BindView(R.id.view_answer_ask_friend)
        LinearLayout viewAnswerAskFriend;
        @BindView(R.id.view_answer_favorite)
        LinearLayout viewAnswerFavorite;
        @BindView(R.id.txt_answer_favorite)
        TextView txtAnswerFavorite;
        @BindView(R.id.txt_fragment_answer_question_title)
        TextView txtFragmentAnswerQuestionTitle;
        @BindView(R.id.txt_answer_your_correct)
        TextView txtAnswerYourCorrect;
        /**
         * position and optionAdapter are filled in by onBindViewOrdinaryHolder, not in the
         * constructor.
         */
        public int position;
        RecordOrWorngOptionAdapter optionAdapter;

        public EasyPassViewHolder(View view) {
            super(view);
            // The @BindView fields are null until this call, so it must come before the option
            // list is touched.
            ButterKnife.bind(this, view);
            // The option list itself is made non-clickable and not pressed.
            listFragmentAnswerOption.setClickable(false);
            listFragmentAnswerOption.setPressed(false);
        }
    }

    /**
     * Builds the user's answer by walking option indices 0 up to selected_items size minus 1 and
     * appending each non-empty select entry. The result follows option order whatever the map's
     * order. For example, select {2:"C", 0:"A"} gives "AC", and against answer "AC" it is shown in
     * the correct-answer color.
     */
    private void displayAnswer(EasyPassViewHolder easyPassViewHolder, ChapterQuestionB chapterQuestion) {
        Map<Integer, String> select = chapterQuestion.getSelect();
        String answer = chapterQuestion.getAnswer();
        List<SelectedItemsB> selectedItemsBS = chapterQuestion.getSelected_items();
        String yourAnswer = "";
        for (int i = 0; i < selectedItemsBS.size(); i++) {
            if (!TextUtils.isEmpty(select.get(i))) {
                yourAnswer += select.get(i);
            }
        }
        easyPassViewHolder.txtAnswerYourCorrect.setText(yourAnswer);
        if (TextUtils.equals(yourAnswer, answer)) {
            easyPassViewHolder.txtAnswerYourCorrect.setTextColor(Color.parseColor("#ff15bcc3"));
        } else {
            easyPassViewHolder.txtAnswerYourCorrect.setTextColor(Color.parseColor("#E64949"));
        }
    }

    @Override
    public void selectOption(boolean isMultiple, EasyPassViewHolder easyPassViewHolder) {
        // Any option change hides the answer panel.
        if (easyPassViewHolder.viewAnswerCorrect.getVisibility() != View.GONE)
            easyPassViewHolder.viewAnswerCorrect.setVisibility(View.GONE);
        // For multiple choice, a tap only arms or disarms the confirm button depending on whether
        // any option is picked. For single choice, the tap is submitted at once through
        // choiceCarryOut.
        if (isMultiple) {
            if (easyPassViewHolder.optionAdapter.getSelect().size() > 0) {
                easyPassViewHolder.viewAnswerConfirmAnswer.setSelected(true);
            } else {
                easyPassViewHolder.viewAnswerConfirmAnswer.setSelected(false);
            }
        } else {
            choiceCarryOut(easyPassViewHolder);
        }
    }

    /**
     * 判断题类型
     */
    public class EasyPassJudgeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fragment_answer_judge_question_title)
        TextView txtFragmentAnswerJudgeQuestionTitle;
        @BindView(R.id.txt_fragment_answer_judge_question_stem)
        TextView txtFragmentAnswerJudgeQuestionStem;
        @BindView(R.id.txt_judge_true)
        TextView txtJudgeTrue;
        @BindView(R.id.txt_judge_false)
        TextView txtJudgeFalse;
        @BindView(R.id.txt_answer_your_correct)
        TextView txtAnswerYourCorrect;
        @BindView(R.id.txt_answer_judge_correct_answer)
        TextView txtAnswerJudgeCorrectAnswer;
        @BindView(R.id.txt_answer_judge_correct)
        TextView txtAnswerJudgeCorrect;
        @BindView(R.id.txt_answer_judge_explanation)
        TextView txtAnswerJudgeExplanation;
        @BindView(R.id.view_answer_judge_correct)
        RelativeLayout viewAnswerJudgeCorrect;
        @BindView(R.id.view_answer_judge_error_correction)
        LinearLayout viewAnswerJudgeErrorCorrection;
        @BindView(R.id.view_answer_judge_ask_friend)
        LinearLayout viewAnswerJudgeAskFriend;
        @BindView(R.id.txt_answer_favorite)
        TextView txtAnswerFavorite;
        @BindView(R.id.view_answer_judge_favorite)
        LinearLayout viewAnswerJudgeFavorite;
        /**
         * Set by onBindViewPdtextolder and read through the holder tag when favorite is tapped.
         */
        public int position;

        public EasyPassJudgeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * B型
     */
    public class EasyPassBViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_fragment_b_answer_content)
        RecyclerView listFragmentBAnswerContent;
        @BindView(R.id.list_fragment_b_answer_option)
        RecyclerView listFragmentBAnswerOption;
        @BindView(R.id.view_answer_b_confirm_answer)
        TextView viewAnswerBConfirmAnswer;
        @BindView(R.id.view_answer_b_error_correction)
        LinearLayout viewAnswerBErrorCorrection;
        @BindView(R.id.view_answer_b_ask_friend)
        LinearLayout viewAnswerBAskFriend;
        @BindView(R.id.txt_answer_b_favorite)
        TextView txtAnswerBFavorite;
        @BindView(R.id.view_answer_b_favorite)
        LinearLayout viewAnswerBFavorite;
        /**
         * position is set on every bind, while optionBQuestionAdapter is set only when the
         * question has test_items.
         */
        public int position;
        OptionBQuestionAdapter optionBQuestionAdapter;

        public EasyPassBViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
