/*
 * Shows a list of error categories as tappable text rows and tracks one chosen category by its
 * type string. getView draws each row's label, stores the row's type on the label and colours it
 * by day or night mode and by whether that type matches the stored choice. A tap goes to onClick,
 * which replaces the stored type and reports it to the listener. When a listener is set, onClick
 * also redraws all rows so the matching rows show as selected.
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
import com.app.baseproduct.model.bean.ErrorB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.List;

public class ErrorNameAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    List<ErrorB> errors;
    /**
     * Type of the last tapped row. Every row whose type equals it is drawn selected, so rows that
     * share a type highlight together.
     */
    private String selectedType = "";
    private ItemSelectListener listener;

    public ErrorNameAdapter(Context context, List<ErrorB> errors) {
        this.context = context;
        this.errors = errors;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return errors.size();
    }

    @Override
    public Object getItem(int position) {
        return errors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ErrorB errorB = errors.get(position);
        ErrorNameViewHolder holder = null;
        View rowView = convertView;
        // Recycled rows keep their holder in the view tag, so the inflate and the view lookups in
        // the holder run only for new rows.
        if(convertView == null) {
            holder = new ErrorNameViewHolder();
            rowView = holder.root;
            rowView.setTag(holder);
        } else holder = (ErrorNameViewHolder)rowView.getTag();

        holder.nameView.setText(errorB.getName());
        //以拿到的type作为其唯一标识, 后续点击的事件中取得类型
        holder.nameView.setTag(errorB.getType());
        // The click listener is set again on every bind because a recycled row may now show a
        // different category.
        holder.nameView.setOnClickListener(this);

        // Night mode swaps the background selector and both text colours. In either mode the
        // selected flag drives the selector's state.
        if (BaseRuntimeData.getInstance().isNightMode()) {
            // 夜间模式
            holder.nameView.setBackgroundResource(R.drawable.selector_item_error_correction_night);
            if (TextUtils.equals(selectedType, errorB.getType())) {
                // 选中的类型
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_txt_error_correction_night_mode));
                holder.nameView.setSelected(true);
            }else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.color_txt_font_error_correction_night_mode));
                holder.nameView.setSelected(false);
            }
        } else {
            // 白天模式
            holder.nameView.setBackgroundResource(R.drawable.selector_item_error_correction);
            if (TextUtils.equals(selectedType, errorB.getType())) {
                // 选中的类型
                holder.nameView.setTextColor(Color.parseColor("#15BCC3"));
                holder.nameView.setSelected(true);
            }else {
                holder.nameView.setTextColor(Color.parseColor("#333333"));
                holder.nameView.setSelected(false);
            }
        }

        return rowView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_item_choose_error_name) {
            // The tag holds the type string stored by getView, so no position lookup is needed
            // here.
            selectedType = (String) v.getTag();
            if (listener != null) {
                // 直接从接口把选中类型传出
                listener.onItemSelected(0, selectedType);
                // The redraw sits inside the listener check, so without a listener the new type is
                // stored but rows keep their old highlight until the next refresh.
                notifyDataSetChanged();
            }
        }
    }

    private class ErrorNameViewHolder {
        /**
         * Inflating with a null parent means the layout root's own layout parameters are not
         * applied against the list.
         */
        private View root = LayoutInflater.from(context).inflate(R.layout.item_error_correction, null);
        private TextView nameView = (TextView) root.findViewById(R.id.txt_item_choose_error_name);
    }
}
