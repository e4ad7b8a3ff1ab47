/*
 * Adapter for a list of answer options that records the chosen options in a map shared with the
 * caller, keyed by option index, with the option's label as value. getView recycles rows through a
 * holder kept in the view's tag, renders each option's HTML content and colours a row as chosen
 * when its index is in the map. A tap either toggles the option (multiple choice) or makes it the
 * only one (single choice), then tells the listener and redraws all rows.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.model.bean.SelectedItemsB;
import com.dalletro.main.R;
import com.dalletro.main.iview.AnswerSelectionListener;
import com.dalletro.main.utils.RichTextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每日一练 / 日常练习Adp
 */
public class DailyPracticeAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * The option list; getCount calls size on it, so it must not be null.
     */
    List<SelectedItemsB> selected_items;
    /**
     * Supplied by the caller and changed in place, so the caller sees every selection without a
     * copy back.
     */
    private Map<Integer, String> select;

    public Map<Integer, String> getSelect() {
        return select;
    }

    AnswerSelectionListener iDailyPracticeView;
    private boolean multipleChoice;
    /**
     * Passed back to the listener on each tap so that it knows which page's options changed.
     */
    private DayPracticeAdapter.DayPracticeViewHolder dayPracticeViewHolder;

    public Map<Integer, View> mHashMap = new HashMap<>();

    public DailyPracticeAdapter(Context context, List<SelectedItemsB> selected_items, Map<Integer, String> select, AnswerSelectionListener iDailyPracticeView, boolean multipleChoice, DayPracticeAdapter.DayPracticeViewHolder dayPracticeViewHolder) {
        this.context = context;
        this.selected_items = selected_items;
        this.iDailyPracticeView = iDailyPracticeView;
        this.multipleChoice = multipleChoice;
        this.dayPracticeViewHolder = dayPracticeViewHolder;
        this.select = select;
    }

    @Override
    public int getCount() {
        return selected_items.size();
    }

    @Override
    public Object getItem(int position) {
        return selected_items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its holder in its tag; a new row inflates a holder and stores it
        // there.
        ViewHolder holder = null;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder();
            view = holder.root;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        SelectedItemsB selectedItemsB = selected_items.get(position);

        // The position tag tells the single shared onClick which option was tapped.
        holder.view_item_click.setTag(position);
        holder.view_item_click.setOnClickListener(this);

        holder.txt_item_option_a.setText(selectedItemsB.getOption());
        // The content tag records which position's HTML the row already shows, so redraws after
        // notifyDataSetChanged skip re-parsing, while a row recycled from another position renders
        // again. Empty content is never rendered.
        if (!TextUtils.isEmpty(selectedItemsB.getContent()) && !Integer.valueOf(position).equals(holder.txt_item_option_content.getTag())) {
            holder.txt_item_option_content.setTag(position);
            RichTextUtils.bindFromHtml(selectedItemsB.getContent(), holder.txt_item_option_content);
        }
        // An empty map and a missing key both give the unselected style; only an index present in
        // the map is highlighted.
        if (select.size() > 0) {
            if (select.containsKey(position)) {
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_select);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#15BCC3"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#15BCC3"));
            } else {
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_unselect);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#333333"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            holder.view_item_option.setBackgroundResource(R.drawable.shap_option_unselect);
            holder.txt_item_option_a.setTextColor(Color.parseColor("#333333"));
            holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_item_click) {
            int position = (int) v.getTag();
            // Example: with keys {0}, tapping option 2 gives {0, 2}, and tapping 0 again leaves
            // {2}.
            if (multipleChoice) {
                if (select.containsKey(position)){
                    select.remove(position);
                } else {
                    SelectedItemsB selectedItemsB = selected_items.get(position);
                    select.put(position, selectedItemsB.getOption());
                }
            } else {
                // Clearing first keeps at most one entry; tapping the chosen option again leaves
                // it chosen.
                select.clear();
                SelectedItemsB selectedItemsB = selected_items.get(position);
                select.put(position, selectedItemsB.getOption());
            }
            // The listener sees the updated map before the rows redraw.
            iDailyPracticeView.onAnswerSelected(multipleChoice, dayPracticeViewHolder);
            notifyDataSetChanged();
        }
    }

    private class ViewHolder {


        /**
         * Inflated with no parent when the holder is built, so the layout's root layout_
         * attributes are not applied.
         */
        private View root = LayoutInflater.from(context).inflate(R.layout.item_option, null);
        private TextView txt_item_option_a;
        private TextView txt_item_option_content;
        private ImageView image_item_option_judge;
        private View view_item_option;
        private View view_item_click;


        ViewHolder() {
            txt_item_option_a = (TextView) root.findViewById(R.id.txt_item_option_a);
            txt_item_option_content = (TextView) root.findViewById(R.id.txt_item_option_content);
            image_item_option_judge = (ImageView) root.findViewById(R.id.image_item_option_judge);
            view_item_option = root.findViewById(R.id.view_item_option);
            view_item_click = root.findViewById(R.id.view_item_click);
        }
    }

}
