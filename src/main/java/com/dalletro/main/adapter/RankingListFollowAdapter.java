/*
 * Shows a ranking list in which each item_ranking_list_attention row has a follow button and an
 * avatar, and both are routed to this adapter's onClick. onBindItemHolder styles the button from
 * the entry's is_follow flag and stores the row position as a tag on both views. onClick reads
 * that tag back to pick the entry. Button clicks go to the RankingListPresenter given to the
 * constructor with the uid and the position, while avatar clicks open FriendDetailsActivity for
 * the uid.
 */
package com.dalletro.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.model.bean.RankItemB;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.FriendDetailsActivity;
import com.dalletro.main.presenter.RankingListPresenter;

public class RankingListFollowAdapter extends BaseRecyclerAdapter<RankItemB> implements View.OnClickListener {

    ImagePresenter imageLoader;
    /**
     * Supplied by the constructor and used only by onClick.
     */
    RankingListPresenter followPresenter;


    public RankingListFollowAdapter(RankingListPresenter followPresenter) {
        this.followPresenter = followPresenter;
        imageLoader = new ImagePresenter(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_list_attention, parent, false);
        return new FollowViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // Both click targets carry the position tag set at their last bind, so the same lookup
        // serves either branch of the switch.
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.txt_ranking_list_attention:
                if (getDataList().get(position).getIs_follow() == 0) {
                    followPresenter.cancelAttention(getDataList().get(position).getUid(), position);
                } else {
                    followPresenter.attentionUser(getDataList().get(position).getUid(), position);
                }
                break;
            case R.id.img_ranking_list_attention: //用户详情
                BaseForm baseForm = new BaseForm();
                baseForm.id = getDataList().get(position).getUid();
                ControllerFactory.getController().goTo(FriendDetailsActivity.class, baseForm);
        }
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, RankItemB data) {
        // Unlike RankingListAdapter, this method does not check data for null, so a null entry
        // throws at getIs_follow.
        FollowViewHolder followViewHolder = (FollowViewHolder) holder;
        if (data.getIs_follow() == 1) {         //是否关注了
            followViewHolder.followButton.setText("已关注");
            followViewHolder.followButton.setBackgroundResource(R.drawable.shape_item_ranking_list_afterwards);
        } else {
            followViewHolder.followButton.setBackgroundResource(R.drawable.shape_item_ranking_list_follow);
            followViewHolder.followButton.setText("关注");
        }
        //头像
        if (!TextUtils.isEmpty(data.getAvatar())) {
            imageLoader.loadImageWithDefault(data.getAvatar(), followViewHolder.avatarView);
        }
        followViewHolder.followButton.setOnClickListener(this);
        followViewHolder.avatarView.setOnClickListener(this);
        followViewHolder.followButton.setTag(position);
        followViewHolder.avatarView.setTag(position);
    }


    class FollowViewHolder extends RecyclerView.ViewHolder {
        private TextView followButton;
        private ImageView avatarView;

        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);
            // These views are looked up by hand rather than through a binding class. findViewById
            // returns null for an id that is absent from item_ranking_list_attention, and
            // onBindItemHolder would then fail on the null field.
            followButton = (TextView) itemView.findViewById(R.id.txt_ranking_list_attention);
            avatarView = (ImageView) itemView.findViewById(R.id.img_ranking_list_attention);
        }
    }
}
