/*
 * Shows error categories as a list of tappable names and keeps one of them highlighted. The chosen
 * item is remembered by its type string rather than its position, so the highlight follows the
 * data. Each tap stores that type, reports it through the registered OnClickListener and redraws
 * the list.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.listener.OnClickListener;
import com.app.baseproduct.model.bean.ErrorB;
import com.dalletro.main.R;

import java.util.List;

public class ErrorCorrectionAdpter extends BaseAdapter implements View.OnClickListener{

    private Context context;

    List<ErrorB> list;

    /**
     * Type of the chosen item; getView marks as selected every row whose type equals it.
     */
    private String select = "";

    public ErrorCorrectionAdpter(Context context, List<ErrorB> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Set after construction. Without a listener, taps still change the choice, but nothing is
     * reported or redrawn.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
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

        ErrorB errorB = list.get(position);

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txt_item_choose_error_name.setText(errorB.getName());
        // The type rides on the tag so onClick can read it without knowing the row position.
        holder.txt_item_choose_error_name.setTag(errorB.getType());
        holder.txt_item_choose_error_name.setOnClickListener(this);

        // Both branches set the selected state, so a recycled row drops the highlight left from
        // its earlier item.
        if (TextUtils.equals(select,errorB.getType())) {
            holder.txt_item_choose_error_name.setSelected(true);
        }else{
            holder.txt_item_choose_error_name.setSelected(false);
        }

        return convertView;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txt_item_choose_error_name:
                select = (String) view.getTag();
                if (onClickListener != null) {
                    // The first argument is always 0; the chosen type goes second.
                    onClickListener.click(0,select);
                    notifyDataSetChanged();
                }
                break;
        }

    }


    private class ViewHolder {

        private View root;
        private TextView txt_item_choose_error_name;

        public ViewHolder() {
            root = LayoutInflater.from(context).inflate(R.layout.item_error_correction, null);
            txt_item_choose_error_name = root.findViewById(R.id.txt_item_choose_error_name);
        }

    }

}
