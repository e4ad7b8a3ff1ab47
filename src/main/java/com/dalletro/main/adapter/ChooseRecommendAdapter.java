/*
 * Shows recommended exams (HotExaminationB) in a RecyclerView through BaseRecyclerAdapter's
 * onCreateItemHolder and onBindItemHolder hooks, which receive the bound item directly. Each row
 * displays the exam name. A tap on the row layout passes the whole item, kept in that layout's
 * tag, to MenusExaminationView.showHotExamination.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.HotExaminationB;
import com.dalletro.main.R;

import app.mvp.view.MenusExaminationView;

public class ChooseRecommendAdapter extends BaseRecyclerAdapter<HotExaminationB> implements View.OnClickListener {

    /**
     * Receives every row click and is called in onClick without a null check, so it must be
     * non-null by the time a row is tapped.
     */
    MenusExaminationView listener;

    public ChooseRecommendAdapter(MenusExaminationView mvpView) {
        this.listener = mvpView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup viewGroup, int i) {
        Context cxt = viewGroup.getContext();
        // Takes the context from the parent, so the adapter holds none of its own.
        View view = LayoutInflater.from(cxt).inflate(com.dalletro.main.R.layout.item_choose_recommend, viewGroup, false);
        RecyclerView.ViewHolder holder = new ChooseRecommendAdapter.ViewHolder(view);
        return holder;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_item_choose_recommend) {
            // The tag holds the item object itself, so the click reports exactly what was bound to
            // that row.
            HotExaminationB hotExaminationB = (HotExaminationB) v.getTag();
            listener.showHotExamination(hotExaminationB);
        }
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder1, int i, HotExaminationB item) {
        // A null item returns before the holder is touched, which leaves its text, tag and
        // listener as they were.
        if (item == null)
            return;

        ChooseRecommendAdapter.ViewHolder holder = (ChooseRecommendAdapter.ViewHolder) holder1;


        // An empty or null name skips setText, so the view keeps whatever text it already had.
        if (!TextUtils.isEmpty(item.getExamination_name()))
            holder.txtItemChooseRecommend.setText(item.getExamination_name());

        holder.llItemChooseRecommend.setTag(item);
        holder.llItemChooseRecommend.setOnClickListener(this);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_item_choose_recommend)
        TextView txtItemChooseRecommend;

        @BindView(R.id.ll_item_choose_recommend)
        LinearLayout llItemChooseRecommend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
