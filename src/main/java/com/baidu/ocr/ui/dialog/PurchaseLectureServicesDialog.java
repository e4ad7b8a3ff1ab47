/*
 * Presents a full-screen purchase dialog that loads a price and the allowed payment methods, lets
 * the user pick one of two payment types, then creates an order and hands it to the matching
 * payment manager. The constructor sets the content, window and views, which starts the
 * searchQuestionsVip request, then registers a local broadcast receiver. showPayInfo fills the
 * price and preselects a type from that response. payType is the shared state: the two method rows
 * write it and startPay reads it when the createOcrOrder callback returns. A pay-result broadcast
 * dismisses the dialog and finishes other activities, and dismiss unregisters the receiver.
 */
package com.baidu.ocr.ui.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.alipay.AlipayManager;
import com.app.baseproduct.R;
import com.app.baseproduct.controller.BaseProductApi;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.BaseRuntimeData;
import com.app.baseproduct.model.protocol.SearchQuestionsVipP;
import com.app.baseproduct.model.protocol.SimpleResultP;
import com.app.model.form.PayForm;
import com.app.wxpay.WxPayManager;
import com.baidu.ocr.ui.activity.SearchTopicActivity;

import app.bridge.DataCallback;

import java.util.HashMap;

public class PurchaseLectureServicesDialog extends Dialog implements View.OnClickListener {
    Context context;

    private TextView cancelButton;
    private TextView priceNameText;
    private TextView priceText;

    private View weixinPayView,alipayPayView;
    private TextView weixinNameText,alipayNameText;
    private ImageView weixinSelectIcon,alipaySelectIcon;
    private TextView activateButton;


    private BaseProductApi controller;

    /**
     * Holds "weixin" or "alipay_sdk"; it goes into PayForm, and startPay routes any value other
     * than "weixin" to the alipay manager.
     */
    private String payType = "weixin";

    /**
     * Created and registered in the constructor, unregistered in dismiss.
     */
    private PayResultReceiver payResultReceiver = null;
    public PurchaseLectureServicesDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        controller=ControllerFactory.getPresenter();
        // Content must be set before initViews, because findViewById searches the dialog's
        // content.
        setContentView(com.baidu.ocr.ui.R.layout.dialog_purchase_services);
        initWindow();
        // initViews also starts the pricing request, so data is fetched as soon as the dialog is
        // constructed, not when it is shown.
        initViews();
        payResultReceiver = new PayResultReceiver();
        LocalBroadcastManager manger = LocalBroadcastManager.getInstance(getContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.confirm_order.pay.result.app");
        manger.registerReceiver(payResultReceiver, filter);
    }

    private void startPay(SimpleResultP p){
        // Order number and amount come from the createOcrOrder response, not from the price shown
        // in the dialog.
        PayForm form=new PayForm(payType, p.getOrder_no(), p.getAmount());
        if(payType.equals("weixin")){
            WxPayManager.getInstance().pay(form);
        }else{
            AlipayManager.getInstance().pay(form);
        }
    }

