/*
 * Shows a list of ChapterMenuB chapters, one row each with the chapter name and its done count
 * over its total question count. The adapter itself is the click listener of every row's top view.
 * It stores the row position in that view's tag at bind time and reads it back on click to fetch
 * the chapter and hand it to the listener set through setChapterClickListener.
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

public class RecordAdapter extends BasicRecycleAdapter<ChapterMenuB> implements View.OnClickListener {

    private Context mContext;
    /**
     * Null until setChapterClickListener is called, and taps before that are ignored.
     */
    private ItemSelectListener itemListener;

    public RecordAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordAdViewHolder viewHolder = (RecordAdViewHolder) holder;
        ChapterMenuB chapterMenuB = getItem(position);

        viewHolder.txtContinueCorrectName.setText(chapterMenuB.getName());
        viewHolder.txtContinueCorrect.setText(String.valueOf(chapterMenuB.getDo_num()));
        // A count of zero gets one text color and any other count gets another; e.g. 3 done of 20
        // shows a colored "3" followed by "/20".
        if (chapterMenuB.getDo_num() == 0) {
            viewHolder.txtContinueCorrect.setTextColor(Color.parseColor("#ff333333"));
        } else {
            viewHolder.txtContinueCorrect.setTextColor(Color.parseColor("#ff15bcc3"));
        }
        viewHolder.txtContinueCorrectQuestions.setText("/" + chapterMenuB.getTotal_num());
        // The position tag is what onClick uses to find this row's chapter.
        viewHolder.viewAll.setTag(position);
        viewHolder.viewAll.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_all_top) {
            // The tag is the Integer position set in onBindViewHolder; any other tag would make
            // this unboxing cast fail.
            ChapterMenuB item = getItem((Integer) v.getTag());
            if (itemListener != null) {
                // The first argument is always 0 here, not the row position.
                itemListener.onItemSelected(0, item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_record_list, parent, false);
        return new RecordAdViewHolder(view);
    }

    class RecordAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_continue_correct_name)
        TextView txtContinueCorrectName;
        @BindView(R.id.txt_continue_correct_questions)
        TextView txtContinueCorrectQuestions;
        @BindView(R.id.txt_continue_correct)
        TextView txtContinueCorrect;
        @BindView(R.id.view_all_top)
        View viewAll;

        public RecordAdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setChapterClickListener(ItemSelectListener itemListener) {
        this.itemListener = itemListener;
    }
}
