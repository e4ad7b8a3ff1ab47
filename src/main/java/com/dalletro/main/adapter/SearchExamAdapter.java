/*
 * Lists ExaminationB exams found by a search, each row showing the exam name and a purchased badge
 * for VIP exams. A tap on a row passes its position and exam to the listener inherited from
 * BasicRecycleAdapter, but only when the exam has a non-empty id. There is a single row layout, so
 * every holder is a SearchExamViewHolder.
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
import com.app.baseproduct.model.bean.ExaminationB;
import com.dalletro.main.R;

public class SearchExamAdapter extends BasicRecycleAdapter<ExaminationB> {

    public SearchExamAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchExamViewHolder viewHolder = (SearchExamViewHolder) holder;
        ExaminationB examination = getItem(position);
        if (!TextUtils.isEmpty(examination.getName())){
            viewHolder.tvSearchExamName.setText(examination.getName());
        }
        // is_vip is a string here: only exactly "1" shows the badge, and null, empty or any other
        // value hides it.
        if (!TextUtils.isEmpty(examination.getIs_vip())) {
            if (examination.getIs_vip().equals("1")) {
                viewHolder.txt_item_son_purchased.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txt_item_son_purchased.setVisibility(View.GONE);
            }
        }else {
            viewHolder.txt_item_son_purchased.setVisibility(View.GONE);
        }


        // The position and exam are captured at bind time, while the listener field is read at tap
        // time, so a listener set after binding still receives taps.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null && !TextUtils.isEmpty(examination.getId())){
                    listener.onItemSelected(position,examination);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is the field inherited from BasicRecycleAdapter, filled by the constructor's
        // super call.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_exam, parent, false);
        return new SearchExamViewHolder(view);
    }

    static class SearchExamViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_search_exam_name)
        TextView tvSearchExamName;
        @BindView(R.id.txt_item_son_purchased)
        TextView txt_item_son_purchased;

        SearchExamViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
