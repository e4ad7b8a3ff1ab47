/*
 * Draws the options of one question as rows labelled A, B, C and so on, and records which rows the
 * user picks. Picks live in selectedMap keyed by position: single-choice mode keeps one entry and
 * multi-choice mode toggles an entry on each tap. getView has two looks. Before judging it only
 * highlights picked rows. After setJudged(true) it marks fixed positions as correct and any other
 * picked row as wrong. Each tap leaves the judged look, updates the map, calls the listener with
 * the holder given at construction, and redraws.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.main.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dalletro.main.iview.IEasyOptiondapterView;

public class OptionAnswerAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    List<String> options;
    private boolean multiChoice;
    private boolean judged = false;
    /**
     * Keys and values are both the option position, and only the keys are read. getSelectedMap
     * hands out this same map, so callers see later taps.
     */
    private Map<Integer, Integer> selectedMap = new HashMap<>();
    IEasyOptiondapterView listener;
    /**
     * Row holder of the enclosing question, passed back unchanged with every selection callback.
     */
    private EasyPassAdapter.EasyPassViewHolder answerHolder;

    public Map<Integer, Integer> getSelectedMap() {
        return selectedMap;
    }

    public OptionAnswerAdapter(Context context, List<String> options, IEasyOptiondapterView listener, boolean multi_type,
                               EasyPassAdapter.EasyPassViewHolder holder) {
        this.context = context;
        this.options = options;
        this.listener = listener;
        this.multiChoice = multi_type;
        this.answerHolder = holder;
    }

    /**
     * Only sets the flag. The rows show the judged look after the next redraw, which this method
     * does not trigger.
     */
    public void setJudged(boolean judged) {
        this.judged = judged;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int arg0) {
        return options.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        OptionViewHolder holder = null;
        View rowView = convertView;
        if(convertView == null) {
            holder = new OptionViewHolder();
            rowView = holder.root;
            rowView.setTag(holder);
        } else holder = (OptionViewHolder)rowView.getTag();

        // The position tag lets onClick find the option. It is set on every bind because recycled
        // rows change position.
        holder.optionLayout.setTag(position);
        holder.optionLayout.setOnClickListener(this);
        // Labels come from the position: 0 gives A and 2 gives C.
        holder.optionLabel.setText(String.valueOf((char) ('A' + position)));
        holder.optionContent.setText(options.get(position));
        // In the judged look the correct rows are fixed by position: option A alone for single
        // choice, A and B for multiple choice.
        if (judged) {// 显示答案
            // Example: multi-choice with B and C picked. A and B draw as correct whatever was
            // picked, C draws as wrong and D stays plain.
            if (!multiChoice && position == 0) {// 单选题正确答案
                holder.optionLayout.setBackgroundResource(R.drawable.shap_option_correct);
                holder.optionLabel
                        .setTextColor(Color.parseColor("#FFFFFF"));
                holder.optionContent
                        .setTextColor(Color.parseColor("#FFFFFF"));
                holder.judgeImage.setVisibility(View.VISIBLE);
                holder.judgeImage
                        .setImageResource(R.drawable.image_item_option_ture);

            } else if (multiChoice
                    && (position == 0 || position == 1)) {// 多选题正确答案
                holder.optionLayout.setBackgroundResource(R.drawable.shap_option_correct);
                holder.optionLabel
                        .setTextColor(Color.parseColor("#FFFFFF"));
                holder.optionContent
                        .setTextColor(Color.parseColor("#FFFFFF"));
                holder.judgeImage.setVisibility(View.VISIBLE);
                holder.judgeImage
                        .setImageResource(R.drawable.image_item_option_ture);
            } else {
                // Only a picked row outside the correct positions reaches the error style;
                // unpicked rows fall back to the plain look. An empty map leads to the same plain
                // style as a map that lacks this position.
                if (selectedMap.size() > 0) {
                    if (selectedMap.containsKey(position)) {
                        holder.optionLayout
                                .setBackgroundResource(R.drawable.shap_option_error);
                        holder.optionLabel
                                .setTextColor(Color.parseColor("#FFFFFF"));
                        holder.optionContent
                                .setTextColor(Color.parseColor("#FFFFFF"));
                        holder.judgeImage.setVisibility(View.VISIBLE);
                        holder.judgeImage
                                .setImageResource(R.drawable.image_item_option_error);
                    } else {
                        holder.optionLayout
                                .setBackgroundResource(R.drawable.shap_option_unselect);
                        holder.optionLabel
                                .setTextColor(Color.parseColor("#333333"));
                        holder.optionContent
                                .setTextColor(Color.parseColor("#333333"));
                        // INVISIBLE rather than GONE keeps the mark's space reserved in the
                        // layout.
                        holder.judgeImage.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.optionLayout
                            .setBackgroundResource(R.drawable.shap_option_unselect);
                    holder.optionLabel
                            .setTextColor(Color.parseColor("#333333"));
                    holder.optionContent
                            .setTextColor(Color.parseColor("#333333"));
                    holder.judgeImage.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Before judging, picked rows get the select style in the accent colour and no mark,
            // and all other rows are plain.
            if (selectedMap.size() > 0) {// 答案集合有选中的项
                if (selectedMap.containsKey(position)) {
                    holder.optionLayout
                            .setBackgroundResource(R.drawable.shap_option_select);
                    holder.optionLabel.setTextColor(Color
                            .parseColor("#15BCC3"));
                    holder.optionContent.setTextColor(Color
                            .parseColor("#15BCC3"));
                    holder.judgeImage.setVisibility(View.INVISIBLE);
                } else {
                    holder.optionLayout
                            .setBackgroundResource(R.drawable.shap_option_unselect);
                    holder.optionLabel
                            .setTextColor(Color.parseColor("#333333"));
                    holder.optionContent
                            .setTextColor(Color.parseColor("#333333"));
                    holder.judgeImage.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.optionLayout
                        .setBackgroundResource(R.drawable.shap_option_unselect);
                holder.optionLabel
                        .setTextColor(Color.parseColor("#333333"));
                holder.optionContent
                        .setTextColor(Color.parseColor("#333333"));
                holder.judgeImage.setVisibility(View.INVISIBLE);
            }
        }
        return rowView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_item_option) {
            int position = (Integer) v.getTag();
            // Clearing the flag here means any tap, even on an already picked row, returns the
            // whole list to the unjudged look on the redraw below.
            judged = false;//重新选择时要取消答案的显示
            if (multiChoice) {// 多选题
                // Multi-choice toggles, so tapping B twice adds and then removes position 1.
                if (selectedMap.containsKey(position)) {// 存在,就取消选中
                    selectedMap.remove(position);
                } else {// 不存在,就新增选中
                    selectedMap.put(position, position);
                }
            } else {// 单选题
                // Single choice clears the map first, so it holds at most one entry: the last
                // tapped position.
                selectedMap.clear();
                selectedMap.put(position, position);
            }
            // The map is already updated when the listener runs. The call has no null check, so a
            // listener must be passed to the constructor.
            listener.onOptionSelected(multiChoice, answerHolder);
            notifyDataSetChanged();
        }
    }

    private class OptionViewHolder
    {
        /**
         * Each holder inflates its own row and looks up its views once; getView reuses the holder
         * through the row's tag.
         */
        private View root = LayoutInflater.from(context).inflate(R.layout.item_option, null);
        private TextView optionLabel = (TextView) root.findViewById(R.id.txt_item_option_a);
        private TextView optionContent = (TextView) root.findViewById(R.id.txt_item_option_content);
        private ImageView judgeImage = (ImageView) root.findViewById(R.id.image_item_option_judge);
        private View optionLayout = root.findViewById(R.id.view_item_option);
    }
}
