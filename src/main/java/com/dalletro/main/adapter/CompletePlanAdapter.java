/*
 * Shows a user's completed plan tasks in a RecyclerView that mixes task rows with footer rows
 * carrying a name and a done count. Each item's own type value picks its row kind. getItemViewType
 * returns that value, onCreateViewHolder inflates the matching layout and onBindViewHolder fills
 * the matching holder. A tap on a task row reaches onClick, which finds the item from the position
 * tag and reports it to the inherited listener with code 0.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.UserPlanTaskB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

public class CompletePlanAdapter extends BasicRecycleAdapter<UserPlanTaskB> implements View.OnClickListener {

    /**
     * Values expected from UserPlanTaskB.getType(); both create and bind treat any value other
     * than TYPE_LIST as a footer row.
     */
    public final static int TYPE_LIST = 0;
    public final static int TYPE_FOOTER = 1;

    public CompletePlanAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item chooses its own row kind, so the list the caller passes must already hold
        // footer and task entries in display order.
        UserPlanTaskB item = getItem(position);
        return item.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserPlanTaskB item = getItem(position);
        if (getItemViewType(position) == TYPE_LIST) {
            ListViewHolder listHolder = (ListViewHolder) holder;
            // The position is stored as a tag so the shared onClick can find the item; it is
            // rewritten on each bind because recycled views move between positions.
            listHolder.viewCompleteAll.setTag(position);
            listHolder.viewCompleteAll.setOnClickListener(this);
            listHolder.txtCompleteListName.setText(item.getName());
            listHolder.txtCompleteListNum.setText(item.getQuestion_num_text());
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            footerHolder.txtCompleteFatherDate.setText(item.getName());
            // The done count is wrapped in parentheses; a done text of "5" shows as "(5)".
            footerHolder.txtCompleteFatherNum.setText("(" + item.getDone_num_text() + ")");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_complete_all) {
            // The tag is the Integer position set in onBindViewHolder, unboxed here.
            UserPlanTaskB item = getItem((int) v.getTag());
            if (null != listener) {
                // 0 is the only action code this adapter sends.
                listener.onItemSelected(0, item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_LIST) {
            view = LayoutInflater.from(context).inflate(R.layout.item_complete_plan_list, parent, false);
            return new ListViewHolder(view);
        }
        // Reached for every view type other than TYPE_LIST.
        view = LayoutInflater.from(context).inflate(R.layout.item_complete_plan_father, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * CompletePlanAdapter$ListViewHolder_ViewBinding.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_complete_list_name)
        TextView txtCompleteListName;
        @BindView(R.id.txt_complete_list_num)
        TextView txtCompleteListNum;
        @BindView(R.id.view_complete_all)
        RelativeLayout viewCompleteAll;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its fields are filled through CompletePlanAdapter$FooterViewHolder_ViewBinding.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_complete_father_date)
        TextView txtCompleteFatherDate;
        @BindView(R.id.txt_complete_father_num)
        TextView txtCompleteFatherNum;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
