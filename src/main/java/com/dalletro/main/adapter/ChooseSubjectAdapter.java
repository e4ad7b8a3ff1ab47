/*
 * Lists MenuB subjects in a RecyclerView using the item_choose_subject row, showing each name and
 * a purchased badge for VIP entries. A tap on the row layout, whose tag holds the bound MenuB,
 * goes to MenuView.showMenu. The adapter is the one click listener for all rows. It uses the same
 * row layout and view ids as ChooseMyExamAdapter but reports the whole item instead of an id.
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

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.MenuB;
import com.dalletro.main.R;

import app.mvp.view.MenuView;

public class ChooseSubjectAdapter extends BasicRecycleAdapter<MenuB> implements View.OnClickListener {

    private Context mContext;
    private MenuView mListener;

    public ChooseSubjectAdapter(Context context, MenuView listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        MenuB b = getItem(position);

        holder.txtItemChooseSubjectName.setText(b.getName());
        // Storing the MenuB itself lets the click report the item bound to this row without a
        // second lookup by position.
        holder.ll_item_subject_purchased.setTag(b);
        holder.ll_item_subject_purchased.setOnClickListener(this);
        // Only an is_vip of exactly "1" shows the badge; null or anything else hides it. Setting
        // both cases clears any state a reused row carried over.
        if (TextUtils.equals(b.getIs_vip(),"1")){
            holder.tvPurchased.setVisibility(View.VISIBLE);
        }else {
            holder.tvPurchased.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the row layout registers this listener, so no other id is handled.
        if (id == R.id.ll_item_subject_purchased) {
            MenuB menu = (MenuB) v.getTag();
            mListener.showMenu(menu);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself and the parent only supplies
        // layout params.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose_subject, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_choose_subject_name)
        TextView txtItemChooseSubjectName;

        @BindView(R.id.txt_item_subject_purchased)
        TextView tvPurchased;

        @BindView(R.id.ll_item_subject_purchased)
        LinearLayout ll_item_subject_purchased;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }

    }
}
