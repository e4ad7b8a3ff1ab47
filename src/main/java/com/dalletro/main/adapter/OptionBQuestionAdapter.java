/*
 * Lists the sub-items of one question; each row shows its title, an optional explanation, its
 * correct answer and its own grid of options. Once the question's select map holds any entry,
 * every row also shows the stored answer for its index, coloured by whether it matches. Each bind
 * gives the row's grid a new OptionBOptionAdapter built with this adapter and the row index.
 * selectOnclick records the row's choice in yourAnswer and marks the page's confirm view selected
 * only when every row has one.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;
import com.dalletro.main.iview.IOptionBQuestionAdapterView;
import com.dalletro.main.utils.RichTextUtils;

import java.util.Map;

public class OptionBQuestionAdapter extends BasicRecycleAdapter<TestItemB> implements IOptionBQuestionAdapterView {

    private Context context;
    /**
     * Maps row index to chosen value; filled by selectOnclick.
     */
    private Map<Integer, String> yourAnswer = new ArrayMap<>();
    /**
     * Its select map, keyed by row index, decides whether the answer section shows.
     */
    ChapterQuestionB chapterQuestionB;
    /**
     * The page holder whose confirm view reflects whether all rows are answered.
     */
    private RecordOrWorngAdapter.EasyPassBViewHolder easyPassViewHolder;

    public Map<Integer, String> getYourAnswer() {
        return yourAnswer;
    }

    public OptionBQuestionAdapter(Context context, ChapterQuestionB chapterQuestionB, RecordOrWorngAdapter.EasyPassBViewHolder easyPassViewHolder) {
        super(context);
        this.context = context;
        this.chapterQuestionB = chapterQuestionB;
        this.easyPassViewHolder = easyPassViewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_option_b_question, parent, false);
        OptionBQuestionAdapter.ViewHolder viewHolder = new OptionBQuestionAdapter.ViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int postition) {
        OptionBQuestionAdapter.ViewHolder viewHolder = (OptionBQuestionAdapter.ViewHolder) holder;
        final TestItemB item = getItem(postition);
        Map<Integer, String> select = chapterQuestionB.getSelect();
        RichTextUtils.bindFromHtml(item.getTitle(), viewHolder.txtItemOptionTitle);
        if (!TextUtils.isEmpty(item.getExplain())) {
            RichTextUtils.bindFromHtml(item.getExplain(), viewHolder.txtItemAnswerExplanation);

        }

        viewHolder.txtItemAnswerCorrect.setText(item.getAnswer());
        if (chapterQuestionB.getSelect().size() < 1) {
            viewHolder.viewItemAnswerCorrect.setVisibility(View.GONE);
        } else {
            viewHolder.viewItemAnswerCorrect.setVisibility(View.VISIBLE);
            // A row with no entry gets null, which TextUtils.equals treats as a mismatch unless
            // the answer is also null. For example, a stored "B" against an answer of "B" gets the
            // first colour, and anything else gets the second.
            viewHolder.txtItemAnswerYourCorrect.setText(select.get(postition));
            if (TextUtils.equals(select.get(postition), item.getAnswer())) {
                viewHolder.txtItemAnswerYourCorrect.setTextColor(Color.parseColor("#15BCC3"));
            } else {
                viewHolder.txtItemAnswerYourCorrect.setTextColor(Color.parseColor("#E64949"));
            }
        }


        // The row index lets the option adapter report which row a choice belongs to.
        OptionBOptionAdapter optionAdapter = new OptionBOptionAdapter(context, chapterQuestionB, item, this, postition);
        viewHolder.txtItemOptionOption.setAdapter(optionAdapter);

    }

    @Override
    public void selectOnclick(int postiton, int position, String value) {
        yourAnswer.put(postiton, value);
        if (yourAnswer.size() == getItemCount()) {
            easyPassViewHolder.viewAnswerBConfirmAnswer.setSelected(true);
        } else {
            easyPassViewHolder.viewAnswerBConfirmAnswer.setSelected(false);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_option_title)
        TextView txtItemOptionTitle;
        @BindView(R.id.txt_item_option_option)
        NoScrollGridView txtItemOptionOption;
        @BindView(R.id.txt_item_answer_your_answer)
        TextView txtItemAnswerYourAnswer;
        @BindView(R.id.txt_item_answer_your_correct)
        TextView txtItemAnswerYourCorrect;
        @BindView(R.id.txt_item_answer_correct_answer)
        TextView txtItemAnswerCorrectAnswer;
        @BindView(R.id.txt_item_answer_correct)
        TextView txtItemAnswerCorrect;
        @BindView(R.id.txt_item_answer_explanation)
        TextView txtItemAnswerExplanation;
        @BindView(R.id.view_item_answer_correct)
        RelativeLayout viewItemAnswerCorrect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
