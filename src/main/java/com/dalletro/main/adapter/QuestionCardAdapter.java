/*
 * Shows a list of numbered question cards, colouring each by its status and optionally marking the
 * current question with a label. Every position uses the one card layout, and the adapter itself
 * handles all card clicks. A tap notifies the listener and then opens that card's URL.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.CardListB;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

public class QuestionCardAdapter extends BasicRecycleAdapter<CardListB> implements View.OnClickListener {
    private int currentPosition;
    private boolean showLabel = false;

    public QuestionCardAdapter(@NonNull Context context) {
        super(context);

    }
    /**
     * Turns the label on for the card whose answer_position equals currentPosition + 1; the
     * one-argument constructor leaves showLabel false, so no label appears.
     */
    public QuestionCardAdapter(@NonNull Context context,int currentPosition) {
        super(context);
        this.currentPosition = currentPosition;
        this.showLabel = true;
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

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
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
        // E.g. currentPosition 2 marks the card with answer_position 3. Every other card sets the
        // label invisible, which also resets recycled holders.
        if((currentPosition+1)==mBean.getAnswer_position() && showLabel){
            questionCardViewHolder.txtLabel.setVisibility(View.VISIBLE);
        }else {
            questionCardViewHolder.txtLabel.setVisibility(View.INVISIBLE);
        }

        questionCardViewHolder.itemTxtQueationCard.setText(String.valueOf(mBean.getAnswer_position()));
        // Position tag read back in onClick to find the tapped item.
        questionCardViewHolder.itemTxtQueationCard.setTag(position);
        questionCardViewHolder.itemTxtQueationCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_txt_queation_card:
                CardListB mBean = getItem((Integer) v.getTag());
                // The listener is notified before the URL opens, and no confirmation dialog is
                // shown.
                if (listener != null) {
                    listener.onItemSelected(0, 0);
                }
                if (mBean != null)
                    AppUtils.openUrl(mBean.getUrl());
                break;
            default:
                break;

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because this adapter has only one row kind.
        return new QuestionCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_queation_card, parent, false));
    }


}
