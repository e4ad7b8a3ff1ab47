/*
 * Shows a list of plain strings, one TextView per row, and serves as the inner grid adapter that
 * PointPreviewListAdapter creates for an item's index list.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.R;

public class PointPreviewIndexAdapter extends BasicRecycleAdapter<String> implements View.OnClickListener{

    /**
     * Same context as the inherited field. Used here only to inflate rows.
     */
    Context context2;

    public PointPreviewIndexAdapter(@NonNull Context context) {
        super(context);

        this.context2 = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IndexViewHolder vh = (IndexViewHolder) holder;
        // Each row shows the string at its position unchanged.
        vh.indexView.setText(getItem(position));
    }

    @Override
    public void onClick(View v) {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context2).inflate(R.layout.item_point_preview_index,parent,false);
        return new IndexViewHolder(view);
    }

    private class IndexViewHolder extends RecyclerView.ViewHolder {
        public TextView indexView;

        public IndexViewHolder(View itemView) {
            super(itemView);
            indexView = itemView.findViewById(R.id.txt_preview_index);
        }
    }
}
