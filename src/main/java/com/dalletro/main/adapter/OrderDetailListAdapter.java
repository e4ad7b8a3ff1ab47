/*
 * Backs a ListView of the products in one order. Each row's holder is kept in the view's tag, so
 * recycled rows skip inflation and lookup. Each bind loads the product icon, fills the name,
 * attribute, amount and count, and sets the service button text from the mode fixed at
 * construction. Every row's button opens the same customer-service URL built from the order
 * number, and only when that number is non-empty.
 */
package com.dalletro.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.model.bean.OrderIndexB;
import com.app.baseproduct.utils.AppUtils;
import com.app.baseproduct.views.CircleImageView;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts as an empty list. setOrders swaps in the caller's list by reference and then redraws.
     */
    private List<OrderIndexB> orders;
    private ImagePresenter imageLoader = new ImagePresenter (-1);
    /**
     * 0 and 1 label the button "apply for after-sales" and 2 labels it "contact customer service".
     * Any other value leaves the text as the layout set it.
     */
    private int mode;
    private String orderNo;

    public OrderDetailListAdapter(Context mContext, String order_no, int mode) {
        this.context = mContext;
        orders = new ArrayList<> ( );
        this.mode = mode;
        this.orderNo = order_no;
    }

    public List<OrderIndexB> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderIndexB> datas) {
        orders = datas;
        notifyDataSetChanged ( );
    }

    @Override
    public int getCount() {
        return orders.size ( );
    }

    @Override
    public Object getItem(int position) {
        return orders.get (position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row position, not the order item.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        OrderDetailListHolder holder;
        // Only a new row is inflated and bound, with its holder stored in the tag. A recycled row
        // reads the holder back, so any convert view passed in must come from this adapter.
        if (view == null) {
            view = LayoutInflater.from (context).inflate (R.layout.item_order_detail, parent, false);
            holder = new OrderDetailListHolder (view);
            view.setTag (holder);
        } else {
            holder = (OrderDetailListHolder) view.getTag ( );
        }
        OrderIndexB bean = (OrderIndexB) getItem (position);
        // Runs on every bind, so a recycled row's image is replaced with this item's icon.
        imageLoader.loadImageNoCacheSimple (bean.getIcon_url ( ), holder.imgOrderUrl);
        // Empty names, zero amounts and zero counts clear their text, so reused rows show no
        // stale values.
        if (!TextUtils.isEmpty (bean.getProduct_name ( )))
            holder.txtOrderName.setText (bean.getProduct_name ( ));
        else
            holder.txtOrderName.setText ("");
        if (!TextUtils.isEmpty (bean.getAttribute ( )))
            holder.txtOrderColor.setText ("规格 :" + bean.getAttribute ( ));
        else
            holder.txtOrderColor.setText ("");
        if (bean.getAmount ( ) > 0)
            holder.txtOrderAmount.setText ("¥" + bean.getAmount ( ));
        else
            holder.txtOrderAmount.setText ("");
        // A count of 3, for example, shows as "数量x3". A count of 0 or less passes the else branch
        // and clears the text.
        if (bean.getNum ( ) > 0)
            holder.txtOrderNums.setText ("数量x" + bean.getNum ( ));
        else
            holder.txtOrderNums.setText ("");

        switch (mode) {
            case 0:
            case 1:
                //申请售后
                holder.tvCustomer_service.setText ("申请售后");
                break;
            case 2:
                //联系客服
                holder.tvCustomer_service.setText ("联系客服");
                break;
        }
        // A new listener is attached on each bind. It reads the adapter's order number, not the
        // row's item, so every row opens the same page.
        holder.tvCustomer_service.setOnClickListener (new View.OnClickListener ( ) {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty (orderNo)) {
                    String url = "url://m/product_channels/kefu?order_no=" + orderNo;
                    AppUtils.openUrl (url);
                }
            }
        });
        return view;
    }

    static class OrderDetailListHolder {
        @BindView(R.id.img_order_url)
        CircleImageView imgOrderUrl;
        @BindView(R.id.txt_order_name)
        TextView txtOrderName;
        @BindView(R.id.txt_order_color)
        TextView txtOrderColor;
        @BindView(R.id.txt_order_amount)
        TextView txtOrderAmount;
        @BindView(R.id.txt_order_nums)
        TextView txtOrderNums;
        @BindView(R.id.tv_customer_service)
        TextView tvCustomer_service;

        OrderDetailListHolder(View view) {
            ButterKnife.bind (this, view);
            // Must follow ButterKnife.bind, which is what assigns imgOrderUrl.
            imgOrderUrl.setCornerRadius (2, 2);
        }
    }
}
