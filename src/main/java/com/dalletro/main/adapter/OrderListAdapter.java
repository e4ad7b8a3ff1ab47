/*
 * Binds a list of orders into RecyclerView cards. Each card shows its products in a nested
 * vertical list and may show a horizontal row of action buttons. onCreateViewHolder inflates
 * item_order_info. onBindViewHolder fills one card, builds a fresh ProductListAdapter and an
 * OrderButtonListAdapter, and forwards button selections to the listener given to
 * setClickListener. The private click helpers route an order by its src to the logistics screen,
 * an invite URL, a confirm dialog that calls presenter.switchExamination, or a URL.
 */
package com.dalletro.main.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.baseproduct.adapter.BasicRecycleAdapter;
import com.app.baseproduct.dialog.TwoButtonDialog;
import com.app.baseproduct.form.BaseForm;
import com.app.baseproduct.fragment.BaseFragment;
import com.app.baseproduct.model.bean.ButtonMenuB;
import com.app.baseproduct.model.bean.OrderListB;
import com.app.baseproduct.utils.AppUtils;
import com.app.model.form.Form;
import com.app.presenter.ImagePresenter;
import com.dalletro.main.R;
import com.dalletro.main.activity.LogisticsInfoActivity;
import com.dalletro.main.presenter.OrderListPresenter;

import com.app.baseproduct.listener.ItemSelectListener;

import app.bridge.Bridges;

