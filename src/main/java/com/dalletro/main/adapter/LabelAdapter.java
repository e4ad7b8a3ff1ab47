/*
 * Shows a list of label strings with one TextView per row. The item_home_list_label layout is
 * inflated once per holder and reused through the view's tag, and each call writes the label at
 * that position as the row text.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.main.R;

import java.util.List;

public class LabelAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Kept by reference, so edits to the caller's list show only after notifyDataSetChanged;
	 * getCount calls size on it, so it must not be null.
	 */
	private List<String> labels;
	
	public LabelAdapter(Context context, List<String> labels){
		this.context = context;
		this.labels = labels;
	}

	@Override
	public int getCount() {
		return labels.size();
	}

	@Override
	public Object getItem(int position) {
		return labels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LabelViewHolder holder = null;
		if(convertView == null){
			holder = new LabelViewHolder();
			convertView = holder.rootView;
			convertView.setTag(holder);
		}else{
			holder = (LabelViewHolder) convertView.getTag();
		}
		String label = labels.get(position);
		holder.labelView.setText(label);
		return convertView;
	}

	private class LabelViewHolder{
		private View rootView;
		private TextView labelView;
		LabelViewHolder(){
			rootView = LayoutInflater.from(context).inflate(R.layout.item_home_list_label, null);
			labelView = (TextView) rootView.findViewById(R.id.txt_lable);
		}
	}

}
