/*
 * Shows a full-screen dialog of recommended items with a discounted total and a struck-through
 * original total, and sends the chosen items to an order-confirmation page. setupViews sums every
 * item's prices and builds an index-to-item map for PassingRateAdpter. It then recomputes the
 * totals from the adapter's selected items whenever an item is selected. The buy button rejects an
 * empty selection with a toast. Otherwise it dismisses the dialog and opens the confirmation path
 * with the selected types and ids written as an object, plus clickForm when that is not empty.
 */
package com.dalletro.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.baseproduct.model.bean.RecommendB;
import com.app.baseproduct.utils.AppUtils;
import com.app.ui.ToastManager;
import com.dalletro.main.R;
import com.dalletro.main.adapter.PassingRateAdpter;

import com.app.baseproduct.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendedPurchaseDialog extends Dialog {
    private ItemSelectListener listener;
    @BindView(R.id.txt_recommend_purchase_)
    TextView txtRecommendPurchase;
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    private List<RecommendB> recommends;
    @BindView(R.id.txt_time_limited_discount)
    TextView txtTimeLimitedDiscount;
    @BindView(R.id.txt_time_recommend_original_price)
    TextView txtTimeRecommendOriginalPrice;
    Context context;
    @BindView(R.id.txt_time_recommend_panic_buying)
    TextView txtTimeRecommendPanicBuying;

    private PassingRateAdpter adapter;

    /**
     * Passed through as the click_form query value; a null or empty value leaves that parameter
     * out.
     */
    String clickForm;

    /**
     * recommends and clickForm are stored before setupViews and the buy-button setup, both of
     * which read them.
     */
    public RecommendedPurchaseDialog(@NonNull Context context, List<RecommendB> recommends, String clickFrom) {
        super(context, R.style.dialog);
        this.context = context;
        this.recommends = recommends;
        this.clickForm = clickFrom;
        setContentView(R.layout.layout_dialog_recommend_purchase);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setupWindow();
        setupViews();
        setupPanicBuyingClick();
    }

    private void setupPanicBuyingClick() {
        txtTimeRecommendPanicBuying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adapter stays null when no items were passed, so in that case the button does
                // nothing.
                if (adapter == null) {
                    return;
                }
                if (adapter.getSelectedItems().size() == 0) {
                    ToastManager.getInstance().showCenterToast(context, "请至少选中一个商品");
                    return;
                }
                dismiss();

                List<RecommendB> selected = new ArrayList<>();
                if (adapter.getSelectedItems() != null) {
                    for (Map.Entry<Integer, RecommendB> entry : adapter.getSelectedItems().entrySet()) {
                        selected.add(entry.getValue());
                    }
                    if (selected.size() > 0) {
                        // Builds an object keyed by type. For example, types "a" and "b" with ids
                        // 3 and 7 give {"a":3,"b":7}. Values are appended as they are, and the
                        // order follows the map's iteration order.
                        StringBuffer buffer = new StringBuffer("{");
                        buffer.append("\"");
                        for (int i = 0; i < selected.size(); i++) {
                            buffer.append(selected.get(i).getType());
                            buffer.append("\":");
                            buffer.append(selected.get(i).getId());
                            if (i < selected.size() - 1) {
                                buffer.append(",").append("\"");
                            }
                        }
                        buffer.append("}");
                        if (!TextUtils.isEmpty(clickForm)) {
                            AppUtils.openUrl("/touch/orders/confirm?ids=" + buffer + "&click_form=" + clickForm);
                        } else {
                            AppUtils.openUrl("/touch/orders/confirm?ids=" + buffer);
                        }
                    }

                }
            }
        });
    }

    /**
     * Recomputes both totals from the adapter's current selection. Amounts are strings parsed as
     * floats, so "12.5" and "7.5" show as ￥20.0, and an empty selection shows 0.0 for both totals.
     */
    private void updateTotalPrice() {
        if (adapter == null) {
            return;
        }
        Map<Integer, RecommendB> selectedData = adapter.getSelectedItems();
        if (selectedData.size() == 0) {
            txtTimeLimitedDiscount.setText("￥0.0");
            txtTimeRecommendOriginalPrice.setText("原价：¥0.0");
        } else {
            float amountTotal = 0.0f;
            float marketTotal = 0.0f;

            for (Map.Entry<Integer, RecommendB> entry : selectedData.entrySet()) {
                RecommendB b = entry.getValue();
                float amount = Float.parseFloat(b.getAmount());
                float marketAmount = Float.parseFloat(b.getMarket_amount());
                amountTotal = amountTotal + amount;
                marketTotal = marketTotal + marketAmount;
            }
            txtTimeLimitedDiscount.setText("￥" + amountTotal);
            txtTimeRecommendOriginalPrice.setText("原价：¥" + marketTotal);
        }
    }

    private void setupViews() {
        ButterKnife.bind(this);
        //添加删除线
        txtTimeRecommendOriginalPrice.getPaint().setAntiAlias(true);
        txtTimeRecommendOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if (recommends != null && recommends.size() > 0) {

            // The initial totals cover every recommended item, matching the map of all items
            // handed to the adapter.
            float amountTotal = 0.0f;
            float marketTotal = 0.0f;

            Map<Integer, RecommendB> localDrawableMap = new HashMap<>();
            for (int i = 0; i < recommends.size(); i++) {
                RecommendB b = recommends.get(i);
                localDrawableMap.put(i, b);
                float amount = Float.parseFloat(b.getAmount());
                float marketAmount = Float.parseFloat(b.getMarket_amount());
                amountTotal = amountTotal + amount;
                marketTotal = marketTotal + marketAmount;
            }
            txtTimeLimitedDiscount.setText("￥" + amountTotal);
            txtTimeRecommendOriginalPrice.setText("原价：¥" + marketTotal);

            adapter = new PassingRateAdpter(context, localDrawableMap);
            recyList.setNestedScrollingEnabled(false);
            // The list itself never scrolls vertically, and nested scrolling is also turned off.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyList.setLayoutManager(layoutManager);
            recyList.setAdapter(adapter);
            recyList.setClickable(false);
            recyList.setPressed(false);
            adapter.setItems(recommends);
            // Any selection change recomputes the totals; the position and item are ignored.
            adapter.setItemSelectListener(new ItemSelectListener() {
                @Override
                public void onItemSelected(int position, Object item) {
                    updateTotalPrice();
                }
            });
        } else {
            // With no items, both totals read zero and no adapter is created.
            txtTimeLimitedDiscount.setText("￥0.0");
            txtTimeRecommendOriginalPrice.setText("原价：¥0.0");
        }
    }

    /**
     * Fills the screen in both directions and uses the share animation; the constructor calls it
     * after setContentView.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.share_animation);

    }

    public ItemSelectListener getListener() {
        return listener;
    }



    /**
     * Closes the dialog without opening any page.
     */
    @OnClick(R.id.view_all)
    public void onViewClicked() {
        dismiss();
    }
}
