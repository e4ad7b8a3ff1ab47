/*
 * Renders the answer options of one daily-practice question and records which ones the user picks.
 * The caller passes in a position-to-letter map that this adapter changes in place on each click.
 * Each tap updates that map, then reports back through AnswerSelectionListener with the parent
 * question's holder, then redraws every row. The map decides the highlight colour of each row.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;

import com.dalletro.main.iview.AnswerSelectionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 每日一练适配器（选项）
 */
public class DailyPracticeOptionAdapter extends BasicRecycleAdapter<SelectedItemsB> implements View.OnClickListener {

    private Context context;

    //是否为多选
    private boolean multiSelect;

    AnswerSelectionListener answerListener;

    //选中的选项
    private Map<Integer, String> selectedOptions;

    /**
     * Holder of the question row that owns this option list. It is handed back to the listener so
     * the parent adapter can update that row's confirm button.
     */
    private DayPracticeAdapter.DayPracticeViewHolder parentHolder;

    /**
     * Returns the map given to the constructor itself, so readers see every change made by
     * onClick.
     */
    public Map<Integer, String> getSelectedOptions() {
        return selectedOptions;
    }

    /**
     * selectedOptions is kept by reference, so selections survive when this adapter is rebuilt
     * from the same map. It must be non-null, since binding calls size() on it.
     */
    public DailyPracticeOptionAdapter(Context context, Map<Integer, String> selectedOptions, AnswerSelectionListener answerListener, boolean multiSelect, DayPracticeAdapter.DayPracticeViewHolder parentHolder) {
        super(context);
        this.context = context;
        this.answerListener = answerListener;
        this.multiSelect = multiSelect;
        this.parentHolder = parentHolder;
        this.selectedOptions = selectedOptions;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DailyPracticeViewHolder holder = (DailyPracticeViewHolder) viewHolder;
        SelectedItemsB option = getItem(position);

        //使得主布局能获取到相应的点击事件
        holder.clickView.setTag(position);
        holder.clickView.setOnClickListener(this);

        holder.optionText.setText(option.getOption());
        if (!TextUtils.isEmpty(option.getContent())) {
            RichTextUtils.loadRichTextFit(option.getContent(), holder.contentText);
        }
        // Alternating row backgrounds: position 0 gets color_one, position 1 gets whites, position
        // 2 gets color_one again.
        if(position % 2 == 0){ //偶数行与奇数行背景交替
            holder.clickView.setBackgroundResource(R.color.color_one);
        }else {
            holder.clickView.setBackgroundResource(R.color.whites);
        }

        //选中和未选中
        if (selectedOptions.size() > 0 && selectedOptions.containsKey(position)) {
            holder.optionText.setTextColor(Color.parseColor("#15BCC3"));
            holder.contentText.setTextColor(Color.parseColor("#15BCC3"));
        } else {
            holder.optionText.setTextColor(Color.parseColor("#333333"));
            holder.contentText.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_item_click) {
            int position = (int) view.getTag();
            // Multi-select toggles one entry. With {0:"A"}, tapping row 0 gives {} and tapping row
            // 2 gives {0:"A", 2:"C"}.
            if (multiSelect) {
                if (selectedOptions.containsKey(position)) {
                    selectedOptions.remove(position);
                } else {
                    //往集合中加入元素
                    SelectedItemsB option = getItem(position);
                    selectedOptions.put(position, option.getOption());
                }
            } else {
                // Single select clears the map first, so it never holds more than one entry.
                selectedOptions.clear();
                SelectedItemsB option = getItem(position);
                selectedOptions.put(position, option.getOption());
            }
            // The listener runs after the map is updated, so it sees the new selection count.
            // notifyDataSetChanged then recolours all rows, because the entry that was cleared may
            // sit on another row.
            answerListener.onAnswerSelected(multiSelect, parentHolder);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_new, viewGroup, false);
        DailyPracticeViewHolder holder = new DailyPracticeViewHolder(view);
        return holder;
    }

    //创建缓存View
    public class DailyPracticeViewHolder extends RecyclerView.ViewHolder {
        private TextView optionText;
        private TextView contentText;
        private ImageView judgeImage;
        private View clickView;

        public DailyPracticeViewHolder(View view) {
            super(view);
            optionText = view.findViewById(R.id.txt_item_option_a);
            contentText = view.findViewById(R.id.txt_item_option_content);
            judgeImage = view.findViewById(R.id.image_item_option_judge);
            clickView = view.findViewById(R.id.view_item_click);
        }
    }
    public Map<Integer, View> itemViews = new HashMap<>();
}
