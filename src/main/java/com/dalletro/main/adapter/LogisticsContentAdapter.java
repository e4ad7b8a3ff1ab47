/*
 * Lists logistics tracking entries in the order they were added. The first entry is marked as
 * current: its icon is selected and both of its texts get the highlight color, while every other
 * row gets the plain color. Entries only build up through addItems, which refreshes the whole
 * list.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.model.bean.LogisticsInfoB;
import com.dalletro.main.R;

import java.util.ArrayList;
import java.util.List;

public class LogisticsContentAdapter extends RecyclerView.Adapter<LogisticsContentAdapter.Holder> {
    private List<LogisticsInfoB> items = new ArrayList<>();

    public LogisticsContentAdapter(Context context) {
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_info, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LogisticsInfoB item = items.get(position);
        if (!TextUtils.isEmpty(item.getText())) {
            holder.contentText.setText(item.getText());
        }
        if (!TextUtils.isEmpty(item.getTime())) {
            holder.timeText.setText(item.getTime());
        }
        // Only position 0 gets the selected icon and the highlight color. The else branch resets
        // both because holders are reused for other positions.
        if (position == 0) {
            holder.selectIcon.setSelected(true);
            holder.contentText.setTextColor(0xFFFF4060);
            holder.timeText.setTextColor(0xFFFF4060);
        } else {
            holder.selectIcon.setSelected(false);
            holder.contentText.setTextColor(0xFF2D2D2D);
            holder.timeText.setTextColor(0xFF2D2D2D);
        }
    }

    /**
     * Appends to the entries already held instead of replacing them, so passing the same list
     * twice shows every entry twice.
     */
    public void addItems(List<LogisticsInfoB> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the icon and the two text views once, when the row is created.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView selectIcon;
        private TextView contentText, timeText;

        public Holder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.img_current);
            contentText = itemView.findViewById(R.id.txt_content);
            timeText = itemView.findViewById(R.id.txt_timer);
        }
    }
}
