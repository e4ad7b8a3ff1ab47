/*
 * Shows regions as selectable tiles with an optional VIP badge, and styles each tile by the
 * isSelect flag stored in its NameIdBean. A tap on a name clears the flag on every item, sets it
 * on the tapped one, sends the chosen id to the ProvinceView and redraws the whole list. The
 * tapped item is found through the position tag written at bind time.
 */
package com.dalletro.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.protocol.NameIdBean;
import com.dalletro.main.R;

import app.mvp.view.ProvinceView;

public class RegionAdapter extends BaseRecyclerAdapter<NameIdBean> implements View.OnClickListener {

    boolean canClick = true;
    ProvinceView listener;


    public RegionAdapter(ProvinceView listener) {
        this.listener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_region, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, NameIdBean item) {
        // Null entries are skipped, so their views are left unchanged.
        if (item == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;

        if (item.getIs_vip()==1) {
            viewHolder.txt_item_region_vip.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txt_item_region_vip.setVisibility(View.GONE);
        }
        // Only isSelect 1 counts as selected; 0 or any other value gets the unselected style. Each
        // branch sets both color and background so recycled tiles don't keep the previous style.
        if (item.getIsSelect() == 1) {
            viewHolder.txtItemRegionName.setBackgroundResource(R.drawable.shape_region);
            viewHolder.txtItemRegionName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.txtItemRegionName.setTextColor(Color.parseColor("#333333"));
            viewHolder.txtItemRegionName.setBackgroundResource(R.drawable.shape_region_no);
        }
        viewHolder.txtItemRegionName.setText(item.getName());
        // The adapter handles clicks for all tiles and reads this position tag back to find the
        // item.
        viewHolder.txtItemRegionName.setOnClickListener(this);
        viewHolder.txtItemRegionName.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // A click is ignored while a previous one is still being handled; canClick is set back to
        // true once handling ends.
        if (canClick == false) {
            return;

        } else {
            canClick = false;
        }
        int position = (int) v.getTag();

        NameIdBean nameIdBean = getDataList().get(position);
        // canClick must be restored before returning, or every later tap would be ignored.
        if (nameIdBean == null) {
            canClick = true;
            return;
        }
        // Resetting every item first makes the tapped one the only selected item after this pass.
        for (int i = 0; i < getItemCount(); i++) {
            getDataList().get(i).setIsSelect(0);
        }
        if (v.getId() == R.id.txt_item_region_name) {
            nameIdBean.setIsSelect(1);
            // The listener gets the tapped id before the list is redrawn.
            listener.showProvinceMessage(nameIdBean.getId());
        }
        notifyDataSetChanged();
        canClick = true;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_item_region_name)
        TextView txtItemRegionName;
        @BindView(R.id.txt_item_region_vip)
        TextView txt_item_region_vip;

        ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, itemView);
        }
    }
}
