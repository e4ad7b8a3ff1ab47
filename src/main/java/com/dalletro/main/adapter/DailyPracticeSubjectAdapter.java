/*
 * Shows exam subjects as a multi-select list and tracks the chosen rows in a map from adapter
 * position to subject id. setItems seeds the map from each item's checked flag. Taps toggle single
 * entries, while selectAll and clearSelection change every row at once. Each change is followed by
 * a notify, so onBindViewHolder redraws the selected state of the count text. Callers read the
 * choice back as a comma-separated id string, as the raw map or as an all-selected check, and can
 * receive tap callbacks through their own listener.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.ExaminationB;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DailyPracticeSubjectAdapter extends BasicRecycleAdapter<ExaminationB> implements View.OnClickListener {
    private Context mContext;
    /**
     * Set through setItemClickListener; onClick reports taps only to this listener.
     */
    private ItemSelectListener itemClickListener;
    /**
     * Keys are positions in the current list and values are item ids, so the map must be rebuilt
     * whenever the list changes, as setItems does.
     */
    private Map<Integer, String> selectedItems;

    public DailyPracticeSubjectAdapter(Context context) {
        super(context);
        this.mContext = context;
        selectedItems = new HashMap<>();
    }

    @Override
    public void setItems(List<ExaminationB> items) {
        // Cleared first so that selections from the previous list do not carry over by position.
        // Checked items are preselected; for example, flags [1,0,1] with ids a, b, c give {0:a,
        // 2:c}.
        selectedItems.clear();
        for (int i = 0; i < items.size(); i++) {
            ExaminationB data = items.get(i);
            if (data.getChecked() == 1) {
                selectedItems.put(i, data.getId());
            }
        }
        super.setItems(items);
    }

    public void selectAll() {
        List<ExaminationB> items = getItems();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ExaminationB data = items.get(i);
                // put overwrites existing keys, so calling this twice still leaves one entry per
                // position.
                selectedItems.put(i, data.getId());
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        List<ExaminationB> items = getItems();
        if (items != null) {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectViewHolder viewHolder = (SubjectViewHolder) holder;
        ExaminationB item = getItem(position);
        viewHolder.viewItemDailyList.setTag(position);
        viewHolder.viewItemDailyList.setOnClickListener(this);
        viewHolder.txtSelectName.setText(item.getName());
        viewHolder.txtSelectSubject.setText(item.getQuestion_num() + "题");
        // The selected state is set in both directions because holders are recycled.
        if (selectedItems.containsKey(position)) {
            viewHolder.txtSelectSubject.setSelected(true);
        } else {
            viewHolder.txtSelectSubject.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_item_daily_list) {
            // The tag holds the position written at bind time.
            int position = (int) v.getTag();
            ExaminationB extractInfo = getItem(position);
            if (selectedItems.containsKey(position)) {
                selectedItems.remove(position);
            } else {
                // Toggling means a second tap on the same row removes it again.
                selectedItems.put(position, extractInfo.getId());
            }
            // notify a single item changed
            notifyItemChanged(position);
            // The listener is called after the selection is updated, with the position as its
            // first argument.
            if (null != itemClickListener) {
                itemClickListener.onItemSelected(position, extractInfo);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily_practice_subject, parent, false);
        return new SubjectViewHolder(view);
    }

    public String getSelectedIds() {
        // No selection gives an empty string, which also keeps deleteCharAt below from running on
        // an empty buffer.
        if (selectedItems == null || selectedItems.size() == 0) {
            return "";
        }
        StringBuffer ids = new StringBuffer();
        Set<Map.Entry<Integer, String>> entries = selectedItems.entrySet();
        // The order follows HashMap iteration and is not guaranteed to match the list order.
        for (Map.Entry<Integer, String> entry : entries) {
            // get only value, real id.
            ids.append(entry.getValue());
            ids.append(',');
        }
        // remove last comma(,)
        ids.deleteCharAt(ids.length() - 1);
        return ids.toString();
    }

    public Map<Integer, String> getSelectedItems() {
        // Returns the live map, so a caller's changes alter the selection without any redraw.
        return selectedItems;
    }

    public boolean isAllSelected() {
        List<ExaminationB> items = getItems();
        // Compares sizes only; an empty list with nothing selected counts as all selected.
        return items != null && items.size() == selectedItems.size();
    }

    public void setItemClickListener(ItemSelectListener listener) {
        this.itemClickListener = listener;
    }

    public class SubjectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_select_name)
        TextView txtSelectName;
        @BindView(R.id.txt_select_subject)
        TextView txtSelectSubject;
        @BindView(R.id.view_item_daily_list)
        RelativeLayout viewItemDailyList;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
