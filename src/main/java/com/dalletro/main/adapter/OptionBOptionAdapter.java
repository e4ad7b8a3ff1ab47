/*
 * Lists the lettered options of one sub-question in practice mode, where the correct answer is
 * shown after a choice, or straight away in recitation mode. The options and the stored-answer map
 * come from the ChapterQuestionB, read with fatherPosition as the sub-question index, and the
 * correct answer comes from testItemB. getView picks a style in a fixed order: a pick made in this
 * adapter, then a stored answer, then recitation mode, then the plain style. A tap is accepted
 * only while the stored map is empty and recitation mode is off; it records the option, redraws
 * the list and reports through IOptionBQuestionAdapterView.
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

public class OptionBOptionAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    List<SelectedItemsB> list;
    private TestItemB testItemB;

    /**
     * Same map object as chapterQuestionB.getSelect(); getView reads the entry for fatherPosition.
     */
    public Map<Integer,String> youAnswer;

    private IOptionBQuestionAdapterView iOptionBQuestionAdapterView;
    private ChapterQuestionB chapterQuestionB;

    /**
     * Index of this sub-question; it is the key into youAnswer and the first argument of each
     * selectOnclick call.
     */
    private int fatherPosition = 0;

    public OptionBOptionAdapter(Context context, ChapterQuestionB chapterQuestionB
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
     * Text of the option tapped in this adapter. getView tests it first, so that option gets the
     * correct background ahead of every other rule.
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

        BaseRuntimeData.getInstance().isNightMode();
        // Applied on every bind so recycled rows take the current font setting.
        setOrdinaryTextSize(holder);

        SelectedItemsB selectedItemsB = list.get(position);
        holder.txt_item_option_content.setText(selectedItemsB.getOption());

        if (!TextUtils.isEmpty(your_answer) && TextUtils.equals(your_answer,selectedItemsB.getOption())) {

            holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_correct);

        } else if (!TextUtils.isEmpty(youAnswer.get(fatherPosition))) { // 你选择过

            // 正确答案
            if (TextUtils.equals(testItemB.getAnswer(), selectedItemsB.getOption())) {

                // Once a stored answer exists, the correct option is drawn correct even if it was
                // not picked. Example with answer B and stored pick C: B takes this branch, C
                // takes the error branch below, and A stays unselected.
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_correct);

            } else if (TextUtils.equals(youAnswer.get(fatherPosition), selectedItemsB.getOption())
            && !TextUtils.equals(youAnswer.get(fatherPosition),testItemB.getAnswer())) {

                // Needs a match with the stored pick and a mismatch with the answer; when the
                // stored pick is right, that option has already taken the branch above.
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_error);

            } else {

                holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
                holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_unselect);
                // Other options stay wired for taps, but onClick turns them away while the stored
                // map has entries.
                holder.txt_item_option_content.setTag(position);
                holder.txt_item_option_content.setOnClickListener(this);

            }

        } else if (BaseRuntimeData.getInstance().isRecitationMode()) {


            // Recitation mode with no stored pick shows the correct option straight away; the
            // other options stay wired, but onClick ignores their taps.
            if (TextUtils.equals(testItemB.getAnswer(), selectedItemsB.getOption())) {


                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_correct);

            } else {

                holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
                holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_unselect);
                holder.txt_item_option_content.setTag(position);
                holder.txt_item_option_content.setOnClickListener(this);

            }

        }else  {

            // Plain state before any answer: each option is unselected and wired for taps.
            holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
            holder.txt_item_option_content.setBackgroundResource(R.drawable.shap_option_b_unselect);
            holder.txt_item_option_content.setTag(position);
            holder.txt_item_option_content.setOnClickListener(this);

        }

        return convertView;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txt_item_option_content:

                boolean recitationMode = BaseRuntimeData.getInstance().isRecitationMode();

                // Checks the size of the whole map, not just the entry for fatherPosition, so any
                // stored entry locks these options.
                if (chapterQuestionB.getSelect().size() > 0 || recitationMode) return;

                int position = (int) view.getTag();

                your_answer = list.get(position).getOption();
                notifyDataSetChanged();

                // Reported after the redraw request, with the sub-question index, option position
                // and option text.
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

        // Settings 0, 1 and 2 map to 12, 14 and 16 sp; any other value leaves the size unchanged.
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
