package com.dalletro.main.adapter;

import android.content.Context;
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

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * 消息列表适配器
 */
public class MyMessageAdapter extends BasicRecycleAdapter<MessageB> implements View.OnClickListener {
	private ImagePresenter imageLoader;

	public MyMessageAdapter(@NonNull Context context) {
		super(context);
		imageLoader = new ImagePresenter(R.mipmap.ic_launcher);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MyMessageHolder v = (MyMessageHolder) holder;
		MessageB messageB = getItem(position);
		v.viewItemAll.setTag(position);
		v.viewItemAll.setOnClickListener(this);

		if (!TextUtils.isEmpty(messageB.getIcon_url())) {
			imageLoader.loadImageSkipCache(messageB.getIcon_url(), v.imgViewAvatar, R.mipmap.ic_launcher);
		}
		v.txtMsgName.setText(messageB.getTitle());
		v.txtMsgTime.setText(messageB.getCreated_at_text());
		if (messageB.getUnread_num() > 0) {
			v.txtMsgNum.setVisibility(View.VISIBLE);
			if (messageB.getUnread_num() > 99) {
				v.txtMsgNum.setText("99+");
			} else {
				v.txtMsgNum.setText(String.valueOf(messageB.getUnread_num()));
			}
		} else {
			v.txtMsgNum.setVisibility(View.INVISIBLE);
		}
		v.txtMsgContent.setText(messageB.getDesc());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.view_item_all) {
			int position = (int) v.getTag();
			MessageB messageB = getItem(position);
			ItemSelectListener listener = this.listener;
			if (listener != null) {
				listener.onItemSelected(0, messageB);
				// 点击后清除未读数
				if (messageB.getUnread_num() > 0) {
					messageB.setUnread_num(0);
					notifyItemChanged(position);
				}
			}
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_my_message, parent, false);
		MyMessageHolder holder = new MyMessageHolder(view);
		return holder;
	}

	public class MyMessageHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.imgView_avatar)
		CircleImageView imgViewAvatar;
		@BindView(R.id.txt_msg_name)
		TextView txtMsgName;
		@BindView(R.id.txt_msg_time)
		TextView txtMsgTime;
		@BindView(R.id.txt_msg_content)
		TextView txtMsgContent;
		@BindView(R.id.txt_msg_num)
		TextView txtMsgNum;
		@BindView(R.id.view_item_all)
		LinearLayout viewItemAll;

		public MyMessageHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}


	}
}
