/*
 * Shows the lettered options of one sub-question read-only, marking each option whose text equals
 * the correct answer held in testItemB; there is no click handling.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.dalletro.main.R;

import java.util.List;

public class NotesOptionBOptionAdapter extends BaseAdapter {

    private Context context;
    List<SelectedItemsB> list;
    /**
     * Supplies the correct answer that each option's text is compared against.
     */
    private TestItemB testItemB;

    public NotesOptionBOptionAdapter(Context context, ChapterQuestionB chapterQuestionB, TestItemB testItemB) {
        this.context = context;
        // The list reference is kept, so rows reflect that list as it stands whenever the adapter
        // binds.
        this.list = chapterQuestionB.getSelected_items();
        this.testItemB = testItemB;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SelectedItemsB selectedItemsB = list.get(position);
        holder.txt_item_option_content.setText(selectedItemsB.getOption());

        // Matching is by exact text, so every option equal to the answer is highlighted; with a
        // null answer, TextUtils.equals is true only for a null option.
        if (TextUtils.equals(testItemB.getAnswer(), selectedItemsB.getOption())) {
            holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_correct);
        }else {
            holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_unselect);
        }

        return convertView;
    }


    private class ViewHolder {

        private View root;
        private TextView txt_item_option_content;

        public ViewHolder() {
            // Uses the same row layout as the exam and practice option adapters, so it shares
            // their drawables and view id.
            root = LayoutInflater.from(context).inflate(R.layout.item_option_b_option, null);
            txt_item_option_content = root.findViewById(R.id.txt_item_option_content);
        }

    }



}
