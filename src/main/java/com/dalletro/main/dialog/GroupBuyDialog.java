/*
 * Presents a group-buy offer from a box and shows the saved amount when the box has data. show()
 * inflates the layout through the base class, fills the savings text and binds close and confirm
 * to onClick. Confirm logs an analytics event only when the box has a URL, then opens that URL. If
 * a click source is present, it is appended to the URL and reported. Every tap ends by dismissing
 * the dialog and nulling its reference.
 */
package com.dalletro.main.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.BoxB;
import com.app.baseproduct.utils.AppUtils;
import app.bridge.DataCallback;
import com.dalletro.main.R;
import com.dalletro.main.utils.UmengUtils;

public class GroupBuyDialog extends BaseAlertDialog {
    private TextView savingsView;
    private View closeButton;
    private BoxB box;

    public GroupBuyDialog(BaseActivity activity, BoxB box) {
        super(activity);
        this.box = box;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_group_buy_dialog;
    }

    @Override
    public void show() {
        super.show();
        savingsView = dialog.findViewById(R.id.txt_savings);
        closeButton = dialog.findViewById(R.id.imgView_close);
        // Without data the savings view keeps whatever text the layout gives it.
        if(box.getData() != null){
            savingsView.setText(box.getData().getAmount());
        }
        closeButton.setOnClickListener(this);
        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close does nothing extra; the dismissal happens after the branches.
        if (id == R.id.imgView_close) {

        } else if (id == R.id.txt_confirm) {
            if(!TextUtils.isEmpty(box.getUrl())) {

                UmengUtils.onEvent(activity, "btn_truequestions_join", "boxthree");

                if(!TextUtils.isEmpty(box.getUrl())){
                    if(!TextUtils.isEmpty(box.getClick_form())){
                        // A "?" already in the URL means a query exists, so the source is joined
                        // with "&"; otherwise the source starts the query with "?".
                        if(box.getUrl().contains("?")){
                            AppUtils.openUrl(box.getUrl()+ "&click_form=" + box.getClick_form());
                        }else{
                            AppUtils.openUrl(box.getUrl()+ "?click_form=" + box.getClick_form());
                        }
                        ControllerFactory.getPresenter().reportClick(box.getClick_form(), new DataCallback<>());
                    }else{
                        AppUtils.openUrl(box.getUrl());
                    }
                }
            }
        }
        dialog.dismiss();
        dialog = null;
    }
}
