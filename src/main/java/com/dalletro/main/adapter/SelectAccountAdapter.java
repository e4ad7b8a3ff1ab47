/*
 * Shows a list of SelectAccountB accounts, each row holding an avatar and a uid label, and reports
 * a tapped row to the listener held by the base adapter. onCreateViewHolder inflates a row layout
 * and binds its views through ButterKnife. onBindViewHolder fills those views from the item at the
 * given position and attaches a new click handler on every bind.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.SelectAccountB;
import com.app.presenter.ImagePresenter;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalletro.main.R;

public class SelectAccountAdapter extends BasicRecycleAdapter<SelectAccountB> {

    /**
     * One loader shared by all rows, built with the same default avatar drawable that the bind
     * code falls back to.
     */
    private ImagePresenter imageLoader = new ImagePresenter(R.drawable.img_user_avatar);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectAccountHolder selectAccountHolder = (SelectAccountHolder) holder;
        SelectAccountB account = getItem(position);
        // The avatar is loaded only when a small avatar URL is present; otherwise the default
        // avatar shows.
        if (!TextUtils.isEmpty(account.getAvatar_small_url())) {
            imageLoader.loadImageSkipCache(account.getAvatar_small_url(),
                    selectAccountHolder.shapeableImageViewIcon, R.drawable.img_user_avatar);
        } else {
            // The explicit reset matters because holders are recycled: without it, a row with no
            // avatar URL would keep the avatar of the account it showed before.
            selectAccountHolder.shapeableImageViewIcon.setImageResource(R.drawable.img_user_avatar);
        }
        // The label is a fixed prefix followed by the uid, so uid 1024 shows the prefix and then
        // 1024.
        selectAccountHolder.tvAccountUid.setText("学号："+account.getUid());
        // A fresh anonymous listener is set on each bind, capturing this row's account, so a
        // recycled holder never reports the account it showed earlier.
        selectAccountHolder.viewSelectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position argument is always 0, not the row index; the receiver
                    // identifies the row by the account object.
                    listener.onItemSelected(0,account);
                }

            }
        });
    }

    public SelectAccountAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_select_account, parent, false);
        return new SelectAccountHolder(v);
    }

    public class SelectAccountHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_select_account)
        View viewSelectAccount;
        @BindView(R.id.shapeableImageView_icon)
        ShapeableImageView shapeableImageViewIcon;
        @BindView(R.id.tv_account_uid)
        TextView tvAccountUid;

        public SelectAccountHolder(View view) {
            super(view);
            // Fills the @BindView fields below; they are package-private so the binding class in
            // this package can assign them.
            ButterKnife.bind(this, view);
        }
    }
}
