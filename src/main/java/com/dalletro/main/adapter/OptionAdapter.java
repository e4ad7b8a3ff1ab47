/*
 * Binds every row of an option list with one fixed selected look: highlighted background,
 * highlight colour on both text views and the judge icon removed from the layout. The list
 * supplies the row count and the getItem values, while getView never reads the position.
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

import java.util.List;

public class OptionAdapter extends BaseAdapter implements View.OnClickListener{

    private Context context;
    List<String> list;

    public OptionAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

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

        // Nothing here depends on position, so recycled rows and fresh rows end up identical.
        holder.view_item_option.setBackgroundResource(R.drawable.shap_option_select);
        holder.txt_item_option_a.setTextColor(Color.parseColor("#15BCC3"));
        holder.txt_item_option_content.setTextColor(Color.parseColor("#15BCC3"));
        // GONE rather than INVISIBLE, so the icon takes up no space in the row.
        holder.image_item_option_judge.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public void onClick(View view) {

    }

    private class ViewHolder {

        private View root;
        private TextView txt_item_option_a;
        private TextView txt_item_option_content;
        private ImageView image_item_option_judge;
        private View view_item_option;

        public ViewHolder() {
            // Same item_option layout as EasyPassOptionAdapter, so the view ids match.
            root = LayoutInflater.from(context).inflate(R.layout.item_option, null);
            txt_item_option_a = root.findViewById(R.id.txt_item_option_a);
            txt_item_option_content = root.findViewById(R.id.txt_item_option_content);
            image_item_option_judge = root.findViewById(R.id.image_item_option_judge);
            view_item_option = root.findViewById(R.id.view_item_option);
        }

    }

}
