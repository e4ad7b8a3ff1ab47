/*
 * Shows one exam question per row of a RecyclerView and picks the row layout from the question's
 * style_type string. getItemViewType turns the style into a type number. onCreateViewHolder
 * inflates the matching layout and holder. onBindViewHolder hands off to one bind method per type.
 * Each bind method fills the titles, rebuilds the ChapterQuestionB select map from a saved
 * user_answer, and applies font size and night-mode colours read from BaseRuntimeData. Answer
 * views send their clicks to onClick, which finds the holder or position through the view tag. It
 * writes the answer into the item and reports it through ExaminationAnswerListener.submitAnswer,
 * followed by onAnswered.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;
import com.yinglan.scrolllayout.ScrollLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.mvp.view.ExaminationAnswerListener;
import com.dalletro.main.iview.IExaminationOptiondapterView;

public class ExaminationQueationsAdapter extends BasicRecycleAdapter<ChapterQuestionB> implements View.OnClickListener, IExaminationOptiondapterView {

    /**
     * View-type numbers. getItemViewType returns literal values rather than these fields, so the
     * two must stay in step. Types 0 and 1 both fall to the default branch in onCreateViewHolder
     * and onBindViewHolder and get the plain choice layout.
     */
    public final int TYPE_CHOICE =0;
    public final int TYPE_OTHER =1;
    public final int TYPE_JUDGE =2;
    public final int TYPE_B=3;
    public final int TYPE_JD_COMPLETION=4;
    public final int TYPE_TK_COMPLETION=5;
    /**
     * One more than the largest type number, 5.
     */
    public static final int TYPE_COUNT=6;

    /**
     * Receives every submitted answer (question id, answer text, 1-based index), the onAnswered
     * signal that follows, and the toasts for incomplete answers.
     */
    private ExaminationAnswerListener listener;
    /**
     * The inflater, layout managers and choice adapters use mContext. Colour lookups and the
     * B-question adapter use the inherited context field.
     */
    private Context mContext;

    public ExaminationQueationsAdapter(Context context,ExaminationAnswerListener listener) {
        super(context);
        this.listener = listener;
        this.mContext=context;
    }

    /**
     * Holds the title, stem and card views that every question layout shares. This constructor
     * binds nothing; the fields are filled when a subclass constructor calls ButterKnife.bind.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_fragment_answer_question_title)TextView txtFragmentAnswerQuestionTitle; //标题
        @BindView(R.id.txt_fragment_answer_question_stem)TextView txtFragmentAnswerQuestionStem; //题目
        @BindView(R.id.view_easy_problem) View viewEasyProblem;
        /**
         * Adapter position written by each bind method. Click handlers and the submit methods pass
         * it to getItem to reach the question again.
         */
        int position;
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    /**
     * Holder for rows with a choice option list and a confirm button. The option list gets a
     * LinearLayoutManager that refuses vertical scrolling and has nested scrolling off. All
     * options are therefore laid out at full height inside the row, and only the outer list
     * scrolls.
     */
    public class EasyPassBaseViewHolder extends BaseViewHolder {
        @BindView(R.id.view_answer_confirm_answer) TextView viewAnswerConfirmAnswer; //确认答案按钮
        @BindView(R.id.list_fragment_answer_option)RecyclerView listFragmentAnswerOption;
        /**
         * Set only when the bound question has selected_items. selectOption and submitChoiceAnswer
         * read the user's picks from it.
         */
        public ExaminationChoiceAdapter choiceAdapter;
        public EasyPassBaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Turning clicks and the pressed state off on the list container keeps the container
            // from reacting to taps that are meant for individual options.
            listFragmentAnswerOption.setClickable(false);
            listFragmentAnswerOption.setPressed(false);
            listFragmentAnswerOption.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentAnswerOption.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Holder for item_easy_pass_examination, used for every type other than judge, B and
     * completion. bindChoiceItem casts to this class.
     */
    public class EasyPassViewHolder extends EasyPassBaseViewHolder {
        public EasyPassViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Choice holder for A3/A4 layouts. It adds a pull ring and its background, a scrollable title
     * area and a ScrollLayout. bindA3TestItem colours these views for day or night.
     */
    public class EasyPassA3testViewHolder extends EasyPassBaseViewHolder {
        @BindView(R.id.view_pull_ring_bg) View viewPullRingBg;
        @BindView(R.id.view_pull_ring) View viewPullring;
        @BindView(R.id.nestedScrollView_question_title) NestedScrollView nestedScrollViewQuestionTitle;
        @BindView(R.id.scroll_down_layout) ScrollLayout scrollDownLayout;
        public EasyPassA3testViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for true/false questions, with one button for each of the first two options.
     */
    public class EasyPassJudgeViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_judge_true)TextView txtJudgeTrue; //正确
        @BindView(R.id.txt_judge_false)TextView txtJudgeFalse;//错误
        public EasyPassJudgeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for B-type questions. One list shows the shared options and the other lists
     * sub-questions that each pick from those options. bQuestionAdapter is set only when the
     * question has test_items, and submitBAnswer reads the collected answers from it.
     */
    public class EasyPassBViewHolder extends BaseViewHolder {
        @BindView(R.id.list_fragment_b_answer_content)RecyclerView listFragmentBAnswerContent;
        @BindView(R.id.list_fragment_b_answer_option)RecyclerView listFragmentBAnswerOption;
        @BindView(R.id.view_answer_b_confirm_answer)TextView viewAnswerBConfirmAnswer;
        @BindView(R.id.view_question_title_all) View viewQuestionTitleAll;
        ExaminationBQuestionAdapter bQuestionAdapter;
        public EasyPassBViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            listFragmentBAnswerContent.setClickable(false);
            // This non-scrolling manager is replaced on every bindBItem call that has
            // selected_items, so the constructor setting only matters for rows without them.
            LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentBAnswerContent.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Holder for short-answer and fill-in questions: a free-text EditText, a length counter, an
     * answer area and a confirm button.
     */
    public class CompletionViewHolder extends BaseViewHolder {

        @BindView(R.id.view_answer_confirm_answer_completion)TextView viewAnswerConfirmAnswer;
        @BindView(R.id.edit_your_answer)EditText editYourAnswer;
        @BindView(R.id.txt_your_answer_num)TextView txtYourAnswerNum;
        @BindView(R.id.txt_fragment_answer_question_answer_area)TextView txtAnswerArea;
        @BindView(R.id.view_your_answer)View viewYourAnswer;
        @BindView(R.id.view_answer_question_answer_area)View viewAnswerQuestionAnswerArea;

        public CompletionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps style_type to a layout type. For example, "PDTEST" gives 2 and the judge layout, while
     * "A3TEST" gives 0 just like "XTEST". Any other value, including "ATEST", gives 1 and also
     * ends in the choice layout. style_type must not be null, because a switch on a null String
     * throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        ChapterQuestionB chapterQuestionB = getItem(position);
        String style_type = chapterQuestionB.getStyle_type();

        switch (style_type){
            case "XTEST":
                return 0;//选择题
            case "PDTEST":
                return 2; //判断题
            case "BTEST":
                return 3;//B型题
            case "JDTEST"://简答
                return 4;
            case "TKTEST"://填空
                return 5;
            case "A3TEST"://A3/A4 选择题
                return 0;
            default:
                return 1;//其他控件
        }
    }

    /**
     * Fills a choice row. It first rebuilds the select map from a saved answer, then builds a
     * fresh ExaminationChoiceAdapter over the options. It sets the titles and decides whether the
     * confirm button shows. getSelect() must return a non-null map, because its size is read
     * before anything else.
     */
    public void bindChoiceItem(@NonNull RecyclerView.ViewHolder holder, int position){
        ChapterQuestionB chapterQuestionB = getItem(position);//EasyPassViewHolder

        EasyPassViewHolder viewHolder = (EasyPassViewHolder)holder;

        // The map is rebuilt only when select is empty but a saved user_answer exists. Each option
        // whose code occurs anywhere in user_answer is stored under its list index. With options
        // A, B, C, D and user_answer "AC", select becomes {0:"A", 2:"C"}. If no option matches,
        // select is left as it was.
        if(chapterQuestionB.getSelect().size()<1
                && !TextUtils.isEmpty(chapterQuestionB.getUser_answer())){
            List<SelectedItemsB> selectedItemsBList = chapterQuestionB.getSelected_items();
            Map<Integer, String> select = new ArrayMap<>();
            if (selectedItemsBList != null) {
                for (int i = 0; i < selectedItemsBList.size(); i++) {
                    SelectedItemsB answerList = selectedItemsBList.get(i);
                    String user_answer = chapterQuestionB.getUser_answer();
                    if(user_answer.indexOf(answerList.getOption())>-1){
                        select.put(i,answerList.getOption());
                    }
                }
            }
            if(select.size()>0){
                chapterQuestionB.setSelect(select);
            }
        }

        // b is true when the correct answer has more than one character: "AB" gives true, "A" or
        // an empty answer gives false. The same test decides the confirm button's visibility
        // further down.
        if (chapterQuestionB.getSelected_items()!=null) {
            boolean b = !TextUtils.isEmpty(chapterQuestionB.getAnswer()) && chapterQuestionB.getAnswer().length()>1;
            // A new adapter is built on every bind. It receives this adapter as its selectOption
            // callback and the holder, so a pick can be traced back to this row.
            ExaminationChoiceAdapter choiceAdapter = new ExaminationChoiceAdapter(mContext,chapterQuestionB,this,viewHolder,b);
            viewHolder.listFragmentAnswerOption.setAdapter(choiceAdapter);
            viewHolder.choiceAdapter  = choiceAdapter;
            choiceAdapter.setItems(chapterQuestionB.getSelected_items());
        }

        // The position and tag are set on every bind because holders are recycled. The confirm
        // button's tag is the holder itself, which onClick casts back to EasyPassBaseViewHolder.
        viewHolder.position = position;
        viewHolder.viewAnswerConfirmAnswer.setTag(viewHolder);
        viewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);

        // An empty front title hides its view. Otherwise the view is made visible again, since a
        // recycled holder may have hidden it.
        if(TextUtils.isEmpty(chapterQuestionB.getFront_title())){
            viewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }else {
            viewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getFront_title(), viewHolder.txtFragmentAnswerQuestionTitle);
        }

        if(TextUtils.isEmpty(chapterQuestionB.getTitle())){
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }else {
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getTitle(), viewHolder.txtFragmentAnswerQuestionStem);
        }

        // "ATEST" questions never show the confirm button. For other styles it appears only when
        // the answer has more than one character and nothing is selected yet. The selected state
        // follows the same rule. With answer "AB": select empty gives visible and unselected; a
        // restored {0:"A"} gives hidden and selected. A one-character answer hides the button, so
        // that question has no confirm step here.
        if(TextUtils.equals(chapterQuestionB.getStyle_type(),"ATEST")){
            viewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        }else {
            if (!TextUtils.isEmpty(chapterQuestionB.getAnswer()) && chapterQuestionB.getAnswer().length()>1) {
                if(chapterQuestionB.getSelect().size()>0){
                    viewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
                    viewHolder.viewAnswerConfirmAnswer.setSelected(true);
                }else {
                    viewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
                    viewHolder.viewAnswerConfirmAnswer.setSelected(false);
                }
            } else {
                viewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
            }
        }
        // Theme and font size are applied after the content so that they overwrite whatever
        // colours and sizes a recycled holder still carries.
        applyNightTheme(viewHolder);
        applyChoiceFontSize(viewHolder);
    }

    /**
     * Fills a B-type row. It sets the titles, rebuilds select from each sub-item's saved answer,
     * puts the shared option texts into the content list and the sub-questions into the option
     * list, and sets the confirm button from how many sub-items are answered.
     */
    public void bindBItem(@NonNull RecyclerView.ViewHolder holder, int position){
        ChapterQuestionB chapterQuestionB = getItem(position);//b题型
        EasyPassBViewHolder bViewHolder = (EasyPassBViewHolder)holder;
        bViewHolder.position = position;
        applyBFontSize(bViewHolder);
        applyNightTheme(bViewHolder);
        if(TextUtils.isEmpty(chapterQuestionB.getFront_title())){
            bViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }else {
            bViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getFront_title(), bViewHolder.txtFragmentAnswerQuestionTitle);
        }
        if(TextUtils.isEmpty(chapterQuestionB.getTitle())){
            bViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }else {
            bViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getTitle(), bViewHolder.txtFragmentAnswerQuestionStem);
        }
        // The wrapper around both title lines hides only when the front title and the title are
        // both empty, so one non-empty line keeps the block visible.
        if(TextUtils.isEmpty(chapterQuestionB.getFront_title()) && TextUtils.isEmpty(chapterQuestionB.getTitle())){
            bViewHolder.viewQuestionTitleAll.setVisibility(View.GONE);
        }else {
            bViewHolder.viewQuestionTitleAll.setVisibility(View.VISIBLE);
        }
        // As in the choice row, the tag is the holder, which onClick casts back to
        // EasyPassBViewHolder.
        bViewHolder.viewAnswerBConfirmAnswer.setTag(bViewHolder);
        bViewHolder.viewAnswerBConfirmAnswer.setOnClickListener(this);
        if (chapterQuestionB.getSelected_items()!=null) {
            // Restoring reads each test item's own user_answer rather than parsing the
            // question-level one. With three sub-items answered "A", "" and "C", select becomes
            // {0:"A", 2:"C"}, keyed by sub-item index.
            if(chapterQuestionB.getSelect().size()<1
                    && !TextUtils.isEmpty(chapterQuestionB.getUser_answer())){
                List<TestItemB> testItemBList = chapterQuestionB.getTest_items();
                Map<Integer, String> select = new ArrayMap<>();
                for (int i = 0; i < testItemBList.size(); i++) {
                    TestItemB testItemB = testItemBList.get(i);
                    if(!TextUtils.isEmpty(testItemB.getUser_answer())){
                        select.put(i,testItemB.getUser_answer());
                    }
                }
                if(select.size()>0){
                    chapterQuestionB.setSelect(select);
                }
            }
            // A new non-scrolling manager is created on each bind, with fixed size and no nested
            // scrolling, so the content list lays out all options inside the row.
            LinearLayoutManager layoutManager =  new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bViewHolder.listFragmentBAnswerContent.setHasFixedSize(true);
            bViewHolder.listFragmentBAnswerContent.setLayoutManager(layoutManager);
            bViewHolder.listFragmentBAnswerContent.setNestedScrollingEnabled(false);
            BasicRecycleAdapter<SelectedItemsB> contentAdapter = new OptionBAdapter(mContext);
            bViewHolder.listFragmentBAnswerContent.setAdapter(contentAdapter);
            contentAdapter.setItems(chapterQuestionB.getSelected_items());
        }
        if (chapterQuestionB.getTest_items()!=null) {
            LinearLayoutManager layoutManager =  new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bViewHolder.listFragmentBAnswerOption.setLayoutManager(layoutManager);
            bViewHolder.listFragmentBAnswerOption.setNestedScrollingEnabled(false);
            // The sub-question adapter gets the question, which holds the select map, and the
            // holder. It is stored so that submitBAnswer can read its collected answers.
            ExaminationBQuestionAdapter bQuestionAdapter = new ExaminationBQuestionAdapter(context,chapterQuestionB,bViewHolder);
            bViewHolder.listFragmentBAnswerOption.setAdapter(bQuestionAdapter);
            bViewHolder.bQuestionAdapter = bQuestionAdapter;
            bQuestionAdapter.setItems(chapterQuestionB.getTest_items());
            // The button counts as done only when every sub-item has an entry in select. With 3
            // test items and select of size 3 it is hidden and selected; with size 2 it is visible
            // and unselected, and onClick then shows the "select all" toast.
            if(chapterQuestionB.getSelect().size()==chapterQuestionB.getTest_items().size()){
                bViewHolder.viewAnswerBConfirmAnswer.setVisibility(View.GONE);
                bViewHolder.viewAnswerBConfirmAnswer.setSelected(true);
            }else {
                bViewHolder.viewAnswerBConfirmAnswer.setVisibility(View.VISIBLE);
                bViewHolder.viewAnswerBConfirmAnswer.setSelected(false);
            }
        }
    }

    /**
     * Fills a true/false row. The first option becomes the true button and the second the false
     * button. Clicks are wired here, earlier answers are highlighted, and both buttons are locked
     * once an answer exists. Questions with fewer than two options skip everything after the
     * titles, including font size and theme.
     */
    public void bindJudgeItem(@NonNull RecyclerView.ViewHolder holder, int position){
        ChapterQuestionB chapterQuestionB = getItem(position);
        EasyPassJudgeViewHolder judgeViewHolder = (EasyPassJudgeViewHolder)holder;
        judgeViewHolder.position = position;
        if(TextUtils.isEmpty(chapterQuestionB.getFront_title())){
            judgeViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }else {
            judgeViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getFront_title(), judgeViewHolder.txtFragmentAnswerQuestionTitle);
        }
        if(TextUtils.isEmpty(chapterQuestionB.getTitle())){
            judgeViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }else {
            judgeViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getTitle(), judgeViewHolder.txtFragmentAnswerQuestionStem);
        }
        List<SelectedItemsB> selectedItemsBList = chapterQuestionB.getSelected_items();
        if (selectedItemsBList != null && selectedItemsBList.size()>=2) {

            judgeViewHolder.txtJudgeTrue.setText(selectedItemsBList.get(0).getContent());
            judgeViewHolder.txtJudgeFalse.setText(selectedItemsBList.get(1).getContent());
            // Unlike the other types, the tag here is the Integer position rather than the holder.
            // onClick reads it back with an int cast.
            judgeViewHolder.txtJudgeTrue.setTag(position);
            judgeViewHolder.txtJudgeFalse.setTag(position);
            judgeViewHolder.txtJudgeTrue.setOnClickListener(this);
            judgeViewHolder.txtJudgeFalse.setOnClickListener(this);

            String userAnswer = chapterQuestionB.getUser_answer();

            boolean night_mode = BaseRuntimeData.getInstance().isNightMode();

            // Both buttons are reset to the unselected look first, because recycled holders may
            // carry an earlier highlight. In night mode the unselected text uses the "select"
            // colour resource.
            judgeViewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_unselect);
            judgeViewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_unselect);
            if (night_mode) {
                setTextColorRes(judgeViewHolder.txtJudgeFalse, R.color.color_txt_judge_select);
                setTextColorRes(judgeViewHolder.txtJudgeTrue, R.color.color_txt_judge_select);
            }else {
                setTextColorRes(judgeViewHolder.txtJudgeFalse, R.color.color_txt_judge_unselect);
                setTextColorRes(judgeViewHolder.txtJudgeTrue, R.color.color_txt_judge_unselect);
            }
            // Once user_answer is set, both buttons stop taking clicks, so a second answer cannot
            // be sent. The button whose option code equals user_answer gets the selected
            // background and text colour.
            if (!TextUtils.isEmpty(userAnswer)) {
                judgeViewHolder.txtJudgeTrue.setClickable(false);
                judgeViewHolder.txtJudgeFalse.setClickable(false);
                if (TextUtils.equals(userAnswer,selectedItemsBList.get(0).getOption())) {
                    judgeViewHolder.txtJudgeTrue.setBackgroundResource(R.drawable.shap_judge_select);
                    setTextColorRes(judgeViewHolder.txtJudgeTrue, R.color.color_txt_judge_select);
                    judgeViewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_unselect);
                }
                if (TextUtils.equals(userAnswer, selectedItemsBList.get(1).getOption())) {
                    judgeViewHolder.txtJudgeFalse.setBackgroundResource(R.drawable.shap_judge_select);
                    setTextColorRes(judgeViewHolder.txtJudgeFalse, R.color.color_txt_judge_select);
                }
            } else {
                judgeViewHolder.txtJudgeTrue.setClickable(true);
                judgeViewHolder.txtJudgeFalse.setClickable(true);

            }
            applyJudgeFontSize(judgeViewHolder);
            applyNightTheme(judgeViewHolder);
        }
    }

    /**
     * Fills a short-answer or fill-in row. A saved user_answer is put back into the EditText, the
     * counter shows its length, editing is locked and confirm is hidden. Without a saved answer
     * the field is cleared and editable. For example, user_answer "hello" shows "5/500".
     */
    private void bindCompletionItem(@NonNull RecyclerView.ViewHolder holder, int position){
        ChapterQuestionB chapterQuestionB = getItem(position);
        CompletionViewHolder completionViewHolder = (CompletionViewHolder)holder;
        completionViewHolder.position = position;
        applyCompletionFontSize(completionViewHolder);
        applyCompletionTheme(completionViewHolder);
        if(TextUtils.isEmpty(chapterQuestionB.getFront_title())){
            completionViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.GONE);
        }else {
            RichTextUtils.loadRichTextFit(chapterQuestionB.getFront_title(), completionViewHolder.txtFragmentAnswerQuestionTitle);
            completionViewHolder.txtFragmentAnswerQuestionTitle.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(chapterQuestionB.getTitle())){
            completionViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }else {
            completionViewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getTitle(), completionViewHolder.txtFragmentAnswerQuestionStem);
        }
        completionViewHolder.viewAnswerConfirmAnswer.setTag(completionViewHolder);
        completionViewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);

        // The three views are made visible before the answered check, so a recycled holder that
        // was locked before starts from a known state.
        completionViewHolder.txtAnswerArea.setVisibility(View.VISIBLE);
        completionViewHolder.viewYourAnswer.setVisibility(View.VISIBLE);
        completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(chapterQuestionB.getUser_answer())){
            completionViewHolder.editYourAnswer.setText(chapterQuestionB.getUser_answer());
            completionViewHolder.txtYourAnswerNum.setText(chapterQuestionB.getUser_answer().length()+"/500");
            completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
            // Turning off focus in touch mode keeps the user from editing an answer that was
            // already submitted. submitCompletionAnswer does the same right after submitting.
            completionViewHolder.editYourAnswer.setFocusableInTouchMode(false);
        }else {
            completionViewHolder.editYourAnswer.setFocusableInTouchMode(true);
            completionViewHolder.viewAnswerConfirmAnswer.setSelected(false);
            completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
            completionViewHolder.editYourAnswer.setText("");
        }
        // Keeps the counter and the confirm button's selected state in step with the text. Typing
        // "abc" shows "3/500" and selects the button; clearing the field shows "0/500" and
        // deselects it.
        completionViewHolder.editYourAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                if(TextUtils.isEmpty(content)){
                    completionViewHolder.txtYourAnswerNum.setText("0/500");
                    completionViewHolder.viewAnswerConfirmAnswer.setSelected(false);
                }else {
                    completionViewHolder.txtYourAnswerNum.setText(content.length()+"/500");
                    completionViewHolder.viewAnswerConfirmAnswer.setSelected(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Applies the shared night/day colours, then sets the answer-area card, the input background
     * and the text colours for the current mode.
     */
    private void applyCompletionTheme(CompletionViewHolder completionViewHolder) {
        applyNightTheme(completionViewHolder);
        boolean night_mode = BaseRuntimeData.getInstance().isNightMode();
        if(night_mode){
            completionViewHolder.viewAnswerQuestionAnswerArea.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            completionViewHolder.txtAnswerArea.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            completionViewHolder.viewYourAnswer.setBackgroundResource(R.drawable.shap_completion_night_bg);
            completionViewHolder.editYourAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
        }else {
            completionViewHolder.viewAnswerQuestionAnswerArea.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            completionViewHolder.txtAnswerArea.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            completionViewHolder.viewYourAnswer.setBackgroundResource(R.drawable.shap_completion_bg);
            completionViewHolder.editYourAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
        }
    }

    /**
     * Fills an A3/A4 row. It uses the same select-restoring, adapter-building and confirm-button
     * rules as bindChoiceItem. The front title is shown inside the nested scroll view, and the
     * pull ring and title background are coloured for day or night.
     */
    private void bindA3TestItem(@NonNull RecyclerView.ViewHolder holder, int position){
        ChapterQuestionB chapterQuestionB = getItem(position);

        EasyPassA3testViewHolder viewHolder = (EasyPassA3testViewHolder)holder;

        if(chapterQuestionB.getSelect().size()<1
                && !TextUtils.isEmpty(chapterQuestionB.getUser_answer())){
            List<SelectedItemsB> selectedItemsBList = chapterQuestionB.getSelected_items();
            Map<Integer, String> select = new ArrayMap<>();
            if (selectedItemsBList != null) {
                for (int i = 0; i < selectedItemsBList.size(); i++) {
                    SelectedItemsB answerList = selectedItemsBList.get(i);
                    String user_answer = chapterQuestionB.getUser_answer();
                    if(user_answer.indexOf(answerList.getOption())>-1){
                        select.put(i,answerList.getOption());
                    }
                }
            }
            if(select.size()>0){
                chapterQuestionB.setSelect(select);
            }
        }

        if (chapterQuestionB.getSelected_items()!=null) {
            boolean b = !TextUtils.isEmpty(chapterQuestionB.getAnswer()) && chapterQuestionB.getAnswer().length()>1;
            ExaminationChoiceAdapter choiceAdapter = new ExaminationChoiceAdapter(mContext,chapterQuestionB,this,viewHolder,b);
            viewHolder.listFragmentAnswerOption.setAdapter(choiceAdapter);
            viewHolder.choiceAdapter  = choiceAdapter;
            choiceAdapter.setItems(chapterQuestionB.getSelected_items());
        }

        viewHolder.position = position;
        viewHolder.viewAnswerConfirmAnswer.setTag(viewHolder);
        viewHolder.viewAnswerConfirmAnswer.setOnClickListener(this);

        // The front title's scroll view is made visible only when there is text. Unlike
        // bindChoiceItem, there is no branch for an empty title.
        if(!TextUtils.isEmpty(chapterQuestionB.getFront_title())){
            viewHolder.nestedScrollViewQuestionTitle.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getFront_title(), viewHolder.txtFragmentAnswerQuestionTitle);
        }

        if(!TextUtils.isEmpty(chapterQuestionB.getTitle())){
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichTextFit(chapterQuestionB.getTitle(), viewHolder.txtFragmentAnswerQuestionStem);
        }else {
            viewHolder.txtFragmentAnswerQuestionStem.setVisibility(View.GONE);
        }

        // The same rule as in the choice row, without the "ATEST" exception. With answer "AB" and
        // nothing selected the button shows unselected; a one-character answer hides it.
        if (!TextUtils.isEmpty(chapterQuestionB.getAnswer()) && chapterQuestionB.getAnswer().length()>1) {
            if(chapterQuestionB.getSelect().size()>0){
                viewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
                viewHolder.viewAnswerConfirmAnswer.setSelected(true);
            }else {
                viewHolder.viewAnswerConfirmAnswer.setVisibility(View.VISIBLE);
                viewHolder.viewAnswerConfirmAnswer.setSelected(false);
            }
        } else {
            viewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        }
        applyNightTheme(viewHolder);
        // In day mode the title background uses a colour resource whose name mentions night mode.
        boolean night_mode = BaseRuntimeData.getInstance().isNightMode();
        if(night_mode){
            viewHolder.viewPullRingBg.setBackgroundResource(R.drawable.shap_a3test_bg_night);
            viewHolder.nestedScrollViewQuestionTitle.setBackgroundResource(R.color.color_title_bg_night_mode);
            viewHolder.viewPullring.setBackgroundResource(R.drawable.shap_a3test_pull_ring_night);
        }else {
            viewHolder.viewPullring.setBackgroundResource(R.drawable.shap_a3test_pull_ring);
            viewHolder.viewPullRingBg.setBackgroundResource(R.drawable.shap_a3test_bg);
            viewHolder.nestedScrollViewQuestionTitle.setBackgroundResource(R.color.color_answer_topic_txt_night_mode_bt);
        }

        applyChoiceFontSize(viewHolder);
    }

    /**
     * Reads the global night-mode flag on every call, so a mode change shows up as rows rebind. It
     * sets the card background and the title and stem colours.
     */
    private void applyNightTheme(BaseViewHolder baseViewHolder){
        boolean night_mode = BaseRuntimeData.getInstance().isNightMode();
        if (night_mode) {
            baseViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            baseViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt_night_mode));
            setTextColorRes(baseViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt_night_mode);
        } else {
            baseViewHolder.viewEasyProblem.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            baseViewHolder.txtFragmentAnswerQuestionTitle.setTextColor(context.getResources().getColor(R.color.color_answer_topic_txt));
            setTextColorRes(baseViewHolder.txtFragmentAnswerQuestionStem, R.color.color_answer_topic_txt);
        }
    }

    /**
     * Resolves a colour resource id to a colour through the inherited context's Resources.
     */
    private void setTextColorRes(TextView textView,int res){
        textView.setTextColor(context.getResources().getColor(res));
    }

    /**
     * font_size 0, 1 and 2 set the two buttons, the title and the stem to 15, 16 and 17 sp. Any
     * other value leaves the sizes the holder already had.
     */
    private void applyJudgeFontSize(EasyPassJudgeViewHolder viewHolder){
        int font_size = BaseRuntimeData.getInstance().getFont_size();
        switch (font_size){
            case 0:
                viewHolder.txtJudgeTrue.setTextSize(15);
                viewHolder.txtJudgeFalse.setTextSize(15);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(15);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(15);
                break;
            case 1:
                viewHolder.txtJudgeTrue.setTextSize(16);
                viewHolder.txtJudgeFalse.setTextSize(16);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(16);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(16);
                break;
            case 2:
                viewHolder.txtJudgeTrue.setTextSize(17);
                viewHolder.txtJudgeFalse.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(17);
                break;
        }
    }

    /**
     * The titles follow the same 15/16/17 steps. The B confirm button is two points larger, at 17,
     * 18 and 19.
     */
    private void applyBFontSize(EasyPassBViewHolder viewHolder){
        int font_size = BaseRuntimeData.getInstance().getFont_size();
        switch (font_size){
            case 0:
                viewHolder.viewAnswerBConfirmAnswer.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(15);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(15);
                break;
            case 1:
                viewHolder.viewAnswerBConfirmAnswer.setTextSize(18);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(16);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(16);
                break;
            case 2:
                viewHolder.viewAnswerBConfirmAnswer.setTextSize(19);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(17);
                break;
        }
    }

    /**
     * Titles, answer area and input use 15/16/17. The counter stays at 14 for levels 0 and 1 and
     * becomes 15 at level 2. The confirm button uses 16, 18 and 17.
     */
    private void applyCompletionFontSize(CompletionViewHolder viewHolder){
        int font_size = BaseRuntimeData.getInstance().getFont_size();
        switch (font_size){
            case 0:
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(15);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(15);
                viewHolder.txtAnswerArea.setTextSize(15);
                viewHolder.editYourAnswer.setTextSize(15);
                viewHolder.txtYourAnswerNum.setTextSize(14);
                viewHolder.viewAnswerConfirmAnswer.setTextSize(16);
                break;
            case 1:
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(16);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(16);
                viewHolder.txtAnswerArea.setTextSize(16);
                viewHolder.editYourAnswer.setTextSize(16);
                viewHolder.txtYourAnswerNum.setTextSize(14);
                viewHolder.viewAnswerConfirmAnswer.setTextSize(18);
                break;
            case 2:
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(17);
                viewHolder.txtAnswerArea.setTextSize(17);
                viewHolder.editYourAnswer.setTextSize(17);
                viewHolder.txtYourAnswerNum.setTextSize(15);
                viewHolder.viewAnswerConfirmAnswer.setTextSize(17);
                break;
        }
    }

    /**
     * The same sizes as applyBFontSize: confirm 17/18/19 and titles 15/16/17, for the shared
     * choice holder used by both the plain and the A3 rows.
     */
    private void applyChoiceFontSize(EasyPassBaseViewHolder viewHolder){
        int font_size = BaseRuntimeData.getInstance().getFont_size();
        switch (font_size){
            case 0:
                viewHolder.viewAnswerConfirmAnswer.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(15);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(15);
                break;
            case 1:
                viewHolder.viewAnswerConfirmAnswer.setTextSize(18);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(16);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(16);
                break;
            case 2:
                viewHolder.viewAnswerConfirmAnswer.setTextSize(19);
                viewHolder.txtFragmentAnswerQuestionTitle.setTextSize(17);
                viewHolder.txtFragmentAnswerQuestionStem.setTextSize(17);
                break;
        }
    }

    /**
     * Called by ExaminationChoiceAdapter when an option is picked. In multi-choice mode it only
     * sets the confirm button's selected state to whether any option is picked, which onClick
     * later checks. Otherwise the pick is submitted right away.
     */
    @Override
    public void selectOption(boolean multiChoice, EasyPassBaseViewHolder viewHolder) {
        if(multiChoice){
            if(viewHolder.choiceAdapter.getSelectedOptions().size()>0){
                viewHolder.viewAnswerConfirmAnswer.setSelected(true);
            }else {
                viewHolder.viewAnswerConfirmAnswer.setSelected(false);
            }
        }else {
            submitChoiceAnswer(viewHolder);

        }
    }

    /**
     * Chooses the bind method by the item's type, calling getItemViewType again for each
     * comparison. Types 0 and 1 both go to bindChoiceItem, which matches the EasyPassViewHolder
     * that onCreateViewHolder makes for them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_JUDGE) {
            bindJudgeItem(holder,position);
        } else if(getItemViewType(position) == TYPE_B){
            bindBItem(holder, position);
        } else if(getItemViewType(position) == TYPE_JD_COMPLETION || getItemViewType(position) == TYPE_TK_COMPLETION){
            bindCompletionItem(holder,position);
        } else {
            bindChoiceItem(holder,position);
        }
    }

    /**
     * Inflates the row layout for the type. The branches mirror onBindViewHolder, so every bind
     * method's cast receives the holder class it expects.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_JUDGE){
            //判断题
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_easy_pass_judge_examination, parent, false);
            return new EasyPassJudgeViewHolder(layout);
        } else if(viewType == TYPE_B){
            //B选择题
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_easy_pass_b_examination, parent, false);
            return new EasyPassBViewHolder(layout);
        } else if (viewType == TYPE_JD_COMPLETION || viewType == TYPE_TK_COMPLETION){
            //简答&填空题
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_easy_pass_completion_examination, parent, false);
            return new CompletionViewHolder(layout);
        } else {
            View layout = LayoutInflater.from(mContext).inflate(R.layout.item_easy_pass_examination, parent, false);
            return new EasyPassViewHolder(layout);
        }
    }

    /**
     * Handles every answer control in all rows. The view id picks the branch, and the view's tag
     * gives either the row position (judge) or the holder (choice, B, completion).
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txt_judge_true: { //判断题 对
                // The true button stores the first option's code as the answer and submits it.
                // notifyItemChanged then rebinds the row, so bindJudgeItem highlights the choice
                // and locks both buttons.
                int position = (int)v.getTag();
                ChapterQuestionB itemB = getItem(position);
                itemB.setUser_answer(itemB.getSelected_items().get(0).getOption());
                submitJudgeAnswer(itemB,itemB.getUser_answer());
                notifyItemChanged(position);
                break;
            }
            case R.id.txt_judge_false: { //判断题 错
                // The false button does the same with the second option's code.
                int position = (int)v.getTag();
                ChapterQuestionB itemB = getItem(position);
                itemB.setUser_answer(itemB.getSelected_items().get(1).getOption());
                submitJudgeAnswer(itemB,itemB.getUser_answer());
                notifyItemChanged(position);
                break;
            }

            case R.id.view_answer_confirm_answer://确认答案
                // The selected state of the confirm button stands in for whether the answer can be
                // submitted. Binding and selectOption keep it up to date.
                EasyPassBaseViewHolder baseViewHolder = (EasyPassBaseViewHolder) v.getTag();
                if (baseViewHolder.viewAnswerConfirmAnswer.isSelected()) {
                    submitChoiceAnswer(baseViewHolder);
                } else {
                    listener.showToast("请至少选择一个选项");
                }
                break;

            case R.id.view_answer_b_confirm_answer:  //B选择题 确认答案
                // For B questions the button is selected only when bindBItem or the sub-question
                // adapter marks all sub-items as answered.
                EasyPassBViewHolder bViewHolder = (EasyPassBViewHolder) v.getTag();
                if (bViewHolder.viewAnswerBConfirmAnswer.isSelected()) {
                    submitBAnswer(bViewHolder);
                } else {
                    listener.showToast("请选中所有题目的选项");
                }
                break;
            case R.id.view_answer_confirm_answer_completion: //简答/填空
                // The completion branch checks the live EditText text instead of a selected flag,
                // so an empty or cleared field shows the toast.
                CompletionViewHolder completionViewHolder = (CompletionViewHolder) v.getTag();
                if(TextUtils.isEmpty(completionViewHolder.editYourAnswer.getText().toString())){
                    listener.showToast("请填写你的答案");
                }else {
                    submitCompletionAnswer(completionViewHolder);
                }
                break;

        }
    }

    /**
     * Saves the typed text on the item and hides confirm, locking the field before reporting. The
     * index is sent 1-based: getIndex() 4 is sent as "5".
     */
    private void submitCompletionAnswer(CompletionViewHolder completionViewHolder){
        ChapterQuestionB chapterQuestionB = getItem(completionViewHolder.position);
        chapterQuestionB.setUser_answer(completionViewHolder.editYourAnswer.getText().toString());
        completionViewHolder.viewAnswerConfirmAnswer.setVisibility(View.GONE);
        completionViewHolder.editYourAnswer.setFocusableInTouchMode(false);
        listener.submitAnswer(chapterQuestionB.getId(), completionViewHolder.editYourAnswer.getText().toString(), String.valueOf(chapterQuestionB.getIndex() + 1));
        listener.onAnswered();
    }

    /**
     * Does nothing when no option is picked. Otherwise it copies the adapter's picks into the
     * item's select map, hides confirm and submits the values joined into one string, for example
     * {0:"A", 2:"C"} becomes "AC".
     */
    private void submitChoiceAnswer(EasyPassBaseViewHolder baseViewHolder1){
        if(baseViewHolder1.choiceAdapter.getSelectedOptions().size()>0 ){
            ChapterQuestionB chapterQuestionB = getItem(baseViewHolder1.position);
            chapterQuestionB.setSelect(baseViewHolder1.choiceAdapter.getSelectedOptions());
            baseViewHolder1.viewAnswerConfirmAnswer.setVisibility(View.GONE);
            String content = joinSelectedValues(chapterQuestionB.getSelect());
            listener.submitAnswer(chapterQuestionB.getId(), content, String.valueOf(chapterQuestionB.getIndex() + 1));
            listener.onAnswered();
        }
    }

    /**
     * Needs at least one collected sub-answer. It stores the answers map, hides and selects the
     * button, refreshes the sub-question list so it can show the locked state, and submits the
     * answers as the JSON text built below.
     */
    private void submitBAnswer(EasyPassBViewHolder baseViewHolder1){
        if (baseViewHolder1.bQuestionAdapter.getAnswers().size() > 0) {
            ChapterQuestionB chapterQuestionB = getItem(baseViewHolder1.position);
            chapterQuestionB.setSelect(baseViewHolder1.bQuestionAdapter.getAnswers());
            baseViewHolder1.viewAnswerBConfirmAnswer.setVisibility(View.GONE);
            baseViewHolder1.viewAnswerBConfirmAnswer.setSelected(true);
            baseViewHolder1.bQuestionAdapter.notifyDataSetChanged();
            String content = buildAnswerJson(chapterQuestionB.getSelect(), chapterQuestionB);
            listener.submitAnswer(chapterQuestionB.getId(), content, String.valueOf(chapterQuestionB.getIndex() + 1));
            listener.onAnswered();
        }
    }

    /**
     * Appends the map's values in its key iteration order, with no separator. An empty map gives
     * "".
     */
    private String joinSelectedValues(Map<Integer, String> select) {
        StringBuffer stringBuffer = new StringBuffer();
        if (select.size() > 0) {
            Set<Integer> keys = select.keySet();
            Iterator<Integer> iterator = keys.iterator();
            while (iterator.hasNext()) {
                Integer key = iterator.next();
                String value = select.get(key);
                stringBuffer.append(value);
            }
        }
        return stringBuffer.toString();
    }
    /**
     * Judge answers are passed in ready-made, because onClick has already written the chosen
     * option code to the item.
     */
    private void submitJudgeAnswer(ChapterQuestionB chapterQuestionB,String content){
        listener.submitAnswer(chapterQuestionB.getId(), content , String.valueOf(chapterQuestionB.getIndex() + 1));
        listener.onAnswered();
    }

    /**
     * Builds a JSON object text that maps each answered sub-item's test id to its chosen option.
     * Sub-items with no non-empty entry in select at their index are skipped. For example, test
     * ids 11, 12 and 13 with select {0:"A", 2:"C"} give {"11":"A","13":"C"}, and no answers at all
     * give "{}".
     */
    private String buildAnswerJson(Map<Integer, String> select,ChapterQuestionB itemB) {
        StringBuffer json = new StringBuffer("");
        List<TestItemB> test_items = itemB.getTest_items();
        json.append("{");
        for (int i = 0; i < test_items.size(); i++) {
            TestItemB b = test_items.get(i);
            String opt = select.get(i);
            if (!TextUtils.isEmpty(opt)) {
                json.append('"').append(b.getTest_id()).append('"').append(":").append('"').append(opt).append('"').append(',');
            }
        }
        // A length of 1 means only "{" was written. A greater length means at least one pair was
        // added, so the last character is a comma.
        int length = json.length();
        if(length>1){
            // drop the trailing comma
            json.deleteCharAt(json.length() - 1);
        }
        json.append("}");
        return json.toString();
    }


}
