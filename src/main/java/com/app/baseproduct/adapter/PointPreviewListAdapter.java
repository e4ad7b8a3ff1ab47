/*
 * Shows a title header followed by point preview rows. setItems puts a placeholder item at index
 * 0, and the TYPE_TOP row at that position shows the title passed to the constructor. Each
 * following row shows the name, an optional demand grade, the years text and a 7-column grid of
 * index strings. Tapping "view all" sends event 0 with the item to the inherited listener.
 */
package com.app.baseproduct.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baseproduct.R;
import com.app.baseproduct.model.bean.PointPreviewB;
import com.app.baseproduct.utils.GalleryUtils;

import java.util.List;

public class PointPreviewListAdapter extends BasicRecycleAdapter<PointPreviewB> implements View.OnClickListener {

    /**
     * The row type is decided by position alone, so the row at 0 is drawn as the header whatever
     * item it holds.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_ITEM = 1;

    Context context3;

    private String title;

    public PointPreviewListAdapter(@NonNull Context context,String title) {
        super(context);
        this.context3 = context;
        this.title = title;
    }

    @Override
    public void setItems(List<PointPreviewB> items) {
        // 首位插入占位项，对应顶部标题
        if(items != null) {
            // The caller's list itself gets the placeholder, so the first real item lands at
            // position 1. Items added later with addItem or appendItems while the list is set get
            // no placeholder.
            items.add(0,new PointPreviewB());
        }
        super.setItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return TYPE_TOP;
        }
        return TYPE_ITEM;
    }

    private void bindItem(RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder vh = (ItemViewHolder) holder;

        // Rows here always have position 1 or more, so getItem never returns the placeholder.
        PointPreviewB item = getItem(position);

        vh.contentView.setText(item.getName());

       if(item.getDemand() > 0) {
           GalleryUtils.showDemandGrade(vh.demandContentView,item.getDemand());
           vh.demandContentView.setVisibility(View.VISIBLE);
           vh.demandContentView.setText(item.getDemand_content());

           vh.demandView.setVisibility(View.VISIBLE);
       } else {
           vh.demandContentView.setVisibility(View.GONE);
           vh.demandView.setVisibility(View.GONE);
       }

        if(!TextUtils.isEmpty(item.getYears_content())) {

            vh.askView.setText(item.getYears_content());

            vh.askView.setVisibility(View.VISIBLE);
        } else {
            vh.askView.setVisibility(View.GONE);
        }

       List<String> index = item.getIndex_list();
       // A new grid adapter is created on every bind. With an empty or null index list, the grid
       // is cleared.
       if(index != null && index.size() > 0) {
           BasicRecycleAdapter<String> adapter = new PointPreviewIndexAdapter(context3);
           RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 7);
           ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
           vh.indexRecycler.setLayoutManager(layoutManager);
           vh.indexRecycler.setAdapter(adapter);
           adapter.setItems(index);
       } else {
           vh.indexRecycler.setAdapter(null);
       }

       // The position at bind time is stored as the tag, and onClick reads it back from there.
       vh.viewAllContainer.setTag(position);
       vh.viewAllContainer.setOnClickListener(this);
    }


    private void bindTopItem(RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder vh = (TopViewHolder) holder;
        vh.titleView.setText(title);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both the bind method and the view holder are chosen by the same position test in
        // getItemViewType.
        if(getItemViewType(position) == TYPE_TOP) {
            bindTopItem(holder,position);
        } else {
            bindItem(holder,position);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.view_all) {
            // Unboxes the position stored by bindItem and looks up the item there when the tap
            // happens.
            Integer position = (Integer) v.getTag();
            PointPreviewB item = getItem(position);
            if(listener != null) {
                // Code 0 is the only event this adapter sends.
                listener.onItemSelected(0,item);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so TYPE_TOP inflates the header layout and every
        // other value inflates the preview row.
        if(viewType == TYPE_TOP) {
            View view = LayoutInflater.from(context3).inflate(R.layout.item_point_preview_top,parent,false);
            return new TopViewHolder(view);
        } else {
            View view = LayoutInflater.from(context3).inflate(R.layout.item_point_preview,parent,false);
            return new ItemViewHolder(view);
        }

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public TextView demandView;
        public TextView demandContentView;
        public TextView askView;

        public RecyclerView indexRecycler;

        public View viewAllContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);

            contentView = itemView.findViewById(R.id.txt_item_preview_content);
            askView = itemView.findViewById(R.id.txt_item_preview_ask);
            demandView = itemView.findViewById(R.id.txt_item_preview_demand);

            indexRecycler = itemView.findViewById(R.id.recy_quest_index);
            // The inner grid does not take part in nested scrolling, so scrolling is left to the
            // outer list.
            indexRecycler.setNestedScrollingEnabled(false);
            demandContentView = itemView.findViewById(R.id.txt_item_preview_demand_content);

            viewAllContainer = itemView.findViewById(R.id.view_all);
        }
    }

    private class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TopViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txt_title_prompt);
        }
    }

}
