/*
 * Lists course chapters in a RecyclerView that mixes chapter rows with rich-text tip rows, the
 * kind chosen by each item's ui_type. A chapter row shows completion and accuracy percentages
 * worked out from the item's counts, unless the adapter was built with hideStats, and marks where
 * the user last stopped. Both row kinds store their position in the tag of the clickable view. The
 * shared onClick maps that tag back to the item and reports it to the inherited listener: code 0
 * from a chapter row, 1 from a tip's report text.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.CourseB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.text.DecimalFormat;

public class CourseListAdapter extends BasicRecycleAdapter<CourseB> implements View.OnClickListener {

    /**
     * Values expected from CourseB.getUi_type(); create and bind both treat anything other than
     * TYPE_TIP as a chapter row.
     */
    public final static int TYPE_LIST = 0;
    public final static int TYPE_TIP = 1;
    private Context mContext;
    /**
     * When true, the statistics block is hidden and none of its texts are set; the one-argument
     * constructor leaves it false.
     */
    private boolean hideStats;

    public CourseListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    public CourseListAdapter(Context context, boolean hideStats) {
        super(context);
        this.mContext = context;
        this.hideStats = hideStats;
    }

    @Override
    public int getItemViewType(int position) {
        CourseB item = getItem(position);
        // The item picks its own row kind, so the caller's list must already hold tips and
        // chapters in display order.
        return item.getUi_type();
    }

    public void bindCourseListHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseListViewHolder listHolder = (CourseListViewHolder) holder;
        CourseB item = getItem(position);
        if (!hideStats) {
            // 章节
            int all_num = item.getAll_num(); // 一共做了多少题
            // With nothing answered, the accuracy would be 0 / 0. The four rate and count views
            // are made INVISIBLE instead, which, unlike GONE, keeps their space in the layout.
            if (all_num > 0) {
                // 正确率
                int right_num = item.getRight_num(); // 做对多少道
                float all = all_num; // 做了多少道
                int total_num = item.getTotal_num(); // 有多少题
                // Completion in percent, answered over total. For example, all_num 15 and
                // total_num 60 give 15f / 60 * 100 = 25.0, shown as "25.00%". Going through the
                // float all avoids integer division.
                float percentage = all / total_num * 100;  // 完成率 = 做了多少道 / 总数
                // Accuracy as a fraction of the answered questions. For example, right_num 12 of
                // all_num 15 gives 0.8, which is scaled by 100 below and shown as "80.00%".
                float correct = (float) right_num / all; // 正确率 = 做对多少道 / 做了多少道
                // The pattern always prints two decimals and at least one integer digit, so 7.5
                // becomes "7.50"; the decimal separator follows the default locale.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                listHolder.txtContinueCorrectRate.setText(decimalFormat.format(correct * 100) + "%");
                listHolder.txtContinueCompleteRate.setText(decimalFormat.format(percentage) + "%");
                listHolder.txtContinueCorrectRate.setVisibility(View.VISIBLE);
                listHolder.txtContinueCorrectNum.setVisibility(View.VISIBLE);
                listHolder.txtContinueCompleteRate.setVisibility(View.VISIBLE);
                listHolder.txtContinueCompleteNum.setVisibility(View.VISIBLE);
            } else {
                listHolder.txtContinueCompleteRate.setVisibility(View.INVISIBLE);
                listHolder.txtContinueCompleteNum.setVisibility(View.INVISIBLE);
                listHolder.txtContinueCorrectRate.setVisibility(View.INVISIBLE);
                listHolder.txtContinueCorrectNum.setVisibility(View.INVISIBLE);
            }
            // The answered count beside "/total" uses do_num, a different field from the all_num
            // that drives the rates.
            listHolder.txtContinueCorrect.setText(item.getDo_num() + "");
            listHolder.txtContinueCorrectQuestions.setText("/" + item.getTotal_num());
            listHolder.viewContinueCorrect.setVisibility(View.VISIBLE);
        } else {
            listHolder.viewContinueCorrect.setVisibility(View.GONE);
        }
        // 章节名称
        listHolder.txtContinueCorrectName.setText(item.getName());
        // 上次做到
        if (item.getShow_position() > 0) {
            // A custom text from the item wins; a null or empty text falls back to the default
            // "上次做到" label.
            listHolder.txtContinueAnswer.setText(TextUtils.isEmpty(item.getShow_position_text()) ? "上次做到" : item.getShow_position_text());
            listHolder.txtContinueAnswer.setTextColor(mContext.getResources().getColor(R.color.principal_color));
        } else {
            // Cleared so that a recycled row does not keep the previous item's label.
            listHolder.txtContinueAnswer.setText("");
        }
        // The position tag read back by onClick; it is rewritten on every bind because holders are
        // reused.
        listHolder.viewAllTop.setTag(position);
        listHolder.viewAllTop.setOnClickListener(this);
    }

    public void bindTipContentHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseTipContentViewHolder tipHolder = (CourseTipContentViewHolder) holder;
        CourseB item = getItem(position);
        // The title is rendered as rich text into the content view by RichTextUtils.
        RichTextUtils.loadRichTextFit(item.getTitle(), tipHolder.txtCourseTipContent);
        // The report text is shown and clickable only when a link is present; otherwise it is GONE
        // and takes no space.
        if (!TextUtils.isEmpty(item.getLink())) {
            tipHolder.txtCourseTipReport.setText(item.getLink());
            tipHolder.txtCourseTipReport.setTag(position);
            tipHolder.txtCourseTipReport.setOnClickListener(this);
            tipHolder.txtCourseTipReport.setVisibility(View.VISIBLE);
        } else {
            tipHolder.txtCourseTipReport.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same ui_type that chose the holder in onCreateViewHolder, so the casts
        // inside both bind methods match.
        if (getItemViewType(position) == TYPE_TIP) {
            bindTipContentHolder(holder, position);
        } else {
            bindCourseListHolder(holder, position);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is read before the id is checked, so every view using this listener must carry
        // an Integer position tag; both views registered in this class do.
        CourseB item = getItem((int) v.getTag());
        if (v.getId() == R.id.view_all_top) {
            if (null != listener) {
                listener.onItemSelected(0, item);
            }
        } else if (v.getId() == R.id.txt_course_tip_report) {
            if (null != listener) {
                // Action 1 marks a tap on a tip's report text, unlike 0 for a chapter row.
                listener.onItemSelected(1, item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only TYPE_TIP gets the tip layout; every other type falls through to the chapter row.
        if (viewType == TYPE_TIP) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_course_tip_content, parent, false);
            return new CourseTipContentViewHolder(view);
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.item_course_list, parent, false);
        return new CourseListViewHolder(view);
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * CourseListAdapter$CourseListViewHolder_ViewBinding.
     */
    public class CourseListViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.view_continue_correct)
        View viewContinueCorrect;
        @BindView(R.id.view_all_top)
        View viewAllTop;

        public CourseListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its fields are filled through CourseListAdapter$CourseTipContentViewHolder_ViewBinding.
     */
    public class CourseTipContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_course_tip_content)
        TextView txtCourseTipContent;
        @BindView(R.id.txt_course_tip_report)
        TextView txtCourseTipReport;

        public CourseTipContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
