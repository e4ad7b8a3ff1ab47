/*
 * Lists the lettered options of one sub-question in exam mode, where a choice is recorded but the
 * correct answer is never revealed. The option list and the map of stored answers both come from
 * the ChapterQuestionB, and the map is read with fatherPosition, this sub-question's index. An
 * option is highlighted if it matches the pick made in this adapter or the stored answer. Once a
 * stored answer exists, taps are ignored; before that, a tap records the pick, redraws the list
 * and reports it through IOptionBQuestionAdapterView.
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

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.dalletro.main.R;
import com.dalletro.main.iview.IOptionBQuestionAdapterView;

import java.util.List;
import java.util.Map;

public class ExaminationOptionBOptionAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    List<SelectedItemsB> list;
    private TestItemB testItemB;

    /**
     * Same map object as chapterQuestionB.getSelect(), keyed by sub-question index; this adapter
     * only reads it.
     */
    public Map<Integer,String> youAnswer;

    private IOptionBQuestionAdapterView iOptionBQuestionAdapterView;
    private ChapterQuestionB chapterQuestionB;

    /**
     * Index of this sub-question within its parent; it is the key into youAnswer and is passed
     * back on every tap.
     */
    private int fatherPosition = 0;

    public ExaminationOptionBOptionAdapter(Context context,ChapterQuestionB chapterQuestionB
            , TestItemB testItemB, IOptionBQuestionAdapterView iOptionBQuestionAdapterView
            ,int fatherPosition) {
        this.context = context;
        this.list = chapterQuestionB.getSelected_items();
        this.testItemB = testItemB;
        this.iOptionBQuestionAdapterView = iOptionBQuestionAdapterView;
        this.fatherPosition = fatherPosition;
        this.chapterQuestionB = chapterQuestionB;
        this.youAnswer = chapterQuestionB.getSelect();
    }

    /**
     * Option text picked by a tap on this adapter. getView checks it before the stored answer, so
     * a fresh pick is highlighted even while the stored map has no entry yet.
     */
    public String your_answer;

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

        // Applied on every bind so recycled rows take the current font setting.
        setOrdinaryTextSize(holder);

        SelectedItemsB selectedItemsB = list.get(position);
        holder.txt_item_option_content.setText(selectedItemsB.getOption());

        // Both highlight branches use the same style, because exam mode marks only the chosen
        // option, never whether it is right.
        if (!TextUtils.isEmpty(your_answer) && TextUtils.equals(your_answer,selectedItemsB.getOption())) {

            holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_correct);

        } else if (TextUtils.equals(youAnswer.get(fatherPosition),selectedItemsB.getOption())) {

            holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_correct);

        } else  {

            holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_unselect);
            // Only unhighlighted rows get a tag and the click listener here.
            holder.txt_item_option_content.setTag(position);
            holder.txt_item_option_content.setOnClickListener(this);

        }

        return convertView;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txt_item_option_content:

                // Once this sub-question has a stored answer the choice is locked and taps do
                // nothing.
                if (youAnswer != null && !TextUtils.isEmpty(youAnswer.get(fatherPosition))) return;

                int position = (int) view.getTag();

                your_answer = list.get(position).getOption();
                notifyDataSetChanged();

                // Reports the sub-question index, option position and option text after the redraw
                // has been requested.
                iOptionBQuestionAdapterView.selectOnclick(fatherPosition,position,your_answer);

                break;
        }

    }


    private class ViewHolder {

        private View root;
        private TextView txt_item_option_content;

        public ViewHolder() {
            root = LayoutInflater.from(context).inflate(R.layout.item_option_b_option, null);
            txt_item_option_content = root.findViewById(R.id.txt_item_option_content);
        }

    }


    // 普通的 字体大小设置
    private void setOrdinaryTextSize(ViewHolder holder) {

        // Font settings 0, 1 and 2 map to 12, 14 and 16 sp; any other value leaves the view's
        // current size, which on a recycled row is whatever it had before.
        int textSize = BaseRuntimeData.getInstance().getFont_size();

        switch (textSize) {
            case 0:
                holder.txt_item_option_content.setTextSize(12);
                break;
            case 1:
                holder.txt_item_option_content.setTextSize(14);
                break;
            case 2:
                holder.txt_item_option_content.setTextSize(16);
                break;
        }

    }


}
