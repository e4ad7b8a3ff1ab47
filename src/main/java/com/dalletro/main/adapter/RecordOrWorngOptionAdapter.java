/*
 * Shows a question's options as list rows and tracks which ones the user has picked. Current picks
 * live in `select`, keyed by row position with the option label as value. While the question has
 * no recorded selection (`chapterQuestionB.getSelect()` is empty), a tap toggles a pick in
 * multiple-choice mode or replaces it in single-choice mode. The tap then calls
 * `IRecordOrOptiondapterView.selectOption` and redraws. Once a recorded selection exists, taps are
 * ignored and rows are styled as correct, wrong or plain against the answer string.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.dalletro.main.R;
import com.dalletro.main.iview.IRecordOrOptiondapterView;
import com.dalletro.main.utils.RichTextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordOrWorngOptionAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * 是否可以多选   default 多选
     */
    private boolean multipleChoice = true;

    public Map<Integer, View> mHashMap = new HashMap<>();
    private Context context;
    List<SelectedItemsB> list;

    /**
     * Current, not yet recorded picks: row position to that row's option label. `getSelect`
     * returns this live map, so a caller sees later changes and can change it.
     */
    private Map<Integer, String> select;

    public Map<Integer, String> getSelect() {
        return select;
    }

    IRecordOrOptiondapterView iEasyPassAdapterView;

    private ChapterQuestionB chapterQuestionB;
    /**
     * Not used by the adapter itself; only handed back to the view in `selectOption` so the
     * listener knows which outer row the tap came from.
     */
    private RecordOrWorngAdapter.EasyPassViewHolder easyPassViewHolder;

    /**
     * Positions in this adapter index `selected_items`, the list taken here. Single choice is
     * chosen only when the style type equals "ATEST". `TextUtils.equals` compares with
     * null-safety, so a null style type keeps multiple choice.
     */
    public RecordOrWorngOptionAdapter(Context context, ChapterQuestionB chapterQuestionB, IRecordOrOptiondapterView iEasyPassAdapterView, RecordOrWorngAdapter.EasyPassViewHolder easyPassViewHolder) {
        this.context = context;
        this.list = chapterQuestionB.getSelected_items();
        this.iEasyPassAdapterView = iEasyPassAdapterView;
        this.chapterQuestionB = chapterQuestionB;
        this.easyPassViewHolder = easyPassViewHolder;
        this.select = new HashMap<>();
        if (TextUtils.equals(chapterQuestionB.getStyle_type(), "ATEST")) {
            multipleChoice = false;
        }
    }

    /**
     * Only empties the map and does not redraw, so highlighted rows stay highlighted until the
     * list is next redrawn.
     */
    public void clearSelect() {
        select.clear();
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
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            // The holder inflates `item_option` in its field initializers, so a new holder always
            // brings a fresh row view. The holder is stored as the row's tag for reuse.
            holder = new ViewHolder();
            view = holder.root;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        SelectedItemsB bean = list.get(position);
        holder.txt_item_option_a.setText(bean.getOption());

        // Content HTML is bound whenever the row's tag differs from this option's content, so a
        // recycled row shows the content of the position it now holds.
        Object contentTag = holder.txt_item_option_content.getTag();
        if (contentTag == null || !contentTag.equals(bean.getContent())) {
            holder.txt_item_option_content.setTag(bean.getContent());
            RichTextUtils.bindFromHtml(bean.getContent(), holder.txt_item_option_content);
        }
        // The position is stored on the tap target so the single shared `onClick` can tell which
        // row was tapped. Reset on every bind because recycled rows change position.
        holder.view_item_click.setTag(position);
        holder.view_item_click.setOnClickListener(this);

        // Rows are matched against the answer by substring. With answer "AC", option "C" gives
        // `indexOf` 1 and counts as correct, while option "B" gives -1.
        String answer = chapterQuestionB.getAnswer();
        // A current pick takes priority over any recorded result: the row gets the selected
        // background and teal text, and the judge icon is hidden.
        if (select.size() > 0 && select.size() > 0 && select.containsKey(position)) {
            holder.view_item_option.setBackgroundResource(R.drawable.shap_option_select);//选中
            holder.txt_item_option_a.setTextColor(Color.parseColor("#15BCC3"));
            holder.txt_item_option_content.setTextColor(Color.parseColor("#15BCC3"));
            holder.image_item_option_judge.setVisibility(View.INVISIBLE);
        } else if (chapterQuestionB.getSelect().size() > 0) {//已经做过题
            if (answer.indexOf(bean.getOption()) > -1 && chapterQuestionB.getSelect().containsKey(position)) {//正确
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_correct);//正确
                holder.txt_item_option_a.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.image_item_option_judge.setVisibility(View.VISIBLE);
                holder.image_item_option_judge.setImageResource(R.drawable.image_item_option_ture);
            } else if (chapterQuestionB.getSelect().containsKey(position)) {//错误
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_error);//错误
                holder.txt_item_option_a.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.image_item_option_judge.setVisibility(View.VISIBLE);
                holder.image_item_option_judge.setImageResource(R.drawable.image_item_option_error);
            } else if (answer.indexOf(bean.getOption()) > -1) {//正确
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_correct);//正确
                holder.txt_item_option_a.setTextColor(Color.parseColor("#FFFFFF"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#FFFFFF"));
                holder.image_item_option_judge.setVisibility(View.INVISIBLE);
            } else {//默认
                holder.view_item_option.setBackgroundResource(R.drawable.shap_option_unselect);//未选中
                holder.txt_item_option_a.setTextColor(Color.parseColor("#333333"));
                holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
                holder.image_item_option_judge.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.view_item_option.setBackgroundResource(R.drawable.shap_option_unselect);//未选中
            holder.txt_item_option_a.setTextColor(Color.parseColor("#333333"));
            holder.txt_item_option_content.setTextColor(Color.parseColor("#333333"));
            holder.image_item_option_judge.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_item_click:
                int position = (int) view.getTag();
                // A recorded selection locks the question, so taps after that change nothing.
                if (chapterQuestionB.getSelect().size() > 0) {
                    return;
                }
                // Multiple choice toggles the tapped row in or out of the map. Single choice
                // clears first, so the map holds at most one entry. For example, {1: "B"} becomes
                // {3: label of row 3} after tapping row 3.
                if (multipleChoice) {
                    if (select.containsKey(position)) {
                        select.remove(position);
                    } else {
                        select.put(position, list.get(position).getOption());
                    }
                } else {
                    select.clear();
                    select.put(position, list.get(position).getOption());
                }
                // The view is told before the redraw, with the mode and the outer holder, and can
                // read the updated map through `getSelect`.
                iEasyPassAdapterView.selectOption(multipleChoice, easyPassViewHolder);
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Inflated with a null parent, so the row's root layout params from XML are not applied
     * against the list.
     */
    private class ViewHolder {
        private View root = LayoutInflater.from(context).inflate(R.layout.item_option, null);
        private TextView txt_item_option_a = root.findViewById(R.id.txt_item_option_a);
        private TextView txt_item_option_content = root.findViewById(R.id.txt_item_option_content);
        private ImageView image_item_option_judge = root.findViewById(R.id.image_item_option_judge);
        private View view_item_option = root.findViewById(R.id.view_item_option);
        private View view_item_click = root.findViewById(R.id.view_item_click);

    }
}
