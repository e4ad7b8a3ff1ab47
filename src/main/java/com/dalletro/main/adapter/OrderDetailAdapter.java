/*
 * Lists order detail entries with one row layout per item. Each row shows the entry's payment
 * status text. Row views are looked up once per holder, when it is created, and each bind writes
 * only the status field.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.model.bean.OrderDetailB;
import com.app.baseproduct.views.NoScrollListView;
import com.dalletro.main.R;

public class OrderDetailAdapter extends BasicRecycleAdapter<OrderDetailB> {
    private String info;
    private Context mContext;

    public OrderDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Being static, the holder keeps no reference to the adapter. ButterKnife.bind fills all four
     * fields when the holder is built.
     */
    static class OrderDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_detail_logistics)
        TextView tvOrderDetailLogistics;
        @BindView(R.id.tv_order_detail_status)
        TextView tvOrderDetailStatus;
        @BindView(R.id.list_view_order_detail)
        NoScrollListView listViewOrderDetail;
        @BindView(R.id.fl_order_detail_logistics)
        FrameLayout flLogistics;

        OrderDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderDetailB data = getItem(position);
        OrderDetailViewHolder holder1 = (OrderDetailViewHolder) holder;
        // Only the status text is set per bind, so the other three views keep what the layout or
        // an earlier bind left in them.
        holder1.tvOrderDetailStatus.setText(data.getPay_status_text());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, and leaves attaching the
        // view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_list,
                parent, false);
        OrderDetailViewHolder viewHolder = new OrderDetailViewHolder(view);
        return viewHolder;
    }

}
