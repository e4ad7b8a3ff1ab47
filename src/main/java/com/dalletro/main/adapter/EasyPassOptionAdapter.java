/*
 * Renders a list of answer strings as selectable option rows and tracks which positions the user
 * picked, in single or multiple choice mode. Clicking a row updates the select map, passes the
 * choice mode and the outer row's view holder to the IEasyPassAdapterView callback, and redraws
 * the list. When error display is on, the rows are painted as a marked answer sheet: the first one
 * or two positions are drawn as correct, and any other picked position is drawn as wrong. The next
 * click turns that mode off again.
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
import com.dalletro.main.iview.IEasyPassAdapterView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EasyPassOptionAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    List<String> list;

    // 选中的项
    private Map<Integer, Integer> select = new HashMap<>();
    /**
     * Gets selectOption after every click, once the select map has been updated and before the
     * list is redrawn.
     */
    IEasyPassAdapterView iEasyPassAdapterView;
    // 是否是多选
    private boolean multipleChoice;

    /**
     * Holder of the outer list row; this adapter only hands it back through selectOption on each
     * click.
     */
    private EasyPassAdapter.EasyPassViewHolder easyPassViewHolder;

    // 是否显示错误选项
    private boolean isDisplayError = false;


    public  EasyPassOptionAdapter(Context context, List<String> list
            , IEasyPassAdapterView iEasyPassAdapterView, boolean multipleChoice
            , EasyPassAdapter.EasyPassViewHolder easyPassViewHolder) {
        this.context = context;
        this.list = list;
        this.iEasyPassAdapterView = iEasyPassAdapterView;
        this.multipleChoice = multipleChoice;
        this.easyPassViewHolder = easyPassViewHolder;
    }

    /**
     * Returns the live map, not a copy, in which key and value are both the picked position;
     * changes the caller makes show up on the next redraw.
     */
    public Map<Integer, Integer> getSelect() {
        return select;
    }

    /**
     * Only stores the flag; the rows change when the list is next redrawn, for example after
     * notifyDataSetChanged.
     */
    public void setDisplayError(boolean displayError) {
        isDisplayError = displayError;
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

        // The position rides on the clickable view's tag because recycled rows get rebound to
        // other positions; onClick reads it back from there.
        holder.view_item_option.setTag(position);
        holder.view_item_option.setOnClickListener(this);
        holder.txt_item_option_content.setText(list.get(position));

        // Every branch below sets the background, both text colours and the judge icon, so a
        // recycled row never keeps the style of the position it showed before.
        if (isDisplayError == true) {

            // 第一个是正确答案
            if (multipleChoice == false && position == 0) {

                // In single choice position 0 is treated as correct. The early return skips the
                // selection check below, so this row is drawn as correct whether or not it was
                // picked.
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_correct);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));

                holder.image_item_option_judge.setVisibility(View.VISIBLE);
                holder.image_item_option_judge.setImageResource(R.drawable.image_item_option_ture);

                return convertView;

            } else if (multipleChoice == true && (position == 0 || position == 1)) {

                // In multiple choice positions 0 and 1 are treated as correct. Example with select
                // holding {2=2}: rows 0 and 1 are drawn correct, row 2 falls through to the error
                // style, and row 3 gets the unselected style.
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_correct);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));

                holder.image_item_option_judge.setVisibility(View.VISIBLE);
                holder.image_item_option_judge.setImageResource(R.drawable.image_item_option_ture);
                return convertView;
            }


            // 未选择的或者 错误的
            if (select.size() > 0 && select.containsKey(position)) {

                // Only positions not treated as correct reach this point, so any picked one here
                // is shown as a wrong pick with the error icon.
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_error);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));

                holder.image_item_option_judge.setVisibility(View.VISIBLE);
                holder.image_item_option_judge.setImageResource(R.drawable.image_item_option_error);


            } else {

                // 未选择的
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_unselect);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#333333"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));

                holder.image_item_option_judge.setVisibility(View.INVISIBLE);

            }

        } else {

            // 已经选择
            if (select.size() > 0 && select.containsKey(position)) {

                // In normal answering mode a picked row gets the highlight colour and the judge
                // icon stays hidden.
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_select);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#15BCC3"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#15BCC3"));

                holder.image_item_option_judge.setVisibility(View.INVISIBLE);

            } else {

                // 未选择
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_unselect);
                holder.txt_item_option_a.setTextColor(Color.parseColor("#333333"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));

                holder.image_item_option_judge.setVisibility(View.INVISIBLE);

            }

        }

        return convertView;
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.view_item_option:
                // Position stored on the tag by getView.
                int positon = (int) view.getTag();

                // Any new pick leaves answer-sheet mode, so the redraw below shows plain selection
                // styling.
                isDisplayError = false;

                if (multipleChoice == true) {

                    // Multiple choice toggles, so a second click on the same position removes it.
                    if (select.containsKey(positon)) {
                        select.remove(positon);

                    } else {
                        select.put(positon, positon);

                    }
                } else {

                    // Clearing before adding keeps at most one entry in single choice.
                    select.clear();
                    select.put(positon, positon);
                }

                // Runs after the map has changed, so a callback that reads getSelect sees the new
                // pick; the redraw comes after it.
                iEasyPassAdapterView.selectOption(multipleChoice, easyPassViewHolder);
                notifyDataSetChanged();

                break;
        }

    }


    private class ViewHolder {

        private View root;
        private TextView txt_item_option_a;
        private TextView txt_item_option_content;
        private ImageView image_item_option_judge;
        private View view_item_option;

        public ViewHolder() {
            // Inflated without a parent; getView returns this root as the row view and keeps the
            // holder in its tag.
            root = LayoutInflater.from(context).inflate(R.layout.item_option, null);
            txt_item_option_a = root.findViewById(R.id.txt_item_option_a);
            txt_item_option_content = root.findViewById(R.id.txt_item_option_content);
            image_item_option_judge = root.findViewById(R.id.image_item_option_judge);
            view_item_option = root.findViewById(R.id.view_item_option);
        }

    }

}
