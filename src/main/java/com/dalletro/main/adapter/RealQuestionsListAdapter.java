/*
 * Lists ProductB items by name in a RecyclerView built on BasicRecycleAdapter, which supplies the
 * context, getItem and the listener field used here. Each row's view_real_question layout carries
 * its adapter position as a tag and this adapter as its click listener. onClick reads the tag
 * back, fetches that item and passes it to the listener with 0 as the first argument.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ProductB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class RealQuestionsListAdapter extends BasicRecycleAdapter<ProductB> implements View.OnClickListener {

    public RealQuestionsListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RealQuestionsListHolder holder = (RealQuestionsListHolder) viewHolder;
        ProductB data = getItem(i);
        holder.txtRealQuestionName.setText(data.getName());
        // Every bind overwrites this tag, so after a recycled row is rebound, a click resolves to
        // the item that row currently shows.
        holder.viewRealQuestion.setTag(i);
        holder.viewRealQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_real_question:
                ProductB bank = getItem((Integer) view.getTag());
                // The listener is copied into a local once, so the null check and the call below
                // act on the same value.
                ItemSelectListener itemListener = listener;
                if (null != itemListener)
                    itemListener.onItemSelected(0, bank);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_real_question_list, viewGroup, false);
        return new RealQuestionsListHolder(view);
    }

    public class RealQuestionsListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_real_question)
        LinearLayout viewRealQuestion;
        @BindView(R.id.txt_real_question_name)
        TextView txtRealQuestionName;

        public RealQuestionsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