public class OrderListAdapter extends BasicRecycleAdapter<OrderListB> implements
        View.OnClickListener {

    /**
     * This is the order src value that handleOrderClick treats as a link to the logistics screen.
     */
    public final int logisticsSource = 5;
    public final int spacing10 = 10;
    public final int spacing15 = 15;
    public final int spacing20 = 20;
    public final int spacing30 = 30;
    public final int spacing35 = 35;
    public final int spacing25 = 25;
    public final int spacing45 = 45;
    public final int spacing40 = 40;
    public final int spacing50 = 50;

    private OrderListPresenter presenter;
    private ItemSelectListener clickListener;
    private BaseFragment fragment;
    private ImagePresenter imageLoader;

    /**
     * The presenter is handed to each card's button adapter and is also called when an exam switch
     * is confirmed; fragment is only passed on to the button adapters.
     */
    public OrderListAdapter(Context context
            , OrderListPresenter presenter, BaseFragment fragment) {
        super(context);
        this.presenter = presenter;
        this.fragment = fragment;
        imageLoader = new ImagePresenter(-1);
    }

    /**
     * Delegates to the app bridge, which receives the target class and the form.
     */
    private void startActivity(Class<? extends Activity> clazz, Form f) {
        Bridges.getAppBridge().openActivity(clazz, f);
    }

    /**
     * Picks one action per order. A src of 5 opens logistics for its order number, and a src of 25
     * does nothing. Any other src opens the group invite URL when group_buy_history_id is
     * positive, otherwise it shows the confirm dialog when the right button is an exam switch,
     * otherwise it opens that button's URL. For example, src 3 with history id 0 and a right
     * button that is not a switch opens getRight().getUrl().
     */
    private void handleOrderClick(OrderListB item) {
        if (item.getSrc() == logisticsSource) {
            //跳转到物流页面
            BaseForm f = new BaseForm();
            f.order_no = item.getOrder_no();
            startActivity(LogisticsInfoActivity.class, f);
        } else if (item.getSrc() == 25) {
            //点击不做跳转
            return;
        } else {
            //其它数据情况
            if (item.getGroup_buy_history_id() > 0) {
                AppUtils.openUrl(item.getGroup_invite_url());
            } else if (item.getButton_data().getRight().getIs_change_exam()) {
                showChangeDialog(item.getButton_data().getRight());
            } else {
                AppUtils.openUrl(item.getButton_data().getRight().getUrl());
            }
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it and then switches using the same menu
     * captured by the listener, so the switch applies to the button that opened the dialog.
     */
    private void showChangeDialog(ButtonMenuB menu) {
        TwoButtonDialog.create(context)
                .setContent(menu.getChange_tip())
                .setCancelText("取消")
                .setConfirmText("确定")
                .setListener(new TwoButtonDialog.TwoButtonListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        dialog.dismiss();
                        presenter.switchExamination(menu);
                    }
                })
                .show();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        // getItems is indexed directly, so position must be inside the list; a null entry returns
        // before any view is touched.
        OrderListB item = getItems().get(position);
        if (null == item) {
            return;
        }
        // A new product adapter and a vertical layout manager are built on every bind, because the
        // holder may be recycled from another order.
        ProductListAdapter productListAdapter = new ProductListAdapter();
        productListAdapter.setData(item.getProduct());
        vh.recycler_other_info.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        vh.recycler_other_info.setAdapter(productListAdapter);

        // For example, a num of 3 displays as 共3件  合计:, and the amount follows in txtPayMoney.
        vh.txtTotalNum.setText("共" + item.getNum() + "件  合计:");
        vh.txtPayMoney.setText("" + item.getAmount());

        // The refund check comes first, so an order with refund status 2 hides the button area
        // even when it has a button list.
        if (item.getRefund_status() == 2) {
            //退款订单
            vh.viewLookLogistics.setVisibility(View.GONE);
        } else if (null != item.getButton_list() && item.getButton_list().size() != 0) {
            vh.viewLookLogistics.setVisibility(View.VISIBLE);
            // Each card gets its own button adapter sharing this adapter's presenter and fragment;
            // its items are set after it is attached to the RecyclerView.
            OrderButtonListAdapter recyclerAdapter = new OrderButtonListAdapter(context, presenter, fragment);
            vh.recyclerBntList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            vh.recyclerBntList.setAdapter(recyclerAdapter);
            recyclerAdapter.setItems(item.getButton_list());
            // Any selection in the button row is forwarded as onItemSelected(0, 0) and drops the
            // inner position and item, so the outer listener learns only that some button was
            // chosen.
            recyclerAdapter.setItemSelectListener(new ItemSelectListener() {
                @Override
                public void onItemSelected(int parentPosition, Object item) {
                    if (clickListener != null) {
                        clickListener.onItemSelected(0, 0);
                    }
                }
            });
        } else {
            vh.viewLookLogistics.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getCreated_at_text())) {
            vh.txtCreateAt.setText(item.getCreated_at_text());
        }
        //物流状态
        vh.txtPayStatus.setText(item.getShip_status_text());
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        OrderListB item = getItem(position);
        switch (v.getId()) {
            default:
                break;
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching the view, so RecyclerView can add the card
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_info, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The field is read when a button is selected, not when the card is bound, so a listener set
     * later still applies to cards already on screen.
     */
    public void setClickListener(ItemSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_create_at)
        TextView txtCreateAt;
        @BindView(R.id.txt_pay_status)
        TextView txtPayStatus;
        @BindView(R.id.txt_pay_money)
        TextView txtPayMoney;
        @BindView(R.id.txt_total_num)
        TextView txtTotalNum;
        @BindView(R.id.view_look_logistics)
        View viewLookLogistics;
        @BindView(R.id.recycler_other_info)
        RecyclerView recycler_other_info;
        @BindView(R.id.recycler_bnt_list)
        RecyclerView recyclerBntList;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Nested adapter for the products of one order. It reuses the outer imageLoader and is created
     * anew for every order card.
     */
    class ProductListAdapter extends BaseRecyclerAdapter<OrderListB> {

        @Override
        public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
            return new ListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_info_list, parent, false));
        }

        /**
         * Optional texts follow two patterns. The title and image are set only when they are
         * non-empty. Sub name, lifespan and rebate label each show their text, or are hidden with
         * GONE so they take no space.
         */
        @Override
        public void onBindItemHolder(RecyclerView.ViewHolder holder, int position, OrderListB item) {
            if (null == item) {
                return;
            }
            ListViewHolder vh = (ListViewHolder) holder;

            if (!TextUtils.isEmpty(item.getProduct_name())) {
                vh.txtTitle.setText(item.getProduct_name());
            }
            if (!TextUtils.isEmpty(item.getCover_image_small_url())) {
                imageLoader.loadImageNoCacheSimple(item.getCover_image_small_url(), vh.civPhoto);
            }
            // The price gets a ￥ prefix and the quantity gets an x prefix; for example, amount 99
            // and num 2 display as ￥99 and x2.
            vh.txtPrice.setText("￥" + item.getAmount());
            vh.txtNums.setText("x" + item.getNum());

            if (!TextUtils.isEmpty(item.getSub_name())) {
                vh.txtTrueQuestion.setText(item.getSub_name());
                vh.txtTrueQuestion.setVisibility(View.VISIBLE);
            } else {
                vh.txtTrueQuestion.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getLifespan())) {
                vh.txtLifespan.setText(item.getLifespan());
                vh.txtLifespan.setVisibility(View.VISIBLE);
            } else {
                vh.txtLifespan.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getRebate_text())) {
                vh.tv_order_label.setText(item.getRebate_text());
                vh.tv_order_label.setVisibility(View.VISIBLE);
            } else {
                vh.tv_order_label.setVisibility(View.GONE);
            }

            vh.txtPriceOriginal.setText("￥" + item.getMarket_amount());
        }
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_photo)
        ImageView civPhoto;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_true_question)
        TextView txtTrueQuestion;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_lifespan)
        TextView txtLifespan;
        @BindView(R.id.txt_price_original)
        TextView txtPriceOriginal;
        @BindView(R.id.txt_nums)
        TextView txtNums;
        @BindView(R.id.tv_order_label)
        TextView tv_order_label;
        @BindView(R.id.layout_content)
        RelativeLayout layoutContent;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The original price is drawn struck through so that it reads as the price before
            // discount, next to txtPrice.
            txtPriceOriginal.getPaint().setAntiAlias(true);
            txtPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        }
    }

}
