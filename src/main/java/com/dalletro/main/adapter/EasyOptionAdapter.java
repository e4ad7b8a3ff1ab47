/*
 * Shows a question's answer options as a RecyclerView list and records which ones the user taps.
 * Each row's colours and background are picked in priority order: the adapter's own pending
 * selection first, then the question's stored selection checked against its answer string, then
 * recitation mode, and finally the default night or day style. Taps go to onClick, which updates
 * selectedOptions, notifies the callback and rebinds every row. Taps are ignored in recitation
 * mode or once the question already holds stored selections.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.utils.TextSizeUtils;
import com.app.baseproduct.views.MyRichText;
import com.dalletro.main.R;

import java.util.HashMap;
import java.util.Map;

import com.dalletro.main.iview.IEasyOptiondapterView;

public class EasyOptionAdapter extends BasicRecycleAdapter<SelectedItemsB> implements View.OnClickListener{
    private Context context;
    IEasyOptiondapterView callback;
    private ChapterQuestionB question;
    /**
     * Pending choices keyed by adapter position, with the option label as the value.
     * getSelectedOptions hands out this same map, so callers see it change as rows are tapped.
     */
    private Map<Integer,String> selectedOptions;
    private boolean multiSelect=true;
    boolean recitationMode;
    private EasyPassAdapter.EasyPassBaseViewHolder passHolder;
    public Map<Integer, View> viewCache = new HashMap<>();


    public EasyOptionAdapter(Context context, ChapterQuestionB question, IEasyOptiondapterView callback,
                             EasyPassAdapter.EasyPassBaseViewHolder passHolder) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.question=question;
        this.passHolder=passHolder;
        selectedOptions=new HashMap<>();
        // Only the style type "ATEST" turns off multi-select here. Every other style keeps the
        // default of true.
        if(TextUtils.equals(question.getStyle_type(),"ATEST")){
            multiSelect=false;
        }
        recitationMode= BaseRuntimeData.getInstance().isRecitationMode();
    }

    public EasyOptionAdapter(Context context, ChapterQuestionB question, IEasyOptiondapterView callback,
                             EasyPassAdapter.EasyPassBaseViewHolder passHolder,Boolean multiSelect) {
        super(context);
        this.context = context;
        this.callback = callback;
        this.question=question;
        this.passHolder=passHolder;
        selectedOptions=new HashMap<>();
        // The boxed parameter is unboxed here, so passing null throws a NullPointerException.
        this.multiSelect=multiSelect;
        recitationMode= BaseRuntimeData.getInstance().isRecitationMode();
    }

    /**
     * Runs on every bind, so recycled rows always get the same base sizes passed to TextSizeUtils.
     */
    private void resizeTexts(EasyOptionViewHolder holder) {
        TextSizeUtils.applyFontSize(holder.optionText, 12.0F);
        TextSizeUtils.applyFontSize(holder.contentText, 16.0F);
    }

    /**
     * Adds up the width of each character measured on its own at textSize and counts characters
     * until the running total exceeds maxWidth. For example, with 10px per character and maxWidth
     * 25, the totals are 10, 20, then 30, so it returns 2. Empty text returns 0. It changes the
     * text size on the view's own Paint as a side effect.
     */
    public int measureFittingChars(TextView view, float textSize, float maxWidth) {
        Paint paint = view.getPaint();
        paint.setTextSize(textSize);
        String text = view.getText().toString();
        int count = 0;
        float accumulateWidth = 0;
        // 求出在当前字体大小下，可以容纳的字数
        for (int i = 0; i < text.length(); i++) {
            accumulateWidth += paint.measureText(String.valueOf(text.charAt(i)));
            if (accumulateWidth > maxWidth) {
                break;
            } else {
                count++;
            }
        }

        return count;
    }

    public Map<Integer, String> getSelectedOptions() {
        return selectedOptions;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean nightMode=BaseRuntimeData.getInstance().isNightMode();
        EasyOptionViewHolder vh=(EasyOptionViewHolder) holder;
        SelectedItemsB model=getItem(position);
        vh.optionText.setText(model.getOption());
        RichTextUtils.setRichTextWithImageClick(model.getContent(),vh.contentText);
        // The position travels in the tag so onClick can read it back. Rebinding refreshes the tag
        // when a holder is reused.
        vh.clickArea.setTag(position);
        vh.clickArea.setOnClickListener(this);

        String answer=question.getAnswer();
        resizeTexts(vh);
        // A pending selection takes precedence over every other state. The return stops the later
        // branches from overwriting its highlight.
        if(selectedOptions.size()>0){
            if(selectedOptions.containsKey(position)){
                vh.optionText.setTextColor(context.getResources().getColor(R.color.principal_color));
                vh.optionText.setBackgroundResource(R.drawable.shap_item_option_select);
                vh.contentText.setTextColor(context.getResources().getColor(R.color.principal_color));
                return;
            }
        }
        // Stored selections mean the question was answered; they are keyed by position, like
        // selectedOptions. The answer is matched by substring: with answer "AC", option "C" gives
        // index 1 and counts as correct. A chosen correct option gets the correct image with its
        // label cleared, a chosen wrong one gets the error image and red text, and an unchosen
        // correct one is highlighted to show it was missed.
        if(question.getSelect().size()>0){
            if(answer.indexOf(model.getOption())>-1&&question.getSelect().containsKey(position)){
                vh.optionText.setText("");
                vh.contentText.setTextColor(context.getResources().getColor(R.color.principal_color));
                vh.optionText.setBackgroundResource(R.drawable.image_item_option_select_correct);
                return;
            }
            if(question.getSelect().containsKey(position)){
                vh.optionText.setText("");
                vh.optionText.setBackgroundResource(R.drawable.image_item_option_select_error);
                vh.contentText.setTextColor(context.getResources().getColor(R.color.color_red_principal));
                return;
            }
            if(answer.indexOf(model.getOption())>-1){
                vh.optionText.setTextColor(context.getResources().getColor(R.color.principal_color));
                vh.optionText.setBackgroundResource(R.drawable.shap_item_option_select);
                vh.contentText.setTextColor(context.getResources().getColor(R.color.principal_color));
                return;
            }
        }
        // Recitation mode highlights the correct options even though nothing has been selected.
        if(BaseRuntimeData.getInstance().isRecitationMode()){
            if(answer.indexOf(model.getOption())>-1){
                vh.optionText.setTextColor(context.getResources().getColor(R.color.principal_color));
                vh.optionText.setBackgroundResource(R.drawable.shap_item_option_select);
                vh.contentText.setTextColor(context.getResources().getColor(R.color.principal_color));
                return;
            }
        }
        // Fallback for options that are neither selected nor revealed as correct.
        if(nightMode){
            vh.optionText.setBackgroundResource(R.drawable.shap_item_option_unselect_night_mode);
            vh.optionText.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            vh.contentText.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
        }else {
            vh.optionText.setBackgroundResource(R.drawable.shap_item_option_unselect);
            vh.optionText.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            vh.contentText.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
        }

    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.view_item_click||v.getId()==R.id.txt_item_option_content){
            if(BaseRuntimeData.getInstance().isRecitationMode()){
                return;
            }
            int position=(int)v.getTag();
            // An answered question is locked, so its stored result cannot change.
            if(question.getSelect().size()>0){
                return;
            }

            // Multi-select toggles the tapped option. Single-select replaces the whole selection:
            // with {0:"A"}, tapping position 2 leaves {2:"C"} when that item's option is "C".
            if(multiSelect){
                if(selectedOptions.containsKey(position)){
                    selectedOptions.remove(position);
                }else {
                    selectedOptions.put(position,getItem(position).getOption());
                }
            }else {
                selectedOptions.clear();
                selectedOptions.put(position,getItem(position).getOption());
            }
            // The map is updated before the callback runs, so the callback can read the new
            // selection through getSelectedOptions. Rebinding every row also clears the old
            // highlight after a single-select change.
            callback.onOptionSelected(multiSelect,passHolder);
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_option_new, parent,false);
        return new EasyOptionViewHolder(view);
    }

    /**
     * Looks up the three row views once per holder so binding does not repeat findViewById.
     */
    public class EasyOptionViewHolder extends RecyclerView.ViewHolder {
        private TextView optionText;

        private MyRichText contentText;
        private View clickArea;
        public EasyOptionViewHolder(View itemView) {
            super(itemView);
            optionText=itemView.findViewById(R.id.txt_item_option_a);
            contentText=itemView.findViewById(R.id.txt_item_option_content);
            clickArea=itemView.findViewById(R.id.view_item_click);
        }
    }
}
