/*
 * Shows a strip of tabs, one per SubMenuB, where each item's title object carries the tab's name
 * and its selected flag. Binding colours a selected tab and shows its marker, and every tab but
 * the last gets a trailing arrow and a usable position tag. A click clears all flags, flags the
 * tapped tab and passes its item to the listener. The adapter calls no notify method after
 * changing flags, so the new state appears only when rows are bound again.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.SubMenuB;
import com.dalletro.main.R;

import java.util.List;

public class SelectAccountTabAdapter extends BasicRecycleAdapter<SubMenuB> implements View.OnClickListener {


    public SelectAccountTabAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    public void setItems(List<SubMenuB> items) {
        super.setItems(items);
    }

    /**
     * 清除所有选中状态
     */
    public void clearSelection() {
        // Needs every item to have a non-null title, since the flag is read from it.
        for (int i = 0; i < this.getItems().size(); i++) {
            SubMenuB menuB = getItems().get(i);
            SubMenuB title = menuB.getTitle();
            if (title.isiSpleaseSelect()) {
                // Only the flag changes here; views keep their old look until they are rebound.
                title.setiSpleaseSelect(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectAccountTabHolder viewHolder = (SelectAccountTabHolder) holder;
        SubMenuB menuBObj = getItem(position);
        SubMenuB menuBobj = menuBObj.getTitle();
        if (!TextUtils.isEmpty(menuBobj.getName())) {
            viewHolder.txtName.setText(menuBobj.getName());
        } else {
            // Fallback label shown when the title has no name.
            viewHolder.txtName.setText("请选择");
        }
        if (menuBobj.isiSpleaseSelect()) {
            //选中状态
            viewHolder.txtName.setTextColor(Color.parseColor("#15BCC3"));
            viewHolder.viewSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewSelect.setVisibility(View.INVISIBLE);
            viewHolder.txtName.setTextColor(Color.parseColor("#2D2D2D"));
        }
        // With three tabs, positions 0 and 1 keep their position as tag and show the arrow, while
        // position 2 gets tag -1 and no drawable.
        if (position == getItemCount() - 1) {
            viewHolder.viewTabMenuAll.setTag(-1);
            viewHolder.txtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            viewHolder.viewTabMenuAll.setTag(position);
            viewHolder.txtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.image_select_account_back, 0);
        }
        // A single adapter-wide listener serves every row; the tag set above tells the rows apart.
        viewHolder.viewTabMenuAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_tab_menu_all) {
            //菜单选择
            int position = (int) v.getTag();
            // The last tab carries -1, so tapping it changes nothing and reports nothing.
            if (position == -1) {
                return;
            }
            // Clearing first means that exactly one title is flagged after any click on an active
            // tab.
            clearSelection();
            SubMenuB menuB = getItem(position);
            menuB.getTitle().setiSpleaseSelect(true);
            if (listener != null) {
                // The whole SubMenuB is passed, not its title, and the position is fixed at 0.
                listener.onItemSelected(0, menuB);
            }
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_select_account_tab, parent, false);
        return new SelectAccountTabHolder(inflate);
    }

    class SelectAccountTabHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.view_select)
        View viewSelect;
        @BindView(R.id.view_tab_menu_all)
        View viewTabMenuAll;

        public SelectAccountTabHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
