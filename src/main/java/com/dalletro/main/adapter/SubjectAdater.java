/*
 * Feeds a list of user examination subjects to an AdapterView, where an entry flagged isMore
 * becomes a fixed "more" cell. getView reuses rows through a ViewHolder stored as the row's tag.
 * The holder inflates item_popu_subject and finds its children when it is created. Each bind
 * stores the row position on the view_all child and points that child's clicks at this adapter.
 * onClick reads the tag back and passes the item to the registered OnClickListener with code 0.
 * The list is held by reference, and its size and items are read again on every call.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.listener.OnClickListener;
import com.app.baseproduct.model.bean.UserExaminationB;
import com.dalletro.main.R;

import java.util.List;

public class SubjectAdater extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<UserExaminationB> user_examinations;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SubjectAdater(Context context, List<UserExaminationB> user_examinations) {
        this.context = context;
        this.user_examinations = user_examinations;
    }

    @Override
    public int getCount() {
        // A null list makes this throw a NullPointerException.
        return user_examinations.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return user_examinations.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View root;
        // A new row gets a fresh holder, and the tag lets a recycled convertView return its holder
        // without new lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            root = holder.root;
            root.setTag(holder);
        } else {
            root = convertView;
            holder = (ViewHolder) root.getTag();
        }
        UserExaminationB userExaminationB = user_examinations.get(position);
        // The "more" entry shows a fixed label and the back icon and hides the purchased badge.
        if (userExaminationB.isMore()) {
            holder.txt_name.setText("更多");
            holder.txt_purchased.setVisibility(View.GONE);
            holder.txt_back.setVisibility(View.VISIBLE);
        } else {
            // A null or empty name leaves the label text unchanged.
            if (!TextUtils.isEmpty(userExaminationB.getName())){
                // Example: a 10-character name shows its first 8 characters followed by "..",
                // while an 8-character name shows whole. Lengths count UTF-16 units.
                if (userExaminationB.getName().length()<=8) {
                    holder.txt_name.setText(userExaminationB.getName());
                }else{
                    String msg = userExaminationB.getName().substring(0, 8);
                    holder.txt_name.setText(msg+"..");

                }
            }
            // Only the exact string "1" shows the badge; null or any other value hides it.
            if (TextUtils.equals(userExaminationB.getIs_vip(), "1")) {
                holder.txt_purchased.setVisibility(View.VISIBLE);
            } else {
                holder.txt_purchased.setVisibility(View.GONE);
            }
            holder.txt_back.setVisibility(View.GONE);
        }
        // The position is rewritten on every bind because recycled rows would otherwise report an
        // old index to onClick.
        holder.view_all.setTag(position);
        holder.view_all.setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_all) {
            // The Integer tag set in getView is unboxed back to the list index.
            int index = (int) v.getTag();
            UserExaminationB userExaminationB = user_examinations.get(index);
            // With no listener set, the click is ignored.
            if (onClickListener != null)
                onClickListener.click(0, userExaminationB);
        }

    }

    private class ViewHolder {
        /**
         * Field initializers run in declaration order, so the root is inflated before the lookups
         * below. With a null parent, the root's layout parameters are not applied.
         */
        private View root = LayoutInflater.from(context).inflate(R.layout.item_popu_subject, null);
        private TextView txt_name = root.findViewById(R.id.txt_item_subject_name);
        private TextView txt_purchased = root.findViewById(R.id.txt_item_subject_purchased);
        private ImageView txt_back = root.findViewById(R.id.txt_item_subject_back);
        private View view_all = root.findViewById(R.id.view_all);
    }
}
