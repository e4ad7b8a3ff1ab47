/*
 * Shows a ranking list in which each row has a place, an avatar, a nickname and a count from a
 * RankItemB. onCreateViewHolder inflates item_rank, and the ViewHolder fills its fields through
 * ButterKnife. onBindViewHolder then fills the row. The first three positions show an icon from
 * iconArray and later positions show their place as a number. Avatars load through ImagePresenter,
 * with a default drawable when the item has none.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.RankItemB;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

public class RankInfoAdapter extends BasicRecycleAdapter<RankItemB> {

    private Context ctx;
    private ImagePresenter imagePresenter;
    /**
     * Indexed directly by position 0 to 2, so its order is the order of the top three places.
     */
    private int[] iconArray = {R.drawable.icon_top_1, R.drawable.icon_top_2, R.drawable.icon_top_3};

    public RankInfoAdapter(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        imagePresenter = new ImagePresenter(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RankItemB b = getItem(position);
        // A null item leaves the row exactly as it was last bound.
        if (b == null) return;
        ViewHolder h = (ViewHolder) holder;
        // Both markers are hidden first because a recycled holder may still show the marker of its
        // previous position.
        h.iconRank.setVisibility(View.INVISIBLE);
        h.txtNo.setVisibility(View.INVISIBLE);
        // Example: position 2 shows iconArray[2], while position 3 hides the icon and shows the
        // text "4".
        if (position == 0 || position == 1 || position == 2) {
            h.iconRank.setVisibility(View.VISIBLE);
            h.iconRank.setImageResource(iconArray[position]);
        } else {
            h.txtNo.setVisibility(View.VISIBLE);
            h.txtNo.setText((position+1) + "");
        }

        // A null or empty avatar sets the default image, which also replaces any image left from a
        // recycled row.
        if (!TextUtils.isEmpty(b.getAvatar())) {
            imagePresenter.loadImage(b.getAvatar(),
                    h.civItemAvatar);
        } else {
            h.civItemAvatar.setImageResource(R.drawable.img_user_avatar);
        }

        if (!TextUtils.isEmpty(b.getNickname()))
            h.txtName.setText(b.getNickname());
        // The count is turned into text by concatenation, so a numeric value shows in its plain
        // decimal form.
        h.txtDoNum.setText(b.getDo_num() + "");

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_rank)
        ImageView iconRank;
        @BindView(R.id.txt_no)
        TextView txtNo;
        @BindView(R.id.fl_no)
        FrameLayout flNo;
        @BindView(R.id.civ_item_avatar)
        CircleImageView civItemAvatar;
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.txt_do_num)
        TextView txtDoNum;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
