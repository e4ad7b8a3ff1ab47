/*
 * Shows answer options as read-only rows, each with an option label and its rich-text content.
 * Every bind sizes both texts from the global font-size level, loads the content, and then picks
 * the label drawable and the colours from the global night-mode flag. A change to either setting
 * therefore appears once rows are rebound.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.utils.RichTextUtils;
import com.dalletro.main.R;

public class OptionBAdapter extends BasicRecycleAdapter<SelectedItemsB> implements View.OnClickListener {

    /**
     * Used to inflate rows and to read the label colours.
     */
    private Context mContext;

    public OptionBAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_option_b, parent, false);
        OptionViewHolder viewHolder = new OptionViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder holder1 = (OptionViewHolder) holder;
        SelectedItemsB dataB = getItem(position);
        // Runs on every bind, so recycled rows pick up a changed font-size level.
        applyFontSize(holder1);
        RichTextUtils.loadRichTextFit(dataB.getContent(),holder1.contentText);

        holder1.optionText.setText(dataB.getOption());
        // Each branch sets the background, the label colour and the content colour, so a recycled
        // row carries nothing over from the other mode.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            holder1.optionText.setBackgroundResource(R.drawable.shap_item_option_unselect_night_mode);
            holder1.optionText.setTextColor(mContext.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            holder1.contentText.setTextColor(context.getResources().getColor(R.color.color_txt_answer_correct_answer_night_mode));
        } else {
            holder1.optionText.setBackgroundResource(R.drawable.shap_item_option_unselect);
            holder1.optionText.setTextColor(mContext.getResources().getColor(R.color.color_txt_easy_option_unselect));
            holder1.contentText.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
        }
    }

    /**
     * 应用选项字号设置
     */
    private void applyFontSize(OptionViewHolder holder) {
        // Level 1, for example, gives 16 to the content and 12 to the label, and each level up
        // adds 1 to both. Any value outside 0 to 2 changes neither view, which then keeps the size
        // it last had.
        int fontSizeLevel = BaseRuntimeData.getInstance().getFont_size();

        switch (fontSizeLevel) {
            case 0: // 小
                holder.contentText.setTextSize(15f);
                holder.optionText.setTextSize(11f);
                break;
            case 1: // 中
                holder.contentText.setTextSize(16f);
                holder.optionText.setTextSize(12f);
                break;
            case 2: // 大
                holder.contentText.setTextSize(17f);
                holder.optionText.setTextSize(13f);
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Both views are found once per holder with findViewById and reused for every bind.
     */
    private class OptionViewHolder extends RecyclerView.ViewHolder {
        private TextView optionText, contentText;

        OptionViewHolder(View itemView) {
            super(itemView);
            optionText = (TextView) itemView.findViewById(R.id.txt_item_option_a);
            contentText = (TextView) itemView.findViewById(R.id.txt_item_option_content);
        }
    }

}
