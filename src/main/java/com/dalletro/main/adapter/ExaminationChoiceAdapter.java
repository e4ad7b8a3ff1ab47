/*
 * Renders the answer options of one question as a list and records which ones the user picks. Each
 * row's click view carries its adapter position as a tag. onClick reads that tag, updates
 * selectedOptions, tells selectListener and then rebinds every row. onBindViewHolder highlights a
 * row when its position is in selectedOptions, or when its option label is among the selections
 * already stored on the question; otherwise it paints the day or night unselected style. Once the
 * question's stored selection is non-empty, clicks change nothing, so an answered question stays
 * as it is.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalletro.main.iview.IExaminationOptiondapterView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.views.MyRichText;
import com.dalletro.main.R;

import java.util.HashMap;
import java.util.Map;

public class ExaminationChoiceAdapter extends BasicRecycleAdapter<SelectedItemsB> implements View.OnClickListener {
    public Map<Integer, View> viewCache = new HashMap<>();
    /**
     * 选项索引
     */
    private Map<Integer, String> selectedOptions;

    /**
     * 单选多选
     */
    private boolean multiSelect = true;

    /**
     * Called after every accepted click with the current mode and parentHolder, so the owner of
     * the question list can react to the new selection.
     */
    IExaminationOptiondapterView selectListener;

    private Context mContext;
    /**
     * Holder of the enclosing question row; it is passed on unchanged to selectListener.
     */
    private ExaminationQueationsAdapter.EasyPassBaseViewHolder parentHolder;
    private ChapterQuestionB question;

    /**
     * Starts with an empty selection. Single-select is chosen only when the question's style type
     * equals "ATEST"; every other style keeps the default multi-select.
     */
    public ExaminationChoiceAdapter(Context mContext, ChapterQuestionB question, IExaminationOptiondapterView selectListener,
                                    ExaminationQueationsAdapter.EasyPassBaseViewHolder parentHolder) {
        super(mContext);
        this.mContext = mContext;
        this.selectListener = selectListener;
        this.question = question;
        this.parentHolder = parentHolder;
        selectedOptions = new HashMap<>();
        if(TextUtils.equals(question.getStyle_type(), "ATEST")){
            multiSelect = false;
        }
    }

    /**
     * Returns the live map, keyed by adapter position with the option label as value, so callers
     * see later clicks and share the state that drives highlighting.
     */
    public Map<Integer, String> getSelectedOptions() {
        return selectedOptions;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        boolean night = BaseRuntimeData.getInstance().isNightMode();
        EasyOptionViewHolder easyOptionViewHolder = (EasyOptionViewHolder) viewHolder;
        final SelectedItemsB selectedItemsData = getItem(i);
        easyOptionViewHolder.optionTextView.setText(selectedItemsData.getOption());
        RichTextUtils.setRichTextWithImageClick(selectedItemsData.getContent(), easyOptionViewHolder.contentView);
        // The position tag is rewritten on each bind because holders are recycled across
        // positions, and onClick depends on it being current.
        easyOptionViewHolder.clickView.setTag(i);
        easyOptionViewHolder.clickView.setOnClickListener(this);
        applyFontSize(easyOptionViewHolder);
        // Picks made in this adapter win. The second branch shows an answer already saved on the
        // question, and it matches by option label rather than by position.
        if (selectedOptions.size() > 0 && selectedOptions.containsKey(i)) {
            easyOptionViewHolder.optionTextView.setTextColor(mContext.getResources().getColor(R.color.principal_color));
            easyOptionViewHolder.optionTextView.setBackgroundResource(R.drawable.shap_item_option_select);
            easyOptionViewHolder.contentView.setTextColor(mContext.getResources().getColor(R.color.principal_color));
        } else if (question.getSelect().size() > 0 && question.getSelect().containsValue(selectedItemsData.getOption())) {
            easyOptionViewHolder.optionTextView.setTextColor(mContext.getResources().getColor(R.color.principal_color));
            easyOptionViewHolder.optionTextView.setBackgroundResource(R.drawable.shap_item_option_select);
            easyOptionViewHolder.contentView.setTextColor(mContext.getResources().getColor(R.color.principal_color));
        } else {
            // Both background and text colors are reset here because a recycled holder may still
            // carry the selected style from another row.
            if (night) {
                easyOptionViewHolder.optionTextView.setBackgroundResource(R.drawable.shap_item_option_unselect_night_mode);
                easyOptionViewHolder.optionTextView.setTextColor(mContext.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
                easyOptionViewHolder.contentView.setTextColor(mContext.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            } else {
                easyOptionViewHolder.optionTextView.setBackgroundResource(R.drawable.shap_item_option_unselect);
                easyOptionViewHolder.optionTextView.setTextColor(mContext.getResources().getColor(R.color.color_txt_easy_option_unselect));
                easyOptionViewHolder.contentView.setTextColor(mContext.getResources().getColor(R.color.color_txt_easy_option_unselect));
            }
        }

    }

    /**
     * Maps the global font size level to text sizes for the label and the content: level 0 gives
     * 11 and 15, 1 gives 12 and 16, 2 gives 13 and 17. Any other level leaves the sizes unchanged.
     */
    private void applyFontSize(EasyOptionViewHolder easyOptionViewHolder) {
        int textSize = BaseRuntimeData.getInstance().getFont_size();
        switch (textSize) {
            case 0:
                easyOptionViewHolder.optionTextView.setTextSize(11.0f);
                easyOptionViewHolder.contentView.setTextSize(15.0f);
                break;
            case 1:
                easyOptionViewHolder.optionTextView.setTextSize(12.0f);
                easyOptionViewHolder.contentView.setTextSize(16.0f);
                break;
            case 2:
                easyOptionViewHolder.optionTextView.setTextSize(13.0f);
                easyOptionViewHolder.contentView.setTextSize(17.0f);
                break;
        }
    }

    /**
     * Row views looked up by id: the option label, the rich text content, and the view that
     * receives clicks.
     */
    public class EasyOptionViewHolder extends RecyclerView.ViewHolder {
        private TextView optionTextView;
        private MyRichText contentView;
        private View clickView;

        public EasyOptionViewHolder(View itemView) {
            super(itemView);
            optionTextView = itemView.findViewById(R.id.txt_item_option_a);
            contentView = itemView.findViewById(R.id.txt_item_option_content);
            clickView = itemView.findViewById(R.id.view_item_click);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_item_click) {
            int index = (int) v.getTag();
            // A non-empty stored selection means the question is already answered, so the click
            // returns before the map or the listener is touched.
            if (question.getSelect().size() > 0) return;
            // In multi-select, clicking position 2 twice first adds it and then removes it. In
            // single-select, clicking 0 and then 2 leaves only {2 → its label}.
            if (multiSelect) {
                //多选
                if (selectedOptions.containsKey(index)) {
                    selectedOptions.remove(index);
                } else {
                    selectedOptions.put(index, getItem(index).getOption());
                }
            } else {
                //单选
                selectedOptions.clear();
                selectedOptions.put(index, getItem(index).getOption());
            }
            // The listener runs before the rebind and sees the map as already updated.
            selectListener.selectOption(multiSelect, parentHolder);
            // A full rebind is needed because in single-select a row other than the clicked one
            // may lose its highlight.
            notifyDataSetChanged();

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_option_new, parent, false);
        return new EasyOptionViewHolder(view);
    }

    /**
     * Lets the caller set the mode directly, without checking the question's style type.
     */
    public ExaminationChoiceAdapter(Context mContext, ChapterQuestionB question, IExaminationOptiondapterView selectListener,
                                    ExaminationQueationsAdapter.EasyPassBaseViewHolder parentHolder, boolean multiSelect) {
        super(mContext);
        this.mContext = mContext;
        this.selectListener = selectListener;
        this.question = question;
        this.parentHolder = parentHolder;
        selectedOptions = new HashMap<>();
        this.multiSelect = multiSelect;
    }
}
