/*
 * Shows a grid of question cards, one numbered tile per CardListB, styled by the card's status and
 * by night mode. Tapping a tile notifies the base adapter's listener with fixed arguments and then
 * opens the card's URL.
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
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.CardListB;
import com.app.baseproduct.utils.AppUtils;
import com.dalletro.main.R;

public class ExaminationQuestionCardAdapter extends BasicRecycleAdapter<CardListB> implements View.OnClickListener {
    public ExaminationQuestionCardAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        QuestionCardViewHolder questionCardViewHolder = (QuestionCardViewHolder) viewHolder;
        final CardListB item = getItem(i);
        // Status -1 selects the first tile style; every other status value uses the second. Each
        // style has its own night-mode background.
        if (item.getStatus() == -1) {
            if(BaseRuntimeData.getInstance().isNightMode()){
                questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_1_night);
            }else{
                questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_1);
            }
            questionCardViewHolder.itemTxtQueationCard.setTextColor(Color.parseColor("#8390AE"));
        } else {
            if(BaseRuntimeData.getInstance().isNightMode()){
                questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_4_night);
            }else{
                questionCardViewHolder.itemTxtQueationCard.setBackgroundResource(R.drawable.image_queation_card_4);
            }
            questionCardViewHolder.itemTxtQueationCard.setTextColor(Color.parseColor("#8ADDE1"));
        }
        // The answer position is turned into a String first, because setText with an int would
        // look up a string resource id instead.
        questionCardViewHolder.itemTxtQueationCard.setText(String.valueOf(item.getAnswer_position()));
        // onClick reads this position tag to find the item behind the tapped tile.
        questionCardViewHolder.itemTxtQueationCard.setTag(i);
        questionCardViewHolder.itemTxtQueationCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_txt_queation_card) {
            CardListB item = getItem((Integer) v.getTag());
            // The listener always receives 0 for both arguments, so it learns only that a card was
            // tapped, not which one.
            if (null != listener) {
                listener.onItemSelected(0, 0);
            }
            // When the item is null, no URL is opened.
            if (null != item){
                AppUtils.openUrl(item.getUrl());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new QuestionCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_queation_card, viewGroup, false));
    }

    /**
     * The single field is filled by ButterKnife.bind in the constructor and cleared again by the
     * matching binding class on unbind.
     */
    public class QuestionCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_txt_queation_card)
        TextView itemTxtQueationCard;

        QuestionCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
