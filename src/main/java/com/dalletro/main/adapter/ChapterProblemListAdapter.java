/*
 * Shows one row per chapter with the done count over the total, correct and completion
 * percentages, and a marker for the last place reached. Percentages appear only for chapters with
 * answers (all_num above 0). Otherwise the rate and count views are hidden but keep their space.
 * The first non-empty list given to setItems also fills showPositionMap with the indices of items
 * whose show_position is above 0, or with index 0 if there are none. Clicking a row's top view
 * sends that row's item to the inherited listener.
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
import com.app.baseproduct.model.bean.ChapterMenuB;
import com.dalletro.main.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChapterProblemListAdapter extends BasicRecycleAdapter<ChapterMenuB>implements View.OnClickListener {
    private Context     context7;
    private int selectedPosition;
    /**
     * Maps a list index to itself for each item that had a show position in the first non-empty
     * list.
     */
    private Map<Integer, Integer> showPositionMap;
    /**
     * Once true, later setItems calls leave showPositionMap as built from the first non-empty
     * list.
     */
    private boolean initialized = false;

    public ChapterProblemListAdapter(Context context7) {
        super(context7);
        this.context7=context7;
        showPositionMap = new HashMap<>();

    }

    class ChapterProblemListViewHolder extends RecyclerView.ViewHolder{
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
         View     viewContinueCorrect;
        @BindView(R.id.view_all_top)
         View     viewAllTop;

        public ChapterProblemListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void setItems(List<ChapterMenuB> list) {
        // Example: show_position values 0, 3, 0 give the map {1=1}; if every value is 0, it falls
        // back to {0=0}.
        if (!initialized && list != null && list.size() > 0) {
            initialized = true;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getShow_position() > 0) {
                    showPositionMap.put(i, i);
                }
            }
            if (showPositionMap.size() == 0) {
                showPositionMap.put(0, 0);
            }
        }
        // Always reached, so null and empty lists are still passed to the base class.
        super.setItems(list);
    }

	public void setSelectedPosition(int position) {
		this.selectedPosition = position;
	}

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, final int position) {


        ChapterProblemListViewHolder viewHolder=(ChapterProblemListViewHolder) vh;
        ChapterMenuB item = getItem(position);
        int all_num = item.getAll_num();
        // The check keeps completeNum above zero, which the correct-rate division below depends
        // on.
        if (all_num > 0) {
        	float correctNum = item.getRight_num();
        	float completeNum = item.getAll_num();
        	float totalNum = item.getTotal_num();
        	// Example: right 8, answered 10, total 40 gives a correct rate of 80.00% and a
        	// completion rate of 25.00%.
        	float completeRate = completeNum / totalNum * 100;
        	// The "0.00" pattern always gives two decimal places, so 25 shows as 25.00.
        	DecimalFormat decimalFormat = new DecimalFormat("0.00");
            viewHolder.txtContinueCorrectRate.setText(decimalFormat.format((correctNum / completeNum * 100)) + "%");
            viewHolder.txtContinueCompleteRate.setText(decimalFormat.format(completeRate) + "%");
            viewHolder.txtContinueCorrectRate.setVisibility(View.VISIBLE);
            viewHolder.txtContinueCorrectNum.setVisibility(View.VISIBLE);
            viewHolder.txtContinueCompleteRate.setVisibility(View.VISIBLE);
            viewHolder.txtContinueCompleteNum.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, so the row keeps its layout whether or not a chapter has
            // answers.
            viewHolder.txtContinueCompleteRate.setVisibility(View.INVISIBLE);
            viewHolder.txtContinueCompleteNum.setVisibility(View.INVISIBLE);
            viewHolder.txtContinueCorrectRate.setVisibility(View.INVISIBLE);
            viewHolder.txtContinueCorrectNum.setVisibility(View.INVISIBLE);

        }
        // Shows the done count and the total as two pieces, for example "12" and "/40".
        viewHolder.txtContinueCorrect.setText(String.valueOf(item.getDo_num()));
        viewHolder.txtContinueCorrectQuestions.setText("/"+String.valueOf(item.getTotal_num()));
        viewHolder.viewContinueCorrect.setVisibility(View.VISIBLE);
        viewHolder.txtContinueCorrectName.setText(item.getName());
        if (item.getShow_position() > 0) {
            // An empty show_position_text falls back to the 上次做到 label; the colour is set only in
            // this branch, and the else branch clears only the text.
            viewHolder.txtContinueAnswer.setText(TextUtils.isEmpty(item.getShow_position_text()) ? "上次做到" : item.getShow_position_text());
            viewHolder.txtContinueAnswer.setTextColor(context7.getResources().getColor(R.color.principal_color));
        } else {
        	viewHolder.txtContinueAnswer.setText("");
        }
        // The position is stored on the clickable view so onClick can look the item up again.
        viewHolder.viewAllTop.setTag(position);
        viewHolder.viewAllTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position;
        ChapterMenuB item;
        position = (int) v.getTag();
        item = getItem(position);
        if (v.getId() == R.id.view_all_top) {
            if (listener != null) {
                // The first argument is always 0 here, not the row position; the item itself
                // carries which chapter was picked.
                listener.onItemSelected(0, item);
            }
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context7).inflate(R.layout.item_chapter_problem_list, parent, false);
        return new ChapterProblemListViewHolder(item);
    }
}
