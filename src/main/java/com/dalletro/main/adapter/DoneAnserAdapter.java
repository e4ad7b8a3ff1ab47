/*
 * Shows the review rows of answered questions: title, stem, correct answer, explanation, the
 * user's answer coloured by correctness, and a nested read-only option list from
 * DoneOptionAdapter. Clicks are handled here. The favourite toggle flips the question's is_collect
 * flag in memory and sends it with the label view to IDoneAnserView. The error-report entry opens
 * ErrorCorrectionDialog, whose result goes to the same listener. Row state passes to the click
 * handlers through view tags set during bind.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.ErrorB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;
import com.dalletro.main.dialog.ErrorCorrectionDialog;

import com.dalletro.main.iview.IDoneAnserView;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * 试题适配器
 */
public class DoneAnserAdapter extends BasicRecycleAdapter<ChapterQuestionB>implements View.OnClickListener  {
    /**
     * Receives favourite saves and error corrections. It is never called during binding, only from
     * clicks.
     */
    private IDoneAnserView doneAnswerListener;
    private Context context;

    public DoneAnserAdapter(Context context, IDoneAnserView doneAnswerListener) {
        super(context);
        this.context = context;
        this.doneAnswerListener = doneAnswerListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DoneAnserHolder doneAnserHolder = (DoneAnserHolder)viewHolder;
        ChapterQuestionB chapterQuestionB = getItem(position);
        //问题
        if (!TextUtils.isEmpty(chapterQuestionB.getTitle())){
            // The number prefix comes from the question's own index field, not the list position.
            // An empty title clears the view so recycled rows do not show stale text.
            RichTextUtils.loadRichText(chapterQuestionB.getIndex()+"、" + chapterQuestionB.getTitle(), doneAnserHolder.txtDoneAnswerQuestionTitle);
        }else {
            doneAnserHolder.txtDoneAnswerQuestionTitle.setText("");
        }
        //题干
        if (!TextUtils.isEmpty(chapterQuestionB.getFront_title()) ){
            doneAnserHolder.txtDoneAnswerQuestionStem.setVisibility(View.VISIBLE);
            RichTextUtils.loadRichText(chapterQuestionB.getFront_title(), doneAnserHolder.txtDoneAnswerQuestionStem);
        }else {
            doneAnserHolder.txtDoneAnswerQuestionStem.setVisibility(View.GONE);
        }
        //正确答案
        doneAnserHolder.txtDoneAnswerCorrect.setText(chapterQuestionB.getAnswer());
        // The explanation is shown only when it is non-empty. Otherwise it is hidden so it takes
        // no space.
        if (!TextUtils.isEmpty(chapterQuestionB.getExplain()) ){
            RichTextUtils.loadRichText(chapterQuestionB.getExplain(), doneAnserHolder.txtDoneAnswerExplanation);
            doneAnserHolder.txtDoneAnswerExplanation.setVisibility(View.VISIBLE);
        }else {
            doneAnserHolder.txtDoneAnswerExplanation.setVisibility(View.GONE);
        }
        //你的答案
        doneAnserHolder.txtDoneAnswerYourAnswer.setText(chapterQuestionB.getUser_answer());
        // Only is_true equal to "0" colours the user's answer red. Any other value, including
        // null, shows it teal.
        if (TextUtils.equals(chapterQuestionB.getIs_true(),"0")){
            doneAnserHolder.txtDoneAnswerYourAnswer.setTextColor(Color.parseColor("#ffe64949"));
        }else {
            doneAnserHolder.txtDoneAnswerYourAnswer.setTextColor(Color.parseColor("#ff15bcc3"));
        }

        //纠错
        doneAnserHolder.viewDoneAnswerErrorCorrection.setTag(position);
        doneAnserHolder.viewDoneAnswerErrorCorrection.setOnClickListener(this);
        //点击收藏
        if (TextUtils.equals("0",chapterQuestionB.getIs_collect())){
            doneAnserHolder.viewDoneAnswerFavorite.setSelected(false);
        }else {
            doneAnserHolder.viewDoneAnswerFavorite.setSelected(true);
        }
        // Two-step tag chain: the favourite view holds the label TextView, and the label holds the
        // row position. onClick follows it to get both the question and the label to pass on.
        doneAnserHolder.viewDoneAnswerFavorite.setTag(doneAnserHolder.txtDoneAnswerFavorite);
        doneAnserHolder.txtDoneAnswerFavorite.setTag(position);
        doneAnserHolder.viewDoneAnswerFavorite.setOnClickListener(this);
        //选项
        DoneOptionAdapter optionAdapter = new DoneOptionAdapter(context, chapterQuestionB);
        doneAnserHolder.listFragmentAnswerOption.setAdapter(optionAdapter);
        optionAdapter.setItems(chapterQuestionB.getSelected_items());
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.view_done_answer_error_correction){
            ChapterQuestionB question = getItem((int) view.getTag());
            showErrorCorrectionDialog(question);
        }else if (view.getId()==R.id.view_done_answer_favorite) {
            TextView txtCollect = (TextView) view.getTag();
            ChapterQuestionB question = getItem((int) txtCollect.getTag());
            // The flag is flipped in memory before the listener is called, so "0" becomes "1" and
            // any other value becomes "0". The selected state of the view is only refreshed on the
            // next bind.
            if (TextUtils.equals(question.getIs_collect(), "0")) {
                question.setIs_collect("1"); //选中状态
            } else {
                question.setIs_collect("0");
            }
            // The same arguments "1" and "" are passed for both directions of the toggle. The
            // listener tells them apart by reading the updated is_collect.
            doneAnswerListener.userQuestionsSaveQuestion(question, "1", "", txtCollect);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_done_anser, viewGroup,false);
        DoneAnserHolder holder = new DoneAnserHolder(view);
        return holder;
    }


    class DoneAnserHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_done_answer_question_title)
        TextView txtDoneAnswerQuestionTitle;

        @BindView(R.id.txt_done_answer_question_stem)
        TextView txtDoneAnswerQuestionStem;
        @BindView(R.id.list_fragment_answer_option)
        RecyclerView listFragmentAnswerOption;
        @BindView(R.id.txt_done_answer_correct)
        TextView txtDoneAnswerCorrect;
        @BindView(R.id.txt_done_answer_explanation)
        TextView txtDoneAnswerExplanation;
        @BindView(R.id.txt_done_answer_your)
        TextView txtDoneAnswerYourAnswer;
        @BindView(R.id.view_answer_correct)
        RelativeLayout viewAnswerCorrect;
        @BindView(R.id.view_done_answer_error_correction)
        LinearLayout viewDoneAnswerErrorCorrection;
        @BindView(R.id.view_done_answer_favorite)
        LinearLayout viewDoneAnswerFavorite;
        @BindView(R.id.txt_done_answer_favorite)
        TextView txtDoneAnswerFavorite;


        public DoneAnserHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The inner option list cannot scroll, so it shows all options at full height inside
            // the outer list.
            LinearLayoutManager mgr = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            listFragmentAnswerOption.setLayoutManager(mgr);
        }
    }
    /**
     * Opens the error-report dialog for one question; on result it closes the dialog and forwards
     * type, question id and name.
     */
    public void showErrorCorrectionDialog(ChapterQuestionB question) {
        ErrorCorrectionDialog dialog = new ErrorCorrectionDialog(this.context);
        //设置dialog回调获取选择的内容和图片
        dialog.setSelectListener(new ItemSelectListener() {
            @Override
            public void onItemSelected(int type, Object data) {
                // The dialog is closed before the result is forwarded. data must be an ErrorB, or
                // the cast throws ClassCastException.
                dialog.dismiss();
                ErrorB error = (ErrorB) data;
                doneAnswerListener.chapterQuestionsCorrection(error.getType(),
                        question.getId(),
                        error.getName()
                );
            }
        });
        dialog.show();
    }
}
