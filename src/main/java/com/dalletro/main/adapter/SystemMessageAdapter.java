/*
 * Lists MessageB system messages, each with a time, an icon and a description that may end in
 * highlighted extra text. onBindViewHolder fills a row and tags its container with the position.
 * onClick reads that tag back and reports the message to the base adapter's listener, passing the
 * real position.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.MessageB;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

/**
 * 系统消息适配器
 */
public class SystemMessageAdapter extends BasicRecycleAdapter<MessageB> implements View.OnClickListener {
    /**
     * Built with the same system icon that the bind code falls back to when there is no image URL.
     */
    private ImagePresenter imageLoader = new ImagePresenter(R.drawable.image_icon_system);

    public SystemMessageAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SystemMessageHolder messageHolder = (SystemMessageHolder) holder;
        MessageB message = getItem(position);
        // Tag and listener are set on every bind, so a recycled container always points at the
        // position it currently shows.
        messageHolder.itemSystemAll.setTag(position);
        messageHolder.itemSystemAll.setOnClickListener(this);
        messageHolder.itemSystemTime.setText(message.getCreated_at_text());//时间
        // The image is loaded when a URL exists; otherwise the default system icon is shown.
        if (!TextUtils.isEmpty(message.getImage_small_url())) {
            // The else branch below resets the icon, so a recycled row with no URL does not keep
            // another message's image.
            imageLoader.loadImageSkipCache(message.getImage_small_url(), messageHolder.imgViewAvatar, R.drawable.image_icon_system);
        } else {
            messageHolder.imgViewAvatar.setImageResource(R.drawable.image_icon_system);
        }
        //设置部分文字颜色
        StringBuffer buffer = new StringBuffer();
        buffer.append(message.getDescribe());
        if (!TextUtils.isEmpty(message.getExtra_text())) {
            String fount_color = "#FF853C"; //字体颜色
            // For example, describe "Order shipped" and extra "2 items" build "Order shipped<font
            // color=#FF853C>2 items</font>", which Html.fromHtml renders with the extra part in
            // orange. In this branch the description is parsed as HTML too.
            buffer.append("<font color=").append(fount_color).append(">").append(message.getExtra_text()).append("</font>");
            messageHolder.itemSystemContent.setText(Html.fromHtml(buffer.toString()));//内容
        } else {
            // Without extra text the description is set as plain text, so any markup in it shows
            // literally.
            messageHolder.itemSystemContent.setText(buffer.toString());//内容
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.item_system_all) {
            // The tag is always the Integer set during binding, so the cast holds.
            int position = (int) v.getTag();
            MessageB message = getItem(position);
            if (listener != null) {
                // Unlike the other adapters, this one passes the row's actual position.
                listener.onItemSelected(position, message);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_system_message_list, parent, false);
        return new SystemMessageHolder(v);
    }

    public class SystemMessageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_system_time)
        TextView itemSystemTime;
        @BindView(R.id.item_system_content)
        TextView itemSystemContent;
        @BindView(R.id.item_system_all)
        LinearLayout itemSystemAll;
        @BindView(R.id.imgView_avatar)
        CircleImageView imgViewAvatar;

        public SystemMessageHolder(View view) {
            super(view);
            // Fills the @BindView fields, which are package-private so the binding class in this
            // package can assign them.
            ButterKnife.bind(this, view);
        }
    }
}
