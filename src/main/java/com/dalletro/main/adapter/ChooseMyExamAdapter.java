/*
 * Lists a user's exams (UserExaminationB) in a RecyclerView using the item_choose_subject row,
 * showing each name and a purchased badge. A tap on the name hands the exam's examination_id,
 * carried in the view's tag, to PromptView.showPromptMessage. The adapter itself is the click
 * listener for every row.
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
import com.app.baseproduct.model.bean.UserExaminationB;
import com.dalletro.main.R;

import app.mvp.view.PromptView;

public class ChooseMyExamAdapter extends BasicRecycleAdapter<UserExaminationB> implements View.OnClickListener {

    private Context mContext;
    private PromptView mListener;

    public ChooseMyExamAdapter(Context context, PromptView listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        UserExaminationB b = getItem(position);

        holder.txtItemChooseSubjectName.setText(b.getName());
        // The tag stores the id rather than a position, so a click reports the exam bound to that
        // row even if items later shift. onClick casts this tag back to String.
        holder.txtItemChooseSubjectName.setTag(b.getExamination_id());
        holder.txtItemChooseSubjectName.setOnClickListener(this);
        // TextUtils.equals handles null, so a null is_vip compares unequal and hides the badge.
        // Both branches set visibility so a reused row does not keep the previous exam's badge.
        if (TextUtils.equals(b.getIs_vip(),"1")){
            holder.tvPurchased.setVisibility(View.VISIBLE);
        }else {
            holder.tvPurchased.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the name view registers this listener, so any other id is ignored.
        if (id == R.id.txt_item_choose_subject_name) {
            String examinationId = (String) v.getTag();
            mListener.showPromptMessage(examinationId);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_subject, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }


    /**
     * Static because it needs nothing from the adapter. Its package-private fields are filled by
     * ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_choose_subject_name)
        TextView txtItemChooseSubjectName;

        @BindView(R.id.txt_item_subject_purchased)
        TextView tvPurchased;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
