/*
 * Renders the options of one question and accepts a single tap until an answer is stored. getView
 * styles each row in this order: the pick made in this session, then the stored answer in the
 * question's select map at questionIndex (the correct option and a wrong pick are styled), then
 * recitation mode, which reveals the correct option, else the default style with a click listener.
 * onClick records the tapped text, redraws through notifyDataSetChanged and reports index,
 * position and text to the IOptionBQuestionAdapterView.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.app.baseproduct.utils.TextSizeUtils;
import com.dalletro.main.R;

import java.util.List;
import java.util.Map;

import com.dalletro.main.iview.IOptionBQuestionAdapterView;

/**
 * 选项（可选择)
 */
public class RecitationOptionAdapter extends BaseAdapter implements View.OnClickListener {
	List<SelectedItemsB> items;
	/**
	 * 当前问题选项，不为空时，不响应点击事件。
	 */
	public Map<Integer, String> selections;
	/**
	 * 当前问题选择的选项,用户不记录是否已选过。
	 */
	public String selectedOption;
	private Context context;
	private TestItemB testItem;
	private ChapterQuestionB question;
	private int questionIndex = 0;
	private IOptionBQuestionAdapterView listener;

	public RecitationOptionAdapter(Context context, ChapterQuestionB question, TestItemB no,
			IOptionBQuestionAdapterView listener, int questionIndex) {
		this.context = context;
		this.items = question.getSelected_items();
		testItem = no;
		this.listener = listener;
		this.questionIndex = questionIndex;
		this.question = question;
		selections = question.getSelect();
	}

	/**
	 * 应用选项文字大小
	 */
	private void applyTextSize(OptionViewHolder holder) {
		// Passes a base size of 16 to the shared utility; the scaling rule lives there rather than
		// in this adapter.
		TextSizeUtils.applyFontSize(holder.contentView, 16);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OptionViewHolder holder = null;
		if (convertView == null) {
			holder = new OptionViewHolder();
			convertView = holder.rootView;
			convertView.setTag(holder);
		} else {
			holder = (OptionViewHolder) convertView.getTag();
		}
		applyTextSize(holder);
		SelectedItemsB item = items.get(position);
		holder.contentView.setText(item.getOption());
		/**
		 * 当前未答题，根据用户选择的显示对应的样式。
		 */
		if (!TextUtils.isEmpty(selectedOption) && TextUtils.equals(selectedOption, item.getOption())) {
			holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_option_b_select));
			holder.contentView.setBackgroundResource(R.drawable.shap_option_b_correct);
		} else {
			/**
			 * 已答题根据getSelect判断。
			 */
			if (!TextUtils.isEmpty(selections.get(questionIndex))) {
				if (TextUtils.equals(testItem.getAnswer(), item.getOption())) {
					// 正确答案
					holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_option_b_select));
					holder.contentView.setBackgroundResource(R.drawable.shap_option_b_correct);
					return convertView;
				} else {
					// 如果是当前选择的错误答案，则以错误样式显示
					if (TextUtils.equals(selections.get(questionIndex), item.getOption())
							&& !TextUtils.equals(selections.get(questionIndex), testItem.getAnswer())) {
						holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_option_b_select));
						holder.contentView.setBackgroundResource(R.drawable.shap_option_b_error);
						return convertView;
					}
				}
			}
			// Recitation mode shows the correct option even when no answer is stored, and returns
			// before the click listener is attached.
			if (BaseRuntimeData.getInstance().isRecitationMode()) { // 背题模式
				if (TextUtils.equals(testItem.getAnswer(), item.getOption())) {
					// 正确答案
					holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_option_b_select));
					holder.contentView.setBackgroundResource(R.drawable.shap_option_b_correct);
					return convertView;
				}
			}
			if (BaseRuntimeData.getInstance().isNightMode()) {
				holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect_night_mode));
			} else {
				holder.contentView.setTextColor(context.getResources().getColor(R.color.color_txt_easy_option_unselect));

			}
			holder.contentView.setBackgroundResource(R.drawable.shap_option_b_unselect);
			// The position stored in the tag is what onClick casts back to find the tapped option.
			holder.contentView.setTag(position);
			holder.contentView.setOnClickListener(this);
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_item_option_content:
			boolean isRecitation = BaseRuntimeData.getInstance().isRecitationMode();
			// Any entry in the select map, under any index, blocks the tap, and so does recitation
			// mode; either way selectedOption stays unchanged.
			if (question.getSelect().size() > 0 || isRecitation) {
				return;
			}
			int pos = (int) v.getTag();
			selectedOption = items.get(pos).getOption();
			// The list is redrawn with the new pick before the listener is told, so the highlight
			// appears even if the listener does further work.
			notifyDataSetChanged();
			listener.selectOnclick(questionIndex, pos, selectedOption);
			break;
		}
	}

	private class OptionViewHolder {
		private View rootView;
		private TextView contentView;

		OptionViewHolder() {
			rootView = LayoutInflater.from(context).inflate(R.layout.item_option_b_option, null);
			contentView = (TextView) rootView.findViewById(R.id.txt_item_option_content);
		}
	}
}
