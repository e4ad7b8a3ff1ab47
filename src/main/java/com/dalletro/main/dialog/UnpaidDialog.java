/*
 * Shows an unpaid-order dialog built from a BoxB. show() fills in the title, the description and
 * the pending payment count. onClick opens the box's URL through the controller's openWeex when
 * confirm is tapped. Any handled tap then dismisses the dialog and drops the reference.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.app.baseproduct.controller.ControllerFactory;
import com.app.baseproduct.model.bean.BoxB;
import com.dalletro.main.R;

public class UnpaidDialog extends BaseDialog{

    private TextView txt_title;
    private TextView txt_des;
    private View imgView_close;
    private BoxB boxB;
    private TextView txt_pay_num;

    public UnpaidDialog(BaseActivity context, BoxB boxB) {
        super(context);
        this.boxB = boxB;
    }

    @Override
    public void show() {
        // Must run before the lookups below, which read their views from the dialog shown by the
        // base class.
        super.show();
        txt_des = (TextView) dialog.findViewById(R.id.txt_des);
        txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        txt_title.setText(boxB.getTitle());
        imgView_close = dialog.findViewById(R.id.imgView_close);
        txt_pay_num = (TextView) dialog.findViewById(R.id.txt_pay_num);
        txt_des.setText(boxB.getDes());

        // Without data the count view is left untouched. With a pay_num of 3 it shows "3笔".
        if (boxB.getData() != null) {
            txt_pay_num.setText(boxB.getData().getPay_num() + "笔");
        }

        imgView_close.setOnClickListener(this);
        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The close icon only dismisses; only confirm opens the URL first.
        if (i == R.id.txt_confirm) {
                ControllerFactory.getController().openWeex(boxB.getUrl());
        }
        dialog.dismiss();
        dialog = null;
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_order_wait_pay;
    }
}
