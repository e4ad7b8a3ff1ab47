/*
 * Shows a list of people, each with avatar, nickname, a follow button and an optional relation
 * label, and routes taps back out. Binding writes each row's position into the avatar's and the
 * button's view tags and registers the adapter itself as their click listener. onClick reads the
 * tag back to find the item in the data list. A tap on the avatar opens FriendDetailsActivity with
 * the item's uid, and a tap on the button hands the uid to the RankPresenter2 given to the
 * constructor.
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
import com.dalletro.main.presenter.RankPresenter2;

public class PeopleYouMaKnowAdapter extends BaseRecyclerAdapter<RankItemB> implements View.OnClickListener {
    /**
     * Created once in the constructor and shared by every row for avatar loading.
     */
    ImagePresenter imageLoader;
    RankPresenter2 presenter;

    public PeopleYouMaKnowAdapter(RankPresenter2 presenter) {
        this.presenter = presenter;

        imageLoader = new ImagePresenter(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(final ViewGroup v, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it.
        return new ViewHolder(LayoutInflater.from(v.getContext()).inflate(R.layout.item_people_you_manknow, v, false));
    }

    @Override
    public void onClick(final View v) {
        // The tag is set in onBindItemHolder, so a click on a view that was never bound would fail here.
        final int position = (int) v.getTag();
        if (v.getId() == R.id.item_img_people) {
            BaseForm formb = new BaseForm();
            formb.id = this.getDataList().get(position).getUid();
            ControllerFactory.getController().goTo(FriendDetailsActivity.class, formb);
            return;
        }
        if (v.getId() == R.id.item_txt_people_status) {
            // An is_follow of 0 sends submitRating and any other value sends submitComment, the
            // same split onBindItemHolder uses for the button's label and background.
            if (this.getDataList().get(position).getIs_follow() == 0) {
                this.presenter.submitRating(getDataList().get(position).getUid());
            } else {
                this.presenter.submitComment(getDataList().get(position).getUid());
            }
        }

    }

    @Override
    public void onBindItemHolder(final RecyclerView.ViewHolder holder, final int i, final RankItemB item) {
        // A null item returns before any view is touched, so a recycled holder keeps the content
        // of the row it showed before.
        if (item == null) {
            return;
        }
        ViewHolder itemHolder = (ViewHolder) holder;
        // A row with an empty nickname or avatar shows an empty name or the default avatar.
        if (!TextUtils.isEmpty(item.getNickname())) {
            itemHolder.itemTxtPeopleName.setText(item.getNickname());
        } else {
            itemHolder.itemTxtPeopleName.setText("");
        }
        if (!TextUtils.isEmpty(item.getAvatar())) {
            imageLoader.loadImageSkipCache(item.getAvatar(), itemHolder.itemImgPeople, R.drawable.img_user_avatar);
        } else {
            itemHolder.itemImgPeople.setImageResource(R.drawable.img_user_avatar);
        }
        // Only is_follow 0 gets the follow background; any other value, such as 1, shows the
        // followed style, which matches the branch onClick takes for the same value.
        if (item.getIs_follow() == 0) {
            itemHolder.itemTxtPeopleStatus.setBackgroundResource(R.drawable.shape_item_ranking_list_follow);
            itemHolder.itemTxtPeopleStatus.setText("关注");
        } else {
            itemHolder.itemTxtPeopleStatus.setBackgroundResource(R.drawable.shape_item_ranking_list_afterwards);
            itemHolder.itemTxtPeopleStatus.setText("已关注");
        }
        // An empty or null is_tag hides both label views, and a non-empty one shows them and puts
        // tag_text into the hospital label. Only the exact value "unit" picks the colleague
        // background and colour #F7B500; every other non-empty value, for example "school", gets
        // the schoolmate background and #FA6400.
        if (!TextUtils.isEmpty(item.getIs_tag())) {
            itemHolder.itemTxtPeopleColleague.setVisibility(View.VISIBLE);
            itemHolder.itemTxtPeopleHospital.setVisibility(View.VISIBLE);
            if (TextUtils.equals(item.getIs_tag(), "unit")) {
                itemHolder.itemTxtPeopleColleague.setText("同事");
                itemHolder.itemTxtPeopleColleague.setBackgroundResource(R.drawable.shape_item_people_you_maknow_colleague);
                itemHolder.itemTxtPeopleHospital.setText(item.getTag_text());
                itemHolder.itemTxtPeopleColleague.setTextColor(Color.parseColor("#F7B500"));
            } else {
                itemHolder.itemTxtPeopleHospital.setText(item.getTag_text());
                itemHolder.itemTxtPeopleColleague.setText("校友");
                itemHolder.itemTxtPeopleColleague.setBackgroundResource(R.drawable.shape_item_people_you_maknow_schoolmate);
                itemHolder.itemTxtPeopleColleague.setTextColor(Color.parseColor("#FA6400"));
            }
        } else {
            itemHolder.itemTxtPeopleColleague.setVisibility(View.GONE);
            itemHolder.itemTxtPeopleHospital.setVisibility(View.GONE);
        }
        // Tags and listeners are set again on every bind because holders are recycled: a holder
        // first bound at position 3 and later at position 7 must report 7 when tapped.
        itemHolder.itemImgPeople.setOnClickListener(this);
        itemHolder.itemImgPeople.setTag(i);
        itemHolder.itemTxtPeopleStatus.setTag(i);
        itemHolder.itemTxtPeopleStatus.setOnClickListener(this);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields stay non-private because the generated binding class assigns and clears them
         * directly.
         */
        @BindView(R.id.item_img_people)
        CircleImageView itemImgPeople;
        @BindView(R.id.item_txt_people_colleague)
        TextView itemTxtPeopleColleague;
        @BindView(R.id.item_txt_people_hospital)
        TextView itemTxtPeopleHospital;
        @BindView(R.id.item_txt_people_name)
        TextView itemTxtPeopleName;
        @BindView(R.id.item_txt_people_status)
        TextView itemTxtPeopleStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the generated binding, so the views
            // are ready once the constructor returns.
            ButterKnife.bind(this, itemView);
        }


    }
}
