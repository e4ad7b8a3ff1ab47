/*
 * Shows a list of test items as question cards, each with a nested option grid, and tracks the
 * answer picked for each question. onBindViewHolder fills the title and hands the options to a
 * fresh RecitationOptionAdapter. It shows or hides the answer, analysis and book-point panels
 * depending on whether the chapter already holds selections or recitation mode is on. Picks arrive
 * through selectOnclick, which records them and toggles the confirm button of the owning
 * EasyPassAdapter row. Clicks on the analysis text go to a listener set through
 * setAnalysisListener, and clicks on the book-point panel open a query dialog.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.dialog.EBookPointsQueryDialog;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.utils.TextSizeUtils;
import com.app.baseproduct.views.NoScrollGridView;
import com.dalletro.main.R;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.Map;

import com.dalletro.main.iview.IOptionBQuestionAdapterView;

public class EasyQuestionAdapter extends BasicRecycleAdapter<TestItemB> implements IOptionBQuestionAdapterView, View.OnClickListener {
    /**
     * Context used for inflating rows, building the option grid adapters and opening the dialog.
     */
    private Context adapterContext;
    /**
     * Holds the picked answer per question, keyed by the first argument of selectOnclick. A repeat
     * pick for the same key replaces the old value, so the size counts answered keys, not clicks.
     */
    private Map<Integer, String> answers = new ArrayMap<>();
    /**
     * Receives analysis-text clicks. It may be null, in which case those clicks are ignored.
     */
    private ItemSelectListener analysisListener;
    ChapterQuestionB chapter;
    /**
     * Position passed in at construction, separate from each row's own position; it becomes the
     * tag of every analysis text.
     */
    private int position;
    /**
     * Row of the enclosing list whose confirm button reflects whether every question here is
     * answered. It must be non-null by the time selectOnclick runs.
     */
    private EasyPassAdapter.EasyPassBViewHolder passHolder;

    public EasyQuestionAdapter(Context context, int position, ChapterQuestionB chapter, EasyPassAdapter.EasyPassBViewHolder passHolder) {
        super(context);
        adapterContext = context;
        this.position=position;
        this.chapter = chapter;
        this.passHolder = passHolder;
    }

    @Override
    public void selectOnclick(int holder, int position, String selectRes) {
        answers.put(holder, selectRes);
        // The confirm button is selected only when the number of answered keys equals the item
        // count. For example, with 3 questions and picks keyed 0 and 2, the size is 2, so the
        // button stays unselected until key 1 is picked too.
        if (answers.size() == getItemCount()) {
            passHolder.viewAnswerBConfirmAnswer.setSelected(true);
        } else {
            passHolder.viewAnswerBConfirmAnswer.setSelected(false);
        }
    }

    public String getDefaultText() { return  ""; }

    /**
     * Returns the map itself, not a copy. Callers see later picks, and any change they make also
     * affects the completion check in selectOnclick.
     */
    public Map<Integer, String> getAnswers() {
        return answers;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TestItemB item = getItem(position);
        // Numbers the title from 1 with the separator 、, so the item at position 0 is shown as 1、
        // followed by its title.
        RichTextUtils.loadRichTextFit(position + 1 + "、" + item.getTitle(), viewHolder.txtItemOptionTitle);
        viewHolder.txtItemAnswerCorrect.setText(item.getAnswer());
        // Answer panels stay hidden only when the chapter stores no selections and recitation mode
        // is off. Either stored selections or recitation mode reveals them.
        boolean isRecitation = BaseRuntimeData.getInstance().isRecitationMode();
        if (chapter.getSelect().size() < 1&&!isRecitation) {
            viewHolder.viewItemAnswerCorrect.setVisibility(View.GONE);
            viewHolder.viewAnswerAnalysis.setVisibility(View.GONE);
            viewHolder.viewBookPoints.setVisibility(View.GONE);
        }else{
            viewHolder.viewItemAnswerCorrect.setVisibility(View.VISIBLE);
            // The user's pick for this row is read from the chapter's stored selections at the
            // same position. An empty value clears the text so a recycled row does not keep a
            // previous pick.
            if (!TextUtils.isEmpty(chapter.getSelect().get(position))) {
                viewHolder.txtAnswerYourCorrect.setText(chapter.getSelect().get(position));
            }else {
                viewHolder.txtAnswerYourCorrect.setText("");
            }

            if(!TextUtils.isEmpty(item.getExplain())){
                RichTextUtils.loadRichTextFit(item.getExplain() , viewHolder.txtAnswerAnalysis);
                // The tag is the adapter's constructor position, not this row's position, so every
                // row's analysis text carries the same tag.
                viewHolder.txtAnswerAnalysis.setTag(this.position);
                viewHolder.txtAnswerAnalysis.setOnClickListener(this);
                viewHolder.viewAnswerAnalysis.setVisibility(View.VISIBLE);
            }else {
                viewHolder.viewAnswerAnalysis.setVisibility(View.GONE);
            }
            // The book-point panel stores the row position as its tag, which showBookPointsDialog
            // reads back with getItem.
            if (!TextUtils.isEmpty(item.getE_book_point_content())) {
                viewHolder.viewBookPoints.setVisibility(View.VISIBLE);
                viewHolder.viewBookPoints.setTag(position);
                viewHolder.viewBookPoints.setOnClickListener(this);
                viewHolder.txtBookPoints.setText(item.getE_book_point_content());
            }else{
                viewHolder.viewBookPoints.setVisibility(View.GONE);
            }
        }


        // A new option adapter is created on every bind. It is given the chapter, the item, the
        // row position and this adapter, which implements IOptionBQuestionAdapterView.
        RecitationOptionAdapter adapter = new RecitationOptionAdapter(adapterContext, chapter, item, this, position);
        viewHolder.txtItemOptionOption.setAdapter(adapter);

        setFontSize(viewHolder);
        // Both branches set every colour, background and icon, so a recycled row never keeps the
        // scheme of the mode it was last bound in.
        if (BaseRuntimeData.getInstance().isNightMode()){
            viewHolder.txtItemOptionTitle.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            viewHolder.viewItemOptionTitleOption.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            viewHolder.viewItemAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            viewHolder.txtAnswerYourAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            viewHolder.txtItemAnswerCorrectAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            viewHolder.viewAnswerAnalysis.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            viewHolder.txtAnswerWen.setTextColor(context.getResources().getColor(R.color.color_txt_easy_answer_wen_night_mode));
            viewHolder.txtAnswerAnalysis.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
            viewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg_night_mode);
            viewHolder.txtBookPointsTitle.setTextColor(context.getResources()
                    .getColor(R.color.color_txt_easy_option_unselect_night_mode));
            viewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back_night);


        }else {
            viewHolder.txtItemOptionTitle.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            viewHolder.viewItemOptionTitleOption.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            viewHolder.viewItemAnswerCorrect.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            viewHolder.txtAnswerYourAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            viewHolder.txtItemAnswerCorrectAnswer.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            viewHolder.viewAnswerAnalysis.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            viewHolder.txtAnswerWen.setTextColor(context.getResources().getColor(R.color.color_txt_easy_answer_wen));
            viewHolder.txtAnswerAnalysis.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));
            viewHolder.viewBookPoints.setBackgroundResource(R.drawable.shap_easy_pass_card_bg);
            viewHolder.txtBookPointsTitle.setTextColor(context.getResources()
                    .getColor(R.color.color_txt_easy_option_unselect));
            viewHolder.imageBookPoints.setImageResource(R.drawable.icon_book_points_back);
        }

    }

    /**
     * Passes 16 as the size for every text view except the analysis text, which gets
     * TextSizeUtils.defaultTextSize.
     */
    private void setFontSize(@NonNull ViewHolder viewHolder) {
        TextSizeUtils.applyFontSize(viewHolder.txtItemOptionTitle, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtAnswerYourAnswer, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtAnswerYourCorrect, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtItemAnswerCorrectAnswer, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtItemAnswerCorrect, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtAnswerWen, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtAnswerAnalysis, TextSizeUtils.defaultTextSize);
        TextSizeUtils.applyFontSize(viewHolder.txtBookPointsTitle, 16.0F);
        TextSizeUtils.applyFontSize(viewHolder.txtBookPoints, 16.0F);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The analysis text forwards the clicked view with code 2 to the
        // listener, and the book-point panel opens the dialog.
        if (v.getId()==R.id.txt_answer_analysis){
            if (analysisListener!=null)
                analysisListener.onItemSelected(2,v);
        }else if(v.getId() == R.id.view_book_points) {
            showBookPointsDialog(v);
        }
    }

    private void showBookPointsDialog(View v) {
        // The dialog opens only when AppUtils.isClickAllowed() returns true.
        if (AppUtils.isClickAllowed()) {
            // Reads back the row position set as the tag in onBindViewHolder. The dialog itself is
            // opened with the chapter id and an empty string.
            final TestItemB item = getItem((Integer) v.getTag());

            new EBookPointsQueryDialog(adapterContext, true, chapter.getId(), "").show();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, leaving RecyclerView to add the view
        // itself.
        View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_option_b_question, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the views of one question row. Its fields are filled by ButterKnife.bind through
     * EasyQuestionAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_item_option_title_option)
        View viewItemOptionTitleOption;
        @BindView(R.id.txt_item_option_title)
        TextView txtItemOptionTitle;
        @BindView(R.id.txt_item_option_option)
        NoScrollGridView txtItemOptionOption;
        @BindView(R.id.view_option_b_all)
        View viewOptionBall;
        @BindView(R.id.view_item_answer_correct)
        View viewItemAnswerCorrect;
        @BindView(R.id.txt_answer_your_answer)
        TextView txtAnswerYourAnswer;
        @BindView(R.id.txt_answer_your_correct)
        TextView txtAnswerYourCorrect;
        @BindView(R.id.txt_item_answer_correct_answer)
        TextView txtItemAnswerCorrectAnswer;
        @BindView(R.id.txt_item_answer_correct)
        TextView txtItemAnswerCorrect;
        @BindView(R.id.view_answer_analysis)
        View viewAnswerAnalysis;
        @BindView(R.id.txt_answer_wen)
        TextView txtAnswerWen;
        @BindView(R.id.txt_answer_analysis)
        TextView txtAnswerAnalysis;

        @BindView(R.id.view_book_points)
        View viewBookPoints;
        @BindView(R.id.txt_book_points_title)
        TextView txtBookPointsTitle;
        @BindView(R.id.txt_book_points)
        TextView txtBookPoints;
        @BindView(R.id.image_book_points)
        ImageView imageBookPoints;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off forwarding of analysis clicks.
     */
    public void setAnalysisListener(ItemSelectListener listener) {
        analysisListener=listener;
    }
}
