/*
 * Lists e-book point groups by name, one row per EBookGroupB. Each bind tags the row's clickable
 * layout with its position and makes the adapter its click listener. onClick turns the tag back
 * into the item and passes it to the inherited listener with code 0.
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
import com.app.baseproduct.model.bean.EBookGroupB;
import com.dalletro.main.R;

public class EbookPointsGroupAdapter extends BasicRecycleAdapter<EBookGroupB>
        implements View.OnClickListener {

    public EbookPointsGroupAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EbookPointsGroupListHolder h = (EbookPointsGroupListHolder) holder;
        final EBookGroupB item = getItem(position);
        h.txtRealQuestionName.setText(item.getName());
        // The position tag is how onClick finds the item, since one listener instance serves all
        // rows.
        h.viewRealQuestion.setTag(position);
        h.viewRealQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_real_question) {
            final EBookGroupB item = getItem((Integer) view.getTag());
            // Nothing happens when no listener has been set.
            if (listener != null)
                listener.onItemSelected(0, item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_real_question_list, parent, false);
        return new EbookPointsGroupListHolder(view);
    }


///////////////////////////////////////////////////////////////////////////
// 内部类
///////////////////////////////////////////////////////////////////////////

    public class EbookPointsGroupListHolder extends RecyclerView.ViewHolder {
        /**
         * Holder fields are filled by ButterKnife.bind in the constructor, through the matching
         * _ViewBinding class.
         */
        @BindView(R.id.txt_real_question_name)
        TextView txtRealQuestionName;
        @BindView(R.id.view_real_question)
        LinearLayout viewRealQuestion;
        public EbookPointsGroupListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
