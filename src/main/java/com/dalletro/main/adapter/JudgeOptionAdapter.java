/*
 * Supplies rows for a list of option strings using the item_option layout, building each row once
 * in a holder and reusing it through the view's tag. The row count follows the options list, but
 * getView draws every position the same way: select-style divider, one fixed text color on the
 * letter and content views, and the judgement image hidden. Click handling is declared on the
 * class with an empty body.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletro.main.R;

import java.util.List;

/**
 * 判断题选项
 */
public class JudgeOptionAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Held by reference from the constructor; getCount and getItem are the only readers, so it
	 * must not be null.
	 */
	List<String> options;
	private Context context;

	public JudgeOptionAdapter(Context context, List<String> options) {
		this.context = context;
		this.options = options;
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int position) {
		return options.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JudgeViewHolder holder = null;
		if (convertView == null) {
			holder = new JudgeViewHolder();
			convertView = holder.rootView;
			convertView.setTag(holder);
		} else {
			holder = (JudgeViewHolder) convertView.getTag();
		}
		// Every property is set again on each call, so a recycled row cannot keep a look from an
		// earlier position.
		holder.divider.setBackgroundResource(R.drawable.shap_option_select);
		holder.optionLetterView.setTextColor(Color.parseColor("#15BCC3"));
		holder.contentView.setTextColor(Color.parseColor("#15BCC3"));
		holder.judgeImage.setVisibility(View.GONE);
		return convertView;
	}

	@Override
	public void onClick(View v) {
	}

	private class JudgeViewHolder {
		private View rootView;
		private TextView optionLetterView;
		private TextView contentView;
		private ImageView judgeImage;
		private View divider;

		JudgeViewHolder() {
			// Inflated with a null parent; the holder keeps the root view and the four child views
			// looked up by id.
			rootView = LayoutInflater.from(context).inflate(R.layout.item_option, null);
			optionLetterView = (TextView) rootView.findViewById(R.id.txt_item_option_a);
			contentView = (TextView) rootView.findViewById(R.id.txt_item_option_content);
			judgeImage = (ImageView) rootView.findViewById(R.id.image_item_option_judge);
			divider = rootView.findViewById(R.id.view_item_option);
		}
	}
}