    private void submitOrder(){
        controller.createOcrOrder(new DataCallback<SimpleResultP>() {
            @Override
            public void dataCallback(SimpleResultP p) {
                super.dataCallback(p);
                // A null response is ignored; an error shows its reason only when non-empty, and
                // the dialog stays open so activate can be tapped again.
                if(p!=null){
                    if(p.isErrorNone()){
                        startPay(p);
                    }else {
                        if(!TextUtils.isEmpty(p.getError_reason())){
                            Toast.makeText(context,p.getError_reason(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    private void showPayInfo(SearchQuestionsVipP p){
        // Matches pay_list by substring: "weixin,alipay" shows both rows, while an empty or null
        // list hides both.
        if(!TextUtils.isEmpty(p.getPay_list())&&p.getPay_list().contains("weixin")){
            weixinPayView.setVisibility(View.VISIBLE);
        }else{
            weixinPayView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(p.getPay_list())&&p.getPay_list().contains("alipay")){
            alipayPayView.setVisibility(View.VISIBLE);
        }else{
            alipayPayView.setVisibility(View.GONE);
        }

        // Any select_pay_type without "alipay", including empty, picks the first row; "alipay_sdk"
        // contains it and picks the second. onClick also redraws the selection marks.
        if(TextUtils.isEmpty(p.getSelect_pay_type())||!p.getSelect_pay_type().contains("alipay")){
            payType="weixin";
            onClick(weixinPayView);
        }else{
            payType="alipay_sdk";
            onClick(alipayPayView);
        }

        // The price label becomes the server's name followed by a colon, e.g. "Price" gives
        // "Price:".
        priceNameText.setText(p.getAmount_name()+":");
        priceText.setText(p.getAmount());
    }

    protected void initWindow() {

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        getWindow().setWindowAnimations(com.baidu.ocr.ui.R.style.share_animation);
    }

    public void initViews() {
        // Back and touches outside the content both cancel the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        cancelButton=(TextView)findViewById(com.baidu.ocr.ui.R.id.txt_dialog_purchase_cancel);
        priceNameText=(TextView)findViewById(com.baidu.ocr.ui.R.id.txt_membership_price_name);
        priceText=(TextView)findViewById(com.baidu.ocr.ui.R.id.txt_membership_price);
        weixinPayView=findViewById(com.baidu.ocr.ui.R.id.view_dialog_purchase_type_1);
        weixinNameText=(TextView)findViewById(com.baidu.ocr.ui.R.id.txt_dialog_purchase_type_name_1);
        weixinSelectIcon=(ImageView)findViewById(com.baidu.ocr.ui.R.id.txt_dialog_purchase_type_select_1);
        alipayPayView=findViewById(com.baidu.ocr.ui.R.id.view_dialog_purchase_type_2);
        alipayNameText=(TextView)findViewById(com.baidu.ocr.ui.R.id.txt_dialog_purchase_type_name_2);
        alipaySelectIcon=(ImageView)findViewById(com.baidu.ocr.ui.R.id.txt_dialog_purchase_type_select_2);
        activateButton=(TextView)findViewById(com.baidu.ocr.ui.R.id.txt_dialog_purchase_activate_now);

        cancelButton.setOnClickListener(this);
        weixinPayView.setOnClickListener(this);
        alipayPayView.setOnClickListener(this);
        activateButton.setOnClickListener(this);

        // An error with a reason toasts and closes the dialog; a null response or an error without
        // a reason leaves the rows and price as the layout defines them.
        controller.searchQuestionsVip(new DataCallback<SearchQuestionsVipP>() {
            @Override
            public void dataCallback(SearchQuestionsVipP p) {
                super.dataCallback(p);
                if(p!=null){
                    if(p.isErrorNone()){
                        showPayInfo(p);
                    }else {
                        if(!TextUtils.isEmpty(p.getError_reason())){
                            Toast.makeText(context,p.getError_reason(),Toast.LENGTH_SHORT).show();
                            PurchaseLectureServicesDialog.this.dismiss();
                        }

                    }
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The receiver is unregistered on every path that calls dismiss: cancel, a failed pricing
        // load and a pay-result broadcast.
        if (payResultReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(payResultReceiver);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==com.baidu.ocr.ui.R.id.txt_dialog_purchase_cancel){
            dismiss();
        }else if(v.getId()==com.baidu.ocr.ui.R.id.view_dialog_purchase_type_1){
            // Each row click marks its own row selected and shows only its check icon, so one row
            // appears chosen and payType matches it.
            weixinPayView.setSelected(true);
            alipayPayView.setSelected(false);
            weixinSelectIcon.setVisibility(View.VISIBLE);
            alipaySelectIcon.setVisibility(View.GONE);
            payType="weixin";
        }else if(v.getId()==com.baidu.ocr.ui.R.id.view_dialog_purchase_type_2){
            payType="alipay_sdk";
            weixinPayView.setSelected(false);
            alipayPayView.setSelected(true);
            weixinSelectIcon.setVisibility(View.GONE);
            alipaySelectIcon.setVisibility(View.VISIBLE);
        }else if(v.getId()==com.baidu.ocr.ui.R.id.txt_dialog_purchase_activate_now){
            // Uses whatever payType is current when the order response arrives, not when activate
            // was tapped.
            submitOrder();
        }

    }

    // 处理支付结果通知
   private class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so every delivered intent passes; no extras
            // are read, so any result closes the dialog.
            if (intent.getAction().equals("action.confirm_order.pay.result.app")) {
                dismiss();
                // The map's keys name the main activity, SearchTopicActivity and one fully
                // qualified activity name, each with value "1", and the map is passed to
                // finishActivityExcept.
                HashMap<String, String> fMap = new HashMap<>();
                fMap.put(BaseRuntimeData.getInstance().getAppConfig().mainActivity.getSimpleName(), "1");
                fMap.put(SearchTopicActivity.class.getSimpleName(), "1");
                fMap.put("com.dalletro.main.activity.MyOrderActivity","1");
                BaseRuntimeData.getInstance().finishActivityExcept(fMap);
            }
        }
    }

}
