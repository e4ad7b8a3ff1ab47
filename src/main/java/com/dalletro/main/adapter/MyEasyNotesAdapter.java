package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.NotesB;
import com.app.baseproduct.utils.RichTextUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.popupWindow.MyNotesEditPopuWindow;

import com.app.baseproduct.listener.ItemSelectListener;

/**
 * 笔记列表适配器
 */
public class MyEasyNotesAdapter extends BasicRecycleAdapter<NotesB> implements View.OnClickListener {


	private Context adapterContext;
	private String key;
	private ItemSelectListener editListener;

	public MyEasyNotesAdapter(Context context, String key) {
		super(context);
		adapterContext = context;
		this.key = key;
		imageLoader = new ImagePresenter(-1);
	}


	private ImagePresenter imageLoader;


	// 根据夜间模式设置内容文字颜色
	private void updateContentColor(ViewMyNotesHolder v) {
		if (BaseRuntimeData.getInstance().isNightMode()) {
			v.txtEasyNotesContent.setTextColor(context.getResources()
					.getColor(R.color.color_txt_easy_notes_content_night_mode));
		} else {
			v.txtEasyNotesContent.setTextColor(context.getResources().getColor(R.color.color_txt_easy_notes_content));
		}
	}

	public void setOnNotesEditListener(ItemSelectListener listener) {
		editListener = listener;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ViewMyNotesHolder v = (ViewMyNotesHolder) holder;
		NotesB notesB = getItem(position);
		v.position = position;
		if (!TextUtils.isEmpty(notesB.getUser_avatar_60x60_not_webp_url())) {
			imageLoader.loadImageNoCacheSimple(notesB.getUser_avatar_60x60_not_webp_url(), v.circleEasyNotesAv);
		}
		v.txtEasyNotesName.setText(notesB.getUser_nickname());
		RichTextUtils.loadRichTextFit(notesB.getDescribe(), v.txtEasyNotesContent);
		updateContentColor(v);
		v.imageNotesEdit.setTag(v);
		v.imageNotesEdit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.image_notes_edit) {
			ViewMyNotesHolder holder = (ViewMyNotesHolder) v.getTag();
			// 弹出编辑菜单，选择结果连同当前笔记回调给外部
			MyNotesEditPopuWindow window = new MyNotesEditPopuWindow(adapterContext);
			window.setListener(new ItemSelectListener() {
				@Override
				public void onItemSelected(int position, Object obj) {
					if (editListener != null) {
						editListener.onItemSelected(position, getItems().get(holder.position));
					}
				}
			});
			PopupWindowCompat.showAsDropDown(window, holder.viewPopuIndex,-340,-40,3);

		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(adapterContext).inflate(R.layout.item_my_easy_notes, parent, false);
		ViewMyNotesHolder holder = new ViewMyNotesHolder(view);
		return holder;
	}

	public class ViewMyNotesHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.circle_easy_notes_av)
		CircleImageView circleEasyNotesAv;
		@BindView(R.id.txt_easy_notes_name)
		TextView txtEasyNotesName;
		@BindView(R.id.txt_easy_notes_time)
		TextView txtEasyNotesTime;
		@BindView(R.id.txt_easy_notes_content)
		TextView txtEasyNotesContent;
		@BindView(R.id.image_notes_edit)
		ImageView imageNotesEdit;
		@BindView(R.id.view_popu_index)
		View viewPopuIndex;

		private int position;

		ViewMyNotesHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
