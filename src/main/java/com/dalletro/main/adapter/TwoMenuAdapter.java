/*
 * Lists sub menu entries in a RecyclerView and keeps the selection as a flag on each SubMenuB, not
 * in the adapter. Binding shows a check image on flagged items, a different image on unflagged
 * items that have their own sub menus, and no image otherwise. A tap on a row flags that item and
 * passes it to the listener. clearSelection and getSelectedPosition reset and read those flags
 * over the whole list.
 */
package com.dalletro.main.adapter;

import android.content.Context;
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

public class TwoMenuAdapter extends BasicRecycleAdapter<SubMenuB> implements View.OnClickListener {

    public TwoMenuAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * 清除全部选中状态
     */
    public void clearSelection() {
        // Only the flags change here; nothing redraws until the caller notifies the adapter.
        for (int position = 0; position < getItems().size(); position++) {
            SubMenuB multiItem = getItems().get(position);
            if (multiItem.isIs_selected()) {
                multiItem.setIs_selected(false);
            }
        }
    }

    /**
     * 获取当前选中的item position，没有则返回-1
     */
    public int getSelectedPosition() {
        // Returns the first flagged index, so if items 1 and 3 are both flagged the result is 1.
        for (int i = 0; i < getItems().size(); i++) {
            SubMenuB subMenuB = getItems().get(i);
            if (subMenuB.isIs_selected()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubMenuB subMenuB = getItem(position);
        OneMenuViewHolder viewHolder = (OneMenuViewHolder) holder;
        viewHolder.txtOneMenuName.setText(subMenuB.getName());

            // Both cases share one image view, so a flagged item shows the check image even if it
            // has sub menus.
            if (subMenuB.isIs_selected()) {
                //选中
                viewHolder.imageOneMenuBack.setVisibility(View.VISIBLE);
                viewHolder.imageOneMenuBack.setImageResource(R.drawable.image_item_option_ture);
            } else {
                // A null or empty sub menu list counts as having no sub menus, and the image is
                // hidden.
                if (subMenuB.getSub_menus() != null && subMenuB.getSub_menus().size() > 0) {
                    //有子菜单
                    viewHolder.imageOneMenuBack.setVisibility(View.VISIBLE);
                    viewHolder.imageOneMenuBack.setImageResource(R.drawable.image_select_account_back);
                } else {
                    viewHolder.imageOneMenuBack.setVisibility(View.GONE);
                }
            }

        // The position travels in the tag so onClick can fetch the item. It is set on every bind
        // because holders are reused.
        viewHolder.viewOneMenuAll.setTag(position);
        viewHolder.viewOneMenuAll.setOnClickListener(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, so the layout's own size
        // settings apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_menu, parent, false);
        OneMenuViewHolder viewHolder = new OneMenuViewHolder(view);
        return viewHolder;
    }

    public class OneMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_one_menu_name)
        TextView txtOneMenuName;
        @BindView(R.id.image_one_menu_back)
        ImageView imageOneMenuBack;
        @BindView(R.id.view_one_menu_all)
        LinearLayout viewOneMenuAll;
        @BindView(R.id.txt_bought)
        TextView txtBought;

        public OneMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_one_menu_all) {
            //整个item
            int position = (int) view.getTag();
            SubMenuB item = getItem(position);
            // Earlier flags are not cleared and nothing is redrawn here, so several items can stay
            // flagged until clearSelection runs. The listener gets the item itself, with 0 as the
            // position argument.
            item.setIs_selected(true);

            if (listener != null) {
                listener.onItemSelected(0, item);
            }
        }
    }

}
