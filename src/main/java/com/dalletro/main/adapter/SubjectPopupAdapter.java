/*
 * Fills a popup list of exam subjects; each row has a name, a purchased mark, a back arrow and a
 * clickable area. A subject flagged isMore becomes a fixed "更多" entry showing only the arrow.
 * Other subjects show their name, cut to six characters plus "..", and show the purchased mark
 * when getIs_vip equals "1". Tapping a row's view_all area sends the subject at that position to
 * the ItemSelectListener set with setSubjectListener, with 0 as the first argument; with no
 * listener set, taps do nothing.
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

import com.app.baseproduct.model.bean.UserExaminationB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

public class SubjectPopupAdapter extends BaseAdapter implements View.OnClickListener {
    List<UserExaminationB> subjects;
    Context context;
    /**
     * Optional and set after construction; onClick checks it for null before each use.
     */
    private ItemSelectListener listener;

    public SubjectPopupAdapter(Context context, List<UserExaminationB> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    public void setSubjectListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return subjects.size();
    }

    @Override
    public Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubjectViewHolder holder = null;
        if (convertView == null) {
            holder = new SubjectViewHolder();
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (SubjectViewHolder) convertView.getTag();
        }
        UserExaminationB subject = subjects.get(position);
        if (subject.isMore()) {
            holder.nameView.setText("更多");
            holder.purchasedView.setVisibility(View.GONE);
            holder.backImage.setVisibility(View.VISIBLE);
        } else {
            // With a null or empty name the name text is not set at all during this call.
            if (!TextUtils.isEmpty(subject.getName())) {
                // 名称最多显示6个字符
                if (subject.getName().length() <= 6) {
                    holder.nameView.setText(subject.getName());
                } else {
                    String name = subject.getName();
                    name = name.substring(0, 6);
                    holder.nameView.setText(name + "..");
                }
            }
            // Any other value, including null, hides the purchased mark.
            if (TextUtils.equals(subject.getIs_vip(), "1")) {
                holder.purchasedView.setVisibility(View.VISIBLE);
            } else {
                holder.purchasedView.setVisibility(View.GONE);
            }
            // The arrow is hidden explicitly because a recycled row may have shown it as the
            // "more" entry.
            holder.backImage.setVisibility(View.GONE);
        }
        // The tag is reset on every bind so that a recycled row reports its current position to
        // onClick.
        holder.allRow.setTag(position);
        holder.allRow.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_all:
                int pos = (int) v.getTag();
                // The position comes from the tag set in getView, so it indexes the list as it was
                // at the last bind.
                UserExaminationB subject = subjects.get(pos);
                if (listener != null) {
                    listener.onItemSelected(0, subject);
                }
                break;

        }
    }

    private class SubjectViewHolder {
        private View rootView;
        private TextView nameView;
        private TextView purchasedView;
        private ImageView backImage;
        private View allRow;

        SubjectViewHolder() {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_popu_subject, null);
            nameView = (TextView) rootView.findViewById(R.id.txt_item_subject_name);
            purchasedView = (TextView) rootView.findViewById(R.id.txt_item_subject_purchased);
            backImage = (ImageView) rootView.findViewById(R.id.txt_item_subject_back);
            allRow = rootView.findViewById(R.id.view_all);
        }

    }
}
