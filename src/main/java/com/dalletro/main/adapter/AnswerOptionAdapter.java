/*
 * Shows the options of one question as a read-only answer key. Each row is inflated once into a
 * holder and reused through the view's tag. An option is styled as correct when its text equals
 * the answer in the TestItemB; every other option gets the unselected style. No click handling is
 * attached, so the list only displays the answer.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.baseproduct.model.bean.ChapterQuestionB;
import com.app.baseproduct.model.bean.SelectedItemsB;
import com.app.baseproduct.model.bean.TestItemB;
import com.dalletro.main.R;

import java.util.List;

/**
 * 刷题选项（确定是正确答案)
 */
public class AnswerOptionAdapter extends BaseAdapter {
	/**
	 * Taken from the question's getSelected_items at construction; row count and row text follow
	 * this list.
	 */
	List<SelectedItemsB> items;
	private Context context;
	private TestItemB testItem;

	public AnswerOptionAdapter(Context context, ChapterQuestionB question, TestItemB no) {
		this.context = context;
		this.items = question.getSelected_items();
		testItem = no;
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
		AnswerViewHolder holder = null;
		if (convertView == null) {
			holder = new AnswerViewHolder();
			convertView = holder.rootView;
			convertView.setTag(holder);
		} else {
			holder = (AnswerViewHolder) convertView.getTag();
		}
		SelectedItemsB item = items.get(position);
		holder.contentView.setText(item.getOption());
		// Options are matched by text, not by index, and TextUtils.equals counts two nulls as
		// equal.
		if (TextUtils.equals(testItem.getAnswer(), item.getOption())) {
			// 正确答案
			holder.contentView.setTextColor(Color.parseColor("#FFFFFF"));
			holder.contentView.setBackgroundResource(R.drawable.shap_option_b_correct);
		} else {
			// Both branches set the color and the background, because a recycled row may still
			// carry the correct style from another position.
			holder.contentView.setTextColor(Color.parseColor("#333333"));
			holder.contentView.setBackgroundResource(R.drawable.shap_option_b_unselect);
		}
		return convertView;
	}

	private class AnswerViewHolder {
		private View rootView;
		private TextView contentView;

		AnswerViewHolder() {
			rootView = LayoutInflater.from(context).inflate(R.layout.item_option_b_option, null);
			contentView = (TextView) rootView.findViewById(R.id.txt_item_option_content);
		}
	}
}
