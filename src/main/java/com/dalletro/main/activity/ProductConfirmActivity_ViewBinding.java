/*
 * Binds the views of a ProductConfirmActivity layout to that activity's fields and wires five
 * clickable views to its onViewClick handler, then undoes all of it on unbind. The constructor
 * looks up each view id under a root view and assigns it to the matching field on the target. For
 * clickable views it also keeps the view in a private field and attaches a debounced listener that
 * forwards to the target. unbind must run at most once after construction: it nulls every bound
 * field, detaches the five listeners and drops its own references.
 */
package com.dalletro.main.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalletro.main.R;

public class ProductConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set in the constructor and nulled by unbind, so a null
     * value means the bindings were already cleared.
     */
    private ProductConfirmActivity target;

    /**
     * Holds the settlement view only so unbind can remove its click listener; the other four view
     * fields below do the same for their own ids.
     */
    private View viewTxtSettlement;

    private View viewTxtNullAddress;

    private View viewTxtChangeAddress;

    private View viewRlWxpay;

    private View viewRlAlipay;

    @UiThread
    public ProductConfirmActivity_ViewBinding(ProductConfirmActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window, and the window must already have its content set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductConfirmActivity_ViewBinding(final ProductConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is absent
        // or the view has another type, so a layout missing any of these ids fails here rather
        // than later.
        target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        // Clickable views are looked up and cast in two steps because the same raw view is also
        // stored and given a listener; the description string names both the field and the handler
        // for the error message.
        view = Utils.findRequiredView(source, R.id.txt_null_address, "field 'txtNullAddress' and method 'onViewClick'");
        target.txtNullAddress = Utils.castView(view, R.id.txt_null_address, "field 'txtNullAddress'", TextView.class);
        viewTxtNullAddress = view;
        // The listener forwards every tap to the shared onViewClick, which tells the five sources
        // apart by view id; the anonymous class holds the target, which is why unbind detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Display-only views like these three receive just a field and no listener.
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        target.txtMoblie = Utils.findRequiredViewAsType(source, R.id.txt_moblie, "field 'txtMoblie'", TextView.class);
        target.txtDetailsAddress = Utils.findRequiredViewAsType(source, R.id.txt_details_address, "field 'txtDetailsAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_change_address, "field 'txtChangeAddress' and method 'onViewClick'");
        target.txtChangeAddress = Utils.castView(view, R.id.txt_change_address, "field 'txtChangeAddress'", TextView.class);
        viewTxtChangeAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.flDefaultAddress = Utils.findRequiredViewAsType(source, R.id.fl_default_address, "field 'flDefaultAddress'", FrameLayout.class);
        target.civPhoto = Utils.findRequiredViewAsType(source, R.id.civ_photo, "field 'civPhoto'", ImageView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
        target.txtDisamount = Utils.findRequiredViewAsType(source, R.id.txt_disamount, "field 'txtDisamount'", TextView.class);
        target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
        target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
        // The checkbox and its row are bound separately; only the row rl_alipay gets a listener,
        // so taps reach onViewClick with the row's id.
        target.checkAlipay = Utils.findRequiredViewAsType(source, R.id.check_alipay, "field 'checkAlipay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClick'");
        target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        viewRlAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.checkWxpay = Utils.findRequiredViewAsType(source, R.id.check_wxpay, "field 'checkWxpay'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rlWxpay' and method 'onViewClick'");
        target.rlWxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rlWxpay'", RelativeLayout.class);
        viewRlWxpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.txtJian = Utils.findRequiredViewAsType(source, R.id.txt_jian, "field 'txtJian'", TextView.class);
        target.txtTotalNum = Utils.findRequiredViewAsType(source, R.id.txt_total_num, "field 'txtTotalNum'", TextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
        target.txtMarketAmount = Utils.findRequiredViewAsType(source, R.id.txt_market_amount, "field 'txtMarketAmount'", TextView.class);
        // Same pattern for the settlement button, the fifth and last view routed to onViewClick.
        view = Utils.findRequiredView(source, R.id.txt_settlement, "field 'txtSettlement' and method 'onViewClick'");
        target.txtSettlement = Utils.castView(view, R.id.txt_settlement, "field 'txtSettlement'", TextView.class);
        viewTxtSettlement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The remaining fields, including the two banner rows and their images, are display-only.
        target.layout_scroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layout_scroll'", LinearLayout.class);
        target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", FrameLayout.class);
        target.rlBankQt = Utils.findRequiredViewAsType(source, R.id.rl_bank_qt, "field 'rlBankQt'", RelativeLayout.class);
        target.imgBankQt = Utils.findRequiredViewAsType(source, R.id.img_bank_qt, "field 'imgBankQt'", ImageView.class);
        target.rlBankVip = Utils.findRequiredViewAsType(source, R.id.rl_bank_vip, "field 'rlBankVip'", RelativeLayout.class);
        target.imgBankVip = Utils.findRequiredViewAsType(source, R.id.img_bank_vip, "field 'imgBankVip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the lines below can still
        // null its view fields.
        ProductConfirmActivity target = this.target;
        // A second unbind call finds target null and throws here, before the code below would
        // dereference view fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, including ivTitleBack, which had no listener, so the activity
        // keeps no view references after unbinding.
        target.ivTitleBack = null;
        target.txtNullAddress = null;
        target.txtUserName = null;
        target.txtMoblie = null;
        target.txtDetailsAddress = null;
        target.txtChangeAddress = null;
        target.flDefaultAddress = null;
        target.civPhoto = null;
        target.txtName = null;
        target.txtAmount = null;
        target.txtDisamount = null;
        target.txtNum = null;
        target.llAmount = null;
        target.checkAlipay = null;
        target.rlAlipay = null;
        target.checkWxpay = null;
        target.rlWxpay = null;
        target.txtJian = null;
        target.txtTotalNum = null;
        target.txtTotalAmount = null;
        target.llTotal = null;
        target.txtMarketAmount = null;
        target.txtSettlement = null;
        target.layout_scroll = null;
        target.layout_address = null;
        target.rlBankQt = null;
        target.imgBankQt = null;
        target.rlBankVip = null;
        target.imgBankVip = null;

        // Detaching each listener drops the view's reference to the anonymous listener and,
        // through it, to the activity; each view field is nulled only after its listener is
        // removed.
        viewTxtNullAddress.setOnClickListener(null);
        viewTxtNullAddress = null;
        viewTxtChangeAddress.setOnClickListener(null);
        viewTxtChangeAddress = null;
        viewRlAlipay.setOnClickListener(null);
        viewRlAlipay = null;
        viewRlWxpay.setOnClickListener(null);
        viewRlWxpay = null;
        viewTxtSettlement.setOnClickListener(null);
        viewTxtSettlement = null;
    }
}
