/*
 * Shows chapters as rows with a name, a done count, a total, a correct rate, a completion rate and
 * a resume hint. onBindViewHolder derives the two percentages from each ChapterMenuB's counts and
 * resets colours, visibility and text on every bind, so recycled rows carry nothing over. Clicks
 * on the row container are reported through the ItemSelectListener given to
 * setOnItemClickListener, not through the base adapter's listener.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.text.DecimalFormat;

public class SubjectListAdapter extends BasicRecycleAdapter<ChapterMenuB> implements View.OnClickListener {
    /**
     * Kept apart from the base class listener; only this one is consulted in onClick.
     */
    private ItemSelectListener clickListener;
    /**
     * Holds the same context passed to super, and it is the one used for inflating rows.
     */
    private Context context;

    public void setOnItemClickListener(ItemSelectListener listener) {
        this.clickListener = listener;
    }

    public SubjectListAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectListViewHolder viewHolder = (SubjectListViewHolder) holder;
        ChapterMenuB chapterMenuObj = getItem(position);
        // Reset on every bind so a recycled row starts from the default colour.
        viewHolder.txtContinueCorrectName.setTextColor(Color.parseColor("#ff333333"));
        viewHolder.txtContinueCorrectQuestions.setTextColor(Color.parseColor("#ff333333"));
        int value = chapterMenuObj.getAll_num();
        // The rates are computed only when all_num is positive, which keeps correctRate from
        // dividing by zero. Otherwise the rate and number views are made INVISIBLE, which keeps
        // their layout space.
        if (value > 0) {
            float up = chapterMenuObj.getRight_num();
            float down = Float.valueOf(value);
            //完成率
            float completeRate = (down / chapterMenuObj.getTotal_num()) * 100;
            float correctRate = (up / down) * 100;
            // The pattern always prints two decimals, so a correct rate of 2/3 is shown as 66.67.
            DecimalFormat fmt = new DecimalFormat("0.00");
            viewHolder.txtContinueCorrectRate.setText(fmt.format(correctRate) + "%");
            viewHolder.txtContinueCompleteRate.setText(fmt.format(completeRate) + "%");

            viewHolder.txtContinueCorrectRate.setVisibility(View.VISIBLE);
            viewHolder.txtContinueCorrectNum.setVisibility(View.VISIBLE);
            viewHolder.txtContinueCompleteRate.setVisibility(View.VISIBLE);
            viewHolder.txtContinueCompleteNum.setVisibility(View.VISIBLE);
        } else {

            viewHolder.txtContinueCompleteRate.setVisibility(View.INVISIBLE);
            viewHolder.txtContinueCompleteNum.setVisibility(View.INVISIBLE);
            viewHolder.txtContinueCorrectRate.setVisibility(View.INVISIBLE);
            viewHolder.txtContinueCorrectNum.setVisibility(View.INVISIBLE);
        }

        viewHolder.txtContinueCorrect.setText(String.valueOf(chapterMenuObj.getDo_num()));
        // The done count uses the accent colour only when it is positive, and the neutral colour
        // at zero or below.
        if (chapterMenuObj.getDo_num() <= 0) {
            viewHolder.txtContinueCorrect.setTextColor(Color.parseColor("#ff333333"));
        } else {
            viewHolder.txtContinueCorrect.setTextColor(Color.parseColor("#ff15bcc3"));
        }
        // Shown as a slash and the total, so it reads after the done count.
        viewHolder.txtContinueCorrectQuestions.setText("/" + chapterMenuObj.getTotal_num());
        viewHolder.txtContinueCorrectName.setText(chapterMenuObj.getName());

        //show_position 大于 0 时显示继续答题文本
        if (chapterMenuObj.getShow_position() > 0) {
            viewHolder.txtContinueAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.image_blue_return, 0);
            viewHolder.txtContinueAnswer.setText(chapterMenuObj.getShow_position_text());
        } else {
            // The else branch clears the hint and swaps the arrow drawable, so a recycled row
            // never keeps another chapter's resume text.
            viewHolder.txtContinueAnswer.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.image_white_return, 0);
            viewHolder.txtContinueAnswer.setText("");
        }
        // The tag carries the adapter position as it was at bind time, and onClick reads it back.
        viewHolder.viewAllTop.setTag(position);
        viewHolder.viewAllTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_all_top) {
            // The tag is always the Integer set during binding, so the cast is valid.
            int tag = (int) v.getTag();
            ChapterMenuB chapterMenuObj = getItem(tag);
            if (clickListener != null) {
                // The position argument is 0; the chapter object identifies the row.
                clickListener.onItemSelected(0, chapterMenuObj);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with this class's own context field.
        View v = LayoutInflater.from(context).inflate(R.layout.item_subject_list, parent, false);
        return new SubjectListViewHolder(v);
    }

    class SubjectListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_continue_correct_name)
        TextView txtContinueCorrectName;
        @BindView(R.id.txt_continue_correct_questions)
        TextView txtContinueCorrectQuestions;
        @BindView(R.id.txt_continue_correct_num)
        TextView txtContinueCorrectNum;
        @BindView(R.id.txt_continue_correct_rate)
        TextView txtContinueCorrectRate;
        @BindView(R.id.txt_continue_complete_num)
        TextView txtContinueCompleteNum;
        @BindView(R.id.txt_continue_complete_rate)
        TextView txtContinueCompleteRate;
        @BindView(R.id.txt_continue_answer)
        TextView txtContinueAnswer;
        @BindView(R.id.txt_continue_correct)
        TextView txtContinueCorrect;
        @BindView(R.id.view_all_top)
        View viewAllTop;

        public SubjectListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
