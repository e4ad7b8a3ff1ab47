/*
 * Binds people rows: nickname, avatar, follow button and an optional colleague or alumni tag. The
 * adapter itself handles clicks. On bind, each row stores its position in the tags of the avatar
 * and status views. onClick reads that position back, then looks up the item in getDataList(). An
 * avatar click opens FriendDetailsActivity with the user's uid in a BaseForm. A status click calls
 * reportRank on the presenter when is_need_follow is 0, and rateRank when it is not.
 */
package com.dalletro.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalletro.main.presenter.RankPresenter;

public class AttentionFansAdapter extends BaseRecyclerAdapter<RankItemB> implements View.OnClickListener {
    ImagePresenter imageLoader;
    RankPresenter presenter;
    public AttentionFansAdapter(RankPresenter presenter) {
        super();

        this.presenter=presenter;
        imageLoader = new ImagePresenter(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people_you_manknow, parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int i, RankItemB  itemData) {
        // A null item returns early, leaving whatever the recycled row showed before.
        if (itemData == null) {
            return;
        }
        AttentionFansAdapter.ViewHolder viewHolder = (AttentionFansAdapter.ViewHolder) holder;

        if (!TextUtils.isEmpty(itemData.getNickname())) {
            viewHolder.itemTxtPeopleName.setText(itemData.getNickname());
        } else {
            viewHolder.itemTxtPeopleName.setText("");
        }
        // With no avatar the default image is shown.
        if (!TextUtils.isEmpty(itemData.getAvatar())) {
            // Loaded with the cache skipped, and img_user_avatar as the fallback image.
            imageLoader.loadImageSkipCache(itemData.getAvatar(),viewHolder.itemImgPeople,R.drawable.img_user_avatar);
        } else {
            viewHolder.itemImgPeople.setImageResource(R.drawable.img_user_avatar);
        }
        if (!TextUtils.isEmpty(itemData.getNickname())) {
            viewHolder.itemTxtPeopleName.setText(itemData.getNickname());
        }if (!TextUtils.isEmpty(itemData.getFollow_text())) {
            if(itemData.getIs_need_follow()==0){
                viewHolder.itemTxtPeopleStatus.setBackgroundResource(R.drawable.shape_item_ranking_list_afterwards);
            }else{
                viewHolder.itemTxtPeopleStatus.setBackgroundResource(R.drawable.shape_item_ranking_list_follow);
            }
            viewHolder.itemTxtPeopleStatus.setText(itemData.getFollow_text());
        }
        // A non-empty is_tag shows both tag views: "unit" gives the 同事 label in yellow, and any
        // other value gives the 校友 label in orange, with tag_text beside it either way.
        if (!TextUtils.isEmpty(itemData.getIs_tag())) {
            viewHolder.itemTxtPeopleColleague.setVisibility(View.VISIBLE);
            viewHolder.itemTxtPeopleHospital.setVisibility(View.VISIBLE);
            if(TextUtils.equals(itemData.getIs_tag(),"unit")){
                viewHolder.itemTxtPeopleColleague.setText("同事");
                viewHolder.itemTxtPeopleColleague.setBackgroundResource(R.drawable.shape_item_people_you_maknow_colleague);
                viewHolder.itemTxtPeopleHospital.setText(itemData.getTag_text());
                viewHolder.itemTxtPeopleColleague.setTextColor(Color.parseColor("#F7B500"));
            }else{
                viewHolder.itemTxtPeopleHospital.setText(itemData.getTag_text());
                viewHolder.itemTxtPeopleColleague.setText("校友");
                viewHolder.itemTxtPeopleColleague.setBackgroundResource(R.drawable.shape_item_people_you_maknow_schoolmate);
                viewHolder.itemTxtPeopleColleague.setTextColor(Color.parseColor("#FA6400"));
            }


        }else{
            viewHolder.itemTxtPeopleColleague.setVisibility(View.GONE);
            viewHolder.itemTxtPeopleHospital.setVisibility(View.GONE);
        }
        // Tags hold the bound position for onClick, and they are set on every bind so recycled
        // rows point at their current item.
        viewHolder.itemImgPeople.setOnClickListener(this);
        viewHolder.itemImgPeople.setTag(i);
        viewHolder.itemTxtPeopleStatus.setTag(i);
        viewHolder.itemTxtPeopleStatus.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // The tag is the position from the last bind, so onClick relies on getDataList() still
        // matching it.
        int position = (int) view.getTag();
        if(view.getId() == R.id.item_img_people) {
            BaseForm form=new BaseForm();
            form.id=getDataList().get(position).getUid();

            ControllerFactory.getController().goTo(FriendDetailsActivity.class,form);

        }else if (view.getId() == R.id.item_txt_people_status){
            // is_need_follow 0 sends the uid to reportRank; any other value sends it to rateRank.
            if(getDataList().get(position).getIs_need_follow()==0){
                presenter.reportRank(getDataList().get(position).getUid());
            }else{
                presenter.rateRank(getDataList().get(position).getUid());
            }

        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img_people)
        CircleImageView itemImgPeople;
        @BindView(R.id.item_txt_people_name)
        TextView itemTxtPeopleName;
        @BindView(R.id.item_txt_people_colleague)
        TextView itemTxtPeopleColleague;
        @BindView(R.id.item_txt_people_hospital)
        TextView itemTxtPeopleHospital;
        @BindView(R.id.item_txt_people_status)
        TextView itemTxtPeopleStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
