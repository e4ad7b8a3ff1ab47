/*
 * Shows exam questions as cards with a nested option grid and records the answer picked for each.
 * Each bind numbers the title, applies night or day colours, creates a SelectableOptionAdapter for
 * the item's options and sets the title size from the saved font level. selectOnclick stores picks
 * in the answers map and selects the confirm button of the owning ExaminationQueationsAdapter row
 * once every question has one.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

import java.util.Map;

import com.dalletro.main.iview.IOptionBQuestionAdapterView;

public class ExaminationBQuestionAdapter extends BasicRecycleAdapter<TestItemB> implements IOptionBQuestionAdapterView {
    private Context adapterContext;
    /**
     * Keyed by the first argument of selectOnclick. Repeated picks for one key overwrite each
     * other, so the size equals the number of answered keys.
     */
    private Map<Integer, String> answers = new ArrayMap<>();
    ChapterQuestionB chapter;
    /**
     * Enclosing row whose confirm button is toggled. It must be non-null by the time selectOnclick
     * runs.
     */
    private ExaminationQueationsAdapter.EasyPassBViewHolder passHolder;

    public ExaminationBQuestionAdapter(Context context, ChapterQuestionB chapter, ExaminationQueationsAdapter.EasyPassBViewHolder passHolder) {
        super(context);
        adapterContext = context;
        this.chapter=chapter;
        this.passHolder = passHolder;
    }

    @Override
    public void selectOnclick(int holder, int position, String selectRes) {
        answers.put(holder, selectRes);
        // With 4 questions, the button turns selected on the fourth distinct key and stays
        // selected on further picks for the same keys.
        if (answers.size()==getItemCount()){
            passHolder.viewAnswerBConfirmAnswer.setSelected(true);
        }else {
            passHolder.viewAnswerBConfirmAnswer.setSelected(false);
        }
    }

    /**
     * Returns the live map, not a copy, so later picks show up in it.
     */
    public Map<Integer,String> getAnswers(){
        return answers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TestItemB item = getItem(position);
        // Position 0 is shown as 1、 followed by the item's title.
        RichTextUtils.loadRichTextFit(position + 1 + "、" + item.getTitle(), viewHolder.txtItemOptionTitle);
        // Each branch sets both the background and the title colour, so recycled rows switch
        // cleanly between modes.
        if (BaseRuntimeData.getInstance().isNightMode()){
            viewHolder.viewOptionBall.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            viewHolder.txtItemOptionTitle.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
        }else {
            viewHolder.viewOptionBall.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            viewHolder.txtItemOptionTitle.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
        }
        // A new grid adapter is built on every bind. It gets the chapter, the item, the row
        // position and this adapter, which implements IOptionBQuestionAdapterView.
        SelectableOptionAdapter adapter=new SelectableOptionAdapter(adapterContext,chapter,item,this,position);
        viewHolder.txtItemOptionOption.setAdapter(adapter);

        setFontSize(viewHolder);
    }

    private void setFontSize(@NonNull ExaminationBQuestionAdapter.ViewHolder viewHolder) {
        int fontSize = BaseRuntimeData.getInstance().getFont_size();
        // Font levels 0, 1 and 2 map to 15, 16 and 17 sp. Any other value leaves the title at the
        // size it already has, which for a recycled row may be the size from its earlier bind.
        switch (fontSize){
            case 0:
                viewHolder.txtItemOptionTitle.setTextSize(15);

                break;
            case 1:
                viewHolder.txtItemOptionTitle.setTextSize(16);

                break;
            case 2:
                viewHolder.txtItemOptionTitle.setTextSize(17);

                break;
            default:
                break;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the examination question layout without attaching it, leaving RecyclerView to
        // add the row.
        View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_option_b_question_examination, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds one question row's views. Its fields are filled by ButterKnife.bind in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_option_title)
        TextView txtItemOptionTitle;
        @BindView(R.id.txt_item_option_option)
        NoScrollGridView txtItemOptionOption;
        @BindView(R.id.view_option_b_all)
        View viewOptionBall;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
