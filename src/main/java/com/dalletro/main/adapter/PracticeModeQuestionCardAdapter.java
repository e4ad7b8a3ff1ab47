/*
 * Shows the practice-mode results screen as one list: items whose type is 0 become a summary
 * header built from a PlansNodeP, and all others become numbered question cards. getItemViewType
 * picks the kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends each
 * position to bindTopItem or bindCardItem. The adapter is the single click listener for both the
 * card numbers and the header's redo text, telling them apart by view id. setPlansNode must be
 * called before the header is bound, and clearing records goes through the CardPresenter passed to
 * the constructor.
 */
package com.dalletro.main.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.model.bean.CardListB;
import com.app.baseproduct.model.protocol.PlansNodeP;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.views.CircularProgressView;
import com.dalletro.main.R;
import com.dalletro.main.presenter.CardPresenter;

public class PracticeModeQuestionCardAdapter extends BasicRecycleAdapter<CardListB> implements View.OnClickListener {
    /**
     * Receives resetCard() when the user chooses to clear this chapter's records in the redo
     * dialog.
     */
    CardPresenter presenter;
    /**
     * Data for the header row; it stays null until setPlansNode is called and is read on every
     * header bind.
     */
    private PlansNodeP plansNode;
    /**
     * View types returned by getItemViewType and tested again in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_CARD = 1;

    public PracticeModeQuestionCardAdapter(@NonNull Context context, CardPresenter mp) {
        super(context);
        presenter = mp;

    }

    public class QuestionCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_txt_queation_card)
        TextView itemTxtQueationCard;
        @BindView(R.id.txt_label)
        TextView txtLabel;

        QuestionCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class QuestionTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_daily_title)
        TextView txt_daily_title;
        @BindView(R.id.circlebar_answer_result)
        CircularProgressView circlebarAnswerResult;
        @BindView(R.id.txt_planned_results_accuracy)
        TextView txtPlannedResultsAccuracy;
        @BindView(R.id.rl_middle_day_one)
        RelativeLayout rlMiddleDayOne;
        @BindView(R.id.txt_arrow_top_last_time)
        TextView txtArrowTopLastTime;
        @BindView(R.id.txt_arrow_top_current)
        TextView txtArrowTopCurrent;
        @BindView(R.id.rl_middle_day_top)
        LinearLayout rlMiddleDayTop;
        @BindView(R.id.txt_arrow_down_last_time)
        TextView txtArrowDownLastTime;
        @BindView(R.id.txt_arrow_down_current)
        TextView txtArrowDownCurrent;
        @BindView(R.id.rl_middle_day_down)
        LinearLayout rlMiddleDayDown;
        @BindView(R.id.txt_arrow_equal_last_time)
        TextView txtArrowEqualLastTime;
        @BindView(R.id.txt_arrow_equal_current)
        TextView txtArrowEqualCurrent;
        @BindView(R.id.rl_middle_day_equal)
        LinearLayout rlMiddleDayEqual;
        @BindView(R.id.txt_forensic_technique)
        TextView txtForensicTechnique;
        @BindView(R.id.txt_planned_results_accuracy_bfh)
        TextView txt_planned_results_accuracy_bfh;
        @BindView(R.id.txt_empty_redo)
        TextView txtEmptyRedo;
        @BindView(R.id.txt_finish_middle_total)
        TextView txtFinisMiddleTotal;

        QuestionTopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only an item type of exactly 0 gives the header; any other value, negatives included,
        // gives a card, so every item with type 0 is drawn as a header.
        if (getItem(position).getType() == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_CARD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_TOP) {//bind top
            bindTopItem(holder, position);
        } else if (getItemViewType(position) == TYPE_CARD) {
            bindCardItem(holder, position);
        }

    }

    /**
     * Colours the card by status: -1 gets the first background with a non-white text colour, 0
     * gets the second background with white text, and any other value gets the third background
     * with white text. The card's text is its answer_position, e.g. "5" when answer_position is 5.
     */
    private void bindCardItem(RecyclerView.ViewHolder holder, int position) {
        QuestionCardViewHolder questionCardViewHolder = (QuestionCardViewHolder) holder;

        CardListB mBean = getItem(position);
        if (mBean.getStatus() == -1) {
            questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_1);
            questionCardViewHolder.itemTxtQueationCard.setTextColor(Color.parseColor("#8390AE"));
        } else if (mBean.getStatus() == 0) {
            questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_2);
            questionCardViewHolder.itemTxtQueationCard.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_3);
            questionCardViewHolder.itemTxtQueationCard.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // Set on every bind because a recycled holder may come from another item; nothing in this
        // adapter makes the label visible.
        questionCardViewHolder.txtLabel.setVisibility(View.INVISIBLE);

        questionCardViewHolder.itemTxtQueationCard.setText(String.valueOf(mBean.getAnswer_position()));

        // The tag carries the adapter position so onClick can fetch the item. It is rewritten on
        // each bind, so a recycled view points at its new row.
        questionCardViewHolder.itemTxtQueationCard.setTag(position);
        questionCardViewHolder.itemTxtQueationCard.setOnClickListener(this);
    }

    private void bindTopItem(RecyclerView.ViewHolder holder, int position) {
        QuestionTopViewHolder questionTopViewHolder = (QuestionTopViewHolder) holder;
        // With plansNode still null the method does nothing, leaving whatever the newly inflated
        // or recycled header already shows.
        if (plansNode != null) {
            // The redo text is shown and made clickable only when the node supplies non-empty
            // right button text; otherwise it is removed from the layout.
            if (TextUtils.isEmpty(plansNode.getRight_button_text())) {
                questionTopViewHolder.txtEmptyRedo.setVisibility(View.GONE);
            } else {
                questionTopViewHolder.txtEmptyRedo.setOnClickListener(this);
                questionTopViewHolder.txtEmptyRedo.setVisibility(View.VISIBLE);
            }
            questionTopViewHolder.txtPlannedResultsAccuracy.setText("" + plansNode.getTotal_right_rate());
            // A total right rate of 80 or more selects the praise title and the first accuracy
            // colour; 79 or less selects the pity title and the second colour. The number and its
            // companion text view always change colour together.
            if (plansNode.getTotal_right_rate() >= 80) {
                questionTopViewHolder.txt_daily_title.setText("太棒了！");
                questionTopViewHolder.txtPlannedResultsAccuracy.setTextColor(Color.parseColor("#ED3434"));
                questionTopViewHolder.txt_planned_results_accuracy_bfh.setTextColor(Color.parseColor("#ED3434"));
            } else {
                questionTopViewHolder.txt_daily_title.setText("真可惜～");
                questionTopViewHolder.txtPlannedResultsAccuracy.setTextColor(Color.parseColor("#1D1D1D"));
                questionTopViewHolder.txt_planned_results_accuracy_bfh.setTextColor(Color.parseColor("#1D1D1D"));
            }
            questionTopViewHolder.circlebarAnswerResult.setProgress(plansNode.getTotal_right_rate(), 1000L);
            // The tip text is replaced only when its HTML is non-empty; an empty value keeps
            // whatever text the view already had.
            if (!TextUtils.isEmpty(plansNode.getRate_tip_text().getText_html())) {
                questionTopViewHolder.txtForensicTechnique.setText(Html.fromHtml(plansNode.getRate_tip_text().getText_html()));
                Log.e("LMC", plansNode.getRate_tip_text().getText_html());
            }
            // A last rate of -1 shows the single-result block and hides the three comparison
            // blocks. Otherwise exactly one comparison block is shown: e.g. last 60 and current 75
            // gives the up block with "60" and "75", equal values give the equal block, and
            // current below last gives the down block. These three branches leave rlMiddleDayOne's
            // visibility as it was.
            if (plansNode.getLast_daily_exercise_rate() == -1) {
                questionTopViewHolder.rlMiddleDayOne.setVisibility(View.VISIBLE);
                questionTopViewHolder.rlMiddleDayTop.setVisibility(View.GONE);
                questionTopViewHolder.rlMiddleDayDown.setVisibility(View.GONE);
                questionTopViewHolder.rlMiddleDayEqual.setVisibility(View.GONE);
            } else if (plansNode.getCurrent_daily_exercise_rate() > plansNode.getLast_daily_exercise_rate()) {
                questionTopViewHolder.txtArrowTopLastTime.setText("" + plansNode.getLast_daily_exercise_rate());
                questionTopViewHolder.txtArrowTopCurrent.setText("" + plansNode.getCurrent_daily_exercise_rate());
                questionTopViewHolder.rlMiddleDayTop.setVisibility(View.VISIBLE);
                questionTopViewHolder.rlMiddleDayDown.setVisibility(View.GONE);
                questionTopViewHolder.rlMiddleDayEqual.setVisibility(View.GONE);
            } else if (plansNode.getLast_daily_exercise_rate() == plansNode.getCurrent_daily_exercise_rate()) {
                questionTopViewHolder.txtArrowEqualLastTime.setText("" + plansNode.getLast_daily_exercise_rate());
                questionTopViewHolder.txtArrowEqualCurrent.setText("" + plansNode.getCurrent_daily_exercise_rate());
                questionTopViewHolder.rlMiddleDayEqual.setVisibility(View.VISIBLE);
                questionTopViewHolder.rlMiddleDayDown.setVisibility(View.GONE);
                questionTopViewHolder.rlMiddleDayTop.setVisibility(View.GONE);
            } else {
                questionTopViewHolder.txtArrowDownLastTime.setText("" + plansNode.getLast_daily_exercise_rate());
                questionTopViewHolder.txtArrowDownCurrent.setText("" + plansNode.getCurrent_daily_exercise_rate());
                questionTopViewHolder.rlMiddleDayDown.setVisibility(View.VISIBLE);
                questionTopViewHolder.rlMiddleDayTop.setVisibility(View.GONE);
                questionTopViewHolder.rlMiddleDayEqual.setVisibility(View.GONE);
            }
            // Builds an HTML summary with the right, wrong and unanswered counts each in its own
            // font colour. For 10 done, 7 right, 2 wrong and 1 unanswered it reads
            // 累计答了10题，答对7题，答错2题，未答题1题, and Html.fromHtml turns the font tags into coloured spans.
            StringBuffer sb = new StringBuffer();
            sb.append("累计答了" + plansNode.getDo_num() + "题，答对").append("<font color=" + "#1BBDC4" + ">").append(plansNode.getTotal_right_num()).append("</font>").append("题，答错").append("<font color=" + "#E64949" + ">").append(plansNode.getTotal_error_num()).append("</font>").append("题，未答题").append("<font color=" + "#999999" + ">").append(plansNode.getTotal_unfinish_num()).append("</font>").append("题");
            questionTopViewHolder.txtFinisMiddleTotal.setText(Html.fromHtml(sb.toString()));
        }
    }

    @Override
    public void onClick(View v) {
        // Card numbers and the redo text both route here, so the view id decides which dialog
        // opens.
        switch (v.getId()) {
            case R.id.item_txt_queation_card:
                // The position comes from the tag set in bindCardItem; card is captured by the
                // dialog callbacks below.
                int position = (int) v.getTag();
                CardListB card = getItem(position);
                String mTitle = "是否要跳转第" + card.getAnswer_position() + "题";
                // Asks whether to jump to question N. Only confirming acts: it opens the card's
                // URL, then calls the inherited listener with (0, 0), then dismisses; cancelling
                // just dismisses.
                TwoButtonDialog.create(context).setContent(mTitle).setCancelText("取消").setConfirmText("确定").setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        if (card != null)
                            AppUtils.openUrl(card.getUrl());
                        if (listener != null)
                            listener.onItemSelected(0, 0);
                        dialog.dismiss();

                    }
                }).show();
                break;
            case R.id.txt_empty_redo:
                // The cancel text is set to 确定 (OK) and the confirm text to 取消 (Cancel).
                // presenter.resetCard() runs from onCancel while onConfirm only dismisses, so
                // clearing the records follows the 确定 label.
                TwoButtonDialog.create(context).setContent("确定要清除本章做题记录吗？ 清除后无法恢复了，请谨慎操作").setCancelText("确定").setConfirmText("取消").setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        presenter.resetCard();
                        dialog.dismiss();

                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_TOP inflates a card, matching the two values
        // getItemViewType returns. Inflating against parent with attachToRoot false gives the row
        // the parent's layout params without adding it.
        if (viewType == TYPE_TOP) {
            return new QuestionTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_practice_model_finish, parent, false));
        } else {
            return new QuestionCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queation_card, parent, false));

        }
    }

    /**
     * Takes effect on the next header bind; this method does not refresh the list by itself.
     */
    public void setPlansNode(PlansNodeP plansNodeP) {
        plansNode = plansNodeP;
    }
}
