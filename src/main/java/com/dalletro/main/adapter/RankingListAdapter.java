/*
 * Shows a ranked list of RankItemB entries in a RecyclerView, one item_rankinglist row per entry,
 * through the BaseRecyclerAdapter hooks onCreateItemHolder and onBindItemHolder. Binding marks the
 * first three rows with medal icons and later rows with their 1-based number, then fills in the
 * nickname, the count and the avatar. Only when the adapter was built with source "follow" does
 * binding wire the whole row to onClick. onClick reads the row position back from the view tag and
 * opens FriendDetailsActivity for that entry's uid.
 */
package com.dalletro.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.RankItemB;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.FriendDetailsActivity;

public class RankingListAdapter extends BaseRecyclerAdapter<RankItemB> implements View.OnClickListener {
    /**
     * Indexed by list position 0 to 2, and onBindItemHolder reads it only for those three
     * positions, so it must hold at least three entries.
     */
    private int[] iconResIds = {R.drawable.icon_top_1, R.drawable.icon_top_2, R.drawable.icon_top_3};
    ImagePresenter imageLoader;
    private String source;

    /**
     * source is compared with "follow" on every bind, so passing null makes onBindItemHolder throw
     * a NullPointerException.
     */
    public RankingListAdapter(String source) {
        this.source = source;
        imageLoader = new ImagePresenter(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rankinglist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_item_ranking_all:
                if (getDataList() == null || getDataList().size() <= 0)
                    return;
                // The tag is set in onBindItemHolder just before this listener is attached, so it
                // holds the row's position at its last bind and indexes getDataList() directly.
                int position = (int) v.getTag();
                BaseForm baseForm = new BaseForm();
                baseForm.id = getDataList().get(position).getUid();
                baseForm.type = 1;
                ControllerFactory.getController().goTo(FriendDetailsActivity.class, baseForm);
                break;
        }
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, RankItemB data) {
        if (data == null)
            return;
        ViewHolder rankingHolder = (ViewHolder) holder;
        // Example: position 0 shows icon_top_1 and hides the number, while position 3 hides the
        // icon and shows the text "4".
        if (position == 0 || position == 1 || position == 2) {
            rankingHolder.imgItemRankingRank.setVisibility(View.VISIBLE);
            rankingHolder.txt_item_ranking_rang_num.setVisibility(View.GONE);
            rankingHolder.imgItemRankingRank.setImageResource(iconResIds[position]);
        } else {
            rankingHolder.imgItemRankingRank.setVisibility(View.GONE);
            rankingHolder.txt_item_ranking_rang_num.setVisibility(View.VISIBLE);
            rankingHolder.txt_item_ranking_rang_num.setText((position + 1) + "");
        }
        if (!TextUtils.isEmpty(data.getNickname())) {
            rankingHolder.txt_item_ranking_name.setText(data.getNickname());
        }
        // The count is concatenated with an empty string so that setText receives a CharSequence;
        // passed as a plain int, setText would treat it as a string resource id.
        rankingHolder.txt_item_ranking_num.setText(data.getDo_num() + "");
        if (!TextUtils.isEmpty(data.getAvatar())) {
            rankingHolder.imgItemRankingRankUserPhoto.setVisibility(View.VISIBLE);
            imageLoader.loadImageWithDefault(data.getAvatar(), rankingHolder.imgItemRankingRankUserPhoto);
        } else {
            rankingHolder.imgItemRankingRankUserPhoto.setVisibility(View.GONE);
        }

        if (source.equals("follow")) {
            rankingHolder.relative_item_ranking_all.setTag(position);
            rankingHolder.relative_item_ranking_all.setOnClickListener(this);
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_ranking_rank)
        ImageView imgItemRankingRank;
        @BindView(R.id.relative_item_ranking)
        RelativeLayout relativeItemRanking;
        @BindView(R.id.relative_item_ranking_all)
        RelativeLayout relative_item_ranking_all;
        @BindView(R.id.img_item_ranking_rank_user_photo)
        CircleImageView imgItemRankingRankUserPhoto;
        @BindView(R.id.txt_item_ranking_rang_num)
        TextView txt_item_ranking_rang_num;
        @BindView(R.id.txt_item_ranking_name)
        TextView txt_item_ranking_name;
        @BindView(R.id.txt_item_ranking_num)
        TextView txt_item_ranking_num;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
