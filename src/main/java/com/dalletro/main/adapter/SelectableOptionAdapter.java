/*
 * Renders a question's options for practice and accepts one pick per question. getView shows the
 * pick made in this session, or else the pick stored in the question's select map at
 * questionIndex, in the correct style. Every other option gets the default style, a position tag
 * and a click listener. It has no separate wrong-answer style and no recitation-mode branch.
 * onClick ignores taps once a non-empty pick is stored for this question; otherwise it records the
 * text, redraws and reports index, position and text to the IOptionBQuestionAdapterView.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.dalletro.main.R;

import java.util.List;
import java.util.Map;

import com.dalletro.main.iview.IOptionBQuestionAdapterView;

/**
 * 刷题选项（可选择)
 */
public class SelectableOptionAdapter extends BaseAdapter implements View.OnClickListener {
    List<SelectedItemsB> items;
    /**
     * 当前问题选项，不为空时，不响应点击事件。
     */
    public Map<Integer, String> selections;
    /**
     * 当前问题选择的选项,用户不记录是否已选过。
     */
    public String selectedOption;
    private Context context;
    private TestItemB testItem;
    private ChapterQuestionB question;
    private int questionIndex = 0;
    private IOptionBQuestionAdapterView listener;

    public SelectableOptionAdapter(Context context, ChapterQuestionB question, TestItemB no, IOptionBQuestionAdapterView listener, int questionIndex) {
        this.context = context;
        this.items = question.getSelected_items();
        testItem = no;
        this.listener = listener;
        this.questionIndex = questionIndex;
        this.question = question;
        selections = question.getSelect();
    }

    /**
     * 应用选项文字大小
     */
    private void applyTextSize(OptionViewHolder holder) {
        // Font setting 2, 1 and 0 map to 17, 16 and 15 sp. Any other value leaves the size the
        // view already has, which for a recycled row is whatever an earlier call set.
        int size = BaseRuntimeData.getInstance().getFont_size();
        switch (size) {
            case 2:
                holder.contentView.setTextSize(17);
                break;
            case 1:
                holder.contentView.setTextSize(16);
                break;
            case 0:
                holder.contentView.setTextSize(15);
                break;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder = null;
        if (convertView == null) {
            holder = new OptionViewHolder();
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }
        applyTextSize(holder);
        SelectedItemsB item = items.get(position);
        holder.contentView.setText(item.getOption());
        /**
         * 当前未答题，根据用户选择的显示对应的样式。
         */
        if (!TextUtils.isEmpty(selectedOption) && TextUtils.equals(selectedOption, item.getOption())) {
            holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_option_b_select));
            holder.contentView.setBackgroundResource(R.drawable.shap_option_b_correct);
        } else {
            /**
             * 已答题根据getSelect判断。
             */
            String closeOption = selections.get(questionIndex);
            if (TextUtils.equals(closeOption, item.getOption())) {
                holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_option_b_select));
                holder.contentView.setBackgroundResource(R.drawable.shap_option_b_correct);
            } else {
                if (BaseRuntimeData.getInstance().isNightMode()) {
                    holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
                } else {
                    holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));

                }
                holder.contentView.setBackgroundResource(R.drawable.shap_option_b_unselect);
                // Only default-style rows get the tag and listener, so highlighted rows are not
                // wired up here.
                holder.contentView.setTag(position);
                holder.contentView.setOnClickListener(this);

            }
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_item_option_content:
                // Only this question's entry counts: a null map or a null or empty value lets the
                // tap through.
                if (selections != null && !TextUtils.isEmpty(selections.get(questionIndex))) {
                    // 在已经已选择的情况下，不再响应点击事件
                    return;
                }
                int pos = (int) v.getTag();
                selectedOption = items.get(pos).getOption();
                notifyDataSetChanged();
                // The listener receives the question index, the tapped position and its option
                // text after the redraw.
                listener.selectOnclick(questionIndex, pos, selectedOption);
                break;
        }
    }

    private class OptionViewHolder {
        private View rootView;
        private TextView contentView;

        OptionViewHolder() {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_option_b_option, null);
            contentView = (TextView) rootView.findViewById(R.id.txt_item_option_content);
        }
    }
}
