/*
 * Shows a single-choice list of menu entries. Selection lives as a flag on each SubMenuB item, not
 * in the adapter, so clearSelection, getSelectedPosition and binding all read the same items.
 * Binding shows the image only for entries that have sub-menus, and gives the flagged entry its
 * own text and background colours. A tap clears every flag, flags the tapped item, redraws the
 * whole list and reports the item to the inherited listener; with no listener set, a tap changes
 * nothing.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.SubMenuB;
import com.dalletro.main.R;

public class OneMenuAdapter extends BasicRecycleAdapter<SubMenuB> implements View.OnClickListener {
    public OneMenuAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Resets every flag but does not redraw, so callers must notify the adapter before rows lose
     * their highlight.
     */
    public void clearSelection() {
        for (int i = 0; i < getItems().size(); i++) {
            SubMenuB item = getItems().get(i);
            if (item.isIs_selected()) {
                item.setIs_selected(false);
            }
        }
    }

    /**
     * Returns the index of the first flagged item. When the list is empty or nothing is flagged it
     * also returns 0, the same answer as a selection at index 0.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < getItems().size(); i++) {
            SubMenuB item = getItems().get(i);
            if (item.isIs_selected()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubMenuB bean = getItem(position);
        ((OneMenuViewHolder) holder).txtOneMenuName.setText(bean.getName());
        // A null and an empty sub-menu list both hide the image with GONE, so it takes no space in
        // the row.
        if (bean.getSub_menus() != null && bean.getSub_menus().size() > 0) {
            ((OneMenuViewHolder) holder).imageOneMenuBack.setVisibility(View.VISIBLE);
        } else {
            ((OneMenuViewHolder) holder).imageOneMenuBack.setVisibility(View.GONE);
        }

        // Both branches set both the text colour and the background, so a recycled holder never
        // keeps the look of the row it showed before.
        if (bean.isIs_selected()) {
            ((OneMenuViewHolder) holder).txtOneMenuName.setTextColor(Color.parseColor("#15BCC3"));
            ((OneMenuViewHolder) holder).viewOneMenuAll.setBackgroundColor(Color.parseColor("#ffffffff"));
        } else {
            ((OneMenuViewHolder) holder).txtOneMenuName.setTextColor(Color.parseColor("#333333"));
            ((OneMenuViewHolder) holder).viewOneMenuAll.setBackgroundColor(Color.parseColor("#fff6f6f6"));

        }
        ((OneMenuViewHolder) holder).viewOneMenuAll.setTag(position);
        ((OneMenuViewHolder) holder).viewOneMenuAll.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_one_menu_all) {
            int index = (int) v.getTag();
            SubMenuB bean = getItem(index);
            // The selection is changed only when a listener exists. The first argument passed to
            // it is always 0, not the row index.
            if (listener != null) {
                this.clearSelection();
                bean.setIs_selected(true);
                // Every row is redrawn because the position of the previously selected row is not
                // tracked.
                notifyDataSetChanged();
                listener.onItemSelected(0, bean);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_one_menu, parent, false);
        OneMenuViewHolder holder = new OneMenuViewHolder(convertView);
        return holder;
    }

    public class OneMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_one_menu_name)
        TextView txtOneMenuName;
        @BindView(R.id.image_one_menu_back)
        ImageView imageOneMenuBack;
        @BindView(R.id.view_one_menu_all)
        LinearLayout viewOneMenuAll;

        public OneMenuViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the matching view-binding class, so the
            // fields are usable once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
