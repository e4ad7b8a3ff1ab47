/*
 * Shows a sign-in rules dialog. The constructor stores a title and an array of rules. show() lets
 * BaseDialog display the dialog first, then fills in the title and a numbered list of the rules.
 * It wires the confirm button to onClick, which dismisses the dialog.
 */
package com.dalletro.main.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.baseproduct.activity.BaseActivity;
import com.dalletro.main.R;

/**
 * 签到规则
 */
public class SignInRulesDialog extends BaseDialog{

    private TextView txt_title;
    private TextView txt_des;
    private View imgView_close;
    private String title;
    private String[] rules;
    private TextView txt_num;

    public SignInRulesDialog(BaseActivity context, String title, String[] rules) {
        super(context);
        this.rules = rules;
        this.title = title;
    }

    @Override
    public void show() {
        // Runs before the lookups below, which read their views from the dialog shown by the base
        // class.
        super.show();
        txt_des = (TextView) dialog.findViewById(R.id.txt_des);
        txt_title = (TextView) dialog.findViewById(R.id.txt_title);
        txt_title.setText(title);

        StringBuilder builder = new StringBuilder();
        // Numbers the rules from 1, so {"A","B"} gives "1、A\n2、B\n". An empty array leaves the
        // text blank, and a null array throws here.
        for (int i = 0; i < rules.length; i++) {
            builder.append(i+1).append("、").append(rules[i]).append("\n");
        }
        txt_des.setText(builder.toString());

        dialog.findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        dialog.dismiss();
        // Any click, whatever its id, dismisses the dialog and drops the dialog reference.
        dialog = null;
    }

    @Override
    protected int setLayout() {
        return R.layout.dialog_daily_sign;
    }

}
