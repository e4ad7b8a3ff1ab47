/*
 * Binds recommendation items into selectable rows that show an avatar, tag labels, name, prices
 * and buy count. Selected rows are tracked in a map keyed by adapter position. The caller supplies
 * the map, and getSelectedItems returns the same instance, so selections made by tapping are
 * visible to whoever holds it. Each tap toggles the row's entry and check mark, then notifies the
 * listener set through setItemSelectListener with no details.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.RecommendB;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.Map;

public class PassingRateAdpter extends BasicRecycleAdapter<RecommendB> {
    private Context mContext;
    /**
     * Keys are adapter positions, not item ids, so a selection refers to whatever item sits at
     * that position in the list.
     */
    private Map<Integer, RecommendB> selectedItems;
    private ImagePresenter imageLoader;
    private ItemSelectListener selectListener;

    public PassingRateAdpter(Context context,Map<Integer, RecommendB> selectedItems) {
        super(context);
        mContext = context;
        this.selectedItems = selectedItems;
        imageLoader = new ImagePresenter(-1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RecommendB item = getItem(position);
        final PassingRateViewHolder viewHolder = (PassingRateViewHolder) holder;
        // Without an image URL the drawable is cleared, so a recycled row does not keep another
        // item's picture.
        if (!TextUtils.isEmpty(item.getCover_image_small_url())) {
            imageLoader.loadImageNoCacheSimple(item.getCover_image_small_url(), viewHolder.imageItemPassingAv);
            viewHolder.imageItemPassingAv.setCornerRadius(5,5);
        } else {
            viewHolder.imageItemPassingAv.setImageDrawable(null);
        }
        // A null or empty label list hides the flow layout with INVISIBLE, which keeps its space
        // so rows stay the same height.
        if (null != item.getLabel() && item.getLabel().size() > 0) {
            viewHolder.gridItemPassingLabel.setVisibility(View.VISIBLE);
            // A new TagAdapter is built on each bind, and each tag is inflated from
            // item_home_list_label as a TextView.
            viewHolder.gridItemPassingLabel.setAdapter(new TagAdapter<String>(item.getLabel()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView testContent = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_home_list_label, parent, false);
                    testContent.setText(s);
                    return testContent;
                }
            });
        } else {
            viewHolder.gridItemPassingLabel.setVisibility(View.INVISIBLE);
        }
        viewHolder.imageItemPassingName.setText(item.getName());
        viewHolder.gridItemPassingDiscount.setText(item.getAmount());
        viewHolder.gridItemPassingOriginal.setText("￥" + item.getMarket_amount());
        viewHolder.gridItemPassingNumber.setText(item.getBuy_num() + " 已购");
        // A null map shows every row unchecked and makes taps do nothing.
        if (null != selectedItems && selectedItems.containsKey(position)) {
            viewHolder.imageItemPassingCheck.setSelected(true);
        } else {
            viewHolder.imageItemPassingCheck.setSelected(false);
        }
        viewHolder.gridItemPassingLabel.setEnabled(false);
        // The click listener is replaced on every bind and captures this bind's position and item.
        viewHolder.viewItemPassing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != selectedItems) {
                    // Tapping toggles the row. For example, tapping position 2 twice first stores
                    // the item under key 2 and checks the mark, then removes key 2 and unchecks
                    // it.
                    if (selectedItems.containsKey(position)) {
                        selectedItems.remove(position);
                        viewHolder.imageItemPassingCheck.setSelected(false);
                    } else {
                        selectedItems.put(position, item);
                        viewHolder.imageItemPassingCheck.setSelected(true);
                    }
                    if (null != selectListener) {
                        // The listener receives only 0 and null, so it must read getSelectedItems
                        // to learn the current selection.
                        selectListener.onItemSelected(0, null);
                    }
                }
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context, and attach is false so
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_passig_rate_date, parent, false);
        return new PassingRateViewHolder(view);
    }

    public Map<Integer, RecommendB> getSelectedItems() {
        return selectedItems;
    }

    public void setItemSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public class PassingRateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_item_passing_av)
        CircleImageView imageItemPassingAv;
        @BindView(R.id.image_item_passing_name)
        TextView imageItemPassingName;
        @BindView(R.id.grid_item_passing_label)
        TagFlowLayout gridItemPassingLabel;
        @BindView(R.id.grid_item_passing_discount)
        TextView gridItemPassingDiscount;
        @BindView(R.id.grid_item_passing_original)
        TextView gridItemPassingOriginal;
        @BindView(R.id.grid_item_passing_number)
        TextView gridItemPassingNumber;
        @BindView(R.id.view_item_passing)
        View viewItemPassing;
        @BindView(R.id.image_item_passing_check)
        ImageView imageItemPassingCheck;

        public PassingRateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The original price is drawn with a line through it, as in the product rows of the
            // order list.
            gridItemPassingOriginal.getPaint().setAntiAlias(true);
            gridItemPassingOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中间横线
        }
    }
}
